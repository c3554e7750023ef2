package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class RegisterApiResponseModel {

    private Integer status;
    private String message;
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

    /** The pending account; otp_id names the code sent to verify it. */
    public static class Data {

        private String otp_id;

        public String getOtp_id() {
            return otp_id;
        }
    }
}
