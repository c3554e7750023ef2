/*
 * Runs SigninFragment's forgot-password flow as a guest against the fake backend.
 * openForgotPassword reaches ForgotPasswordFragment. submit sends an email and returns once the
 * progress dialog is hidden. A known email leads back to sign-in, where the password the backend
 * recorded for it signs in; an unknown email keeps the screen and gets nothing recorded.
 */
package com.qualedex.fragment;

import static com.qualedex.fragment.SigninScreens.idle;
import static com.qualedex.fragment.SigninScreens.openSigninAsGuest;
import static com.qualedex.fragment.SigninScreens.shown;
import static com.qualedex.fragment.SigninScreens.signedInHeader;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.qualedex.BackendTestBase;
import com.qualedex.R;
import com.qualedex.activity.HomeActivity;
import com.qualedex.util.CustomProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SigninFragment's "Forgot Password?" -> ForgotPasswordFragment -> getForgotPassword. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest extends BackendTestBase {

    private HomeActivity openForgotPassword() {
        HomeActivity activity = openSigninAsGuest();
        ((SigninFragment) shown(activity)).tvForgotpassword.performClick();
        // Completes the fragment change, so shown() returns the new fragment.
        idle();
        assertEquals(ForgotPasswordFragment.class, shown(activity).getClass());
        return activity;
    }

    private static void submit(HomeActivity activity, String email) {
        ((EditText) activity.findViewById(R.id.etEmailId)).setText(email);
        activity.findViewById(R.id.btnSubmit).performClick();
        // The request counts as finished once the progress dialog is no longer showing.
        waitUntil(() -> !CustomProgressDialog.getInstance().isShowing());
    }

    @Test
    public void knownEmailGetsANewPasswordThatSignsIn() {
        HomeActivity activity = openForgotPassword();

        submit(activity, "omar@example.com");

        // Success returns to the sign-in screen.
        assertEquals(SigninFragment.class, shown(activity).getClass());
        SigninFragment signin = (SigninFragment) shown(activity);
        signin.etEmailId.setText("omar@example.com");
        // The backend's last recorded value for this email is used as the new password.
        signin.etPassword.setText(backend.lastOtp("omar@example.com"));
        signin.btnSignin.performClick();
        assertEquals("Omar Khalid", signedInHeader(activity));
    }

    @Test
    public void unknownEmailIsRefusedAndStaysOnTheScreen() {
        HomeActivity activity = openForgotPassword();

        submit(activity, "nobody@example.com");

        assertEquals(ForgotPasswordFragment.class, shown(activity).getClass());
        // Null shows the backend sent nothing to the unknown email.
        assertNull(backend.lastOtp("nobody@example.com"));
    }
}
