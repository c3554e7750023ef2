/*
 * Walks the registration path. openSignup reaches SignupFragment through the sign-in screen's
 * signup link, and fill puts one fixed user with the MOBILE number into the form. register submits
 * the form and waits for the OTP dialog, and enter types a code into its pin field. Codes are read
 * with backend.lastOtp(MOBILE), so tests use whatever code was issued for that number. openSignup
 * must run first because it sets the activity field, and register sets otpDialog, which later
 * steps read.
 */
package com.qualedex.fragment;

import static com.qualedex.fragment.SigninScreens.idle;
import static com.qualedex.fragment.SigninScreens.openSigninAsGuest;
import static com.qualedex.fragment.SigninScreens.showsText;
import static com.qualedex.fragment.SigninScreens.shown;
import static com.qualedex.fragment.SigninScreens.signedInHeader;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.qualedex.BackendTestBase;
import com.qualedex.R;
import com.qualedex.activity.HomeActivity;
import com.qualedex.util.Constants;
import com.qualedex.util.CustomProgressDialog;
import com.qualedex.util.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** SigninFragment "New Account?" -> SignupFragment -> register -> OTP dialog -> signed in. */
@RunWith(RobolectricTestRunner.class)
public class SignupTest extends BackendTestBase {

    /**
     * Shared by fill and by every backend.lastOtp lookup, so changing it keeps the form and the
     * OTP lookups matched.
     */
    private static final String MOBILE = "55599887";

    private HomeActivity activity;
    private Dialog otpDialog;

    private SignupFragment openSignup() {
        activity = openSigninAsGuest();
        ((SigninFragment) shown(activity)).tvSignup.performClick();
        idle();
        return (SignupFragment) shown(activity);
    }

    private static void fill(SignupFragment signup, String password) {
        signup.etFirstName.setText("Huda");
        signup.etLastName.setText("Nasser");
        signup.etEmailId.setText("huda@example.com");
        signup.etMobileNumber.setText(MOBILE);
        signup.etPassword.setText(password);
    }

    /** Registers the filled form; returns the OTP dialog's pin entry. */
    private PinEntryEditText register(SignupFragment signup) {
        fill(signup, "newpass123");
        signup.btnSignup.performClick();
        // The OTP dialog must be up and the progress dialog gone before the latest dialog is taken
        // as the OTP dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !CustomProgressDialog.getInstance().isShowing());
        otpDialog = ShadowDialog.getLatestDialog();
        PinEntryEditText pin = otpDialog.findViewById(R.id.petOtp);
        assertNotNull(pin);
        return pin;
    }

    private static void enter(PinEntryEditText pin, String code) {
        // The whole code is set at once. idle lets queued main-thread work run, and the wait holds
        // the checks until the progress dialog is gone.
        pin.setText(code);
        idle();
        waitUntil(() -> !CustomProgressDialog.getInstance().isShowing());
    }

    @Test
    public void otpFromTheBackendVerifiesTheAccountAndSignsIn() {
        PinEntryEditText pin = register(openSignup());

        enter(pin, backend.lastOtp(MOBILE));

        assertEquals("Huda Nasser", signedInHeader(activity));
        assertEquals("huda@example.com", SessionManager.UserFoodi.getInstance().getUser_email());
        assertEquals(MOBILE, SessionManager.UserFoodi.getInstance().getUser_mobile_number());
    }

    @Test
    public void wrongOtpIsRefusedAndTheDialogStays() {
        PinEntryEditText pin = register(openSignup());
        String code = backend.lastOtp(MOBILE);
        // Picks a code that surely differs from the issued one: if the backend issued 0000, 1111
        // is used, otherwise 0000.
        String wrong = code.equals("0000") ? "1111" : "0000";

        enter(pin, wrong);

        assertTrue(otpDialog.isShowing());
        assertEquals("", pin.getText().toString());
        assertFalse(activity.isFinishing());
        assertEquals("", SessionManager.UserFoodi.getInstance().getUserKey());
    }

    @Test
    public void resendGivesANewCodeAndTheOldOneNoLongerCounts() {
        PinEntryEditText pin = register(openSignup());
        String first = backend.lastOtp(MOBILE);

        otpDialog.findViewById(R.id.llResendOTP).performClick();
        waitUntil(() -> !CustomProgressDialog.getInstance().isShowing());
        String second = backend.lastOtp(MOBILE);
        assertNotEquals(first, second);

        // The same pin field is reused because the dialog stays open. The replaced first code must
        // be rejected before the second one signs in.
        enter(pin, first);
        assertFalse(activity.isFinishing());

        enter(pin, second);
        assertEquals("Huda Nasser", signedInHeader(activity));
    }

    @Test
    public void weakPasswordIsStoppedBeforeRegistering() {
        SignupFragment signup = openSignup();
        // "password" is the only weak value here; the rest of the form is valid, so only the
        // password check can stop it.
        fill(signup, "password");

        signup.btnSignup.performClick();

        assertTrue(showsText(activity, Constants.ValidPassword));
        assertFalse(CustomProgressDialog.getInstance().isShowing());
        // A null last OTP shows no code was issued for MOBILE, so registration never reached the
        // backend.
        assertEquals(null, backend.lastOtp(MOBILE));
    }
}
