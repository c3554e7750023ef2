/*
 * Opens Contact Us from HomeActivity's drawer, waits for the contact email loaded from the fake
 * backend, then fills in the form and submits it. The first test checks that each field arrives at
 * the backend under its own key and that a thank-you toast follows. The second leaves the subject
 * empty and checks that the form is refused before anything is stored.
 */
package com.qualedex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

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

import java.util.Map;

/** Drawer Contact Us shows the backend's contact details and sends a checked form. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest extends BackendTestBase {

    private HomeActivity home;

    @Before
    public void openContactUs() {
        SessionManager.AppProperties.getInstance().setTourStatus("0");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.llMyContactUs).performClick();
        // Runs the drawer click and the fragment change before the tests look up the form's views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void fill(int id, String text) {
        ((EditText) home.findViewById(id)).setText(text);
    }

    @Test
    public void messageIsStoredByBackend() {
        final TextView email = home.findViewById(R.id.tvContactEmail);
        // The email text arrives asynchronously, so this waits until it is non-empty.
        waitUntil(() -> email.getText().length() > 0);
        assertEquals("Email id: help@example.com", email.getText().toString());

        fill(R.id.etName, "Lena");
        fill(R.id.etEmail, "lena@example.com");
        fill(R.id.etMobile, "98765432");
        fill(R.id.etSubject, "Late order");
        fill(R.id.etMessage, "My order came an hour late.");
        home.findViewById(R.id.btnSubmit).performClick();
        // Polls the fake backend until it has stored the submitted message.
        waitUntil(() -> !backend.contactMessages().isEmpty());

        Map<String, String> stored = backend.contactMessages().get(0);
        // The Name field is sent as first_name.
        assertEquals("Lena", stored.get("first_name"));
        assertEquals("lena@example.com", stored.get("email"));
        assertEquals("98765432", stored.get("mobile_number"));
        assertEquals("Late order", stored.get("subject"));
        assertEquals("My order came an hour late.", stored.get("message"));
        // The toast can come after the backend stores the message, so it is awaited as well.
        waitUntil(() -> "Thank you, we will get back to you soon".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptySubjectIsRefused() {
        fill(R.id.etName, "Lena");
        fill(R.id.etEmail, "lena@example.com");
        fill(R.id.etMessage, "Hello");
        home.findViewById(R.id.btnSubmit).performClick();
        // Idles the main looper so the submit click's toast is shown before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Subject cannot be empty", ShadowToast.getTextOfLatestToast());
        // The backend stored nothing.
        assertTrue(backend.contactMessages().isEmpty());
    }
}
