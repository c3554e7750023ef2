package com.qualedex.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ListView;

import com.qualedex.Model.AddressListApiResponse;
import com.qualedex.R;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.fragment.MyAddressBookFragment;
import com.qualedex.util.CustomProgressDialog;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Locale;

/**
 * What the address tests share: a device in Salmiya (29.3339, 48.0761) with location on and
 * allowed, places named for the geocoder, picking in the searchable list dialog, the user's
 * addresses as the backend keeps them.
 */
public abstract class AddressTestBase extends OrderTestBase {

    protected static final double LAT = 29.3339, LON = 48.0761;

    @Before
    public void deviceInSalmiya() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(LAT);
        here.setLongitude(LON);
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    protected static List<Address> place(String line) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        return java.util.Collections.singletonList(address);
    }

    /** Waits for the app's requests to be answered. */
    protected static void answered() {
        waitUntil(() -> !CustomProgressDialog.getInstance().isShowing());
    }

    /** Picks an entry of the list dialog that is showing, after typing the search text (if any). */
    protected static void pick(String item, String search) {
        waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.list) != null;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (search != null) {
            ((EditText) dialog.findViewById(R.id.searchBox)).setText(search);
        }
        ListView list = dialog.findViewById(R.id.list);
        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i))) position = i;
        }
        assertTrue(item + " not listed", position >= 0);
        list.performItemClick(null, position, position);
        waitUntil(() -> !dialog.isShowing());
    }

    @Override
    @Before
    public void openApp() {
        CheckoutActivity.isNeedToLoadAddress = false;
        MyAddressBookFragment.needToRefresh = 0;
        super.openApp();
    }

    /** The screen is left and shown again, as when the screen started from it closes. */
    protected static void comeBackTo(ActivityController<?> screen) {
        screen.pause().resume();
        answered();
    }

    /** The user's addresses as the backend keeps them. */
    protected List<AddressListApiResponse.Datum> addresses() {
        return ((AddressListApiResponse) answer(listener -> CommonApiCalls.getInstance().userAddressList(home, listener))).getData();
    }
}
