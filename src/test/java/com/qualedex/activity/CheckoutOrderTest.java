/*
 * Walks from cart to order confirmation. It checks the summary's figures, the terms link, that a
 * cleared tip is not charged, and the total stored with the order. It also checks that every
 * vendor's lines reach the basket. A pickup at a chosen slot must first collect a mobile number
 * from a user who has none.
 */
package com.qualedex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.Model.GetMyOrderResponseModel;
import com.qualedex.R;
import com.qualedex.realm_db.RealmLibrary;
import com.qualedex.util.AppSharedValues;
import com.qualedex.util.Constants;
import com.qualedex.util.ConstantsInternal;
import com.qualedex.util.CustomProgressDialog;
import com.qualedex.util.SessionManager;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Checkout, the calculated summary, placing a cash order, the mobile number dialog. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutOrderTest extends OrderTestBase {

    /**
     * Text of the TextView with that id in the row at that position.
     */
    private static String line(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void cashDeliveryFromCartToConfirmationIsStoredWithItsTotal() {
        assertTrue(signIn(home, "sara@example.com", "secret123"));
        openBurgerBay();
        burgerAndFries(2, 1);

        OrderSummaryActivity summary = deliverySummary(true);
        assertEquals("Burger Bay", summary.binding.tvEatemoreRestaurants.getText().toString());
        assertEquals("Classic Burger", line(summary.binding.rvOrdersummarylist, 0, R.id.tvitemvalue));
        assertEquals("6.10", line(summary.binding.rvOrdersummarylist, 0, R.id.tvpricevalue));
        RecyclerView payment = summary.binding.rvPayment;
        // Payment rows are read by position: row 1 here, and the total in row 2.
        assertEquals("0.50", line(payment, 1, R.id.tvPriceValue)); // delivery charge
        assertEquals("Total", line(payment, 2, R.id.tvItemName));
        assertEquals("7.35", line(payment, 2, R.id.tvPriceValue));
        assertEquals(Typeface.NORMAL, styleAfterBold(payment));

        // the terms link opens the page in HelpBrowser
        Spanned text = (Spanned) summary.binding.tvbycontinue.getText();
        // Clicks only the span that starts where the terms text begins; other links in the text
        // are ignored.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.getSpanStart(link) == text.toString().indexOf(Constants.TermsandCondition)) {
                link.onClick(summary.binding.tvbycontinue);
            }
        }
        // The link starts HelpBrowser, with the title as an extra.
        Intent help = shadowOf(summary).getNextStartedActivity();
        assertEquals(HelpBrowser.class.getName(), help.getComponent().getClassName());
        assertEquals(Constants.TermsandCondition, help.getStringExtra("title"));

        // a tip applied, then cleared before the next calculation, is not charged
        summary.binding.edtDrivetip.setText("1");
        summary.binding.tvdrivetipapply.performClick();
        waitUntil(() -> !CustomProgressDialog.getInstance().isShowing());
        summary.binding.edtDrivetip.setText("");
        summary.binding.edtCouponcode.setText("NOSUCHCODE");
        summary.binding.tvcouponcodeapply.performClick();
        // Each apply waits for the progress dialog to close. The total stays 7.35 below, so
        // neither the emptied tip nor the unknown coupon changes it.
        waitUntil(() -> !CustomProgressDialog.getInstance().isShowing());

        placeOrder(summary);
        OrderConformationActivity done = next(summary, OrderConformationActivity.class);
        assertEquals("7.35", done.binding.tvOrderAmountValue.getText().toString());
        // Placing the order empties the Realm cart.
        assertEquals(0, RealmLibrary.getInstance().getAllCartListSize());
        // The newest order comes first; its number matches the confirmation screen.
        GetMyOrderResponseModel.Datum order = orders().get(0);
        assertEquals(done.binding.tvOrderIdValue.getText().toString(), order.getOrder_number());
        assertEquals(7.35, order.getOrder_total(), 0.001);
        assertEquals("Order placed", order.getOrder_status_label());

        // "go to orders" goes back to the start, which opens My Orders
        done.binding.tvgotoorders.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        // The static flag is what the home screen reads.
        assertTrue(ConstantsInternal.isorderConfirm);
    }

    @Test
    public void theBasketCarriesTheLinesOfEveryVendorInTheCart() {
        assertTrue(signIn(home, "sara@example.com", "secret123"));
        openBurgerBay();
        burgerAndFries(1, 1);
        // A Margherita from a second vendor, brn2, at 3.0.
        addToCart("brn2", "Pizza Piazza", "itm211", "Margherita", "3.0", 1);
        CheckoutActivity checkout = checkout();
        // Tapping a row selects it as the delivery address before continuing.
        row(checkout.binding.rvCheckoutAddressList, 0).performClick();
        checkout.binding.llContinue.performClick();
        next(checkout, OrderSummaryActivity.class);
        // The static basket model, serialized with Gson, has three items in its items array. The
        // second vendor's line is carried alongside the two Burger Bay lines.
        assertEquals(3, new Gson().toJsonTree(OrderSummaryActivity.calculateBasketModel).getAsJsonObject()
                .getAsJsonArray("items").size());
    }

    @Test
    public void pickupAtAChosenTimeAsksAUserWithoutMobileForItFirst() {
        assertTrue(signIn(home, "omar@example.com", "secret123"));
        openBurgerBay();
        burgerAndFries(1, 2);
        AppSharedValues.deliveryType = "2"; // a vendor that only hands orders over
        CheckoutActivity checkout = checkout();
        // With deliveryType "2", pickup is already selected.
        assertTrue(checkout.binding.imgPickupvalue.isChecked());

        checkout.binding.rlypickup.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The slot picker builds one view per day. Tapping a day's header fills its grid, which is
        // polled until its adapter exists.
        AlertDialog times = (AlertDialog) ShadowDialog.getLatestDialog();
        View firstDay = ((LinearLayout) times.findViewById(R.id.llDynamicView)).getChildAt(0);
        String date = ((TextView) firstDay.findViewById(R.id.tvHeader)).getText().toString();
        firstDay.findViewById(R.id.llHeader).performClick();
        RecyclerView grid = firstDay.findViewById(R.id.gvTimes);
        waitUntil(() -> grid.getAdapter() != null);
        TextView slot = row(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.tvTime);
        String time = slot.getText().toString();
        slot.performClick();
        assertFalse(times.isShowing());
        // Choosing a slot closes the picker and shows the date and time joined by a space.
        assertEquals(date + " " + time, checkout.binding.tvPickupDateTime.getText().toString());

        checkout.binding.rbCod.performClick();
        checkout.binding.llContinue.performClick();
        OrderSummaryActivity summary = next(checkout, OrderSummaryActivity.class);
        waitUntil(() -> summary.binding.rvPayment.getAdapter() != null);
        assertEquals("4.55", line(summary.binding.rvPayment, 1, R.id.tvPriceValue)); // no delivery charge

        summary.binding.llPlaceorder.performClick();
        // Without a stored mobile number, placing the order opens a dialog instead of starting any
        // screen.
        assertNull(shadowOf(summary).getNextStartedActivity());
        Dialog mobile = ShadowDialog.getLatestDialog();
        EditText number = mobile.findViewById(R.id.edMobile);
        number.setText("123");
        mobile.findViewById(R.id.btnSubmit).performClick();
        // "123" is refused and the dialog stays. The eight-digit number is accepted, closes the
        // dialog and is kept in the session's user.
        assertTrue(mobile.isShowing());
        number.setText("55598765");
        mobile.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> !mobile.isShowing());
        assertEquals("55598765", SessionManager.UserFoodi.getInstance().getUser_mobile_number());

        placeOrder(summary);
        OrderConformationActivity done = next(summary, OrderConformationActivity.class);
        assertEquals("4.55", done.binding.tvOrderAmountValue.getText().toString());
        // The confirmed and stored totals match the summary's 4.55.
        assertEquals(4.55, orders().get(0).getOrder_total(), 0.001);
    }
}
