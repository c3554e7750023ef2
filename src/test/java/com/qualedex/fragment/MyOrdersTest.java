/*
 * Places a burger-and-fries delivery order through the OrderTestBase helpers, then follows it into
 * My Orders, its details and reorder. The order number read from the confirmation screen links the
 * list row, the details toolbar and the assertions. Each screen is reached with next from the
 * screen before it. The second test signs in a user with no orders and checks that the empty text
 * replaces the list.
 */
package com.qualedex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.R;
import com.qualedex.activity.HomeActivity;
import com.qualedex.activity.OrderConformationActivity;
import com.qualedex.activity.OrderDetailsActivity;
import com.qualedex.activity.OrderSummaryActivity;
import com.qualedex.activity.OrderTestBase;
import com.qualedex.activity.RestaurantMenuActivity;
import com.qualedex.util.Constants;
import com.qualedex.util.ConstantsInternal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My Orders after an order, its details, reorder; the empty list. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest extends OrderTestBase {

    /**
     * Casts to TextView, so an id that names any other view type fails with ClassCastException.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void placedOrderIsListedWithItsDetailsAndReorderOpensItsVendor() {
        assertTrue(signIn(home, "sara@example.com", "secret123"));
        openBurgerBay();
        // The first quantity matches the "2" asserted on the burger's details row below.
        burgerAndFries(2, 1);
        OrderSummaryActivity summary = deliverySummary(true);
        placeOrder(summary);
        OrderConformationActivity done = next(summary, OrderConformationActivity.class);
        // The number shown on the confirmation screen is the key the later screens are checked
        // against.
        String number = text(done.getWindow().getDecorView(), R.id.tvOrderIdValue);

        // "go to orders": the new start screen opens My Orders
        done.findViewById(R.id.tvgotoorders).performClick();
        HomeActivity orders = next(done, HomeActivity.class);
        // Opening orders from the confirmation screen must leave the shared confirm flag cleared.
        assertFalse(ConstantsInternal.isorderConfirm);
        assertEquals(Constants.MyOrders, text(orders.getWindow().getDecorView(), R.id.tvTitle));
        View first = row(orders.findViewById(R.id.rvOrderList), 0);
        assertEquals("Burger Bay", text(first, R.id.tvResturantname));
        assertEquals(number, text(first, R.id.tvorderidValue));
        // The amount is the order total: item subtotal 6.85 plus 0.50, as the payment rows below
        // show.
        assertEquals("7.35", text(first, R.id.orderamountValue));
        assertEquals("Order placed", text(first, R.id.orderstatusValue));

        first.findViewById(R.id.llyvieworder).performClick();
        OrderDetailsActivity details = next(orders, OrderDetailsActivity.class);
        RecyclerView lines = details.findViewById(R.id.rvOrdersummarylist);
        View burger = row(lines, 0);
        // The details load after the activity starts, so the test waits for the toolbar to show
        // the order number before reading the other fields.
        waitUntil(() -> number.equals(text(details.getWindow().getDecorView(), R.id.tlbarText)));
        assertEquals("Cash on delivery", text(details.getWindow().getDecorView(), R.id.tvPaymentvalue));
        assertEquals("Classic Burger", text(burger, R.id.tvitemvalue));
        assertEquals("2", text(burger, R.id.tvquantityvalue));
        // The price is for the line as a whole, here two burgers.
        assertEquals("6.10", text(burger, R.id.tvpricevalue));
        LinearLayout addOns = burger.findViewById(R.id.llIngredients);
        // Each add-on is a child view of the row's ingredient layout; the first is the bun.
        assertEquals(2, addOns.getChildCount());
        assertEquals("Brioche bun", text(addOns.getChildAt(0), R.id.tvIngredientNamevalue));
        assertEquals("French Fries", text(row(lines, 1), R.id.tvitemvalue));
        RecyclerView payment = details.findViewById(R.id.rvPaymentdeatils);
        // Payment rows in order: 6.85 subtotal, 0.50, then Total 7.35, which is 6.85 + 0.50.
        assertEquals("6.85", text(row(payment, 0), R.id.tvPriceValue));
        assertEquals("0.50", text(row(payment, 1), R.id.tvPriceValue));
        assertEquals("Total", text(row(payment, 2), R.id.tvItemName));
        assertEquals("7.35", text(row(payment, 2), R.id.tvPriceValue));
        // styleAfterBold from the base class must report Typeface.NORMAL for this payment list.
        assertEquals(Typeface.NORMAL, styleAfterBold(payment));

        // Reorder is pressed on the row still held from the orders screen, and the vendor must
        // open on the branch the order came from.
        first.findViewById(R.id.reorder).performClick();
        RestaurantMenuActivity vendor = next(orders, RestaurantMenuActivity.class);
        assertEquals("brn1", vendor.getIntent().getStringExtra("branchKey"));
        assertEquals("Burger Bay", text(vendor.getWindow().getDecorView(), R.id.tlbarText));
    }

    @Test
    public void userWithoutOrdersSeesTheEmptyText() {
        assertTrue(signIn(home, "omar@example.com", "secret123"));
        home.findViewById(R.id.llMyOrders).performClick();
        waitUntil(() -> home.findViewById(R.id.tvNoOrder) != null
                && home.findViewById(R.id.tvNoOrder).getVisibility() == View.VISIBLE);

        assertEquals(Constants.NoOrderFound, text(home.getWindow().getDecorView(), R.id.tvNoOrder));
        // The order list is hidden, not just empty, while the no-order text shows.
        assertEquals(View.GONE, home.findViewById(R.id.rvOrderList).getVisibility());
    }
}
