// Stand-in for the Facebook SDK (com.facebook.login.widget): the login button. A click starts a
// login for a result from the fragment holding the button (or else its activity); the callback
// registered here answers when that result reaches the CallbackManager.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.List;

public class LoginButton extends Button {

    private List<String> readPermissions = new ArrayList<>();

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setReadPermissions(List<String> permissions) {
        readPermissions = permissions;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        LoginManager.getInstance().registerCallback(callbackManager, callback);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        Fragment fragment = null;
        try {
            fragment = FragmentManager.findFragment(this);
        } catch (IllegalStateException notInFragment) {
            // the button sits directly in an activity
        }
        if (fragment != null) {
            LoginManager.getInstance().logIn(fragment, readPermissions);
        } else {
            LoginManager.getInstance().logIn(activity(), readPermissions);
        }
        return true;
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
