/*
 * Opens a vendor from the list built by VendorScreen, turns its pager to the Ratings page and uses
 * the add-review button. A signed-in user's four-star review closes the dialog at once and shows a
 * thank-you snackbar. After that, reopening the vendor shows the review and a 4.0 average.
 * Submitting with no stars keeps the dialog open with a prompt, and a guest gets a sign-in
 * snackbar with no dialog at all. VendorScreen.freshState resets shared state before each test.
 */
package com.qualedex.fragment;

import static com.qualedex.VendorScreen.row;
import static com.qualedex.VendorScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qualedex.BackendTestBase;
import com.qualedex.R;
import com.qualedex.VendorScreen;
import com.qualedex.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A signed-in user rates a vendor from the Ratings tab's review dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RateVendorTest extends BackendTestBase {

    /**
     * Built once per test and reused when the vendor is reopened; JUnit 4 makes a new test
     * instance for each test, so it starts null every time.
     */
    private RecyclerView vendors;

    @Before
    public void fresh() {
        VendorScreen.freshState();
    }

    /** Sushi Wave (no ratings yet) opened from its row, on its Ratings tab. */
    private Activity ratingsOfSushiWave() {
        if (vendors == null) {
            vendors = VendorScreen.vendorList();
        }
        Activity activity = VendorScreen.tapRow(vendors, "Sushi Wave");
        ((ViewPager) activity.findViewById(R.id.menu_pager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void newRatingAppearsInTheList() throws Exception {
        assertTrue(signIn(RuntimeEnvironment.getApplication(), "sara@example.com", "secret123"));
        Activity activity = ratingsOfSushiWave();

        activity.findViewById(R.id.btnAddNewReview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The newest dialog after the click is taken to be the review dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rbRating)).setRating(4);
        ((EditText) dialog.findViewById(R.id.tvReviewDesc)).setText("Fresh rolls.");
        dialog.findViewById(R.id.btnSubmitReview).performClick();
        // The dialog closes on submit, before the backend's reply, which is awaited through the
        // snackbar.
        assertFalse(dialog.isShowing());
        waitUntil(() -> "Thank you for your review".equals(VendorScreen.snackbar(activity)));
        // Finishing the activity means the next opening builds a new one that loads the ratings
        // again.
        activity.finish();

        // the vendor opened again lists the new rating
        Activity again = ratingsOfSushiWave();
        RecyclerView list = again.findViewById(R.id.rvReviews);
        waitUntil(() -> list.getAdapter() != null);
        // Sushi Wave had no ratings, so the new review must be the only one.
        assertEquals(1, list.getAdapter().getItemCount());
        View review = row(list, 0);
        assertEquals("Sara", text(review, R.id.tvratingname));
        assertEquals("Fresh rolls.", text(review, R.id.tvDescription));
        assertEquals(4f, ((RatingBar) review.findViewById(R.id.rbRatinglist)).getRating(), 0f);
        // With a single rating of 4 the average is 4.0.
        assertEquals("4.0", VendorScreen.text(again, R.id.tvAvgRating));
    }

    @Test
    public void noStarsIsRefusedAndTheDialogStays() throws Exception {
        assertTrue(signIn(RuntimeEnvironment.getApplication(), "sara@example.com", "secret123"));
        Activity activity = ratingsOfSushiWave();

        activity.findViewById(R.id.btnAddNewReview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnSubmitReview).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With no stars set, submit must leave the dialog open.
        assertTrue(dialog.isShowing());
        assertEquals(Constants.add_your_rating, VendorScreen.snackbar(activity));
    }

    @Test
    public void guestIsAskedToSignIn() {
        Activity activity = ratingsOfSushiWave();
        // The latest dialog is noted before the click; if it is unchanged afterwards, the click
        // opened no dialog.
        Dialog before = ShadowDialog.getLatestDialog();

        activity.findViewById(R.id.btnAddNewReview).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals(Constants.PleaseLoginToContinue, VendorScreen.snackbar(activity));
    }
}
