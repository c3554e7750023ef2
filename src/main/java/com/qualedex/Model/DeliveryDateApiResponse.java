package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class DeliveryDateApiResponse {

    private Integer status;
    private String message;
    private java.util.List<String> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public java.util.List<String> getData() {
        return data;
    }
}
