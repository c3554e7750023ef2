/*
 * Opens Burger Bay's menu from a fresh state and taps its rows to check how items reach the local
 * cart. Items with add-ons go through the add-ons dialog with its minimum and maximum rules. Items
 * without add-ons are added directly. When the cart already holds another vendor's items, a
 * confirmation comes first. tap() idles the main looper after each click, so dialogs, toasts and
 * snackbars exist before the asserts. Cart contents are read back from RealmLibrary per branch
 * key, and the badge from tvCartCount.
 */
package com.qualedex.adapter;

import static com.qualedex.VendorScreen.row;
import static com.qualedex.VendorScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.BackendTestBase;
import com.qualedex.R;
import com.qualedex.VendorScreen;
import com.qualedex.activity.RestaurantMenuActivity;
import com.qualedex.realm_db.CartRealmModel;
import com.qualedex.realm_db.IngredientsRealmModel;
import com.qualedex.realm_db.RealmLibrary;
import com.qualedex.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Menu taps put items into the cart, with the add-ons dialog's rules, and the cart badge follows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AddToCartTest extends BackendTestBase {

    private RestaurantMenuActivity activity;
    private RecyclerView menu;

    @Before
    public void openBurgerBay() {
        // Resets shared state first, so each test starts with an empty cart and a badge of 0.
        VendorScreen.freshState();
        activity = VendorScreen.open("Burger Bay");
        menu = activity.findViewById(R.id.rvItemList);
        // Rows exist only once the list has its adapter, so every row() lookup depends on this
        // wait.
        waitUntil(() -> menu.getAdapter() != null);
    }

    private void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The add-on row at a position of the dialog's group. */
    private static View addOn(Dialog dialog, int group, int position) {
        // Each child of llIngredients is one add-on group holding its own list; for example,
        // addOn(dialog, 1, 2) is the third row of the second group, the fried egg.
        LinearLayout groups = dialog.findViewById(R.id.llIngredients);
        RecyclerView list = groups.getChildAt(group).findViewById(R.id.rvIngredientList);
        return row(list, position).findViewById(R.id.rlIngredient);
    }

    @Test
    public void itemWithAddOnsLandsInTheCartWithThem() {
        assertEquals("0", VendorScreen.text(activity, R.id.tvCartCount));
        tap(row(menu, 2).findViewById(R.id.rlyingredientlist));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Classic Burger", text(dialog.getWindow().getDecorView(), R.id.tvItemName));

        // the bun is required (minimum 1): nothing is added without it
        tap(dialog.findViewById(R.id.tvAdd));
        // Add with the required group empty is refused with a toast made of the item name plus the
        // constant, and the dialog stays open.
        assertEquals("Classic Burger " + Constants.shouldSelectMinimumIngreient, ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(0, RealmLibrary.getInstance().getAllCartListSize());

        tap(addOn(dialog, 0, 1));            // Brioche bun
        tap(addOn(dialog, 1, 0));            // Cheese
        tap(addOn(dialog, 1, 1));            // Beef bacon
        // The second group allows 2, so this third pick is refused with a snackbar and left out of
        // the cart checked below.
        tap(addOn(dialog, 1, 2));            // Fried egg: over the maximum of 2
        assertEquals(Constants.Maximumingredientsreached, VendorScreen.snackbar(activity));
        // Raises the dialog's quantity from 1 to 2 before adding.
        tap(dialog.findViewById(R.id.ivAdd));
        assertEquals("2", text(dialog.getWindow().getDecorView(), R.id.tvcount));
        tap(dialog.findViewById(R.id.tvAdd));

        assertFalse(dialog.isShowing());
        List<CartRealmModel> cart = RealmLibrary.getInstance().getCartList("brn1");
        assertEquals(1, cart.size());
        assertEquals("itm111", cart.get(0).getItem_key());
        // The quantity is stored as text.
        assertEquals("2", cart.get(0).getQTY());
        List<String> addOns = new ArrayList<>();
        for (IngredientsRealmModel addOn : cart.get(0).getIngredientsRealmModel()) {
            addOns.add(addOn.getIngredient_name());
        }
        // Add-ons keep the order they were picked in, and the refused fried egg is absent.
        assertEquals(List.of("Brioche bun", "Cheese", "Beef bacon"), addOns);
        // The badge counts cart lines, so one line with quantity 2 shows 1.
        assertEquals("1", VendorScreen.text(activity, R.id.tvCartCount));
    }

    @Test
    public void secondTapAddsToTheQuantity() {
        View fries = row(menu, 5);
        assertEquals("French Fries", text(fries, R.id.tvItemName));

        // French Fries has no add-ons, so each tap adds straight to the cart without a dialog.
        tap(fries.findViewById(R.id.rlyingredientlist));
        tap(fries.findViewById(R.id.rlyingredientlist));

        List<CartRealmModel> cart = RealmLibrary.getInstance().getCartList("brn1");
        // The second tap raised the existing line's quantity instead of adding a new line.
        assertEquals(1, cart.size());
        assertEquals("2", cart.get(0).getQTY());
        assertTrue(cart.get(0).getIngredientsRealmModel().isEmpty());
        assertEquals("1", VendorScreen.text(activity, R.id.tvCartCount));
        assertEquals(Constants.itemAddedtoCart, VendorScreen.snackbar(activity));
    }

    @Test
    public void anotherVendorsItemAsksFirstAndCancelKeepsTheCart() {
        tap(row(menu, 5).findViewById(R.id.rlyingredientlist));     // French Fries of Burger Bay
        // Returns to the vendor list with Burger Bay's item still in the cart.
        activity.finish();

        RestaurantMenuActivity pizza = VendorScreen.tapRow(VendorScreen.home.findViewById(R.id.rvVendors), "Pizza Piazza");

        // tapRow gives null because the confirmation dialog kept the menu from opening.
        assertNull(pizza);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(Constants.yourcartwillClearifyouwanttoenteranotherbranch, text(ask.getWindow().getDecorView(), R.id.tvQue));
        tap(ask.findViewById(R.id.btnCancel));
        assertFalse(ask.isShowing());
        // Cancel starts no activity and leaves the brn1 line in place.
        assertNull(shadowOf(VendorScreen.home).getNextStartedActivity());
        assertEquals(1, RealmLibrary.getInstance().getCartList("brn1").size());
    }

    @Test
    public void picksOfAClosedDialogStayOutOfTheNextItem() {
        tap(row(menu, 2).findViewById(R.id.rlyingredientlist));
        Dialog burger = ShadowDialog.getLatestDialog();
        tap(addOn(burger, 0, 1));            // Brioche bun, then the dialog is closed without adding
        // Cancelled after a pick, so the burger never reaches the cart.
        burger.cancel();
        activity.finish();

        // The cart is empty, so Pizza Piazza opens at once without the confirmation.
        RestaurantMenuActivity pizza = VendorScreen.tapRow(VendorScreen.home.findViewById(R.id.rvVendors), "Pizza Piazza");
        RecyclerView pizzas = pizza.findViewById(R.id.rvItemList);
        waitUntil(() -> pizzas.getAdapter() != null);
        tap(row(pizzas, 2).findViewById(R.id.rlyingredientlist));   // Margherita: its toppings are optional
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvAdd));

        List<CartRealmModel> cart = RealmLibrary.getInstance().getCartList("brn2");
        assertEquals("itm211", cart.get(0).getItem_key());
        // The Margherita has no add-ons, which shows the bun picked in the closed burger dialog
        // did not carry over.
        assertTrue(cart.get(0).getIngredientsRealmModel().isEmpty());
    }
}
