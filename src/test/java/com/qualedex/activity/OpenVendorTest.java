/*
 * Robolectric tests of the vendor screen for Burger Bay on a 360x640dp screen. Before each test
 * shared state is reset with VendorScreen.freshState() and the vendor is opened. The first test
 * reads the menu list and the categories dialog. The second reads the Info tab, and also the
 * Ratings tab, including after their views are made again. Rows come from RecyclerViews laid out
 * by VendorScreen.row, and the data is the seed the test backend serves, reached only after
 * waitUntil sees an adapter.
 */
package com.qualedex.activity;

import static com.qualedex.VendorScreen.row;
import static com.qualedex.VendorScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qualedex.BackendTestBase;
import com.qualedex.R;
import com.qualedex.VendorScreen;
import com.qualedex.fragment.InfoFragment;
import com.qualedex.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A vendor row opens the vendor on its menu; the categories dialog, the Info and the Ratings tabs show the vendor's data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class OpenVendorTest extends BackendTestBase {

    private RestaurantMenuActivity activity;

    @Before
    public void openBurgerBay() {
        VendorScreen.freshState();
        activity = VendorScreen.open("Burger Bay");
    }

    @Test
    public void menuShowsTheReplacementsItemsAndCategories() {
        RecyclerView list = activity.findViewById(R.id.rvItemList);
        // The menu arrives from the backend after the screen opens, so the list has no adapter
        // until then.
        waitUntil(() -> list.getAdapter() != null);

        assertEquals("Burger Bay", activity.tlbarText.getText().toString());
        // header, then 3 categories with 2 items each
        assertEquals(10, list.getAdapter().getItemCount());
        View header = row(list, 0);
        assertEquals("Burger Bay", text(header, R.id.tvRestaurantName));
        // The status is compared with Constants.Open, so the expected text follows the app's own
        // string for an open vendor.
        assertEquals(Constants.Open, text(header, R.id.tvStatus));
        assertEquals("Burgers", text(row(list, 1), R.id.tvCategoriesTitle));
        View classic = row(list, 2);
        assertEquals("Classic Burger", text(classic, R.id.tvItemName));
        assertEquals("2.50", text(classic, R.id.tvItemPrice));
        View offer = row(list, 3);
        assertEquals("Chicken Burger", text(offer, R.id.tvItemName));
        // An item on offer shows its price in tvItemOfferPrice, separate from the plain price
        // view.
        assertEquals("1.95", text(offer, R.id.tvItemOfferPrice));
        assertEquals("Water", text(row(list, 9), R.id.tvItemName));
        // scrolled back, the header lists the two cuisines once and a row that was on offer shows a plain price
        assertEquals(2, ((LinearLayout) row(list, 0).findViewById(R.id.llCusines)).getChildCount());
        assertEquals(0, ((TextView) row(list, 2).findViewById(R.id.tvItemPrice)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);

        // the categories dialog lists the categories with their item counts
        View menuButton = activity.findViewById(R.id.cardViewMenu);
        // The categories button must be visible once the menu is loaded, or the click below would
        // open nothing.
        assertEquals(View.VISIBLE, menuButton.getVisibility());
        menuButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView categories = dialog.findViewById(R.id.rvMenu);
        // One dialog row per category, three here.
        assertEquals(3, categories.getAdapter().getItemCount());
        View drinks = row(categories, 2);
        assertEquals("Drinks", text(drinks, R.id.tvMenuName));
        // The count text "2" matches the two seed items of Drinks.
        assertEquals("2", text(drinks, R.id.tvMenuCount));
        drinks.findViewById(R.id.lyoutParent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a category closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void infoAndRatingsShowTheVendorsData() {
        RecyclerView deliveryHours = activity.findViewById(R.id.rvDeliveryHours);
        // Info data is loaded separately, so the test waits for the delivery hours list.
        waitUntil(() -> deliveryHours.getAdapter() != null);

        assertEquals("0.50", VendorScreen.text(activity, R.id.tvDeliveryFeeValue));
        assertEquals("30 " + Constants.min, VendorScreen.text(activity, R.id.tvDeliveryTimeValue));
        assertEquals("Ahmad Al Jaber Street 21,Sharq,Kuwait City,Kuwait",
                VendorScreen.text(activity, R.id.tvAddress));
        // One row per weekday, seven in all, with Monday first.
        assertEquals(7, deliveryHours.getAdapter().getItemCount());
        View monday = row(deliveryHours, 0);
        assertEquals("Monday", text(monday, R.id.tvDay));
        assertEquals("00:00 - 23:59", text(monday, R.id.tvTime));
        // the Info view made again, as the pager does with a far tab, shows the answer it keeps
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Takes the second fragment the manager holds to be the Info tab; a change in tab order
        // breaks this cast.
        InfoFragment info = (InfoFragment) fragments.getFragments().get(1);
        fragments.beginTransaction().detach(info).commitNow();
        fragments.beginTransaction().attach(info).commitNow();
        assertEquals("0.50", VendorScreen.text(activity, R.id.tvDeliveryFeeValue));

        ViewPager pager = activity.findViewById(R.id.menu_pager);
        // Index 2 is the Ratings tab.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView reviews = activity.findViewById(R.id.rvReviews);
        waitUntil(() -> reviews.getAdapter() != null);
        assertEquals(2, reviews.getAdapter().getItemCount());
        // The count line is built from Constants.from and Constants.people around the number of
        // ratings, two here.
        assertEquals(Constants.from + " 2 " + Constants.people,
                VendorScreen.text(activity, R.id.tvTotalRatings));
        assertEquals("4.5", VendorScreen.text(activity, R.id.tvAvgRating));
        View newest = row(reviews, 0);
        assertEquals("Layla", text(newest, R.id.tvratingname));
        assertEquals("Best fries in town.", text(newest, R.id.tvDescription));

        // back from the Menu tab the Ratings view is made again: the same ratings, and its button asks a guest to sign in
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvReviews)).getAdapter().getItemCount());
        assertEquals("4.5", VendorScreen.text(activity, R.id.tvAvgRating));
        // As a guest, the add-review button must show the sign-in request instead of opening a
        // review form.
        activity.findViewById(R.id.btnAddNewReview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Constants.PleaseLoginToContinue, VendorScreen.snackbar(activity));
    }
}
