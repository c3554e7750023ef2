/*
 * Checks Facebook and Google sign-in. Each test sets the account the login service answers with,
 * opens the sign-in screen as a guest and clicks the provider's button. It then feeds back the
 * result of the activity that button started. answerSignin returns RESULT_OK with an empty Intent,
 * because the login classes read the account set by setAccount, not the intent. forgetAccounts
 * clears those static accounts and the current Facebook token after each test, since they outlive
 * a test and would sign in the next one.
 */
package com.qualedex.fragment;

import static com.qualedex.fragment.SigninScreens.idle;
import static com.qualedex.fragment.SigninScreens.openSigninAsGuest;
import static com.qualedex.fragment.SigninScreens.shown;
import static com.qualedex.fragment.SigninScreens.signedInHeader;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.qualedex.BackendTestBase;
import com.qualedex.activity.HomeActivity;
import com.qualedex.util.SessionManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Facebook and Google sign-in on SigninFragment through the sign-in stand-ins -> socialregister. */
@RunWith(RobolectricTestRunner.class)
public class SocialSigninTest extends BackendTestBase {

    @After
    public void forgetAccounts() {
        LoginManager.setAccount(null, null, null, null);
        GoogleSignIn.setAccount(null, null, null);
        AccessToken.setCurrentAccessToken(null);
    }

    /** The sign-in service answers the request the button started. */
    private static void answerSignin(HomeActivity activity) {
        // The click must have started an activity for a result; the assert fails if the button
        // never started a login.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        idle();
    }

    @Test
    public void facebookAccountGetsANewAccountAndIsSignedIn() {
        LoginManager.setAccount("fb-4711", "Nora", "Saleh", "nora@example.com");
        HomeActivity activity = openSigninAsGuest();

        ((SigninFragment) shown(activity)).fbbutton.performClick();
        answerSignin(activity);

        assertEquals("Nora Saleh", signedInHeader(activity));
        assertEquals("nora@example.com", SessionManager.UserFoodi.getInstance().getUser_email());
    }

    @Test
    public void googleAccountIsLinkedToTheAccountWithItsEmail() {
        GoogleSignIn.setAccount("g-815", "Omar K", "omar@example.com");
        HomeActivity activity = openSigninAsGuest();

        ((SigninFragment) shown(activity)).gmailbutton.performClick();
        answerSignin(activity);

        // The header shows the stored account's name rather than the Google display name "Omar K",
        // because the e-mail matched existing account usr2.
        assertEquals("Omar Khalid", signedInHeader(activity));
        assertEquals("usr2", SessionManager.UserFoodi.getInstance().getUserKey());
    }
}
