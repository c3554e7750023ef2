/*
 * Holds the parsed answer listing the user's saved addresses: a status and message, plus a data
 * array whose entries become Datum objects. Each Datum carries its key, type, address lines,
 * company, landmark, map position, and the city and area both as key and as display name.
 */
package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class AddressListApiResponse {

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

        private String userAddressKey;
        private String addressType;
        private String address_type_name;
        private String address1;
        private String address2;
        private String company;
        private String landmark;
        /**
         * latitude and longitude are primitive doubles, so an entry without these keys parses as
         * 0.0 rather than null. A caller cannot tell a missing position from one at 0, 0.
         */
        private double latitude;
        private double longitude;
        private String city_key;
        private String city_name;
        private String area_key;
        private String area_name;

        public String getUserAddressKey() {
            return userAddressKey;
        }

        public String getAddressType() {
            return addressType;
        }

        public String getAddress_type_name() {
            return address_type_name;
        }

        public String getAddress1() {
            return address1;
        }

        public String getAddress2() {
            return address2;
        }

        public String getCompany() {
            return company;
        }

        public String getLandmark() {
            return landmark;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getCity_key() {
            return city_key;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getArea_key() {
            return area_key;
        }

        public String getArea_name() {
            return area_name;
        }
    }
}
