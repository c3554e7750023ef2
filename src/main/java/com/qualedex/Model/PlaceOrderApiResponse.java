/*
 * Carries the answer to placing an order: status, message and a Data with the new order's number,
 * its total and a payment URL.
 */
package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class PlaceOrderApiResponse {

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

        /**
         * order_number is snake case while orderTotal and paymentUrl are camel case; each must
         * match its JSON key as written.
         */
        private String order_number;
        private Double orderTotal;
        private String paymentUrl;

        public String getOrder_number() {
            return order_number;
        }

        public Double getOrderTotal() {
            return orderTotal;
        }

        public String getPaymentUrl() {
            return paymentUrl;
        }
    }
}
