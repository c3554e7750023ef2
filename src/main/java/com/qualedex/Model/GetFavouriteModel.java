/*
 * Holds the parsed list of the user's favourite branches: status, message and a data array of
 * Datum, one per branch, with key, name, cuisines, delivery time, rating, image, availability and
 * favourite flag.
 */
package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class GetFavouriteModel {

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

    public static class Datum {

        private String branch_key;
        private String branch_name;
        /**
         * Unlike the branch listing, cuisines, rating and availability status arrive here as text,
         * so any numeric use must parse them first. user_favourite is a boxed Integer and is null
         * if absent.
         */
        private String cuisines;
        private String delivery_time;
        private String rating;
        private String vendor_image_path;
        private String branch_availability_status;
        private Integer user_favourite;

        public String getBranch_key() {
            return branch_key;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public String getCuisines() {
            return cuisines;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public String getRating() {
            return rating;
        }

        public String getVendor_image_path() {
            return vendor_image_path;
        }

        public String getBranch_availability_status() {
            return branch_availability_status;
        }

        public Integer getUser_favourite() {
            return user_favourite;
        }
    }
}
