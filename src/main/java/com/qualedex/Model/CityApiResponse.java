package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class CityApiResponse {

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

        private String city_name;
        private String city_key;

        public String getCity_name() {
            return city_name;
        }

        public String getCity_key() {
            return city_key;
        }
    }
}
