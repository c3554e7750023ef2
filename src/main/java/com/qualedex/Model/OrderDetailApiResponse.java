/*
 * Carries the details of one order: status, message and a Data with the order's number, vendor,
 * total, payment and order status labels, colour, items and payment breakdown. Each Item lists its
 * Ingredients with their own prices, so the data nests three levels, Data to Item to Ingredient.
 * Unlike the order row in GetMyOrderResponseModel, keys here are camel case (orderNumber, not
 * order_number), so the two classes cannot share fields.
 */
package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class OrderDetailApiResponse {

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

    public static class Data {

        private String orderNumber;
        private String vendorName;
        private Double orderTotal;
        private String paymentStatusLabel;
        private String orderStatusLabel;
        private String statusColorCode;
        private java.util.List<Item> items;
        private java.util.List<PaymentDetail> paymentDetails;

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getVendorName() {
            return vendorName;
        }

        public Double getOrderTotal() {
            return orderTotal;
        }

        public String getPaymentStatusLabel() {
            return paymentStatusLabel;
        }

        public String getOrderStatusLabel() {
            return orderStatusLabel;
        }

        public String getStatusColorCode() {
            return statusColorCode;
        }

        public java.util.List<Item> getItems() {
            return items;
        }

        public java.util.List<PaymentDetail> getPaymentDetails() {
            return paymentDetails;
        }
    }

    /**
     * itemPrice and each Ingredient price arrive as separate values; nothing in this class sums
     * them.
     */
    public static class Item {

        private String itemName;
        private Integer quantity;
        private Double itemPrice;
        private java.util.List<Ingredient> ingredients;

        public String getItemName() {
            return itemName;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public Double getItemPrice() {
            return itemPrice;
        }

        public java.util.List<Ingredient> getIngredients() {
            return ingredients;
        }
    }

    public static class Ingredient {

        private String ingredientName;
        private Double price;

        public String getIngredientName() {
            return ingredientName;
        }

        public Double getPrice() {
            return price;
        }
    }

    /**
     * Same keys as OrderCalculationApiResponse.PaymentDetail, but a separate class, so the two are
     * not interchangeable in Java.
     */
    public static class PaymentDetail {

        private String name;
        private Double value;
        private Integer bold;

        public String getName() {
            return name;
        }

        public Double getValue() {
            return value;
        }

        public Integer getBold() {
            return bold;
        }
    }
}
