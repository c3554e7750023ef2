/*
 * Carries the answer to a login: status, message and one Data user record with identity, contact,
 * profile image, access token, birth date, gender and place fields. Other answers reuse Data as
 * their user object (GetProfiledetailsModel, UpdatedProfileImageApiResponse, and
 * SocialResponseApi.Data, which extends it), so renaming a field here changes the JSON key those
 * answers read too.
 */
package com.qualedex.Model;

// Body of a backend answer read by Gson: field names are the JSON keys.
public class LoginApiResponseModel {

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

    public static class Data {

        private String user_key;
        private String first_name;
        private String last_name;
        private String username;
        private String email;
        private String mobile_number;
        private String profile_image;
        private String access_token;
        /**
         * Gson fills this from the key DOB exactly as spelled; the getter for it is getdOB, and
         * SocialResponseApi.Data adds getDOB on top of that getter.
         */
        private String DOB;
        private String gender;
        private String area;
        private String city;

        public String getUser_key() {
            return user_key;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public String getUsername() {
            return username;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile_number() {
            return mobile_number;
        }

        public String getProfile_image() {
            return profile_image;
        }

        public String getAccess_token() {
            return access_token;
        }

        public String getdOB() {
            return DOB;
        }

        public String getGender() {
            return gender;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }
    }
}
