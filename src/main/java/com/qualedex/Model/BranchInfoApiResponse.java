/*
 * Holds the parsed details for a branch: status, message and a data array of Datum. Each Datum
 * lists delivery and pickup time slots, cuisines, the delivery charge and time, and the branch
 * address split into line, area, city and country. The nested slot and cuisine classes give those
 * arrays their element types.
 */
package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class BranchInfoApiResponse {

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

        /**
         * Field names keep their underscores because Gson matches them to the JSON keys with no
         * renaming. Renaming a field makes Gson ignore that key and leaves the field null.
         */
        private java.util.List<Delivery_time_slot> delivery_time_slot;
        private java.util.List<Pickup_time_slot> pickup_time_slot;
        private java.util.List<Cuisine> cuisines;
        /**
         * Boxed Double, so a missing charge reads as null rather than 0.0.
         */
        private Double delivery_charge_base_km;
        private String delivery_time;
        private String branch_address_line1;
        private String area;
        private String city;
        private String country;

        public java.util.List<Delivery_time_slot> getDelivery_time_slot() {
            return delivery_time_slot;
        }

        public java.util.List<Pickup_time_slot> getPickup_time_slot() {
            return pickup_time_slot;
        }

        public java.util.List<Cuisine> getCuisines() {
            return cuisines;
        }

        public Double getDelivery_charge_base_km() {
            return delivery_charge_base_km;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public String getBranch_address_line1() {
            return branch_address_line1;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }
    }

    public static class Cuisine {

        private String cuisine_name;

        public String getCuisine_name() {
            return cuisine_name;
        }
    }

    /**
     * Delivery and pickup slots have the same two text fields but are separate types, so a list of
     * one cannot be passed where the other is expected.
     */
    public static class Delivery_time_slot {

        private String day;
        private String time;

        public String getDay() {
            return day;
        }

        public String getTime() {
            return time;
        }
    }

    public static class Pickup_time_slot {

        private String day;
        private String time;

        public String getDay() {
            return day;
        }

        public String getTime() {
            return time;
        }
    }
}
