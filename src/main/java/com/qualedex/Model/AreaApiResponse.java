package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class AreaApiResponse {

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

        private String area_name;
        private String area_key;

        public String getArea_name() {
            return area_name;
        }

        public String getArea_key() {
            return area_key;
        }
    }
}
