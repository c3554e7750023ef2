/*
 * Drives the address book under Robolectric for a signed-in user who starts with one address. Each
 * test checks a change in two places: the rows of the book's list, and the backend's stored
 * addresses read back through addresses(). Adding goes from the map screen to the form screen, and
 * both must finish on submit. comeBackTo then pauses and resumes the home screen so the book
 * reloads. Editing needs a second address, created straight through CommonApiCalls before the book
 * opens.
 */
package com.qualedex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.Model.AddressListApiResponse;
import com.qualedex.R;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.MessageFormat;
import java.util.List;

/** The address book from the drawer; adding on the map and the form, editing, deleting. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest extends AddressTestBase {

    /**
     * Signs in, taps the drawer entry and waits for the requests. It then polls until the adapter
     * is attached, since the list is filled asynchronously. It returns the RecyclerView so callers
     * can keep polling its item count.
     */
    private RecyclerView openBook() {
        assertTrue(signIn(home, "sara@example.com", "secret123"));
        home.findViewById(R.id.llMyAddressBook).performClick();
        answered();
        RecyclerView list = home.findViewById(R.id.rvAddressList);
        waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * Reads a TextView inside a list row by id; a view of another type at that id fails on the
     * cast.
     */
    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void addFromTheBookThroughTheMapAndTheForm() {
        RecyclerView list = openBook();
        assertEquals(1, list.getAdapter().getItemCount());

        // The toolbar icon starts the map picker.
        home.findViewById(R.id.ivTBIcon1).performClick();
        AddAddressMap map = next(home, AddAddressMap.class);
        // the geocoder knows no address at the device's place yet: nothing to go on with
        assertEquals(Constants.PleaseSelectAValidDddress, map.tvSelectedAddress.getText().toString());
        // With no geocoded address, confirming starts no screen.
        map.btnConfirm.performClick();
        assertNull(shadowOf(map).getNextStartedActivity());

        // The geocoder now answers the device's place with a one-line address built by place().
        shadowOf(map.geocoder).setFromLocation(place("Block 10, Street 5"));
        map.btnConfirm.performClick();
        AddAddress form = next(map, AddAddress.class);
        // The map hands the form an Address parcelable under the "address" extra, carrying the
        // device's LAT and LON.
        Address sent = form.getIntent().getParcelableExtra("address");
        assertEquals(LAT, sent.getLatitude(), 1e-9);
        assertEquals(LON, sent.getLongitude(), 1e-9);
        // Waits for the form's own requests before reading it. The line comes from the geocoder,
        // and type, city and area show defaults.
        answered();
        assertEquals("Block 10, Street 5", form.edAddressLine1.getText().toString());
        assertEquals("Home", form.edAddressType.getText().toString());
        assertEquals("Kuwait City", form.edAddressCity.getText().toString());
        assertEquals("Sharq", form.edAddressArea.getText().toString());

        form.edAddressType.performClick();
        pick("Work", null);
        // Picking a city clears the area, so the area is chosen after the city. The search text
        // "haw" filters the list before Hawalli is picked.
        form.edAddressCity.performClick();
        pick("Hawalli", "haw");
        assertEquals("", form.edAddressArea.getText().toString());
        form.edAddressArea.performClick();
        pick("Salmiya", null);
        form.edLandMark.setText("Opposite the park");
        form.btnSubmit.performClick();
        waitUntil(form::isFinishing);
        // Submitting closes the map screen as well as the form.
        assertTrue(map.isFinishing());

        comeBackTo(homeScreen);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        android.view.View added = row(list, 1);
        assertEquals("Work", text(added, R.id.tvAddressType));
        // The row joins four parts with commas: address line, an empty part, company (empty here)
        // and landmark.
        assertEquals("Block 10, Street 5,,,Opposite the park", text(added, R.id.tvAddress));
        AddressListApiResponse.Datum saved = addresses().get(1);
        // Hawalli and Salmiya are stored as their keys; the latitude is the one the map sent.
        assertEquals("cty2", saved.getCity_key());
        assertEquals("ar22", saved.getArea_key());
        assertEquals(LAT, saved.getLatitude(), 1e-9);
    }

    @Test
    public void editKeepsTypeCityAndAreaAndSavesTheChange() {
        assertTrue(signIn(home, "sara@example.com", "secret123"));
        // Adds a second address directly: type "2", company "Acme", coordinates 29.34/48.08, city
        // cty2, area ar22. The book then has two rows.
        answer(listener -> CommonApiCalls.getInstance().createAddress(home, "2", "Tower 3", "", "Acme", "", "29.34", "48.08",
                "cty2", "ar22", listener));
        RecyclerView list = openBook();

        row(list, 1).findViewById(R.id.ivEdit).performClick();
        AddAddressMap map = next(home, AddAddressMap.class);
        // The edit icon opens the same map in edit mode.
        assertEquals(Constants.EditAddress, map.tlbarText.getText().toString());
        shadowOf(map.geocoder).setFromLocation(place("Tower 3, Salmiya"));
        map.btnConfirm.performClick();
        AddAddress form = next(map, AddAddress.class);
        answered();
        assertEquals(Constants.UpdateAddress, form.tlbarText.getText().toString());
        // The form is filled from the stored address: type "2" shows as Work, cty2 as Hawalli,
        // ar22 as Salmiya.
        assertEquals("Work", form.edAddressType.getText().toString());
        assertEquals("Hawalli", form.edAddressCity.getText().toString());
        assertEquals("Salmiya", form.edAddressArea.getText().toString());
        assertEquals("Acme", form.edCompany.getText().toString());

        form.edCompany.setText("Acme Trading");
        form.btnSubmit.performClick();
        waitUntil(form::isFinishing);
        assertTrue(map.isFinishing());

        comeBackTo(homeScreen);
        // Polls until the reloaded row shows the new company, since the reload is asynchronous.
        waitUntil(() -> text(row(list, 1), R.id.tvAddress).contains("Acme Trading"));
        assertEquals("Tower 3, Salmiya,,Acme Trading,", text(row(list, 1), R.id.tvAddress));
        AddressListApiResponse.Datum saved = addresses().get(1);
        assertEquals("2", saved.getAddressType());
        assertEquals("cty2", saved.getCity_key());
        assertEquals("ar22", saved.getArea_key());
        // The stored latitude stays 29.34 rather than the geocoded device place. The count stays
        // 2, so editing updates in place.
        assertEquals(29.34, saved.getLatitude(), 1e-9);
        assertEquals(2, addresses().size());
    }

    @Test
    public void deleteAsksAndRemovesTheAddress() {
        RecyclerView list = openBook();
        row(list, 0).findViewById(R.id.ivDelete).performClick();
        // Delete first shows a confirmation dialog, fetched as the latest dialog.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(Constants.do_you_want_to_delete_this_Address, ((TextView) alert.findViewById(R.id.tvQue)).getText().toString());
        alert.findViewById(R.id.btnYes).performClick();
        // After Yes, the list empties, the dialog is dismissed and the backend holds nothing.
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertFalse(alert.isShowing());
        assertTrue(addresses().isEmpty());
    }

    @Test
    public void anEmptyAddressLineIsRefused() {
        assertTrue(signIn(home, "sara@example.com", "secret123"));
        Intent intent = new Intent(home, AddAddress.class);
        // An Address with coordinates but no address line, handed to the form as the map would
        // hand it.
        Address noLine = new Address(java.util.Locale.US);
        noLine.setLatitude(LAT);
        noLine.setLongitude(LON);
        intent.putExtra("address", noLine);
        AddAddress form = Robolectric.buildActivity(AddAddress.class, intent).setup().get();
        answered();
        form.btnSubmit.performClick();
        // The toast is CannotbeEmpty formatted with the AddressLineOne field name.
        assertEquals(MessageFormat.format(Constants.CannotbeEmpty, Constants.AddressLineOne), ShadowToast.getTextOfLatestToast());
        // The form stays open and the backend still holds only the original address.
        assertFalse(form.isFinishing());
        List<AddressListApiResponse.Datum> all = addresses();
        assertEquals(1, all.size());
    }
}
