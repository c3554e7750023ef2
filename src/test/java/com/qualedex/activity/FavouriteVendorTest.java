/*
 * Robolectric tests that drive the favourite heart on the vendor screen against the backend the
 * tests run against. Each test resets shared state with VendorScreen.freshState(), optionally
 * signs in, and opens "Pizza Piazza" with VendorScreen.open. It then compares three things: the
 * heart's drawable resource, the snackbar text, and the favourite list read back through the
 * Retrofit ApiInterface. A click is checked both on screen and on the server, so a change that
 * only updates the icon fails.
 */
package com.qualedex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.qualedex.BackendTestBase;
import com.qualedex.Model.GetFavouriteModel;
import com.qualedex.R;
import com.qualedex.VendorScreen;
import com.qualedex.api.ApiConfiguration;
import com.qualedex.api.ApiInterface;
import com.qualedex.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The heart on the vendor screen toggles the favourite for a signed-in user and is refused for a guest. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteVendorTest extends BackendTestBase {

    @Before
    public void fresh() {
        VendorScreen.freshState();
    }

    /**
     * Robolectric's drawable shadow reports the resource id the drawable was created from, so the
     * heart's state can be compared with R.drawable ids instead of drawable objects.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Builds a new ApiInterface on each call from the shared ApiConfiguration's Retrofit builder,
     * so requests go out with whatever session is current at that moment.
     */
    private static ApiInterface api() {
        return ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
    }

    /**
     * Runs getFavouriteList synchronously with execute() and keeps only the branch keys; an
     * unsuccessful Retrofit response has a null body, which fails the test here with a
     * NullPointerException.
     */
    private static List<String> favourites() throws Exception {
        List<String> keys = new ArrayList<>();
        for (GetFavouriteModel.Datum d : api().getFavouriteList().execute().body().getData()) {
            keys.add(d.getBranch_key());
        }
        return keys;
    }

    @Test
    public void heartTogglesTheFavourite() throws Exception {
        assertTrue(signIn(RuntimeEnvironment.getApplication(), "sara@example.com", "secret123"));
        RestaurantMenuActivity activity = VendorScreen.open("Pizza Piazza");
        // A fresh user has no favourites, so the screen must open on the outline heart.
        assertEquals(R.drawable.ic_favourite, icon(activity.ivRightIcon));

        activity.ivRightIcon.performClick();
        // The toggle waits on the backend's answer, so the icon changes later than the click and
        // is waited for rather than asserted at once.
        waitUntil(() -> icon(activity.ivRightIcon) == R.drawable.ic_fill_fav);
        assertEquals("Pizza Piazza added to your favourites", VendorScreen.snackbar(activity));
        // The server must now hold exactly one favourite, keyed by the branch key "brn2", the key
        // this test uses for Pizza Piazza.
        assertEquals(List.of("brn2"), favourites());

        activity.ivRightIcon.performClick();
        waitUntil(() -> icon(activity.ivRightIcon) == R.drawable.ic_favourite);
        assertEquals("Pizza Piazza removed from your favourites", VendorScreen.snackbar(activity));
        assertTrue(favourites().isEmpty());
    }

    @Test
    public void favouriteFromTheListShowsTheFilledHeart() throws Exception {
        assertTrue(signIn(RuntimeEnvironment.getApplication(), "sara@example.com", "secret123"));
        // The favourite is stored through the API before the screen opens, so the filled heart can
        // only come from data the screen loads on opening.
        api().callFavourite("brn2").execute();

        RestaurantMenuActivity activity = VendorScreen.open("Pizza Piazza");

        assertEquals(R.drawable.ic_fill_fav, icon(activity.ivRightIcon));
    }

    @Test
    public void guestIsAskedToSignIn() throws Exception {
        RestaurantMenuActivity activity = VendorScreen.open("Pizza Piazza");

        activity.ivRightIcon.performClick();
        // Runs the work posted to the main looper so the snackbar exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Constants.PleaseLoginToContinue, VendorScreen.snackbar(activity));
        assertEquals(R.drawable.ic_favourite, icon(activity.ivRightIcon));
        // Signs in only after the refused click, so the list can be read as a user and shows that
        // nothing was stored.
        assertTrue(signIn(RuntimeEnvironment.getApplication(), "sara@example.com", "secret123"));
        assertTrue(favourites().isEmpty());
    }
}
