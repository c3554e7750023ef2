/*
 * Holds the order the app assembles through setters, which Gson turns into a JSON request body:
 * top-level delivery, payment and coupon choices, then a list of Item, each with its own list of
 * Ingrdient picks. Gson reads the fields directly, so the setters matter only to the app code that
 * fills the object. The one getter lets that code read back the chosen date-time.
 */
package com.qualedex.DummyModel;

import java.util.List;

// Order built by the app; new Gson().toJson(this) is the body of order/calculate-data and
// order/place-order, so the field names are the JSON keys, in this order (nulls are left out).
public class CalculateBasketModel {

    private String userAddressKey;
    private String branchKey;
    /**
     * Numbers are boxed (Integer, Double) rather than primitive so that a choice left unset stays
     * null instead of becoming 0; a primitive field here would always be sent.
     */
    private Integer orderType;
    private String pickupDeliveryDateTime;
    private String latitude;
    private String longitude;
    private Double deliveryBoyTip;
    private Integer paymentOption;
    private String couponCode;
    private String order_message;
    private Integer deliveryOption;
    private List<Item> items;

    public CalculateBasketModel() {
    }

    public void setUserAddressKey(String userAddressKey) {
        this.userAddressKey = userAddressKey;
    }

    public void setBranchKey(String branchKey) {
        this.branchKey = branchKey;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getPickupDeliveryDateTime() {
        return pickupDeliveryDateTime;
    }

    public void setPickupDeliveryDateTime(String pickupDeliveryDateTime) {
        this.pickupDeliveryDateTime = pickupDeliveryDateTime;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setDeliveryBoyTip(Double deliveryBoyTip) {
        this.deliveryBoyTip = deliveryBoyTip;
    }

    public void setPaymentOption(Integer paymentOption) {
        this.paymentOption = paymentOption;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setOrder_message(String order_message) {
        this.order_message = order_message;
    }

    public void setDeliveryOption(Integer deliveryOption) {
        this.deliveryOption = deliveryOption;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * Static, so an Item needs no enclosing order object; each one becomes one element of the
     * items array. Its price is carried as text, not a number, and the quantity as a boxed
     * Integer.
     */
    public static class Item {

        private List<Ingrdient> ingrdients;
        private String itemPrice;
        private String itemKey;
        private Integer itemQuantity;

        public Item() {
        }

        public void setIngrdients(List<Ingrdient> ingrdients) {
            this.ingrdients = ingrdients;
        }

        public void setItemPrice(String itemPrice) {
            this.itemPrice = itemPrice;
        }

        public void setItemKey(String itemKey) {
            this.itemKey = itemKey;
        }

        public void setItemQuantity(Integer itemQuantity) {
            this.itemQuantity = itemQuantity;
        }
    }

    /**
     * One picked add-on inside an Item; Gson writes its key and groupKey as one element of that
     * item's ingrdients array.
     */
    public static class Ingrdient {

        private String key;
        private String groupKey;

        public Ingrdient() {
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setGroupKey(String groupKey) {
            this.groupKey = groupKey;
        }
    }
}
