/*
 * Drives the e-mail sign-in form under Robolectric. Each test opens the sign-in screen, fills and
 * submits it through signIn, then checks the header, the SessionManager.UserFoodi singleton and
 * the activity. The right password must leave a user key and a non-empty access token. A wrong
 * password or a blank e-mail must leave the key empty and the sign-in screen showing.
 */
package com.qualedex.fragment;

import static com.qualedex.fragment.SigninScreens.openSigninAsGuest;
import static com.qualedex.fragment.SigninScreens.showsText;
import static com.qualedex.fragment.SigninScreens.shown;
import static com.qualedex.fragment.SigninScreens.signedInHeader;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qualedex.BackendTestBase;
import com.qualedex.activity.HomeActivity;
import com.qualedex.util.CustomProgressDialog;
import com.qualedex.util.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A guest signs in with e-mail and password on SigninFragment. */
@RunWith(RobolectricTestRunner.class)
public class SigninTest extends BackendTestBase {

    /**
     * Text is set straight on the fragment's views before the click, so the click handler sees
     * both values.
     */
    private static void signIn(SigninFragment signin, String email, String password) {
        signin.etEmailId.setText(email);
        signin.etPassword.setText(password);
        signin.btnSignin.performClick();
    }

    @Test
    public void rightPasswordSignsInAndTheHeaderShowsTheUser() {
        HomeActivity activity = openSigninAsGuest();

        signIn((SigninFragment) shown(activity), "sara@example.com", "secret123");

        assertEquals("Sara Ahmed", signedInHeader(activity));
        assertEquals("usr1", SessionManager.UserFoodi.getInstance().getUserKey());
        // A signed-in session needs both the user key and a non-empty access token; checking the
        // header alone would not show the token was stored.
        assertFalse(SessionManager.UserFoodi.getInstance().getAccess_token().isEmpty());
    }

    @Test
    public void wrongPasswordStaysSignedOut() {
        HomeActivity activity = openSigninAsGuest();

        signIn((SigninFragment) shown(activity), "sara@example.com", "secret124");
        // The checks below must run only once the progress dialog is gone, not while it is still
        // showing.
        waitUntil(() -> !CustomProgressDialog.getInstance().isShowing());

        assertFalse(activity.isFinishing());
        assertTrue(shown(activity) instanceof SigninFragment);
        assertEquals("", SessionManager.UserFoodi.getInstance().getUserKey());
    }

    @Test
    public void emptyEmailShowsTheFieldsMessageAndCallsNothing() {
        HomeActivity activity = openSigninAsGuest();

        // Two spaces must count as an empty e-mail. The progress dialog must stay hidden, so the
        // form is stopped at validation.
        signIn((SigninFragment) shown(activity), "  ", "secret123");

        assertTrue(showsText(activity, "Email cannot be empty"));
        assertFalse(CustomProgressDialog.getInstance().isShowing());
        assertFalse(activity.isFinishing());
        assertEquals("", SessionManager.UserFoodi.getInstance().getUserKey());
    }
}
