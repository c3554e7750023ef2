package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class ProfileOtpResponse {

    private Integer status;
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
