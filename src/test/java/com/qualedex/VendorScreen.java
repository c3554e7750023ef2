package com.qualedex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.qualedex.activity.HomeActivity;
import com.qualedex.activity.RestaurantMenuActivity;
import com.qualedex.adapter.FoodMenuItemListAdapter;
import com.qualedex.fragment.RestaurantListFragment;
import com.qualedex.util.CustomMapView;
import com.qualedex.util.SessionManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Shared steps of the vendor screen tests: the vendor list of Kuwait City, a vendor opened from its row. */
public final class VendorScreen {

    /** The screen the vendor rows are on. */
    public static HomeActivity home;

    private VendorScreen() {
    }

    /** State that outlives a test in this process: the add-on picks, the list's filters (the cart: BackendTestBase). */
    public static void freshState() {
        FoodMenuItemListAdapter.ingredientsModels.clear();
        RestaurantListFragment.mSortValue = "";
        RestaurantListFragment.mFilterValue = "";
        RestaurantListFragment.mCusineValue = "";
        RestaurantListFragment.filterData = null;
        RestaurantListFragment.isNeedToRefresh = false;
        SessionManager.AppProperties.getInstance().setTourStatus("0");
        home = null;
    }

    /** HomeActivity with Kuwait City on the map and "Find food" pressed: the vendor list once loaded. */
    public static RecyclerView vendorList() {
        home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((CustomMapView) home.findViewById(R.id.mapFragment)).getMapAsync(
                map -> map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(29.3759, 47.9774))));
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.btnFind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View loader = home.findViewById(R.id.llLoader);
        BackendTestBase.waitUntil(() -> loader.getVisibility() == View.GONE && RestaurantListFragment.filterData != null);
        return home.findViewById(R.id.rvVendors);
    }

    /** Taps the vendor's row; the screen the row started, or null when it started none. */
    public static RestaurantMenuActivity tapRow(RecyclerView vendors, String vendorName) {
        for (int i = 0; i < vendors.getAdapter().getItemCount(); i++) {
            TextView name = row(vendors, i).findViewById(R.id.tvRestaurantName);
            if (name != null && name.getText().toString().equals(vendorName)) {
                row(vendors, i).findViewById(R.id.llRestaurantName).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Intent started = shadowOf(home).getNextStartedActivity();
                if (started == null) {
                    return null;
                }
                ActivityController<RestaurantMenuActivity> screen = Robolectric.buildActivity(RestaurantMenuActivity.class, started).setup();
                shadowOf(Looper.getMainLooper()).idle();
                return screen.get();
            }
        }
        throw new AssertionError("no row " + vendorName);
    }

    /** The vendor opened from its row of the Kuwait City list. */
    public static RestaurantMenuActivity open(String vendorName) {
        return tapRow(vendorList(), vendorName);
    }

    /** The row at an adapter position, scrolled into view first. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * The text of the snack bar shown on the activity, or null. A second's time lets a snack bar of
     * an earlier screen make way for this one, as SigninScreens.showsText does.
     */
    public static String snackbar(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }
}
