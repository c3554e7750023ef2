/*
 * Holds the host and version strings that ApiConfiguration joins into the Retrofit base URL, and
 * the relative endpoint paths that ApiInterface names in its annotations. The path constants are
 * final static, which makes them compile-time constants as Java annotations require. The host and
 * version fields are not final, so they are read only at run time. Package-private access limits
 * the paths to this package.
 */
package com.qualedex.api;

public class Urls {
    /**
     * Retrofit rejects a base URL that does not end with a slash, and this trailing slash makes
     * host plus VERSION end with one.
     */
    public static String VERSION = "api/v1/";
    /**
     * ApiConfiguration chooses only between the dev host and the prod host.
     */
    public static String BASE_URL_DEV = "https://www.dishcart.example/";
    public static String BASE_URL_STAGING = "https://www.dishcart.example/";
    public static String BASE_URL_PROD = "https://www.dishcart.example/";
    public static String _BASE_URL_PROD = "https://www.dishcart.example";

    /**
     * Paths have no leading slash, because a leading slash would resolve from the host root and
     * drop api/v1/. LOGIN, for example, resolves to the base host followed by api/v1/user/login.
     */
    final static String LOGIN = "user/login";
    final static String REGISTER = "user/register";
    final static String RESEND_OTP = "user/resend_otp";
    final static String VERIFY_OTP = "user/verify_otp";
    final static String REGISTER_V2 = "user/register-v2";
    final static String SOCIAL_REGISTER = "user/social-register";
    final static String FORGOTPASSWORD = "user/forgot-password";
    final static String GETPROFILE = "user/view";
    final static String CHANGEPASSWORD = "user/change-password";
    final static String CONTACTUS = "contactus/contact";
    final static String PROFILE_OTP = "user/send-otp";
    final static String PROFILE_OTP_NEW = "user/send-otp-profile-update";
    final static String PROFILEUPDATE = "user/update";
    final static String UPLOAD_PROFILE_IMAGE = "user/update-profile-image";

    final static String BRANCH_LIST = "branch/index";
    final static String BRANCH_VIEW = "branch/view";
    final static String BRANCH_INFO = "branch/info";
    /**
     * A single segment, so it resolves directly under api/v1/, as MYORDERLIST and GETFAVOURITE do.
     */
    final static String BRANCH_RATING = "rating";
    final static String CITY = "branch/get-city";
    final static String AREA = "branch/get-area";
    final static String CAll_FAVOURITE = "favourite/update-favourite";
    final static String FILTERDETAILS = "branch/get-filter-details";
    final static String NEWSLETTER = "newsletter/create";
    final static String HELP = "user/settings";
    final static String MYORDERLIST = "order";
    final static String DELIVERY_DATE = "branch/delivery-date";
    final static String DELIVERY_DATE_TIME = "branch/delivery-time-slot";
    final static String ORDER_CALCULATION = "order/calculate-data";
    final static String PLACE_ORDER = "order/place-order";
    final static String ADDRESSLIST = "customer-address/list";
    final static String ADDRESS_TYPE = "customer-address/address-type";
    final static String CREATE_ADDRESS = "customer-address/create";
    final static String UPDATE_ADDRESS = "customer-address/update";
    final static String NOTIFICATIONHISTORY = "user/get-notification-history";
    final static String READNOTIFICATION = "user/notification-history-status";
    final static String ORDERDETAILS = "order/view";
    final static String ADDMOBILE = "user/add-mobile";
    final static String CONTACT_DETAILS = "contactus/contact_details";
    final static String GETFAVOURITE = "favourite";
    final static String ADD_FAVOURITE = "user/add-favourite";
    final static String ADD_RATING = "rating/create";

}
