/*
 * Signs a user in at the test backend, starts HomeActivity as the launcher does and opens My
 * Profile through ProfileScreens. It then compares each shown field with what the backend holds
 * for that user. openProfile waits only for the first name, so every other field is expected to be
 * filled in the same update.
 */
package com.qualedex.fragment;

import static com.qualedex.fragment.ProfileScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qualedex.BackendTestBase;
import com.qualedex.R;
import com.qualedex.activity.HomeActivity;
import com.qualedex.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The drawer's My Profile shows the signed-in user as the backend holds it. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest extends BackendTestBase {

    @Test
    public void myProfileShowsTheSignedInUser() {
        // The sign-in uses the application context before any activity exists, so HomeActivity
        // starts with the session already in place.
        assertTrue(signIn(RuntimeEnvironment.getApplication(), "sara@example.com", "secret123"));
        HomeActivity home = ProfileScreens.home().get();

        MyProfileFragment profile = ProfileScreens.openProfile(home);

        assertEquals("Sara", text(profile, R.id.tvfirstnamevalue));
        assertEquals("Ahmed", text(profile, R.id.tvlastnamevalue));
        assertEquals("55512345", text(profile, R.id.tvmobilevalue));
        assertEquals("sara@example.com", text(profile, R.id.tvEmailvalue));
        // Gender is shown as the app's label constant, not as the raw backend value.
        assertEquals(Constants.Female, text(profile, R.id.tvgendervalue));
        assertEquals("12/04/1992", text(profile, R.id.tvdateofbirthvalue));
        assertEquals("Salmiya", text(profile, R.id.tvAreaValue));
        assertEquals("Hawalli", text(profile, R.id.tvCityValue));
        assertEquals(Constants.ChangePassword, text(profile, R.id.tvChangepassword));
    }
}
