package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class ChangePasswordResponse {

    private Integer status;
    private String message;
    private Object data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
