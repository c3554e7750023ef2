package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class AddressTypeApiResponse {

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

        private String addressTypeName;
        private String addressTypeId;

        public String getAddressTypeName() {
            return addressTypeName;
        }

        public String getAddressTypeId() {
            return addressTypeId;
        }
    }
}
