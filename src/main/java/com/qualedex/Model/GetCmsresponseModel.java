package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class GetCmsresponseModel {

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

        private String cms_title;
        private String cms_url;

        public String getCms_title() {
            return cms_title;
        }

        public String getCms_url() {
            return cms_url;
        }
    }
}
