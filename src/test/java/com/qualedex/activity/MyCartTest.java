/*
 * Robolectric tests of the cart screen built on OrderTestBase: lines are put into RealmLibrary the
 * way the vendor screen puts them, and the cart is opened from HomeActivity's cart icon. The first
 * test presses +, - and remove, then checks three sources against each other: the adapter rows,
 * the quantities stored in RealmLibrary, and the totals text. Removals at quantity one or by
 * remove go through a confirmation dialog, answered by confirm(). The second test checks that
 * checkout is refused for a guest and opens CheckoutActivity once the user signs in.
 */
package com.qualedex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.R;
import com.qualedex.realm_db.CartRealmModel;
import com.qualedex.realm_db.RealmLibrary;
import com.qualedex.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The cart icon opens the cart of the cart's branch; +, -, remove and totals; checkout needs a user. */
@RunWith(RobolectricTestRunner.class)
public class MyCartTest extends OrderTestBase {

    /**
     * The click starts MyCartActivity from home; next builds that screen from the started intent.
     */
    private MyCartActivity openCart() {
        home.flCart.performClick();
        return next(home, MyCartActivity.class);
    }

    private static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    /**
     * Returns the quantity of the first stored line with the key, or null if none; two burger
     * lines share "itm111", so this reads whichever comes first in getCartList.
     */
    private static String qty(String itemKey) {
        for (CartRealmModel line : RealmLibrary.getInstance().getCartList()) {
            if (line.getItem_key().equals(itemKey)) return line.getQTY();
        }
        return null;
    }

    /**
     * Answers the newest dialog with Yes; the always-true condition only gives waitUntil its turn
     * and adds no condition of its own.
     */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnYes).performClick();
        waitUntil(() -> true);
    }

    @Test
    public void plusMinusAndRemoveChangeTheBranchLinesAndTheTotal() {
        // One burger line at quantity 2 with brioche and cheese (3.05 each) and one fries line at
        // quantity 1.
        burgerAndFries(2, 1);
        // the same burger with other add-ons is a line of its own; another vendor's line is not shown here
        addToCart("brn1", "Burger Bay", "itm111", "Classic Burger", "2.5", 1, addOn("ing1", "grp1111", "White bun", "0.0"));
        // Only brn1's lines belong in this cart, so three rows are expected: the two burger lines
        // and the fries.
        addToCart("brn2", "Pizza Piazza", "itm211", "Margherita", "3.0", 1);

        MyCartActivity cart = openCart();
        assertEquals(3, cart.binding.rvCartitem.getAdapter().getItemCount());
        assertEquals("3 " + Constants.items, cart.binding.tvItemCount.getText().toString());
        View burger = row(cart.binding.rvCartitem, 0);
        assertEquals("Classic Burger", text(burger, R.id.tvItemName).getText().toString());
        assertEquals("6.10", text(burger, R.id.tvitemprice).getText().toString()); // (2.5 + 0.25 + 0.3) x 2

        text(burger, R.id.btnItemAdd).performClick();
        assertEquals("3", qty("itm111"));
        assertEquals("12.40 KWD", cart.binding.tvTotalPrice.getText().toString()); // 9.15 + 2.50 + 0.75

        text(row(cart.binding.rvCartitem, 0), R.id.btnItemRemove).performClick();
        assertEquals("2", qty("itm111"));
        // 9.35 is 6.10 for two dressed burgers plus 2.50 for the white-bun burger plus 0.75 for
        // the fries.
        assertEquals("9.35 KWD", cart.binding.tvTotalPrice.getText().toString());

        // "-" at one asks first, then takes the line out
        View fries = row(cart.binding.rvCartitem, 1);
        assertEquals("French Fries", text(fries, R.id.tvItemName).getText().toString());
        text(fries, R.id.btnItemRemove).performClick();
        confirm();
        assertEquals(2, cart.binding.rvCartitem.getAdapter().getItemCount());
        // With the fries gone the total is 6.10 + 2.50 = 8.60 over two lines.
        assertEquals("8.60 KWD", cart.binding.tvTotalPrice.getText().toString());
        assertEquals("2 " + Constants.items, cart.binding.tvItemCount.getText().toString());

        // "remove" takes a whole line whatever its quantity (its row, bound again to the line left, shows
        // that line); the last one closes the cart
        RecyclerView.ViewHolder removed = cart.binding.rvCartitem.findContainingViewHolder(row(cart.binding.rvCartitem, 0));
        text(removed.itemView, R.id.tvRemove).performClick();
        confirm();
        cart.binding.rvCartitem.getAdapter().onBindViewHolder(removed, 0);
        assertEquals("Classic Burger", text(removed.itemView, R.id.tvItemName).getText().toString());
        text(row(cart.binding.rvCartitem, 0), R.id.tvRemove).performClick();
        confirm();
        assertTrue(cart.isFinishing());
        // Removing both brn1 lines closes the cart, while brn2's line stays in the store
        // untouched.
        assertEquals(1, RealmLibrary.getInstance().getAllCartListSize());
        assertEquals("brn2", RealmLibrary.getInstance().getCartList().get(0).getVendor_key());
    }

    @Test
    public void checkoutAsksAGuestToSignInAndOpensForAUser() {
        burgerAndFries(1, 1);
        MyCartActivity cart = openCart();

        cart.binding.llCheckout.performClick();
        // As a guest no screen may start; the refusal text is searched anywhere in the window's
        // view tree.
        waitUntil(() -> true);
        assertNull(shadowOf(cart).getNextStartedActivity());
        assertTrue(shows(cart.getWindow().getDecorView(), Constants.PleaseLoginToContinue));

        // The same cart screen is used after sign-in, so the second click must start
        // CheckoutActivity without reopening the cart.
        assertTrue(signIn(home, "sara@example.com", "secret123"));
        cart.binding.llCheckout.performClick();
        assertEquals(CheckoutActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first search of a view tree for a TextView whose text equals the given string exactly;
     * it returns at the first match.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
