/*
 * Holds the parsed contact details: status, message and a single Data object with email, mobile
 * number, address and working hours, all as plain text.
 */
package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class GetContactDetailsResponse {

    private Integer status;
    private String message;
    /**
     * A single object, not an array; it is null when the answer has no data key.
     */
    private Data data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private String email;
        private String mobile_number;
        private String address;
        private String working_hours;

        public String getEmail() {
            return email;
        }

        public String getMobile_number() {
            return mobile_number;
        }

        public String getAddress() {
            return address;
        }

        public String getWorking_hours() {
            return working_hours;
        }
    }
}
