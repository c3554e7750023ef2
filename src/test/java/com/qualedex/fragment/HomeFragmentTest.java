/*
 * Drives HomeFragment's two ways of choosing a delivery place and checks the resulting latitude,
 * longitude and address in the static AppSharedValues. Both tests go through launch(), which
 * starts HomeActivity and returns the fragment in R.id.container. The fragment's geocoder can only
 * be stubbed after launch, once the fragment exists. noPlaceYet clears the static place before
 * each test, and close tears the activity down after it.
 */
package com.qualedex.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.qualedex.R;
import com.qualedex.activity.HomeActivity;
import com.qualedex.util.AppSharedValues;
import com.qualedex.util.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private ActivityController<HomeActivity> controller;

    @Before
    public void noPlaceYet() {
        // These fields are static, so they are reset to a zero place and an empty address;
        // otherwise a value from an earlier test could pass the asserts.
        AppSharedValues.latitude = 0.0;
        AppSharedValues.longitude = 0.0;
        AppSharedValues.Address = "";
        SessionManager.AppProperties.getInstance().setTourStatus("0");
    }

    @After
    public void close() {
        // Every test calls launch(), so controller is set by the time this runs.
        controller.pause().stop().destroy();
    }

    private HomeFragment launch() {
        controller = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentActivity activity = controller.get();
        // After setup and an idle, HomeActivity shows HomeFragment in R.id.container.
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static Address address(String line, double latitude, double longitude) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return address;
    }

    @Test
    public void myLocationBecomesTheDeliveryPlace() {
        // Granting fine location lets the fragment read the last known GPS fix set below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(29.3759);
        here.setLongitude(47.9774);
        here.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The fix at 29.3759, 47.9774 becomes the last known GPS location.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        HomeFragment home = launch();
        // Stubs the fragment's own geocoder, so the fix resolves to this address.
        shadowOf(home.geocoder).setFromLocation(Collections.singletonList(address("Sharq, Kuwait City", 29.3759, 47.9774)));
        home.tvMyLocation.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(29.3759, AppSharedValues.latitude, 1e-9);
        assertEquals(47.9774, AppSharedValues.longitude, 1e-9);
        assertEquals("Sharq, Kuwait City", AppSharedValues.Address);
        // The resolved address line also fills the postal code field.
        assertEquals("Sharq, Kuwait City", home.etPostalcode.getText().toString());
    }

    @Test
    public void typedPostalCodeIsLookedUp() {
        HomeFragment home = launch();
        // No location permission is granted here; the place comes from the stubbed geocoder
        // result.
        shadowOf(home.geocoder).setFromLocation(Collections.singletonList(address("Salmiya 22001", 29.3339, 48.0761)));

        home.etPostalcode.setText("22001");
        home.btnShowRestaurants.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The stubbed result's coordinates, within 1e-9, become the shared place.
        assertEquals(29.3339, AppSharedValues.latitude, 1e-9);
        assertEquals(48.0761, AppSharedValues.longitude, 1e-9);
        assertEquals("Salmiya 22001", AppSharedValues.Address);
    }
}
