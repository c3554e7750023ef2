package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class SocialResponseApi {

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

    /** The same user object as the login answer's; its callers read the birth date as getDOB. */
    public static class Data extends LoginApiResponseModel.Data {

        public String getDOB() {
            return getdOB();
        }
    }
}
