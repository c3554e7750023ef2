/*
 * Holds the parsed menu view of a branch: status, message and a data array of Datum. Each Datum
 * carries vendor details, delivery type, minimum cart value, payment option, coupon code, cuisines
 * and the menu as categories. Each Category holds Items. Each Item holds image paths and
 * Item_ingredient groups, and each group carries a minimum, a maximum and its Ingredient entries
 * with key, name and price.
 */
package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class BranchViewApiResponse {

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

        private String delivery_type;
        private java.util.List<Category> category;
        private String vendor_name;
        private Integer branch_availability_status;
        private String vendor_image_path;
        /**
         * rating is a primitive float, so a missing key gives 0.0. payment_option and
         * branch_availability_status are boxed and stay null when absent.
         */
        private float rating;
        private String delivery_time;
        /**
         * Kept as text, not a number, so any comparison with a cart total must parse it first.
         */
        private String minimum_cart_value;
        private Integer payment_option;
        private java.util.List<Cuisine> cuisines;
        private String coupon_code;

        public String getDelivery_type() {
            return delivery_type;
        }

        public java.util.List<Category> getCategory() {
            return category;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public Integer getBranch_availability_status() {
            return branch_availability_status;
        }

        public String getVendor_image_path() {
            return vendor_image_path;
        }

        public float getRating() {
            return rating;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public String getMinimum_cart_value() {
            return minimum_cart_value;
        }

        public Integer getPayment_option() {
            return payment_option;
        }

        public java.util.List<Cuisine> getCuisines() {
            return cuisines;
        }

        public String getCoupon_code() {
            return coupon_code;
        }
    }

    public static class Category {

        /**
         * transient makes Gson skip position in both directions. It is never filled from the JSON,
         * so it stays 0 after parsing until app code calls setPosition, and it is never written
         * out if the object is serialized.
         */
        private transient int position;
        private String category_id;
        private String category_name;
        private java.util.List<Item> items;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public java.util.List<Item> getItems() {
            return items;
        }
    }

    public static class Item {

        /**
         * Like Category.position, transient: it starts at 0 after parsing, and only setPosition
         * changes it.
         */
        private transient int position;
        private String item_key;
        private String item_name;
        /**
         * item_price arrives as a number (null if absent), while is_offer and offer_price are text
         * that must be parsed before any arithmetic.
         */
        private Double item_price;
        private String is_offer;
        private String offer_price;
        private String item_description;
        private String allergic_ingredients;
        private String item_type;
        /**
         * Each image is wrapped in an Item_image_path object whose single field shares the list's
         * name, matching a JSON array of objects that each hold one path.
         */
        private java.util.List<Item_image_path> item_image_path;
        private java.util.List<Item_ingredient> item_ingredient;

        public void setPosition(int position) {
            this.position = position;
        }

        public String getItem_key() {
            return item_key;
        }

        public String getItem_name() {
            return item_name;
        }

        public Double getItem_price() {
            return item_price;
        }

        public String getIs_offer() {
            return is_offer;
        }

        public String getOffer_price() {
            return offer_price;
        }

        public String getItem_description() {
            return item_description;
        }

        public String getAllergic_ingredients() {
            return allergic_ingredients;
        }

        public String getItem_type() {
            return item_type;
        }

        public java.util.List<Item_image_path> getItem_image_path() {
            return item_image_path;
        }

        public java.util.List<Item_ingredient> getItem_ingredient() {
            return item_ingredient;
        }
    }

    public static class Item_image_path {

        private String item_image_path;

        public String getItem_image_path() {
            return item_image_path;
        }
    }

    public static class Item_ingredient {

        private String item_ingredient_group_key;
        private String group_name;
        /**
         * minimum and maximum are boxed Integers, so a group without them parses as null, and
         * unboxing that null to int throws NullPointerException.
         */
        private Integer minimum;
        private Integer maximum;
        private java.util.List<Ingredient> ingredients;

        public String getItem_ingredient_group_key() {
            return item_ingredient_group_key;
        }

        public String getGroup_name() {
            return group_name;
        }

        public Integer getMinimum() {
            return minimum;
        }

        public Integer getMaximum() {
            return maximum;
        }

        public java.util.List<Ingredient> getIngredients() {
            return ingredients;
        }
    }

    public static class Ingredient {

        private String ingredient_key;
        private String ingredient_name;
        /**
         * Boxed Double, so an ingredient without a price key parses as null, not 0.0.
         */
        private Double price;

        public String getIngredient_key() {
            return ingredient_key;
        }

        public String getIngredient_name() {
            return ingredient_name;
        }

        public Double getPrice() {
            return price;
        }
    }

    /**
     * Separate from the other Cuisine classes, even with the same field.
     */
    public static class Cuisine {

        private String cuisine_name;

        public String getCuisine_name() {
            return cuisine_name;
        }
    }
}
