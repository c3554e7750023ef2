/*
 * Tests AddressSelectionMap started directly with its intent extras: map type "1" adds an address
 * and "2" updates the one whose key is given. Each test waits until the map's camera sits on the
 * device's place, then long-presses east of the centre. It opens the address dialog, chooses a
 * type and submits, then checks the toast and the backend's list via addresses(). The user starts
 * with one address, so an added one is read at index 1 and an updated one at index 0.
 */
package com.qualedex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.qualedex.Model.AddressListApiResponse;
import com.qualedex.R;
import com.qualedex.api.Urls;
import com.qualedex.util.AppConstants;
import com.qualedex.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The one-screen map picker started with its extras, adding the point picked on its map (type 1) and updating (type 2) once a type is chosen. */
@RunWith(RobolectricTestRunner.class)
public class AddressSelectionMapTest extends AddressTestBase {

    /**
     * Every test starts signed in as the same user.
     */
    @Before
    public void signedIn() {
        assertTrue(signIn(home, "sara@example.com", "secret123"));
    }

    /**
     * Builds the screen with fixed coordinates, address line and landmark. addressKey and
     * addressType are null when adding. setup() runs it to resumed, and answered() waits for its
     * requests.
     */
    private AddressSelectionMap open(String type, String addressKey, String addressType) {
        Intent intent = new Intent(home, AddressSelectionMap.class);
        intent.putExtra(AppConstants.AddressMapType, type);
        intent.putExtra("latitude", "29.3339");
        intent.putExtra("longtitiude", "48.0761");
        intent.putExtra("Address1", "Villa 4, Street 20");
        intent.putExtra("Landmark", "Near the co-op");
        intent.putExtra("addresskey", addressKey);
        intent.putExtra("address_type", addressType);
        AddressSelectionMap screen = Robolectric.buildActivity(AddressSelectionMap.class, intent).setup().get();
        answered();
        return screen;
    }

    /**
     * The button opens the address dialog, whose line must be prefilled from the Address1 extra.
     */
    private static Dialog addressDialog(AddressSelectionMap screen) {
        screen.btnShowRestaurants.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Villa 4, Street 20", ((EditText) dialog.findViewById(R.id.edAddressLine1)).getText().toString());
        return dialog;
    }

    /**
     * Sends one single-pointer event at (x, y). After a DOWN, the main looper is advanced by the
     * long-press timeout plus 100 ms, so the held press counts as a long press before the next
     * event arrives.
     */
    private static void touch(View map, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        if (action == MotionEvent.ACTION_DOWN) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        }
    }

    /** Long-presses 60 px right of the map's centre, once the map shows the device's place. */
    private static View longPressRightOfTheCentre(AddressSelectionMap screen, GoogleMap[] map) {
        // Waits for the GoogleMap and for its camera to be centred on LAT, so the press lands
        // relative to the device's place.
        SupportMapFragment fragment = (SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map);
        fragment.getMapAsync(m -> map[0] = m);
        waitUntil(() -> map[0] != null && Math.abs(map[0].getCameraPosition().target.latitude - LAT) < 1e-9);
        View view = fragment.getView();
        // A held press and release 60 px right of the centre, that is east of it.
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f + 60, view.getHeight() / 2f);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f + 60, view.getHeight() / 2f);
        return view;
    }

    @Test
    public void addsThePointAndTheTypePickedOnTheMap() {
        AddressSelectionMap screen = open("1", null, null);
        assertEquals(Constants.AddAddress, screen.tlbarText.getText().toString());
        GoogleMap[] map = new GoogleMap[1];
        View view = longPressRightOfTheCentre(screen, map);
        float x = view.getWidth() / 2f + 60, y = view.getHeight() / 2f;
        // After the long press, drags from the same point 50 px and then 80 px upward. The camera
        // target must end north-east of the device's place.
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, x, y - 50);
        touch(view, MotionEvent.ACTION_UP, x, y - 80);
        LatLng picked = map[0].getCameraPosition().target;
        assertTrue(picked.latitude > LAT && picked.longitude > LON);

        Dialog dialog = addressDialog(screen);
        dialog.findViewById(R.id.edAddressType).performClick();
        pick("Work", null);
        dialog.findViewById(R.id.btnSubmit).performClick();
        waitUntil(screen::isFinishing);
        assertEquals("Address added Successfully", ShadowToast.getTextOfLatestToast());

        AddressListApiResponse.Datum added = addresses().get(1);
        // Picking Work is stored as type "2".
        assertEquals("2", added.getAddressType());
        assertEquals("Villa 4, Street 20", added.getAddress1());
        assertEquals("Near the co-op", added.getLandmark());
        // The stored coordinates are the camera target, not the coordinates from the extras.
        assertEquals(picked.latitude, added.getLatitude(), 1e-9);
        assertEquals(picked.longitude, added.getLongitude(), 1e-9);
    }

    @Test
    public void typePickerOpensWhenTheTypesFailedToLoad() {
        // Points the backend at port 9 on the loopback address, so the types request gets no
        // answer; the type picker must still open its list dialog.
        Urls.BASE_URL_DEV = "http://127.0.0.1:9/";
        addressDialog(open("1", null, null)).findViewById(R.id.edAddressType).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.list) != null);
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the next test's clicks again
    }

    @Test
    public void updatesTheAddressOfItsKeyOnceATypeIsChosen() {
        // Update mode for address key adr1 with type "2" in the extras.
        AddressSelectionMap screen = open("2", "adr1", "2");
        assertEquals(Constants.EditAddress, screen.tlbarText.getText().toString());
        longPressRightOfTheCentre(screen, new GoogleMap[1]);
        Dialog dialog = addressDialog(screen);
        ((EditText) dialog.findViewById(R.id.edLandMark)).setText("Behind the mosque");
        // That type extra does not fill the dialog's type field, so submitting is refused with a
        // toast and the landmark is not saved.
        dialog.findViewById(R.id.btnSubmit).performClick();
        answered();
        assertEquals("Please choose Address Type", ShadowToast.getTextOfLatestToast());
        assertNotEquals("Behind the mosque", addresses().get(0).getLandmark());

        EditText type = dialog.findViewById(R.id.edAddressType);
        type.performClick();
        // Picking Home is stored as type "1".
        pick("Home", null);
        assertEquals("Home", type.getText().toString());
        dialog.findViewById(R.id.btnSubmit).performClick();
        waitUntil(screen::isFinishing);
        assertEquals("Address updated", ShadowToast.getTextOfLatestToast());

        AddressListApiResponse.Datum updated = addresses().get(0);
        assertEquals("adr1", updated.getUserAddressKey());
        assertEquals("1", updated.getAddressType());
        assertEquals("Villa 4, Street 20", updated.getAddress1());
        assertEquals("Behind the mosque", updated.getLandmark());
        // The press was horizontal, so the latitude stays LAT while the longitude moves east.
        assertEquals(LAT, updated.getLatitude(), 1e-9);
        assertTrue(updated.getLongitude() > LON);
        // Still one address, updated in place rather than added.
        assertEquals(1, addresses().size());
    }
}
