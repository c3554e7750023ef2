/*
 * Holds the parsed branch listing: status, message, and one Data object that splits branches into
 * a sponsored array and a main list array, plus a payment type string. Sponsored and List entries
 * carry the same twelve fields: branch and vendor keys, vendor name, delivery time, distance,
 * rating, image, offer flag and percentage, availability, cuisines and a favourite flag. They are
 * still distinct types.
 */
package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class BranchListApiResponse {

    private Integer status;
    private String message;
    /**
     * data is a single object here, not an array, so Gson throws on parsing if the answer holds an
     * array under this key.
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

        private java.util.List<Sponsored> sponsored;
        /**
         * Inside this class the simple name List means the nested List class below, which hides
         * java.util.List. That is why every collection here is written as java.util.List, and this
         * field is a java.util.List of nested List entries.
         */
        private java.util.List<List> list;
        private String payment_type;

        public java.util.List<Sponsored> getSponsored() {
            return sponsored;
        }

        public java.util.List<List> getList() {
            return list;
        }

        public String getPayment_type() {
            return payment_type;
        }
    }

    public static class Sponsored {

        private String branch_key;
        private String vendor_name;
        private String delivery_time;
        private String distance;
        /**
         * rating and user_favourite are primitives, so an entry missing either key parses as 0
         * rather than null. branch_availability_status is boxed and stays null when absent.
         */
        private float rating;
        private String vendor_image_path;
        private String is_offer;
        private String offer_percentage;
        private Integer branch_availability_status;
        private java.util.List<Cuisine> cuisines;
        private String vendor_key;
        private int user_favourite;

        public String getBranch_key() {
            return branch_key;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public String getDistance() {
            return distance;
        }

        public float getRating() {
            return rating;
        }

        public String getVendor_image_path() {
            return vendor_image_path;
        }

        public String getIs_offer() {
            return is_offer;
        }

        public String getOffer_percentage() {
            return offer_percentage;
        }

        public Integer getBranch_availability_status() {
            return branch_availability_status;
        }

        public java.util.List<Cuisine> getCuisines() {
            return cuisines;
        }

        public String getVendor_key() {
            return vendor_key;
        }

        public int getUser_favourite() {
            return user_favourite;
        }
    }

    /**
     * A branch in the main listing, with the same fields as Sponsored but a separate type, so code
     * that handles both must read each kind on its own or convert between them.
     */
    public static class List {

        private String branch_key;
        private String vendor_name;
        private String delivery_time;
        private String distance;
        private float rating;
        private String vendor_image_path;
        private String is_offer;
        private String offer_percentage;
        private Integer branch_availability_status;
        private java.util.List<Cuisine> cuisines;
        private String vendor_key;
        private int user_favourite;

        public String getBranch_key() {
            return branch_key;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public String getDistance() {
            return distance;
        }

        public float getRating() {
            return rating;
        }

        public String getVendor_image_path() {
            return vendor_image_path;
        }

        public String getIs_offer() {
            return is_offer;
        }

        public String getOffer_percentage() {
            return offer_percentage;
        }

        public Integer getBranch_availability_status() {
            return branch_availability_status;
        }

        public java.util.List<Cuisine> getCuisines() {
            return cuisines;
        }

        public String getVendor_key() {
            return vendor_key;
        }

        public int getUser_favourite() {
            return user_favourite;
        }
    }

    /**
     * Its own type, distinct from the Cuisine classes of the other response classes even though it
     * has the same single field.
     */
    public static class Cuisine {

        private String cuisine_name;

        public String getCuisine_name() {
            return cuisine_name;
        }
    }

    /**
     * Differs from Sponsored and List: its rating is a boxed Float that can be null, and it has
     * delivery_minutes and delivery_charge_base_km, both as text.
     */
    public static class Featured {

        private String vendor_name;
        private String delivery_minutes;
        private String delivery_charge_base_km;
        private Float rating;
        private String vendor_image_path;

        public String getVendor_name() {
            return vendor_name;
        }

        public String getDelivery_minutes() {
            return delivery_minutes;
        }

        public String getDelivery_charge_base_km() {
            return delivery_charge_base_km;
        }

        public Float getRating() {
            return rating;
        }

        public String getVendor_image_path() {
            return vendor_image_path;
        }
    }
}
