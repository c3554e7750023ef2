/*
 * Builds the Retrofit instance the app uses for its API calls, and rebuilds it on every
 * getInstance call so that the current app mode and access token are picked up. config picks the
 * base URL and the env marker from the app mode. It then asks getRequestHeader for an OkHttp
 * client whose interceptors add auth and device headers, stop a request when the device is
 * offline, and on a 418 answer log the user out and return to HomeActivity. Callers read the
 * result through getApiBuilder after getInstance.
 */
package com.qualedex.api;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;
import com.qualedex.activity.HomeActivity;
import com.qualedex.application.MyApplication;
import com.qualedex.realm_db.RealmLibrary;
import com.qualedex.util.Constants;
import com.qualedex.util.ConstantsInternal;
import com.qualedex.util.CustomProgressDialog;
import com.qualedex.util.SessionManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiConfiguration {

    /**
     * Created when the class loads, so the instance exists before the first getInstance call.
     */
    private static ApiConfiguration ourInstance = new ApiConfiguration();
    Retrofit mRetrofit;
    /**
     * Decides whether the env query parameter is appended: config sets it to the empty literal in
     * Prod mode and to a non-empty value in Dev mode. In any other mode it keeps its last value,
     * starting from the non-empty initial one.
     */
    public String ProdOrDev = "?env";

    /**
     * Every call runs config again, which replaces mRetrofit with one built from the app mode and
     * access token read at that moment. Retrofit objects fetched earlier keep their old client and
     * token.
     */
    public static ApiConfiguration getInstance() {
        if (ourInstance == null) {
            synchronized (ApiConfiguration.class) {
                if (ourInstance == null)
                    ourInstance = new ApiConfiguration();
            }
        }
        ourInstance.config();
        return ourInstance;
    }

    /**
     * Sets ProdOrDev before calling getRequestHeader, because the client built there reads that
     * field to decide whether to add the env interceptor.
     */
    private void config() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Prod is the default, so a mode that is neither Dev nor Prod still uses the production
        // host. VERSION ends in a slash, as Retrofit requires of a base URL, so the result is the
        // base host followed by api/v1/.
        String baseurl = Urls.BASE_URL_PROD + Urls.VERSION;
        if (SessionManager.AppProperties.getInstance().getAppMode() == ConstantsInternal.AppMode.Dev) {


            baseurl = Urls.BASE_URL_DEV + Urls.VERSION;
            ProdOrDev = "?env";

        } else if (SessionManager.AppProperties.getInstance().getAppMode() == ConstantsInternal.AppMode.Prod) {

            baseurl = Urls.BASE_URL_PROD + Urls.VERSION;
            ProdOrDev = "";

        }

        // The access token is read once here and captured by the client's interceptor, so a later
        // token change takes effect only after the next getInstance call.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseurl)
                .client(getRequestHeader(SessionManager.UserFoodi.getInstance().getAccess_token()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                // Answers reach the callbacks on the main thread, as Retrofit does by default only
                // when it recognises a device's VM.
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        new Handler(Looper.getMainLooper()).post(command);
                    }
                })
                .build();
    }

    private OkHttpClient getRequestHeader(final String token) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // HEADERS level logs request and response lines and headers but not bodies. The
        // Authorization value is redacted so the bearer token stays out of logs.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        httpLoggingInterceptor.redactHeader("Authorization");

        // OkHttp runs application interceptors in the order they were added. This header
        // interceptor therefore runs first, and its proceed call passes into the env interceptor,
        // when present, and then to the logging network interceptor, which sees the final headers
        // and URL.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(httpLoggingInterceptor)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        okhttp3.Request request = chain.request().newBuilder()
                                .addHeader("Authorization", "Bearer " + token)
                                .addHeader("user-device-type", ConstantsInternal.DeviceTypeId)
                                .addHeader("user-device-id", SessionManager.AppProperties.getInstance().getDeviceToken())
                                .addHeader("Accept-Language", SessionManager.AppProperties.getInstance().getLanguageCode())
                                .build();//place data in headers
                        // The connectivity check runs before proceed, so nothing is sent while
                        // offline. The thrown IOException reaches the call's failure path, and any
                        // open progress dialog is closed first.
                        if (!CheckInternetConnection()) {
                            CustomProgressDialog.getInstance().dismiss();
                            throw new NoConnectivityException();

                        } else {
                            Response response = chain.proceed(request);
                            // A 418 status is handled as an ended session: the dialog closes, the
                            // order flag resets, the session, the Realm cart and the Facebook
                            // login are cleared, and HomeActivity starts. The response is still
                            // returned to the caller afterwards.
                            if (response.code() == 418) {
                                CustomProgressDialog.getInstance().dismiss();
                                ConstantsInternal.isorderConfirm = false;
                                SessionManager.getInstance().Logout();
                                RealmLibrary.getInstance().clearCart();
                                LoginManager.getInstance().logOut();
                                Intent intent = new Intent(MyApplication.context, HomeActivity.class);
                                // NEW_TASK is required when starting from the Application
                                // context; CLEAR_TOP removes any activities sitting above an
                                // existing HomeActivity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                MyApplication.context.startActivity(intent);

                            }
                            return response;
                        }


                    }
                }).readTimeout(60, TimeUnit.SECONDS).
                        connectTimeout(60, TimeUnit.SECONDS);
        // ProdOrDev holds the empty literal only after config has run in Prod mode, so outside
        // Prod every request also carries env=dev.
        if (ProdOrDev != "") {
            //^ just to figure out to append query or not


            //we can append any things we want do it here.... like query parameters
            httpClient.interceptors().add(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request originalRequest = chain.request();
                    HttpUrl originalHttpUrl = originalRequest.url();

                    // addQueryParameter appends rather than replaces, so a URL whose query is id=5
                    // becomes id=5&env=dev.
                    HttpUrl url = originalHttpUrl.newBuilder().addQueryParameter("env", "dev").build();

                    Request newRequest = originalRequest.newBuilder().url(url).build();
                    // Runs the same offline check and 418 handling as the header interceptor, this
                    // time on the rewritten request.
                    if (!CheckInternetConnection()) {
                        CustomProgressDialog.getInstance().dismiss();
                        throw new NoConnectivityException();

                    } else {
                        Response response = chain.proceed(newRequest);
                        if (response.code() == 418) {
                            CustomProgressDialog.getInstance().dismiss();
                            ConstantsInternal.isorderConfirm = false;
                            SessionManager.getInstance().Logout();
                            RealmLibrary.getInstance().clearCart();
                            LoginManager.getInstance().logOut();
                            Intent intent = new Intent(MyApplication.context, HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            MyApplication.context.startActivity(intent);

                        }
                        return response;
                    }
                }
            });
        }

        return httpClient.build();

    }

    /**
     * Returns the Retrofit built by the most recent config call.
     */
    public Retrofit getApiBuilder() {
        return mRetrofit;
    }


    /**
     * Reports only whether an active network is connected, not whether the server can be reached.
     * When there is no active network, getActiveNetworkInfo returns null and this method returns
     * false.
     */
    public boolean CheckInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();


    }


    //capture internetavailability connection on httpclient builder
    public class NoConnectivityException extends IOException {
        /**
         * Extending IOException lets OkHttp and Retrofit deliver this exception to the call's
         * failure callback like any network error. The message is always the app's fixed
         * no-connection text.
         */
        @Override
        public String getMessage() {
            return Constants.NoInternetConnection;
        }
    }


}
