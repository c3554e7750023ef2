/*
 * Declares the backend endpoints as a Retrofit service interface: Retrofit generates the
 * implementation, and each method returns a Call that the caller runs with execute or enqueue.
 * Paths are relative constants from Urls, or literals in the two DELETE methods, and resolve
 * against the Retrofit base URL. With the Retrofit from ApiConfiguration, that base ends in
 * api/v1/ and every request gets that client's headers, connectivity check and 418 handling. Form
 * methods send @Field values as a URL-encoded body, GET methods put @Query values in the URL, and
 * the order calls and the image upload take bodies the caller builds.
 */
package com.qualedex.api;

import com.qualedex.Model.AddAddressApiResponse;
import com.qualedex.Model.AddFavouriteResponse;
import com.qualedex.Model.AddMobileNoApiResponse;
import com.qualedex.Model.AddRatingResponse;
import com.qualedex.Model.AddressListApiResponse;
import com.qualedex.Model.AddressTypeApiResponse;
import com.qualedex.Model.AreaApiResponse;
import com.qualedex.Model.BranchInfoApiResponse;
import com.qualedex.Model.BranchListApiResponse;
import com.qualedex.Model.BranchViewApiResponse;
import com.qualedex.Model.ChangePasswordResponse;
import com.qualedex.Model.CityApiResponse;
import com.qualedex.Model.ContactUsetailsResponse;
import com.qualedex.Model.DeleteAddressApiResponse;
import com.qualedex.Model.DeliveryDateApiResponse;
import com.qualedex.Model.DeliveryTimeApiResponse;
import com.qualedex.Model.FilterApiResponse;
import com.qualedex.Model.ForgetPasswordResponseModel;
import com.qualedex.Model.GetCmsresponseModel;
import com.qualedex.Model.GetContactDetailsResponse;
import com.qualedex.Model.GetFavouriteModel;
import com.qualedex.Model.GetMyNotificationModel;
import com.qualedex.Model.GetMyOrderResponseModel;
import com.qualedex.Model.GetProfiledetailsModel;
import com.qualedex.Model.LoginApiResponseModel;
import com.qualedex.Model.NewsletterResponse;
import com.qualedex.Model.OrderCalculationApiResponse;
import com.qualedex.Model.OrderDetailApiResponse;
import com.qualedex.Model.PlaceOrderApiResponse;
import com.qualedex.Model.ProfileOtpResponse;
import com.qualedex.Model.RatingListApiResponse;
import com.qualedex.Model.ReadNotificationResponse;
import com.qualedex.Model.RegisterApiResponseModel;
import com.qualedex.Model.ResendOtpResponseModel;
import com.qualedex.Model.SocialResponseApi;
import com.qualedex.Model.UnFavouriteResponse;
import com.qualedex.Model.UpdateAddress;
import com.qualedex.Model.UpdateProfileResponse;
import com.qualedex.Model.UpdatedProfileImageApiResponse;
import com.qualedex.Model.VerifyRegisterApiResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiInterface {

    @FormUrlEncoded
    @POST(Urls.LOGIN)
    Call<LoginApiResponseModel> login(@Field("username") String username, @Field("password") String password, @Field("device_type") String device_type, @Field("device_token") String fcm_reg_id, @Field("login_type") String login_type, @Field("social_token") String snsId);

    /**
     * Posts to the register-v2 path, not the plain register path. social_register sends the same
     * nine fields to a different path.
     */
    @FormUrlEncoded
    @POST(Urls.REGISTER_V2)
    Call<RegisterApiResponseModel> register(@Field("first_name") String first_name, @Field("last_name") String last_name, @Field("email") String email, @Field("password") String password, @Field("mobile_number") String mobile_number, @Field("register_type") String register_type, @Field("social_token") String social_token, @Field("device_type") String device_type, @Field("device_token") String device_token);

    /**
     * Sends the same otp_id key that verifyOtpRegistration sends along with the code.
     */
    @FormUrlEncoded
    @POST(Urls.RESEND_OTP)
    Call<ResendOtpResponseModel> resendOtpRegistration(@Field("otp_id") String otp_id);

    @FormUrlEncoded
    @POST(Urls.VERIFY_OTP)
    Call<VerifyRegisterApiResponse> verifyOtpRegistration(@Field("device_token") String device_token, @Field("device_type") String device_type, @Field("otp") String otp, @Field("otp_id") String otp_id);

    @FormUrlEncoded
    @POST(Urls.SOCIAL_REGISTER)
    Call<SocialResponseApi> social_register(@Field("first_name") String first_name, @Field("last_name") String last_name, @Field("email") String email, @Field("password") String password, @Field("mobile_number") String mobile_number, @Field("register_type") String register_type, @Field("social_token") String social_token, @Field("device_type") String device_type, @Field("device_token") String device_token);

    @FormUrlEncoded
    @POST(Urls.FORGOTPASSWORD)
    Call<ForgetPasswordResponseModel> forgotPassword(@Field("email") String email);

    /**
     * Takes no arguments, so the server can identify the user only from request headers such as
     * the bearer token.
     */
    @GET(Urls.GETPROFILE)
    Call<GetProfiledetailsModel> getProfileDetails();

    /**
     * Coordinates are strings and are sent exactly as given. A null sort_by, filter_by or cuisines
     * value is dropped from the URL by Retrofit. The branch_category argument goes out under the
     * cuisines key.
     */
    @GET(Urls.BRANCH_LIST)
    Call<BranchListApiResponse> getBranchList(@Query("latitude") String latitude,
                                              @Query("longitude") String longitude,
                                              @Query("sort_by") String sort_by,
                                              @Query("filter_by") String filter_by,
                                              @Query("cuisines") String branch_category);

    /**
     * The branch_key argument is sent under the id key. getBranchInfo uses the same three query
     * keys but a different path.
     */
    @GET(Urls.BRANCH_VIEW)
    Call<BranchViewApiResponse> getBranchView(@Query("id") String branch_key,
                                              @Query("latitude") String latitude,
                                              @Query("longitude") String longitude);

    @GET(Urls.BRANCH_INFO)
    Call<BranchInfoApiResponse> getBranchInfo(@Query("id") String branch_key,
                                              @Query("latitude") String latitude,
                                              @Query("longitude") String longitude);

    /**
     * Unlike the view and info calls, this query uses the key name branch_key.
     */
    @GET(Urls.BRANCH_RATING)
    Call<RatingListApiResponse> getBranchRating(@Query("branch_key") String branch_key);

    @GET(Urls.CITY)
    Call<CityApiResponse> cityList();

    /**
     * Sends city_key in the query string to get the areas for that city.
     */
    @GET(Urls.AREA)
    Call<AreaApiResponse> areaList(@Query("city_key") String city_key);

    @GET(Urls.FILTERDETAILS)
    Call<FilterApiResponse> filters();

    /**
     * Adds a favourite by posting to favourite/update-favourite. Removal goes through unFavourite,
     * a DELETE call.
     */
    @FormUrlEncoded
    @POST(Urls.CAll_FAVOURITE)
    Call<AddFavouriteResponse> callFavourite(@Field("branch_key") String branch_key);

    /**
     * The path is written out here instead of coming from Urls. branch_key travels in the query
     * string, not in a body.
     */
    @HTTP(method = "DELETE", path = "user/remove-favourite", hasBody = true)
    Call<UnFavouriteResponse> unFavourite(@Query("branch_key") String branch_key);

    /**
     * rating and review are both sent as form text, so any number formatting is left to the
     * caller.
     */
    @FormUrlEncoded
    @POST(Urls.ADD_RATING)
    Call<AddRatingResponse> addRating(@Field("branch_key") String branch_key, @Field("rating") String rating, @Field("review") String review);

    @GET(Urls.GETFAVOURITE)
    Call<GetFavouriteModel> getFavouriteList();

    /**
     * Both OTP requests post the new number. This one also sends email, while ProfileOTPNew posts
     * the number alone to the send-otp-profile-update path.
     */
    @FormUrlEncoded
    @POST(Urls.PROFILE_OTP)
    Call<ProfileOtpResponse> profileOtp(@Field("new_mobile_number") String newMobile, @Field("email") String email);

    @FormUrlEncoded
    @POST(Urls.PROFILE_OTP_NEW)
    Call<ProfileOtpResponse> ProfileOTPNew(@Field("new_mobile_number") String newMobile);

    /**
     * Sends nine form fields, including otp, with the profile changes; the date of birth goes out
     * under the upper-case DOB key.
     */
    @FormUrlEncoded
    @POST(Urls.PROFILEUPDATE)
    Call<UpdateProfileResponse> updateProfileDetails(@Field("first_name") String first_name, @Field("last_name") String last_name, @Field("email") String email, @Field("mobile_number") String mobile_number, @Field("gender") String gender, @Field("DOB") String DOB, @Field("otp") String otp, @Field("area") String area, @Field("city") String city);

    @Multipart
    @POST(Urls.UPLOAD_PROFILE_IMAGE)
    Call<UpdatedProfileImageApiResponse> updateProfileImage(@Part MultipartBody.Part image);

    /**
     * The current password goes under the password key and the new one under password_new. The
     * confirmation is sent as given, and nothing here compares the two.
     */
    @FormUrlEncoded
    @POST(Urls.CHANGEPASSWORD)
    Call<ChangePasswordResponse> changePassword(@Field("password") String current_pwd, @Field("password_new") String new_password, @Field("confirm_password") String confirm_password);

    /**
     * The name argument is sent as first_name.
     */
    @FormUrlEncoded
    @POST(Urls.CONTACTUS)
    Call<ContactUsetailsResponse> contactus(@Field("first_name") String name, @Field("email") String email, @Field("mobile_number") String mobileno, @Field("subject") String subject, @Field("message") String msg);

    @GET(Urls.HELP)
    Call<GetCmsresponseModel> getCmsList();

    /**
     * Despite its name, this method posts the email to the newsletter create path.
     */
    @FormUrlEncoded
    @POST(Urls.NEWSLETTER)
    Call<NewsletterResponse> getNewsletter(@Field("email") String newsEmail);


    @FormUrlEncoded
    @POST(Urls.DELIVERY_DATE)
    Call<DeliveryDateApiResponse> getDeliveryDate(@Field("branch_key") String branch_key);

    /**
     * Like getDeliveryDate this is a POST form call, and it also needs a delivery_date and a
     * timeslot_type.
     */
    @FormUrlEncoded
    @POST(Urls.DELIVERY_DATE_TIME)
    Call<DeliveryTimeApiResponse> getDeliveryTime(@Field("branch_key") String branch_key, @Field("delivery_date") String delivery_date, @Field("timeslot_type") String timeslot_type);

    @GET(Urls.NOTIFICATIONHISTORY)
    Call<GetMyNotificationModel> getNotificationList();

    @GET(Urls.MYORDERLIST)
    Call<GetMyOrderResponseModel> getMyOrderList();

    @GET(Urls.ADDRESSLIST)
    Call<AddressListApiResponse> userAddressList();

    @GET(Urls.ADDRESS_TYPE)
    Call<AddressTypeApiResponse> userAddressType();

    @POST(Urls.ORDER_CALCULATION)
    Call<OrderCalculationApiResponse> orderCalculation(@Body RequestBody body);

    @POST(Urls.PLACE_ORDER)
    Call<PlaceOrderApiResponse> placeOrder(@Body RequestBody body);

    /**
     * Coordinates and the city and area keys are all strings, and any null field is left out of
     * the body.
     */
    @FormUrlEncoded
    @POST(Urls.CREATE_ADDRESS)
    Call<AddAddressApiResponse> createAddress(@Field("address_type") String address_type, @Field("address_1") String address_1,
                                              @Field("address_2") String address_2, @Field("company") String company,
                                              @Field("landmark") String landmark, @Field("latitude") String latitude,
                                              @Field("longitude") String longitude, @Field("city_key") String city_key,
                                              @Field("area_key") String area_key);

    /**
     * Takes the same fields as createAddress plus user_address_key, which picks the address to
     * change.
     */
    @FormUrlEncoded
    @POST(Urls.UPDATE_ADDRESS)
    Call<UpdateAddress> updateAddress(@Field("user_address_key") String user_address_key, @Field("address_type") String address_type,
                                      @Field("address_1") String address_1,
                                      @Field("address_2") String address_2, @Field("company") String company,
                                      @Field("landmark") String landmark, @Field("latitude") String latitude,
                                      @Field("longitude") String longitude, @Field("city_key") String city_key,
                                      @Field("area_key") String area_key);

    /**
     * Another literal path. The key goes out as the camel-case query userAddressKey, unlike the
     * snake-case keys elsewhere.
     */
    @HTTP(method = "DELETE", path = "customer-address/delete", hasBody = true)
    Call<DeleteAddressApiResponse> deleteAddress(@Query("userAddressKey") String user_address_key);

    /**
     * status is passed as free text along with the history key.
     */
    @FormUrlEncoded
    @POST(Urls.READNOTIFICATION)
    Call<ReadNotificationResponse> readNotification(@Field("notification_history_key") String notification_history_key, @Field("status") String status);

    @GET(Urls.ORDERDETAILS)
    Call<OrderDetailApiResponse> getOrderDetails(@Query("order_key") String order_key);

    /**
     * A GET that carries the mobile number in the URL query string rather than in a form body.
     */
    @GET(Urls.ADDMOBILE)
    Call<AddMobileNoApiResponse> addMobileno(@Query("mobile_number") String mobile_number);

    @GET(Urls.CONTACT_DETAILS)
    Call<GetContactDetailsResponse> getContactDetails();

}
