/*
 * Robolectric tests of HomeActivity started the way a launcher starts it. They cover the drawer
 * texts for a guest and a user, the cart badge, the first-visit tour, the language switch and
 * logout. Setup goes through shared singletons: RealmLibrary's cart is emptied before each test,
 * and SessionManager's user and tour status are set before launch to pick which start the activity
 * takes. The controller is kept in a field so each launched activity is taken down after its test.
 */
package com.qualedex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.facebook.AccessToken;
import com.qualedex.fragment.HomeFragment;
import com.qualedex.fragment.SettingsFragment;
import com.qualedex.fragment.TourFragment;
import com.qualedex.realm_db.RealmLibrary;
import com.qualedex.util.SessionManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Stays null in a test that never calls launch(), which is why close() checks it.
     */
    private ActivityController<HomeActivity> controller;

    @Before
    public void emptyCart() {
        // The cart store is reached through a singleton, so a line left by another test would show
        // up in tvCartCount and break the "0" and "1" badge checks.
        RealmLibrary.getInstance().clearCart();
    }

    @After
    public void close() {
        if (controller != null) {
            // Walks the activity down in Android's lifecycle order, so the next test starts
            // without a resumed HomeActivity left over.
            controller.pause().stop().destroy();
        }
    }

    private HomeActivity launch() {
        // MAIN with the LAUNCHER category matches how the system starts the app's entry screen.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity through create, start and resume, so views are inflated and
        // filled before the assertions.
        controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        // Runs the work posted during start-up, such as fragment transactions, so shownScreen sees
        // the fragment that was finally chosen.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static void signIn() {
        // Positional register details; the test relies on first name "Sara", last name "Nilsen"
        // and mobile "98765432", which the drawer shows as "Sara Nilsen" and "98765432".
        SessionManager.UserFoodi.getInstance().setRegisterDetails("u-1", "Sara", "Nilsen", "sara", "sara@example.com",
                "98765432", "", "token-1", "", "2", "", "");
    }

    private static void addToCart() {
        // One cart line with quantity "1" for branch "branch-1", so the badge of a signed-in start
        // reads "1".
        RealmLibrary.getInstance().insertItem(null, "", "item-1", "Falafel", "", "1", "2.5", "c1", "",
                "branch-1", "1", "2.5", "2.5", new ArrayList<>(), "0", "", "1", "Vendor");
    }

    private Class<?> shownScreen(HomeActivity activity) {
        // Throws NullPointerException if no fragment sits in the container, which fails the test
        // instead of returning a class.
        return activity.getSupportFragmentManager().findFragmentById(com.qualedex.R.id.container).getClass();
    }

    @Test
    public void guestStartShowsGuestDrawerAndFirstVisitTour() {
        HomeActivity activity = launch();

        assertEquals("Guest", activity.tvUserName.getText().toString());
        assertEquals(View.GONE, activity.llLogout.getVisibility());
        assertEquals(View.GONE, activity.ivEditProfilt.getVisibility());
        assertEquals("Home", activity.tvMyHome.getText().toString());
        assertEquals("My Orders", activity.tvMyOrders.getText().toString());
        assertEquals("Favourite Vendors", activity.tvMyFavourite.getText().toString());
        assertEquals("Take a Tour", activity.tvTakeATour.getText().toString());
        assertEquals("0", activity.tvCartCount.getText().toString());
        // No tour status was set, so a first launch shows TourFragment instead of HomeFragment.
        assertEquals(TourFragment.class, shownScreen(activity));
    }

    @Test
    public void signedInStartShowsUserAndCartCount() {
        signIn();
        addToCart();
        // Status "0" is the value the tour leaves behind when it is finished, as the tour test
        // checks, so this launch skips the tour.
        SessionManager.AppProperties.getInstance().setTourStatus("0");

        HomeActivity activity = launch();

        assertEquals("Sara Nilsen", activity.tvUserName.getText().toString());
        assertEquals("98765432", activity.tvMobileNumber.getText().toString());
        assertEquals(View.VISIBLE, activity.llLogout.getVisibility());
        assertEquals("Logout", activity.tvLogout.getText().toString());
        assertEquals("1", activity.tvCartCount.getText().toString());
        assertEquals(HomeFragment.class, shownScreen(activity));
        assertEquals("Home", activity.tvTitle.getText().toString());
    }

    @Test
    public void tourEndsOnLastPageAndIsNotShownAgain() {
        HomeActivity activity = launch();
        View next = activity.findViewById(com.qualedex.R.id.tvNext);

        // Two Next clicks reach the last tour page, where the same button reads "Go"; the third
        // click ends the tour.
        next.performClick();
        next.performClick();
        assertEquals("Go", ((TextView) next).getText().toString());
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(HomeFragment.class, shownScreen(activity));
        // Finishing the tour stores status "0", so the next launch goes straight to HomeFragment.
        assertEquals("0", SessionManager.AppProperties.getInstance().getTourStatus());
    }

    @Test
    public void languageToggleChangesDrawerAndSettingsTexts() {
        HomeActivity activity = launch();

        // The toolbar toggle switches the stored language to "no" and rewrites the drawer texts at
        // once, with no relaunch.
        activity.tlbarLangswitchToggle.performClick();
        assertEquals("no", SessionManager.AppProperties.getInstance().getLanguageCode());
        assertEquals("Hjem", activity.tvMyHome.getText().toString());
        assertEquals("Språk", activity.tvLanguageText.getText().toString());
        assertEquals("Gjest", activity.tvUserName.getText().toString());

        activity.llAppSettings.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingsFragment.class, shownScreen(activity));
        TextView tvLanguage = activity.findViewById(com.qualedex.R.id.tvLanguage);
        ToggleButton tbLanguage = activity.findViewById(com.qualedex.R.id.tbLanguage);
        assertEquals("Språk", tvLanguage.getText().toString());
        // The settings toggle opens checked because the language is already "no".
        assertTrue(tbLanguage.isChecked());

        // Switching back from settings must also reset the drawer, the toolbar title and the
        // toolbar toggle, so the two toggles stay in step.
        tbLanguage.performClick();
        assertEquals("en", SessionManager.AppProperties.getInstance().getLanguageCode());
        assertEquals("Language", tvLanguage.getText().toString());
        assertEquals("Home", activity.tvMyHome.getText().toString());
        assertEquals("App Settings", activity.tvTitle.getText().toString());
        assertTrue(!activity.tlbarLangswitchToggle.isChecked());
    }

    @Test
    public void logoutEmptiesSessionAndCart() {
        signIn();
        addToCart();
        SessionManager.AppProperties.getInstance().setTourStatus("0");
        // A Facebook token is set so the test can check that logout clears it as well.
        AccessToken.setCurrentAccessToken(new AccessToken("fb-1", new JSONObject(), new ArrayList<String>()));
        HomeActivity activity = launch();
        activity.llAppSettings.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Logout is clicked from the settings screen; afterwards the container must hold
        // HomeFragment again.
        activity.llLogout.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Logout leaves empty strings, not nulls, in the stored user key and token.
        assertEquals("", SessionManager.UserFoodi.getInstance().getUserKey());
        assertEquals("", SessionManager.UserFoodi.getInstance().getAccess_token());
        assertEquals(0, RealmLibrary.getInstance().getAllCartListSize());
        assertNull(AccessToken.getCurrentAccessToken());
        assertEquals("Guest", activity.tvUserName.getText().toString());
        assertEquals("0", activity.tvCartCount.getText().toString());
        assertEquals(View.GONE, activity.llLogout.getVisibility());
        assertEquals(HomeFragment.class, shownScreen(activity));
    }
}
