/*
 * Builds a fresh HomeActivity, opens Newsletter from the drawer, types an address and taps the
 * send icon. A valid address ends with a thank-you toast, one entry in the backend's subscriber
 * list and an emptied field. An address without "@" gets a validation toast and leaves the
 * backend's list empty.
 */
package com.qualedex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.qualedex.BackendTestBase;
import com.qualedex.R;
import com.qualedex.activity.HomeActivity;
import com.qualedex.util.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Drawer Newsletter subscribes a checked e-mail address at the backend. */
@RunWith(RobolectricTestRunner.class)
public class NewsletterTest extends BackendTestBase {

    private HomeActivity home;

    @Before
    public void openNewsletter() {
        // The tour status is set before the activity is built, so setup reads it.
        SessionManager.AppProperties.getInstance().setTourStatus("0");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.llMyNewsLetter).performClick();
        // Idling the main looper commits the fragment transaction, so the email field exists
        // before a test looks it up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void subscribe(String email) {
        ((EditText) home.findViewById(R.id.etemail)).setText(email);
        home.findViewById(R.id.iv_email).performClick();
    }

    @Test
    public void emailIsSubscribed() {
        subscribe("lena@example.com");
        // The toast follows the backend's reply, so the test polls for its text instead of
        // asserting at once.
        waitUntil(() -> "Thank you for subscribing to our newsletter".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(1, backend.newsletterSubscribers().size());
        assertTrue(backend.newsletterSubscribers().contains("lena@example.com"));
        // The field is cleared after a successful subscription.
        assertEquals("", ((EditText) home.findViewById(R.id.etemail)).getText().toString());
    }

    @Test
    public void invalidEmailIsRefused() {
        subscribe("lena.example.com");
        // Only an idle is needed here, since no backend reply is expected before the toast.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Please enter a valid Email Address", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.newsletterSubscribers().isEmpty());
    }
}
