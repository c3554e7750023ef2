package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class UpdatedProfileImageApiResponse {

    private Integer status;
    private String message;
    private LoginApiResponseModel.Data data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /** The user as the login answer carries it. */
    public LoginApiResponseModel.Data getData() {
        return data;
    }
}
