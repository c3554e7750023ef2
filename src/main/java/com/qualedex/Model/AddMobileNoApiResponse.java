package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class AddMobileNoApiResponse {

    private Integer status;
    private String message;
    private String data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
