/*
 * Keeps the signed-in user's account data, saved delivery address, device details and app-wide
 * settings in two private SharedPreferences files, and reads them back with a default when a key
 * is absent. Account and address keys go to the APPPREFS file, which Logout wipes. Device,
 * language, mode, vendor and other settings go to APPPREFS_SETTINGS, which Logout leaves alone.
 * Each nested class is a singleton built when its class loads and holds no fields of its own, so
 * every getter reads the file afresh and a value written through one path is seen by all.
 * MyApplication.context must be set before any method runs, because every call looks up its file
 * through it.
 */
package com.qualedex.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.qualedex.application.MyApplication;

public class SessionManager {

    /**
     * Created when the class loads and holds no state, so getInstance() needs no locking and every
     * call on it goes straight to storage.
     */
    private static SessionManager ourInstance = new SessionManager();
    /**
     * Name of the file holding the user and address keys; everything in it is cleared by Logout.
     */
    private static String APPPREFS = "Foodi";
    /**
     * Name of the file for values that must outlive a logout, such as language, app mode, device
     * token, device details and vendor key.
     */
    private static String APPPREFS_SETTINGS = "Foodi_Settings";


    public static SessionManager getInstance() {
        return ourInstance;
    }
    /**
     * Clears only the APPPREFS file, so after it the user keys, coupon, branch and saved address
     * all read back as their getters' defaults. Everything under APPPREFS_SETTINGS is kept.
     */
    public void Logout(){
        SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
        Editor editPrefs = prefs.edit();
        editPrefs.clear();
        // commit() writes to disk before returning, unlike the apply() calls used by the setters,
        // which update memory at once and queue the disk write.
        editPrefs.commit();
    }
    /**
     * Reads "LanguageCode" from APPPREFS_SETTINGS, where AppProperties.setLanguageCode writes it,
     * else "".
     */
    public String getLanguageCode(){
        // Unlike AppProperties.getLanguageCode, which falls back to "en", this returns "" when no
        // code has been saved, so the two getters give different results on a fresh install.
        SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
        return prefs.getString("LanguageCode", "");
    }
    /**
     * Delivery address stored one key per field in APPPREFS. Type, governorate and area ids
     * default to "0"; the address id and all text fields default to "", so a fresh install or a
     * logout reads as no address.
     */
    public static class UserAddress {

        private static UserAddress ourInstance = new UserAddress();

        public static UserAddress getInstance() {
            return ourInstance;
        }

        /**
         * Writes all twelve fields and maps each null to "", so these getters never return null. A
         * null addressTypeId is therefore read back as "" rather than the "0" an absent key gives.
         * Each put uses its own editor and apply(), so values are visible in memory at once while
         * disk writes are queued.
         */
        public void setDetails (String Id, String addressTypeId, String addressTypeName, String governorateId, String governorateName, String areaId,String areaName, String blockName, String street, String avenue, String buildingNo, String apartment) {

            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            prefs.edit().putString("UserAddress_Id", (Id != null) ? Id : "").apply();
            prefs.edit().putString("UserAddress_TypeId", (addressTypeId != null) ? addressTypeId : "").apply();
            prefs.edit().putString("UserAddress_TypeName", (addressTypeName != null) ? addressTypeName : "").apply();
            prefs.edit().putString("UserGovernorate_Id", (governorateId != null) ? governorateId : "").apply();
            prefs.edit().putString("UserGovernorate_Name", (governorateName != null) ? governorateName : "").apply();
            prefs.edit().putString("UserArea_Id", (areaId != null) ? areaId : "").apply();
            prefs.edit().putString("UserArea_Name", (areaName != null) ? areaName : "").apply();
            prefs.edit().putString("UserBlock_Name", (blockName != null) ? blockName : "").apply();
            prefs.edit().putString("UserStreet", (street != null) ? street : "").apply();
            prefs.edit().putString("UserAvenue", (avenue != null) ? avenue : "").apply();
            prefs.edit().putString("UserBuildingNo", (buildingNo != null) ? buildingNo : "").apply();
            prefs.edit().putString("UserApartment", (apartment != null) ? apartment : "").apply();
        }

        /**
         * Defaults to "", unlike the type, governorate and area id getters, which default to "0".
         */
        public String getAddressId() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getString("UserAddress_Id", "");
        }

        public String getAddressTypeId() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            // Callers checking for "no type" may see "0" (key never written) or "" (a null passed
            // to setDetails).
            return prefs.getString("UserAddress_TypeId", "0");
        }
        public String getAddressTypeName() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getString("UserAddress_TypeName", "");
        }

        public String getGovernorateId() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getString("UserGovernorate_Id", "0");
        }
        public String getGovernorateName() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getString("UserGovernorate_Name", "");
        }

        public String getAreaId() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getString("UserArea_Id", "0");
        }
        public String getAreaName() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getString("UserArea_Name", "");
        }

        public String getBlockName() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getString("UserBlock_Name", "");
        }

        public String getStreet() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getString("UserStreet", "");
        }

        public String getAvenue() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getString("UserAvenue", "");
        }

        public String getBuildingNo() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getString("UserBuildingNo", "");
        }

        public String getApartment() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getString("UserApartment",  "");
        }

        /**
         * Static, so it is called on the class rather than through getInstance(). The key lives in
         * APPPREFS_SETTINGS and so survives Logout. A null vendorKey is passed straight to
         * putString, which removes the key, and getVendorKey then returns "".
         */
        public static void setVendorKey (String vendorKey) {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            prefs.edit().putString("VENDOR_KEY", vendorKey).apply();
        }

        public static String getVendorKey() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            return prefs.getString("VENDOR_KEY", "");
        }
    }
    /**
     * Account data from registration or login, kept in APPPREFS and therefore removed by Logout
     * together with the coupon code and branch name.
     */
    public static class UserFoodi {

        private static UserFoodi ourInstance = new UserFoodi();

        public static UserFoodi getInstance() {
            return ourInstance;
        }
        /**
         * Stores each string argument with null mapped to "", so getters return "" both for a null
         * argument and for a key never written.
         */
        public void setRegisterDetails (String user_key, String first_name, String last_name,String user_name, String email, String mobile_number,  String profile_image, String access_token,String dob,String gender,String area,String city) {

            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            prefs.edit().putString("User_user_key", (user_key != null) ? user_key : "").apply();
            prefs.edit().putString("User_first_name", (first_name != null) ? first_name : "").apply();
            prefs.edit().putString("User_last_name", (last_name != null) ? last_name : "").apply();
            prefs.edit().putString("User_user_name", (user_name != null) ? user_name : "").apply();
            prefs.edit().putString("User_email", (email != null) ? email : "").apply();
            prefs.edit().putString("User_mobile_number", (mobile_number != null) ? mobile_number : "").apply();
            prefs.edit().putString("User_profile_image", (profile_image != null) ? profile_image : "").apply();
            prefs.edit().putString("User_access_token", (access_token != null) ? access_token : "").apply();
            prefs.edit().putString("User_dob", (dob != null) ? dob : "").apply();
            // Gender arrives as text and is stored as an int: "2" stores 2, null or "" stores 0. A
            // non-numeric value makes Integer.parseInt throw NumberFormatException, so the nine
            // keys written above stay updated and the area and city keys below keep their old
            // values.
            prefs.edit().putInt("User_gender", (gender != null && !gender.isEmpty()) ? Integer.parseInt(gender) : 0).apply();
            prefs.edit().putString("User_area", (area != null) ? area : "").apply();
            prefs.edit().putString("User_city", (city != null) ? city : "").apply();
        }
        public String getUserArea() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getString("User_area", "");
        }
        public String getUserCity() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getString("User_city", "");
        }
        public String getUserKey() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getString("User_user_key",  "");
        }
        /**
         * Writes only the token key and leaves the other account fields as they are. There is no
         * null mapping here: a null token is handed to putString, which removes the key, and
         * getAccess_token then returns "".
         */
        public void setAccess_token(String access_token) {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            prefs.edit().putString("User_access_token", access_token).apply();
        }
        public String getAccess_token() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getString("User_access_token",  "");
        }
        /**
         * Same null handling as setAccess_token: null removes the key and the getter returns "".
         */
        public void setProfileImage(String profileImage) {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            prefs.edit().putString("User_profile_image", profileImage).apply();
        }
        public String getUserProfileImage() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getString("User_profile_image",  "");
        }
        /**
         * The branch name is not set by setRegisterDetails; this is its only writer, and being in
         * APPPREFS it is cleared by Logout.
         */
        public void setBranchName(String branchName) {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            prefs.edit().putString("User_Branch_Name", branchName).apply();
        }
        public String getBranchName() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getString("User_Branch_Name",  "");
        }
        public String getUser_first_name() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getString("User_first_name",  "");
        }
        public String getUser_last_name() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getString("User_last_name",  "");
        }
        public String getUser_email() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getString("User_email",  "");
        }
        /**
         * Overwrites only the mobile number; null removes the key, so getUser_mobile_number then
         * returns "".
         */
        public void setUser_mobile_number(String mobileNumber) {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            prefs.edit().putString("User_mobile_number", mobileNumber).apply();
        }
        public String getUser_mobile_number() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getString("User_mobile_number",  "");
        }
        public String getUser_dob() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getString("User_dob",  "");
        }
        /**
         * Returns the int stored by setRegisterDetails, boxed; an absent key gives 0, so the
         * result is never null.
         */
        public Integer getUser_gender() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getInt("User_gender",  0);
        }
        /**
         * Stored with the account data, so a coupon code does not survive Logout; null removes the
         * key.
         */
        public void setCouponCode(String couponCode) {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            prefs.edit().putString("User_Coupon_Code", couponCode).apply();
        }
        public String getCouponCode() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS, Context.MODE_PRIVATE);
            return prefs.getString("User_Coupon_Code",  "");
        }

    }

    /**
     * Device model, manufacturer, OS version and a combined details string, kept in
     * APPPREFS_SETTINGS so they survive Logout. Each setter maps null to "" and each getter
     * defaults to "", so these reads never return null.
     */
    public static class DeviceProperties {

        private static DeviceProperties ourInstance = new DeviceProperties();
        public static DeviceProperties getInstance() {
            return ourInstance;
        }
        public void setModel(String model) {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            prefs.edit().putString("DeviceModel", (model != null) ? model : "").apply();
        }
        public String getModel() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            return prefs.getString("DeviceModel", "");
        }
        public void setManufacturer(String manufacturer) {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            prefs.edit().putString("DeviceManufacturer", (manufacturer != null) ? manufacturer : "").apply();
        }
        public String getManufacturer() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            return prefs.getString("DeviceManufacturer", "");
        }
        public void setOSVersion(String OSVersion) {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            prefs.edit().putString("DeviceOSVersion", (OSVersion != null) ? OSVersion : "").apply();
        }
        public String getOSVersion() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            return prefs.getString("DeviceOSVersion", "");
        }
        public void setAllDetails(String allDetails) {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            prefs.edit().putString("AllDetails", (allDetails != null) ? allDetails : "").apply();
        }
        public String getAllDetails() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            return prefs.getString("AllDetails", "");
        }
    }
    /**
     * App-wide settings in APPPREFS_SETTINGS. When a key is absent the getters fall back to Prod
     * mode, "en", LTR, the English currency constant, notifications on, first-visit false, and
     * tour status "1".
     */
    public static class AppProperties {

        private static AppProperties ourInstance = new AppProperties();

        public static AppProperties getInstance() {
            return ourInstance;
        }
        //setting up the app mode for Dev or Prod
        public void setAppMode(ConstantsInternal.AppMode appMode) {
            // The enum is stored as its int from getValue(), so a null appMode throws
            // NullPointerException before anything is written.
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            prefs.edit().putInt("AppMode", appMode.getValue()).apply();
        }

        public ConstantsInternal.AppMode getAppMode() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            // Reads the stored int and turns it back into an AppMode with fromInteger. When the
            // key is absent the int of Prod is used, so a fresh install runs in Prod mode.
            return ConstantsInternal.AppMode.fromInteger(prefs.getInt("AppMode", ConstantsInternal.AppMode.Prod.getValue()));
        }
        public void setDevelopmentURL(String developmentURL) {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            // No null mapping: null removes the key, after which getDevelopmentURL returns its
            // built-in default again.
            prefs.edit().putString("DevelopmentURL", developmentURL).apply();
        }
        public String getDevelopmentURL() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            // Returns the fixed built-in development URL until one has been saved.
            return prefs.getString("DevelopmentURL","http://192.168.1.6:56/");
        }

        public void setLanguageCode(String languageCode) {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            // Null is stored as "", and getLanguageCode then returns "" rather than its "en"
            // default, since the key now exists.
            prefs.edit().putString("LanguageCode", (languageCode != null) ? languageCode : "").apply();
        }
        public String getLanguageCode() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            return prefs.getString("LanguageCode", "en");
        }

        public void setAppDirection(ConstantsInternal.AppDirection appDirection) {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            // As with setAppMode, the enum is stored by its int value and a null argument throws
            // before any write.
            prefs.edit().putInt("AppDirection", appDirection.getValue()).apply();
        }
        public ConstantsInternal.AppDirection getAppDirection() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            // Left-to-right is returned until a direction has been saved.
            return ConstantsInternal.AppDirection.fromInteger(prefs.getInt("AppDirection", ConstantsInternal.AppDirection.LTR.getValue()));
        }

        public void setCurrencySymbol(String currencySymbol) {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            // Null is stored as "", so after a null set getCurrencySymbol returns "" instead of
            // its default constant.
            prefs.edit().putString("CurrencySymbol", (currencySymbol != null) ? currencySymbol : "").apply();
        }
        public String getCurrencySymbol() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            // Falls back to ConstantsInternal.CurrencyCodeEnglish only while the key has never
            // been written.
            return prefs.getString("CurrencySymbol", ConstantsInternal.CurrencyCodeEnglish);
        }
        public void setDeviceToken(String deviceToken) {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            prefs.edit().putString("DeviceToken", (deviceToken != null) ? deviceToken : "").apply();
        }

        public String getDeviceToken() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            return prefs.getString("DeviceToken", "");
        }
        public void setIsFirstTime(Boolean isFirstTime) {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            // Null is stored as false. The getter also returns false when the key was never
            // written, so an unset flag and an explicit false read the same.
            prefs.edit().putBoolean("FirstTimeVisit", (isFirstTime != null) ? isFirstTime : false).apply();
        }

        public Boolean getIsFirstTime() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            return prefs.getBoolean("FirstTimeVisit", false);
        }
        public void setShowNotification(Boolean enableNotification) {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            // Null is stored as true, matching the getter's default, so notifications count as
            // enabled unless false has been saved.
            prefs.edit().putBoolean("ShowNotification", (enableNotification != null) ? enableNotification : true).apply();
        }

        public Boolean getShowNotification() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            return prefs.getBoolean("ShowNotification", true);
        }
        public void setCommonString(String str) {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            // No null mapping: null removes the key and getCommonString then returns "".
            prefs.edit().putString("CommonString", str).apply();
        }

        public String getCommonString() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            return prefs.getString("CommonString", "");
        }
        public void setTermsUrl(String str) {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            // No null mapping: null removes the key and getTermsUrl then returns "".
            prefs.edit().putString("TermsURL", str).apply();
        }

        public String getTermsUrl() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            return prefs.getString("TermsURL", "");
        }
        public void setTourStatus(String tourStatus) {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            // Stored as given; null removes the key, which makes getTourStatus fall back to "1".
            prefs.edit().putString("TourStatus", tourStatus).apply();
        }

        public String getTourStatus() {
            SharedPreferences prefs = MyApplication.context.getSharedPreferences(APPPREFS_SETTINGS, Context.MODE_PRIVATE);
            // Returns "1" both before any status is saved and after a null set has removed the
            // key.
            return prefs.getString("TourStatus", "1");
        }
    }
}
