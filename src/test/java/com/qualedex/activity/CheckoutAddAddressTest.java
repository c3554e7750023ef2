/*
 * Adds an address from checkout: one item in the cart, then cart, then checkout, which lists one
 * address. It goes through the map and the form. Finishing sets
 * CheckoutActivity.isNeedToLoadAddress and leaves MyAddressBookFragment.needToRefresh at 0, so
 * only checkout reloads. Resuming checkout reloads two rows and clears the flag.
 */
package com.qualedex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.qualedex.R;
import com.qualedex.fragment.MyAddressBookFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Checkout's "add address" goes through the map and the form and back to checkout. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutAddAddressTest extends AddressTestBase {

    @Test
    public void addedAddressIsListedBackOnCheckout() {
        assertTrue(signIn(home, "sara@example.com", "secret123"));
        openBurgerBay();
        burgerAndFries(1, 0);
        home.flCart.performClick();
        MyCartActivity cart = next(home, MyCartActivity.class);
        cart.binding.llCheckout.performClick();
        ActivityController<CheckoutActivity> checkoutScreen = started(cart, CheckoutActivity.class);
        CheckoutActivity checkout = checkoutScreen.get();
        answered();
        assertEquals(1, checkout.binding.rvCheckoutAddressList.getAdapter().getItemCount());

        checkout.binding.btnAddAddress.performClick();
        AddAddressMap map = next(checkout, AddAddressMap.class);
        shadowOf(map.geocoder).setFromLocation(place("Block 2, Street 9"));
        map.btnConfirm.performClick();
        AddAddress form = next(map, AddAddress.class);
        answered();
        form.btnSubmit.performClick();
        waitUntil(form::isFinishing);
        assertTrue(map.isFinishing());
        // AddressTestBase resets both flags before each test, so these values come from this flow
        // alone.
        assertTrue(CheckoutActivity.isNeedToLoadAddress);
        assertEquals(0, MyAddressBookFragment.needToRefresh);

        // The resume is what triggers the reload and clears the flag.
        comeBackTo(checkoutScreen);
        assertFalse(CheckoutActivity.isNeedToLoadAddress);
        assertEquals(2, checkout.binding.rvCheckoutAddressList.getAdapter().getItemCount());
        // Company, landmark and the other part are empty, leaving three trailing commas.
        assertEquals("Block 2, Street 9,,,",
                ((TextView) row(checkout.binding.rvCheckoutAddressList, 1).findViewById(R.id.tvAddressarea)).getText().toString());
    }
}
