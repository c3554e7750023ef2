package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class AddMobileNoApiResponse {

    private Integer status;
    private String data;

    public Integer getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
