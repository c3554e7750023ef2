/*
 * Wraps each server endpoint the app uses in one method that puts up a progress dialog, builds a
 * Retrofit proxy for ApiInterface, enqueues the request and routes the outcome back to a
 * CommonCallback.Listener. Every response handler splits the result three ways. An HTTP 2xx reply
 * whose body status is 200 goes to listener.onSuccess with the parsed body. Any other 2xx reply,
 * or a non-2xx reply, goes to listener.onFailure with a message and an on-screen error. A
 * transport or parsing failure prints the stack trace and shows a generic error without calling
 * the listener. getBranchList, getBranchView, getBranchInfo and filter do not show the dialog
 * themselves but still dismiss it when their reply arrives; every other method shows it first.
 * Arguments pass straight through to ApiInterface in the positional order it declares, with no
 * checking here.
 */
package com.qualedex.api;

import android.content.Context;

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
import com.qualedex.application.MyApplication;
import com.qualedex.callback.CommonCallback.Listener;
import com.qualedex.util.CustomProgressDialog;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonApiCalls {

    /**
     * Holds the object most recently made by getInstance. No method of this class reads it, and
     * the request methods keep everything they need in parameters and locals, so which instance
     * handles a call makes no difference.
     */
    private static CommonApiCalls ourInstance;

    /**
     * Builds a fresh CommonApiCalls on every call and overwrites ourInstance with it, so two
     * callers never share one object. That works because no request method stores anything in
     * fields; each call's state lives in its own locals and captured parameters.
     */
    public static CommonApiCalls getInstance() {
        ourInstance=new CommonApiCalls();
        return ourInstance;
    }

    /**
     * Sends the sign-up form and reports back through listener. Retrofit invokes exactly one of
     * onResponse or onFailure for each enqueued call, so each path below dismisses the dialog once
     * and at most one listener method runs.
     */
    public void register(final Context mContext, String firstName, String lastName, String email, String phone, String password,String registerType, String socialToken, String deviceType, String deviceToken, final Listener listener) {

        // The isShowing guard keeps show from being called again while the dialog reported by
        // CustomProgressDialog.getInstance() is already up, for example when another request
        // started it a moment earlier.
        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }

        // create(ApiInterface.class) asks Retrofit for a proxy whose methods turn their annotated
        // arguments into HTTP requests. The proxy is built anew on every call rather than kept in
        // a field.
        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        // Here password is passed before phone, which is the reverse of this method's own parameter
        // order. ApiInterface.register binds by position, so this order has to match that
        // declaration, not the one here.
        Call<RegisterApiResponseModel> call = apiInterface.register(firstName, lastName, email, password,phone, registerType,socialToken,deviceType,deviceToken);
        // enqueue returns at once and runs the request off the calling thread. On Android,
        // Retrofit by default posts onResponse and onFailure back to the main thread, which is why
        // these callbacks can touch the dialog and show messages directly.
        call.enqueue(new Callback<RegisterApiResponseModel>() {
            @Override
            public void onResponse(Call<RegisterApiResponseModel> call, Response<RegisterApiResponseModel> response) {
                // Dismissing before any branch runs means the dialog is gone whatever the outcome.
                // It is already gone if the listener then throws.
                CustomProgressDialog.getInstance().dismiss();
                // isSuccessful is true only for HTTP codes 200 through 299. Anything else, such as
                // a 404 or a 500, skips the body entirely and falls to the else branch below.
                if (response.isSuccessful()) {
                    // HTTP success alone is not enough: the server also puts its own status in the
                    // body, and only 200 counts. A reply with HTTP 200 but a body status of 400
                    // takes the else branch, so the user sees the body's message and the listener
                    // gets onFailure. This relies on a 2xx reply always carrying a parsed body.
                    if (response.body().getStatus() == 200) {
                        // The listener receives the parsed RegisterApiResponseModel. Only after it
                        // returns is the server's success message shown.
                        listener.onSuccess(response.body());
                        // The server's message is shown on success as well, through
                        // displayKnownErrorSuccess. Only register, socialregister and
                        // updateProfileDetails do this; the other methods stay silent when a call
                        // succeeds.
                        MyApplication.displayKnownErrorSuccess(mContext, response.body().getMessage());
                    } else {
                        // The body's own message says what the server refused.
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    // For a non-2xx reply the text comes from response.message(), the HTTP reason
                    // phrase such as "Not Found", not from the body. In this branch the listener
                    // hears first and the message is shown after, the reverse of the body-status
                    // branch above.
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<RegisterApiResponseModel> call, Throwable t) {
                // Fires when no usable response arrived: no connection, a timeout, or a body the
                // converter could not parse into RegisterApiResponseModel.
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                // Only a generic message is shown, and the listener is not called on this path. A
                // caller that waits for onSuccess or onFailure to reset its own state receives
                // neither.
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }

    /**
     * Same flow as register, but it goes to social_register and parses the reply as
     * SocialResponseApi. registerType and socialToken are passed through unchanged for the server
     * to interpret.
     */
    public void socialregister(final Context mContext, String firstName, String lastName, String email,String phone, String password,String registerType, String socialToken, String deviceType,String deviceToken, final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }

        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        // The password is passed before the phone number, which is the reverse of this method's
        // parameter order. The positional order of social_register decides which value goes to
        // which field.
        Call<SocialResponseApi> call = apiInterface.social_register(firstName, lastName, email, password,phone, registerType,socialToken,deviceType,deviceToken);
        call.enqueue(new Callback<SocialResponseApi>() {
            @Override
            public void onResponse(Call<SocialResponseApi> call, Response<SocialResponseApi> response) {
                CustomProgressDialog.getInstance().dismiss();
                // As in register, a 2xx reply still has to carry body status 200 before the
                // listener sees success.
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                        // Success shows the server's message after the listener has run, the same
                        // as register.
                        MyApplication.displayKnownErrorSuccess(mContext, response.body().getMessage());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<SocialResponseApi> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Sends the edited profile fields along with an otp. All nine values are strings, so gender
     * and dob go out in whatever text form the caller built; nothing here checks them.
     */
    public void updateProfileDetails(final Context mContext, String firstName, String lastName, String email, String mobileNumber, String gender,String dob, String area,String city, String otp, final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }

        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        // Here otp is passed before area and city, unlike the order of this
        // method's own parameters. It has to follow the order declared by
        // ApiInterface.updateProfileDetails.
        Call<UpdateProfileResponse> call = apiInterface.updateProfileDetails(firstName, lastName, email, mobileNumber, gender,dob,otp,area,city);
        call.enqueue(new Callback<UpdateProfileResponse>() {
            @Override
            public void onResponse(Call<UpdateProfileResponse> call, Response<UpdateProfileResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    // A body status other than 200, for instance when the server rejects the otp,
                    // ends in onFailure carrying the server's own message.
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                        // Success shows the server's message after the listener runs, as register
                        // and socialregister do.
                        MyApplication.displayKnownErrorSuccess(mContext, response.body().getMessage());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<UpdateProfileResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Sends the single email value to ApiInterface.getNewsletter. Unlike register, a successful
     * reply shows no message, so any confirmation to the user is up to the listener.
     */
    public void getNewsletter(final Context mContext,String email,final  Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }

        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<NewsletterResponse> call = apiInterface.getNewsletter(email);
        call.enqueue(new Callback<NewsletterResponse>() {
            @Override
            public void onResponse(Call<NewsletterResponse> call, Response<NewsletterResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    // A reply of HTTP 200 with body status 200 reaches onSuccess. HTTP 200 with
                    // any other body status shows the body's message and calls onFailure with that
                    // same text.
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<NewsletterResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Takes no request arguments beyond the context and listener, so the endpoint receives nothing
     * from the caller.
     */
    public void getCmsList(final Context mContext,final  Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }

        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<GetCmsresponseModel> call = apiInterface.getCmsList();
        call.enqueue(new Callback<GetCmsresponseModel>() {
            @Override
            public void onResponse(Call<GetCmsresponseModel> call, Response<GetCmsresponseModel> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    // The whole GetCmsresponseModel goes to the listener untouched; nothing here
                    // reads its content beyond status and message.
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<GetCmsresponseModel> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * No item or user id is passed from here; the call to getFavouriteList carries no arguments.
     */
    public void getFavouriteList(final Context mContext,final  Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }

        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<GetFavouriteModel> call = apiInterface.getFavouriteList();
        call.enqueue(new Callback<GetFavouriteModel>() {
            @Override
            public void onResponse(Call<GetFavouriteModel> call, Response<GetFavouriteModel> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        // Only a body status of exactly 200 delivers the list. Any other value,
                        // even another 2xx-looking code inside the body, is treated as a failure.
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<GetFavouriteModel> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Fetches profile data with no arguments. The parsed GetProfiledetailsModel reaches the
     * listener only when the body status is 200; otherwise the listener gets a message string, or
     * nothing at all on a transport failure.
     */
    public void getProfileDetails(final Context mContext,final  Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }

        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<GetProfiledetailsModel> call = apiInterface.getProfileDetails();
        call.enqueue(new Callback<GetProfiledetailsModel>() {
            @Override
            public void onResponse(Call<GetProfiledetailsModel> call, Response<GetProfiledetailsModel> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<GetProfiledetailsModel> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Fetches the notification list with no arguments. readedNotification is the call that changes
     * a single notification afterwards.
     */
    public void getNotificationList(final Context mContext,final  Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }

        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<GetMyNotificationModel> call = apiInterface.getNotificationList();
        call.enqueue(new Callback<GetMyNotificationModel>() {
            @Override
            public void onResponse(Call<GetMyNotificationModel> call, Response<GetMyNotificationModel> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<GetMyNotificationModel> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * The local name and the interface method differ: this calls ApiInterface.getMyOrderList and
     * parses GetMyOrderResponseModel.
     */
    public void getOrderList(final Context mContext,final  Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }

        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<GetMyOrderResponseModel> call = apiInterface.getMyOrderList();
        call.enqueue(new Callback<GetMyOrderResponseModel> () {
            @Override
            public void onResponse(Call<GetMyOrderResponseModel> call, Response<GetMyOrderResponseModel> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<GetMyOrderResponseModel>  call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Reads contact details with no arguments. Contactus is the method that posts a message
     * instead.
     */
    public void getContactDetails(final Context mContext,final  Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }

        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<GetContactDetailsResponse> call = apiInterface.getContactDetails();
        call.enqueue(new Callback<GetContactDetailsResponse> () {
            @Override
            public void onResponse(Call<GetContactDetailsResponse> call, Response<GetContactDetailsResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<GetContactDetailsResponse>  call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Asks the server to send the registration OTP with the given id again.
     */
    public void getResendOtp(final Context mContext,String otpId,final  Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }

        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        // The otpId is passed exactly as given. A stale or empty id is not caught here and can
        // only come back as a non-200 body status with the server's message.
        Call<ResendOtpResponseModel> call = apiInterface.resendOtpRegistration(otpId);
        call.enqueue(new Callback<ResendOtpResponseModel>() {
            @Override
            public void onResponse(Call<ResendOtpResponseModel> call, Response<ResendOtpResponseModel> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<ResendOtpResponseModel> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }

    /**
     * Sends one email value to forgotPassword. On success nothing is shown, so telling the user
     * what happens next is left to the listener.
     */
    public void getForgotPassword(final Context mContext,String email,final  Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }

        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<ForgetPasswordResponseModel> call = apiInterface.forgotPassword(email);
        call.enqueue(new Callback<ForgetPasswordResponseModel>() {
            @Override
            public void onResponse(Call<ForgetPasswordResponseModel> call, Response<ForgetPasswordResponseModel> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    // A body status other than 200, such as an unknown email, shows the body's
                    // message and calls onFailure with it.
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<ForgetPasswordResponseModel> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }

    /**
     * Submits the code the user typed, together with the otpId it belongs to and the device
     * details. The four strings go out in the same order as this method's parameters, which is the
     * order verifyOtpRegistration binds by position.
     */
    public void verifyOTP1(final Context mContext, String deviceToken,
                           String deviceType, String otp, String otpId, final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<VerifyRegisterApiResponse> call = apiInterface.verifyOtpRegistration(deviceToken, deviceType,otp,otpId);
        call.enqueue(new Callback<VerifyRegisterApiResponse>() {
            @Override
            public void onResponse(Call<VerifyRegisterApiResponse> call, Response<VerifyRegisterApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    // Verification counts as passed only when the body status is 200. A wrong or
                    // expired code arrives as an HTTP 2xx reply with a different body status and
                    // goes to onFailure.
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<VerifyRegisterApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Asks for an OTP for a profile change, sending the new mobile number and the email.
     */
    public void ProfileOTP(final Context mContext, String mobilenumber,
                           String email, final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        // mobilenumber comes before email, the same order as this method's parameters and the
        // order profileOtp binds them.
        Call<ProfileOtpResponse> call = apiInterface.profileOtp(mobilenumber, email);
        call.enqueue(new Callback<ProfileOtpResponse>() {
            @Override
            public void onResponse(Call<ProfileOtpResponse> call, Response<ProfileOtpResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<ProfileOtpResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * A one-argument form of ProfileOTP that sends only the mobile number to
     * ApiInterface.ProfileOTPNew. The reply is parsed into the same ProfileOtpResponse type, so a
     * caller can handle both with one listener.
     */
    public void ProfileOTPNew(final Context mContext, String mobilenumber, final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<ProfileOtpResponse> call = apiInterface.ProfileOTPNew(mobilenumber);
        call.enqueue(new Callback<ProfileOtpResponse>() {
            @Override
            public void onResponse(Call<ProfileOtpResponse> call, Response<ProfileOtpResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<ProfileOtpResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * All three password strings go to the server as given. Nothing here checks that newpwd equals
     * confirmpwd, so a mismatch can only surface as a non-200 body status with its message.
     */
    public void getChangePassword(final Context mContext, String oldpwd, String newpwd,
                                  String confirmpwd, final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        // Order matters because changePassword binds by position: old, then new, then
        // confirmation. Swapping the last two would still compile, since all are strings.
        Call<ChangePasswordResponse> call = apiInterface.changePassword(oldpwd, newpwd, confirmpwd);
        call.enqueue(new Callback<ChangePasswordResponse>() {
            @Override
            public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Posts a contact message with name, email, phone, subject and message. They are forwarded in
     * that order to contactus, matching this method's parameters.
     */
    public void Contactus(final Context mContext, String name, String email,String phone,
                          String subject, String message, final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<ContactUsetailsResponse> call = apiInterface.contactus(name,email, phone, subject,message);
        call.enqueue(new Callback<ContactUsetailsResponse>() {
            @Override
            public void onResponse(Call<ContactUsetailsResponse> call, Response<ContactUsetailsResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<ContactUsetailsResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Uploads a new profile picture as a multipart request.
     */
    public void updateProfileImage(final Context mContext, File profileImage,final  Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        // Starts as null so that a missing file still produces a call; the null part is then
        // handed to updateProfileImage as is.
        MultipartBody.Part image = null;
        if (profileImage != null) {
            // The part is labelled image/jpg whatever the file's real format. OkHttp reads the
            // file from disk only when the request is written, which happens after enqueue, so the
            // file must still exist at that point.
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), profileImage);
            // The server receives the form field name profile_image and the file's own name from
            // getName(). Renaming the field changes which part name the request carries.
            image = MultipartBody.Part.createFormData("profile_image", profileImage.getName(), requestFile);
        }

        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<UpdatedProfileImageApiResponse> call = apiInterface.updateProfileImage(image);
        call.enqueue(new Callback<UpdatedProfileImageApiResponse>() {
            @Override
            public void onResponse(Call<UpdatedProfileImageApiResponse> call, Response<UpdatedProfileImageApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<UpdatedProfileImageApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }

    /**
     * Logs in using email and password plus device details. The login result goes to the listener
     * unchanged, and nothing is shown on success.
     */
    public void login(final Context mContext, String emailAddress, String password,
                      String deviceType, String deviceToken, String loginType, String socialToken, final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }

        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        // Arguments go in the order email, password, deviceType, deviceToken, loginType,
        // socialToken. That matches this method's parameters and the positional binding of
        // ApiInterface.login.
        Call<LoginApiResponseModel> call = apiInterface.login(emailAddress, password, deviceType,deviceToken,loginType,socialToken);
        call.enqueue(new Callback<LoginApiResponseModel>() {
            @Override
            public void onResponse(Call<LoginApiResponseModel> call, Response<LoginApiResponseModel> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    // A wrong password typically comes back as HTTP 2xx with a non-200 body
                    // status, so it lands in the else branch and shows the server's text.
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<LoginApiResponseModel> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
   
    /**
     * Fetches one order by the orderid string. The id is not checked here; a bad id can come back
     * as a non-200 body status.
     */
    public void getOrderDetails(final Context mContext, String orderid, final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<OrderDetailApiResponse> call = apiInterface.getOrderDetails(orderid);
        call.enqueue(new Callback<OrderDetailApiResponse>() {
            @Override
            public void onResponse(Call<OrderDetailApiResponse> call, Response<OrderDetailApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<OrderDetailApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Sends a single mobile number to addMobileno and parses the reply as AddMobileNoApiResponse.
     */
    public void  adddMobileNumber(final Context mContext, String mobilenumber, final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<AddMobileNoApiResponse> call = apiInterface.addMobileno(mobilenumber);
        call.enqueue(new Callback<AddMobileNoApiResponse>() {
            @Override
            public void onResponse(Call<AddMobileNoApiResponse> call, Response<AddMobileNoApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        // Only the parsed response is handed on; any follow-up step the server
                        // expects is up to the listener.
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<AddMobileNoApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }

    /**
     * Unlike most methods here, it never shows the progress dialog, yet it dismisses the dialog
     * from CustomProgressDialog.getInstance() once a reply arrives. A caller that wants a spinner
     * must show it before calling.
     */
    public void getBranchList(final Context mContext, String latitude,String longitude,String sortBy,String filterBy,String cuisines,final Listener listener) {

        // The arguments are passed in this order (latitude, longitude, sortBy, filterBy,
        // cuisines) because ApiInterface.getBranchList binds them by position. Reordering them
        // here would send each value under a different parameter name.
        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<BranchListApiResponse> call = apiInterface.getBranchList(latitude, longitude,sortBy,filterBy,cuisines);
        call.enqueue(new Callback<BranchListApiResponse>() {
            @Override
            public void onResponse(Call<BranchListApiResponse> call, Response<BranchListApiResponse> response) {

                if (response.isSuccessful()) {
                    // equals is called on getStatus(), so the status is a reference type here and
                    // 200 is boxed before the comparison. The other methods compare the same field
                    // with ==.
                    if (response.body().getStatus().equals(200)) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
                // Here the dismiss comes last, after the listener has returned. If onSuccess or
                // onFailure throws, this line is skipped and the dialog stays up.
                CustomProgressDialog.getInstance().dismiss();
            }

            @Override
            public void onFailure(Call<BranchListApiResponse> call, Throwable t) {
                // On a transport failure the dismiss comes first, as in the other methods, so this
                // path hides the dialog before the generic error appears.
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }

    /**
     * Shows no dialog itself but dismisses one on either outcome. The arguments go in the order
     * branchid, lat, lon, the same order getBranchInfo uses.
     */
    public void getBranchView(final Context mContext, String branchid, String lat,String lon,final Listener listener) {


        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<BranchViewApiResponse> call = apiInterface. getBranchView(branchid,lat,lon);
        call.enqueue(new Callback<BranchViewApiResponse>() {
            @Override
            public void onResponse(Call<BranchViewApiResponse> call, Response<BranchViewApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    // The status test is the same as elsewhere: HTTP 2xx is required first, then
                    // body status 200.
                    if (response.body().getStatus()==200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<BranchViewApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Takes the same three strings as getBranchView but calls a different endpoint and parses
     * BranchInfoApiResponse. The coordinates are strings, so formatting them is the caller's job.
     */
    public void getBranchInfo(final Context mContext, String branchid, String lat, String lon, final Listener listener) {


        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<BranchInfoApiResponse> call = apiInterface.getBranchInfo(branchid,lat,lon);
        call.enqueue(new Callback<BranchInfoApiResponse>() {
            @Override
            public void onResponse(Call<BranchInfoApiResponse> call, Response<BranchInfoApiResponse> response) {
                // Like getBranchView, this hides a dialog it never showed. The caller decides
                // whether one is visible.
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<BranchInfoApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Fetches ratings for one branch id and shows the dialog while waiting, unlike getBranchView
     * and getBranchInfo.
     */
    public void getBranchRating(final Context mContext, String branchid, final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<RatingListApiResponse> call = apiInterface.getBranchRating(branchid);
        call.enqueue(new Callback<RatingListApiResponse>() {
            @Override
            public void onResponse(Call<RatingListApiResponse> call, Response<RatingListApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<RatingListApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Lists the user's saved addresses; no argument is passed from here.
     */
    public void userAddressList(final Context mContext, final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<AddressListApiResponse> call = apiInterface.userAddressList();
        call.enqueue(new Callback<AddressListApiResponse>() {
            @Override
            public void onResponse(Call<AddressListApiResponse> call, Response<AddressListApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        // The AddressListApiResponse goes to the listener unchanged. An empty list
                        // with body status 200 still counts as success.
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<AddressListApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Fetches the address types with no arguments. The result feeds the addressType string that
     * createAddress and updateAddress send.
     */
    public void userAddressType(final Context mContext, final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<AddressTypeApiResponse> call = apiInterface.userAddressType();
        call.enqueue(new Callback<AddressTypeApiResponse>() {
            @Override
            public void onResponse(Call<AddressTypeApiResponse> call, Response<AddressTypeApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<AddressTypeApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Fetches the city list with no arguments, through ApiInterface.cityList.
     */
    public void userCityList(final Context mContext, final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<CityApiResponse> call = apiInterface.cityList();
        call.enqueue(new Callback<CityApiResponse>() {
            @Override
            public void onResponse(Call<CityApiResponse> call, Response<CityApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<CityApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * The only list call in this group that takes an argument: cityId is passed unchanged to
     * areaList.
     */
    public void userAreaList(final Context mContext, String cityId, final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<AreaApiResponse> call = apiInterface.areaList(cityId);
        call.enqueue(new Callback<AreaApiResponse>() {
            @Override
            public void onResponse(Call<AreaApiResponse> call, Response<AreaApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<AreaApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Shows no dialog but dismisses one when the reply arrives, like getBranchList. Fetches the
     * filter data with no arguments.
     */
    public void filter(final Context mContext, final Listener listener) {

        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<FilterApiResponse> call = apiInterface.filters();
        call.enqueue(new Callback<FilterApiResponse>() {
            @Override
            public void onResponse(Call<FilterApiResponse> call, Response<FilterApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<FilterApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Asks for delivery dates for one branch. branchId is forwarded unchanged to getDeliveryDate.
     */
    public void getDeliveryDate(final Context mContext, final String branchId,final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<DeliveryDateApiResponse> call = apiInterface.getDeliveryDate(branchId);
        call.enqueue(new Callback<DeliveryDateApiResponse>() {
            @Override
            public void onResponse(Call<DeliveryDateApiResponse> call, Response<DeliveryDateApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<DeliveryDateApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Marks one item through callFavourite. Nothing here tracks whether the item is already
     * marked; a repeated call is left to the server, whose answer comes back through the usual
     * status check.
     */
    public void callFavourite(final Context mContext, final String itemId,final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<AddFavouriteResponse> call = apiInterface.callFavourite(itemId);
        call.enqueue(new Callback<AddFavouriteResponse>() {
            @Override
            public void onResponse(Call<AddFavouriteResponse> call, Response<AddFavouriteResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<AddFavouriteResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * rating and review are sent as strings with no range or length check here, in the order
     * branch_id, rating, review that addRating binds by position.
     */
    public void addRating(final Context mContext, final String branch_id, String rating,String review,
                          final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<AddRatingResponse> call = apiInterface.addRating(branch_id,rating,review);
        call.enqueue(new Callback<AddRatingResponse>() {
            @Override
            public void onResponse(Call<AddRatingResponse> call, Response<AddRatingResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<AddRatingResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Sends a notification id with a readed flag, both as strings in that order. The flag's
     * accepted values are whatever the server takes; this method passes it through.
     */
    public void readedNotification(final Context mContext, final String notification_id, String readed,
                          final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<ReadNotificationResponse> call = apiInterface.readNotification(notification_id,readed);
        call.enqueue(new Callback<ReadNotificationResponse>() {
            @Override
            public void onResponse(Call<ReadNotificationResponse> call, Response<ReadNotificationResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<ReadNotificationResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * The branch id, delivery date and time slot type are sent in this order, matching
     * ApiInterface.getDeliveryTime.
     */
    public void getDeliveryTime(final Context mContext, final String branch_id,String deliveryDate,String timeslotType,
                          final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<DeliveryTimeApiResponse> call = apiInterface.getDeliveryTime(branch_id,deliveryDate,timeslotType);
        call.enqueue(new Callback<DeliveryTimeApiResponse>() {
            @Override
            public void onResponse(Call<DeliveryTimeApiResponse> call, Response<DeliveryTimeApiResponse> response) {
                // Time slots come back only for a body status of 200. A date the branch does not
                // serve arrives as another status, and the server's message is then shown.
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<DeliveryTimeApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * The counterpart of callFavourite. It goes to unFavourite with the same single itemId and
     * parses UnFavouriteResponse.
     */
    public void unFavourite(final Context mContext, final String itemId,final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<UnFavouriteResponse> call = apiInterface.unFavourite(itemId);
        call.enqueue(new Callback<UnFavouriteResponse>() {
            @Override
            public void onResponse(Call<UnFavouriteResponse> call, Response<UnFavouriteResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<UnFavouriteResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Deletes one saved address by id. The listener gets the parsed reply; removing the address
     * from any list on screen is up to the caller.
     */
    public void deleteAddress(final Context mContext, final String addressId,final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<DeleteAddressApiResponse> call = apiInterface.deleteAddress(addressId);
        call.enqueue(new Callback<DeleteAddressApiResponse>() {
            @Override
            public void onResponse(Call<DeleteAddressApiResponse> call, Response<DeleteAddressApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<DeleteAddressApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Creates a saved address from nine string fields. cityId and areaId are ids, as opposed to
     * names, and latitude and longitude are strings formatted by the caller.
     */
    public void createAddress(final Context mContext, String addressType,String address1,
                              String address2,String company,String landmark,String latitude,
                              String longitude,String cityId,String areaId,final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        // The nine values go out in parameter order, and the interface binds by position. Swapping
        // latitude and longitude here, both strings, would compile cleanly but send each value
        // under the other's name.
        Call<AddAddressApiResponse> call = apiInterface.createAddress(addressType, address1,address2,
                company,landmark,latitude,longitude,cityId,areaId);
        call.enqueue(new Callback<AddAddressApiResponse>() {
            @Override
            public void onResponse(Call<AddAddressApiResponse> call, Response<AddAddressApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<AddAddressApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Edits a saved address. addressId leads, followed by the same nine fields, in the same order,
     * that createAddress sends.
     */
    public void updateAddress(final Context mContext, String addressId,String addressType,String address1,
                              String address2,String company,String landmark,String latitude,
                              String longitude,String cityId,String areaId,final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<UpdateAddress> call = apiInterface.updateAddress(addressId,addressType, address1,address2,
                company,landmark,latitude,longitude,cityId,areaId);
        call.enqueue(new Callback<UpdateAddress>() {
            @Override
            public void onResponse(Call<UpdateAddress> call, Response<UpdateAddress> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<UpdateAddress> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    public void orderCalculation(final Context mContext, String data,final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        // data becomes the raw request body with content type text/plain, not form fields. OkHttp
        // encodes it as UTF-8 because the media type names no charset.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), data);

        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        // The body is handed to orderCalculation as a single RequestBody, so how data is
        // structured is fixed entirely by the caller that built the string.
        Call<OrderCalculationApiResponse> call = apiInterface.orderCalculation(body);
        call.enqueue(new Callback<OrderCalculationApiResponse>() {
            @Override
            public void onResponse(Call<OrderCalculationApiResponse> call, Response<OrderCalculationApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<OrderCalculationApiResponse> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
    
    /**
     * Works like orderCalculation: a caller-built string is sent as a text/plain body, and the
     * reply is parsed as PlaceOrderApiResponse.
     */
    public void placeOrder(final Context mContext, String data,final Listener listener) {

        if (!CustomProgressDialog.getInstance().isShowing()) {
            CustomProgressDialog.getInstance().show(mContext);
        }
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), data);

        final ApiInterface apiInterface = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        Call<PlaceOrderApiResponse> call = apiInterface.placeOrder(body);
        call.enqueue(new Callback<PlaceOrderApiResponse>() {
            @Override
            public void onResponse(Call<PlaceOrderApiResponse> call, Response<PlaceOrderApiResponse> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    // An order counts as placed only for body status 200. Any other status shows
                    // the server's message, and the listener receives it through onFailure.
                    if (response.body().getStatus() == 200) {
                        listener.onSuccess(response.body());
                    } else {
                        MyApplication.displayKnownError(mContext, response.body().getMessage());
                        listener.onFailure(response.body().getMessage());
                    }
                } else {
                    listener.onFailure(response.message());
                    MyApplication.displayKnownError(mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<PlaceOrderApiResponse> call, Throwable t) {
                // If the connection drops after the request was sent, this path runs without
                // telling the listener. The caller cannot tell from here whether the server
                // received the order.
                CustomProgressDialog.getInstance().dismiss();
                t.printStackTrace();
                MyApplication.displayUnKnownError(mContext);
            }
        });
    }
}
