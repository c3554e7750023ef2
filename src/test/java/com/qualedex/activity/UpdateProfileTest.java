/*
 * Signs in as the seeded user, opens My Profile's edit screen and drives the mobile-number change
 * through the one-time-code dialog against the fake backend. The @Before step leaves HomeActivity
 * paused and stopped under UpdateProfileActivity. Each test later resumes it with
 * restart().start().resume() to see what the profile reloads. changeMobileWithCode is shared by
 * both tests: it submits the number, waits for the code dialog and types whatever its CodeFor
 * returns for the code the backend recorded.
 */
package com.qualedex.activity;

import static com.qualedex.fragment.ProfileScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.qualedex.BackendTestBase;
import com.qualedex.R;
import com.qualedex.fragment.MyProfileFragment;
import com.qualedex.fragment.ProfileScreens;
import com.qualedex.util.Constants;
import com.qualedex.util.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My Profile's edit icon -> UpdateProfileActivity; a new mobile number needs the OTP sent to it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateProfileTest extends BackendTestBase {

    /**
     * Kept as a controller rather than an activity, so the tests can bring HomeActivity back to
     * resumed after the edit screen closes.
     */
    private ActivityController<HomeActivity> home;
    private MyProfileFragment profile;
    private UpdateProfileActivity update;

    @Before
    public void openUpdateProfile() {
        assertTrue(signIn(RuntimeEnvironment.getApplication(), "sara@example.com", "secret123"));
        home = ProfileScreens.home();
        profile = ProfileScreens.openProfile(home.get());
        profile.requireView().findViewById(R.id.imgprofileedit).performClick();
        // Puts HomeActivity through pause and stop as if the edit screen covered it; the later
        // restart().start().resume() calls are a valid sequence only from this state.
        home.pause().stop();
        update = started(home.get(), UpdateProfileActivity.class).get();
        // The form starts with the signed-in user's stored number 55512345, the value the
        // refused-code test expects to survive.
        assertEquals("55512345", ((EditText) update.findViewById(R.id.edtmobilevalue)).getText().toString());
    }

    /** Types the new number, taps Update and waits for the OTP dialog; enters the code. */
    private void changeMobileWithCode(String mobile, CodeFor code) {
        ((EditText) update.findViewById(R.id.edtmobilevalue)).setText(mobile);
        update.findViewById(R.id.rlyUpdateprofile).performClick();
        // The Update tap goes to the backend before the dialog appears, so this polls; requiring
        // petOtp makes sure the latest dialog is the code dialog and not another one.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.petOtp) != null);
        Dialog otpDialog = ShadowDialog.getLatestDialog();
        // The fake backend records the code per number; null here means no code was sent to the
        // new number.
        String sent = backend.lastOtp(mobile);
        assertNotNull("no OTP sent to " + mobile, sent);
        ((PinEntryEditText) otpDialog.findViewById(R.id.petOtp)).setText(code.from(sent));
        // Runs work posted on the main thread by entering the code, so callers only have to wait
        // for its asynchronous results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Maps the code that was sent to the code that is typed, so one helper covers both the right
     * code and a wrong one.
     */
    interface CodeFor {
        String from(String sent);
    }

    @Test
    public void newMobileWithItsOtpIsStoredAndShownInTheHeader() {
        changeMobileWithCode("55599999", sent -> sent);

        // A correct code ends the edit screen, which is what this wait detects.
        waitUntil(update::isFinishing);
        assertEquals("55599999", SessionManager.UserFoodi.getInstance().getUser_mobile_number());
        // Resumes HomeActivity from the stopped state set up in @Before, so the drawer header and
        // the profile refresh.
        home.restart().start().resume();
        assertEquals("55599999", ((TextView) home.get().findViewById(R.id.tvMobileNumber)).getText().toString());
        // the profile reloads from the backend on return: the number is stored there, the rest kept
        waitUntil(() -> text(profile, R.id.tvmobilevalue).equals("55599999"));
        // Only the number changed: first name and gender keep their seeded values.
        assertEquals("Sara", text(profile, R.id.tvfirstnamevalue));
        assertEquals(Constants.Female, text(profile, R.id.tvgendervalue));
    }

    @Test
    public void wrongOtpIsRefusedAndNothingChanges() {
        // Toasts are counted before the attempt, so the wait below passes only on a new toast, the
        // refusal.
        int toasts = ShadowToast.shownToastCount();
        // Always types something other than the code: a sent 1234 becomes 4321, and any other code
        // becomes 1234.
        changeMobileWithCode("55599999", sent -> sent.equals("1234") ? "4321" : "1234");

        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertFalse(update.isFinishing());
        assertEquals("55512345", SessionManager.UserFoodi.getInstance().getUser_mobile_number());
        update.finish();
        // the profile reloads from the backend on return: the old number is still stored there
        ((TextView) profile.requireView().findViewById(R.id.tvmobilevalue)).setText("");
        home.restart().start().resume();
        // The field was cleared just above, so this wait passes only once the reload has filled it
        // again, not on stale text.
        waitUntil(() -> text(profile, R.id.tvmobilevalue).equals("55512345"));
        assertEquals("55512345", ((TextView) home.get().findViewById(R.id.tvMobileNumber)).getText().toString());
    }
}
