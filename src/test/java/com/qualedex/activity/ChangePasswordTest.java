/*
 * Opens Change Password from My Profile and takes the UpdatePasswordActivity started by the tap.
 * Both tests go through submit(), which fills the current, new and confirm fields and taps the
 * update row. Success is proven against the backend: the new password signs in and the old one no
 * longer does. Refusal is proven by the message in the view tree, no progress dialog, no new
 * toast, the screen still open and the old password still working.
 */
package com.qualedex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qualedex.BackendTestBase;
import com.qualedex.R;
import com.qualedex.fragment.MyProfileFragment;
import com.qualedex.fragment.ProfileScreens;
import com.qualedex.util.Constants;
import com.qualedex.util.CustomProgressDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My Profile's Change Password -> UpdatePasswordActivity -> the backend. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest extends BackendTestBase {

    /**
     * The screen under test, set before each test.
     */
    private UpdatePasswordActivity screen;

    @Before
    public void openChangePassword() {
        assertTrue(signIn(RuntimeEnvironment.getApplication(), "sara@example.com", "secret123"));
        HomeActivity home = ProfileScreens.home().get();
        MyProfileFragment profile = ProfileScreens.openProfile(home);
        profile.requireView().findViewById(R.id.tvChangepassword).performClick();
        screen = started(home, UpdatePasswordActivity.class).get();
    }

    private void submit(String current, String fresh, String confirm) {
        ((EditText) screen.findViewById(R.id.edtCurrentpasswordvalue)).setText(current);
        ((EditText) screen.findViewById(R.id.edtNewpasswordvalue)).setText(fresh);
        ((EditText) screen.findViewById(R.id.edtConfirmpasswordvalue)).setText(confirm);
        // Tapping this row starts validation and, if it passes, the request.
        screen.findViewById(R.id.rlyUpdatePassword).performClick();
    }

    @Test
    public void changedPasswordSignsInAndTheOldOneNoLonger() {
        submit("secret123", "newpass456", "newpass456");

        // The screen finishes only after the change is accepted, so sign-in is tried after that.
        waitUntil(screen::isFinishing);
        assertTrue(signIn(RuntimeEnvironment.getApplication(), "sara@example.com", "newpass456"));
        assertFalse(signIn(RuntimeEnvironment.getApplication(), "sara@example.com", "secret123"));
    }

    @Test
    public void mismatchedNewAndConfirmAreRefusedWithoutACall() {
        // The toast count is kept so the test can show that no toast follows.
        int toasts = ShadowToast.shownToastCount();
        submit("secret123", "newpass456", "newpass457");
        // Runs posted main-thread work before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shows(screen.getWindow().getDecorView(), Constants.PasswordDidntMatch));
        assertFalse(CustomProgressDialog.getInstance().isShowing());
        assertFalse(screen.isFinishing());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertTrue(signIn(RuntimeEnvironment.getApplication(), "sara@example.com", "secret123"));
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the string exactly. It
     * recurses into each ViewGroup child and returns false when nothing matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
