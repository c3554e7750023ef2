/*
 * Starts HomeActivity from the launcher, moves its map to a coordinate, taps "Find food" and reads
 * RestaurantListFragment's rows as text. The tests check the sponsored and plain sections and the
 * way back home, and search by name. They also cover sort and filter through FilterActivity, a
 * failing backend after the place changes, a place with no vendors, and the clear-cart dialog.
 * Another test binds a branch whose first cuisine has no name straight into both list adapters.
 * Static place values and VendorScreen state are reset before each test, and the controller is
 * torn down after.
 */
package com.qualedex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.qualedex.BackendTestBase;
import com.qualedex.Model.BranchListApiResponse;
import com.qualedex.R;
import com.qualedex.VendorScreen;
import com.qualedex.activity.FilterActivity;
import com.qualedex.activity.HomeActivity;
import com.qualedex.adapter.ResturantListAdapter;
import com.qualedex.adapter.VendorListAdapter;
import com.qualedex.api.ApiConfiguration;
import com.qualedex.api.ApiInterface;
import com.qualedex.api.Urls;
import com.qualedex.realm_db.RealmLibrary;
import com.qualedex.util.AppSharedValues;
import com.qualedex.util.Constants;
import com.qualedex.util.CustomMapView;
import com.qualedex.util.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Vendors near the place chosen on HomeFragment, searched, filtered and sorted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RestaurantListTest extends BackendTestBase {

    /**
     * Kept so the lifecycle can be paused and resumed around FilterActivity and torn down after
     * each test.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;

    @Before
    public void freshState() {
        VendorScreen.freshState();
        // AppSharedValues holds the place in static fields, so a previous test's coordinates or
        // address would otherwise carry over.
        AppSharedValues.latitude = 0.0;
        AppSharedValues.longitude = 0.0;
        AppSharedValues.Address = "";
    }

    @After
    public void close() {
        if (controller != null) {
            // Drives the activity to destroyed so no resumed activity outlives the test.
            controller.pause().stop().destroy();
        }
    }

    /** HomeActivity, the map moved to the place, "Find food": the vendor list once it has loaded. */
    private RecyclerView listFor(final double latitude, final double longitude) {
        controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        ((CustomMapView) activity.findViewById(R.id.mapFragment)).getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnFind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final View loader = activity.findViewById(R.id.llLoader);
        // "Find food" loads both the filters and the list, so the test waits for the loader to
        // hide and the static filter data to be set.
        waitUntil(() -> loader.getVisibility() == View.GONE && RestaurantListFragment.filterData != null);
        return activity.findViewById(R.id.rvVendors);
    }

    /** Row texts as shown (the tall screen of @Config holds every row): a header's title, or "name | cuisines | distance | status | offer". */
    private static List<String> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        // Only attached children are read, which is why the tall screen in @Config matters.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.txt_feat_rest);
            // Section headers carry txt_feat_rest and vendor rows do not, so a header adds its
            // title alone.
            if (title != null) {
                out.add(title.getText().toString());
                continue;
            }
            TextView offer = row.findViewById(R.id.tvOffer);
            out.add(text(row, R.id.tvRestaurantName) + " | " + text(row, R.id.llCusines) + " | "
                    + text(row, R.id.tvDeliveryKm) + " | " + text(row, R.id.tvStatus)
                    + (offer.getVisibility() == View.VISIBLE ? " | " + offer.getText() : ""));
        }
        return out;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View rowNamed(RecyclerView list, String name) {
        // Called for its looper idle, so the children are laid out before they are scanned.
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.tvRestaurantName);
            // Header rows have no name view, so the null check skips them.
            if (tv != null && tv.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        // Fails the test if no attached row has exactly this name.
        throw new AssertionError("no row " + name);
    }

    private static void tapOption(RecyclerView options, String name) {
        for (int i = 0; i < options.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) options.getChildAt(i);
            // Options are matched by their exact shown text.
            if (((TextView) row.findViewById(R.id.tvText)).getText().toString().equals(name)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no option " + name);
    }

    @Test
    public void placeOnTheMapListsTheVendorsAroundIt() {
        RecyclerView list = listFor(29.3759, 47.9774);

        assertEquals(RestaurantListFragment.class,
                activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        assertEquals("Vendors", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        // The sponsored section comes first, and the plain vendors follow in ascending distance:
        // 6.9, 10.6, 11.1 KM.
        assertEquals(Arrays.asList(
                "Sponsored  Vendors",
                "Burger Bay | Burgers,American | 1.3 KM | Open | 10% Off",
                "Vendors",
                "Sushi Wave | Japanese,Sushi | 6.9 KM | Open",
                "Pizza Piazza | Pizza,Italian | 10.6 KM | Open",
                "Shawarma Corner | Arabic,Grill | 11.1 KM | Closed"), rows(list));
        assertEquals(View.GONE, activity.findViewById(R.id.tvNoDataFound).getVisibility());

        // Tapping the place bar returns to Home, where the search view is hidden.
        activity.findViewById(R.id.llCityArea).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Constants.Home, ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.imgSearch).getVisibility());
    }

    @Test
    public void branchWhoseFirstCuisineHasNoNameShowsTheOthers() {
        // The empty first object gives a cuisine with no name, followed by two named ones.
        BranchListApiResponse.List branch = new Gson().fromJson("{\"branch_key\":\"brn9\",\"is_offer\":\"0\",\"branch_availability_status\":1,"
                + "\"cuisines\":[{},{\"cuisine_name\":\"Pizza\"},{\"cuisine_name\":\"Italian\"}]}", BranchListApiResponse.List.class);
        Context context = RuntimeEnvironment.getApplication();
        // Both list adapters must render cuisines in the same way.
        for (RecyclerView.Adapter adapter : Arrays.asList(new VendorListAdapter(context, new ArrayList<>(Arrays.asList(branch))),
                new ResturantListAdapter(context, Arrays.asList(branch)))) {
            // A bare FrameLayout is enough as the inflation parent, and the view type comes from
            // position 0.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
            adapter.onBindViewHolder(holder, 0);
            // The nameless cuisine is skipped with no stray comma: "Pizza,Italian".
            assertEquals("Pizza,Italian", text(holder.itemView, R.id.llCusines));
        }
    }

    @Test
    public void searchNarrowsTheListByName() {
        RecyclerView list = listFor(29.3759, 47.9774);
        SearchView search = activity.findViewById(R.id.imgSearch);
        assertEquals(View.VISIBLE, search.getVisibility());

        // "SUSHI" matches "Sushi Wave", so the match ignores case; the sponsored header goes
        // because Burger Bay no longer matches.
        search.setQuery("SUSHI", false);

        assertEquals(Arrays.asList("Vendors", "Sushi Wave | Japanese,Sushi | 6.9 KM | Open"), rows(list));
        // When nothing matches, the empty text shows and the list is hidden.
        search.setQuery("Noodle", false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoDataFound).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void filterAndSortReloadTheList() {
        RecyclerView list = listFor(29.3759, 47.9774);
        activity.findViewById(R.id.ivTBIcon1).performClick();
        // Robolectric records the started intent without launching it, so the test builds
        // FilterActivity from that intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), started.getComponent().getClassName());
        // HomeActivity is paused as if covered, and resuming it later triggers the reload.
        controller.pause();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, started).setup().get();

        tapOption(filter.findViewById(R.id.rvSortBy), "Name");
        tapOption(filter.findViewById(R.id.rvFilterBy), "Open now");
        // The chosen sort is read from a static view field of FilterActivity.
        assertEquals("Name", FilterActivity.tvSortBySelected.getText().toString());
        filter.findViewById(R.id.btnFilter).performClick();
        assertEquals(true, filter.isFinishing());

        // The reload installs a new adapter, so a changed instance shows that it has finished.
        final RecyclerView.Adapter<?> before = list.getAdapter();
        controller.resume();
        waitUntil(() -> list.getAdapter() != before);
        // "Open now" drops the closed Shawarma Corner, and the Name sort puts Pizza Piazza before
        // Sushi Wave. Burger Bay stays under Sponsored.
        assertEquals(Arrays.asList(
                "Sponsored  Vendors",
                "Burger Bay | Burgers,American | 1.3 KM | Open | 10% Off",
                "Vendors",
                "Pizza Piazza | Pizza,Italian | 10.6 KM | Open",
                "Sushi Wave | Japanese,Sushi | 6.9 KM | Open"), rows(list));
    }

    @Test
    public void listFailingAfterThePlaceIsChangedKeepsTheHomeScreen() {
        controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The place is set directly in the static fields, without moving the map.
        AppSharedValues.latitude = 29.3759;
        AppSharedValues.longitude = 47.9774;
        Urls.BASE_URL_DEV = backend.baseUrl() + "down/"; // every call is answered with an error

        // "Find food", then "change place" before the failed answers (filters and list) arrive
        activity.findViewById(R.id.btnFind).performClick();
        // Running the pending transactions without idling the looper adds the list fragment while
        // the backend replies are still outstanding.
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.findViewById(R.id.llCityArea).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        // One error toast per failed call (filters and list); after both, the title must still be
        // Home.
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(Constants.Home, ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void placeWithoutVendorsShowsTheEmptyText() {
        // A coordinate the test backend has no vendors around.
        RecyclerView list = listFor(29.3375, 47.6581);

        TextView empty = activity.findViewById(R.id.tvNoDataFound);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No vendors found here", empty.getText().toString());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void anotherVendorsCartIsClearedOnYesAndTheMenuOpens() throws Exception {
        assertTrue(signIn(RuntimeEnvironment.getApplication(), "sara@example.com", "secret123"));
        // Marks brn1 as a favourite straight at the backend; the menu intent must later carry
        // isFavourite 1.
        ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class).callFavourite("brn1").execute();
        // The vendor key vnd2 and an item from branch brn2 make the cart belong to another vendor.
        SessionManager.UserAddress.setVendorKey("vnd2");
        RealmLibrary.getInstance().insertItem(null, "", "item-1", "Margherita", "", "1", "2.5", "c1", "",
                "brn2", "1", "2.5", "2.5", new ArrayList<>(), "0", "", "1", "Pizza Piazza");
        RecyclerView list = listFor(29.3759, 47.9774);

        // Opening Burger Bay with that cart must show the confirmation dialog, and the cart is
        // left as it is until the user answers.
        rowNamed(list, "Burger Bay").findViewById(R.id.llRestaurantName).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("Items Already in Cart", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(1, RealmLibrary.getInstance().getAllCartListSize());
        dialog.findViewById(R.id.btnYes).performClick();

        // After Yes, the cart is empty, the vendor key becomes vnd1 and the menu starts with
        // Burger Bay's branch, name and favourite flag.
        assertEquals(0, RealmLibrary.getInstance().getAllCartListSize());
        assertEquals("vnd1", SessionManager.UserAddress.getVendorKey());
        Intent menu = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.qualedex.activity.RestaurantMenuActivity", menu.getComponent().getClassName());
        assertEquals("brn1", menu.getStringExtra("branchKey"));
        assertEquals("Burger Bay", menu.getStringExtra("vendorName"));
        assertEquals(1, menu.getIntExtra("isFavourite", 0));
    }
}
