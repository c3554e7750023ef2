package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class VerifyRegisterApiResponse {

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

    /** The verified user, signed in: the same fields as the social sign-up answer's user. */
    public static class Data extends SocialResponseApi.Data {
    }
}
