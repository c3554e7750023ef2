// Stand-in for the Facebook SDK (com.facebook.login; its login needs the Facebook app or web
// login): a login service answering with the account a run has set here (setAccount) and as
// cancelled when none is set; the token grants the permissions the login asked for. A login is started for a result (request code LOGIN_REQUEST_CODE),
// and answered when that result reaches the CallbackManager; logOut forgets the signed-in token.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

public class LoginManager {

    public static final int LOGIN_REQUEST_CODE = 64206;
    private static final String ACTION_LOGIN = "com.facebook.login.LOGIN";

    private static final LoginManager INSTANCE = new LoginManager();
    private static volatile JSONObject account;

    private volatile Collection<String> askedPermissions = new ArrayList<>();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** The account the login service signs in with; a null id means none (logins are cancelled). */
    public static void setAccount(String id, String firstName, String lastName, String email) {
        if (id == null) {
            account = null;
            return;
        }
        try {
            account = new JSONObject().put("id", id).put("first_name", firstName)
                    .put("last_name", lastName).put("email", email);
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
    }

    public void logIn(Fragment fragment, Collection<String> permissions) {
        askedPermissions = new ArrayList<>(permissions);
        fragment.startActivityForResult(loginIntent(fragment.requireActivity()), LOGIN_REQUEST_CODE);
    }

    public void logIn(Activity activity, Collection<String> permissions) {
        askedPermissions = new ArrayList<>(permissions);
        activity.startActivityForResult(loginIntent(activity), LOGIN_REQUEST_CODE);
    }

    private static Intent loginIntent(Activity activity) {
        return new Intent(ACTION_LOGIN).setPackage(activity.getPackageName());
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, new CallbackManager.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                JSONObject signedIn = account;
                if (signedIn == null) {
                    callback.onCancel();
                    return true;
                }
                AccessToken token = new AccessToken(UUID.randomUUID().toString(), signedIn, askedPermissions);
                AccessToken.setCurrentAccessToken(token);
                callback.onSuccess(new LoginResult(token));
                return true;
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
