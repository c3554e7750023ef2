/*
 * Carries a computed order summary: status, message and a Data holding both the priced items and
 * the lines of the payment breakdown. The items sit one level deeper, under data.data.items, so a
 * reader goes getData().getData().getItems(); the breakdown sits beside it as
 * getData().getPaymentDetails().
 */
package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class OrderCalculationApiResponse {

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

        private Data_ data;
        private java.util.List<PaymentDetail> paymentDetails;

        public Data_ getData() {
            return data;
        }

        public java.util.List<PaymentDetail> getPaymentDetails() {
            return paymentDetails;
        }
    }

    public static class Data_ {

        private java.util.List<Item> items;

        public java.util.List<Item> getItems() {
            return items;
        }
    }

    public static class Item {

        private String item_name;
        /**
         * Keys mix styles here: item_name is snake case, itemQuantity and itemPrice are camel
         * case, and each field must match its key exactly.
         */
        private Integer itemQuantity;
        private Double itemPrice;

        public String getItem_name() {
            return item_name;
        }

        public Integer getItemQuantity() {
            return itemQuantity;
        }

        public Double getItemPrice() {
            return itemPrice;
        }
    }

    public static class PaymentDetail {

        private String name;
        private Double value;
        /**
         * An Integer flag per breakdown line, null when the key is absent.
         */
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
