/*
 * Holds a list of order records as the backend sends them: a status code, a message and one Datum
 * per order with its key, number, total, status label and colour, time, vendor and branch. Every
 * field is boxed or a String, so a key the answer leaves out reads back as null rather than zero
 * or false.
 */
package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class GetMyOrderResponseModel {

    private Integer status;
    private String message;
    private java.util.List<Datum> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public java.util.List<Datum> getData() {
        return data;
    }

    /**
     * One order row; branch_availability_status and user_favourite are kept exactly as sent, with
     * no parsing or range check here.
     */
    public static class Datum {

        private String order_key;
        private String order_number;
        private Double order_total;
        private String order_status_label;
        private String status_color_code;
        private String order_date_time;
        private String vendor_name;
        private String branch_key;
        private Integer branch_availability_status;
        private String user_favourite;

        public String getOrder_key() {
            return order_key;
        }

        public String getOrder_number() {
            return order_number;
        }

        public Double getOrder_total() {
            return order_total;
        }

        public String getOrder_status_label() {
            return order_status_label;
        }

        public String getStatus_color_code() {
            return status_color_code;
        }

        public String getOrder_date_time() {
            return order_date_time;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public String getBranch_key() {
            return branch_key;
        }

        public Integer getBranch_availability_status() {
            return branch_availability_status;
        }

        public String getUser_favourite() {
            return user_favourite;
        }
    }
}
