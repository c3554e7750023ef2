/*
 * Drives a signed-in user's notifications screen on the shared home activity from OrderTestBase,
 * against the test backend. The first test places two pickup orders, opens the list and checks
 * that the top row starts in a non-grey colour. It then opens that row's read dialog and checks
 * the row turns grey. Rebinding the same row to the other notification brings back the unread
 * colour, and the stored status is then fetched straight from the backend. The second test signs
 * in a user with no notifications and checks that the empty-state views replace the list.
 */
package com.qualedex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.Model.GetMyNotificationModel;
import com.qualedex.R;
import com.qualedex.activity.OrderTestBase;
import com.qualedex.api.ApiConfiguration;
import com.qualedex.api.ApiInterface;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A notification of an order is listed unread, opens in the read dialog and is then read (grey). */
@RunWith(RobolectricTestRunner.class)
public class MyNotificationsTest extends OrderTestBase {

    /**
     * The generic findViewById infers TextView from the return type, so callers need no cast; a
     * wrong id type fails only when the cast runs.
     */
    private static TextView view(View parent, int id) {
        return parent.findViewById(id);
    }

    /** A cash pickup of French Fries at Burger Bay, placed as OrderSummaryActivity places it. */
    private void placePickupOrder() {
        // A single item with quantity 1 and an empty ingredient list, sent as a raw JSON string
        // rather than a model object.
        String order = "{\"branchKey\":\"brn1\",\"orderType\":2,\"paymentOption\":1,\"pickupDeliveryDateTime\":\"asap\","
                + "\"items\":[{\"itemKey\":\"itm121\",\"itemQuantity\":1,\"ingrdients\":[]}]}";
        // The call goes through CommonApiCalls with home as its context, the same path the app
        // uses, and answer supplies the listener it reports to.
        answer(listener -> CommonApiCalls.getInstance().placeOrder(home, order, listener));
    }

    @Test
    public void orderNotificationIsListedAndMarkedRead() throws Exception {
        assertTrue(signIn(home, "sara@example.com", "secret123"));
        // A second order gives a second notification, so position 1 exists for the rebind check
        // further down.
        placePickupOrder();
        placePickupOrder();
        // The title assertion below expects the first order's number on the top row, so it depends
        // on the order the backend lists both orders and notifications in.
        String number = orders().get(0).getOrder_number();

        home.findViewById(R.id.llNotification).performClick();
        // The list appears only after the fragment is added, so the test polls for the
        // RecyclerView instead of reading it straight after the click.
        waitUntil(() -> home.findViewById(R.id.lvNotification) != null);
        RecyclerView list = home.findViewById(R.id.lvNotification);
        View first = row(list, 0);
        assertEquals("Order " + number + " placed", view(first, R.id.tvtitle).getText().toString());
        // Grey is the read colour; an unread row may show any colour other than this one.
        int gray = ContextCompat.getColor(home, R.color.textcolor_gray);
        assertNotEquals(gray, view(first, R.id.tvtitle).getCurrentTextColor());

        first.findViewById(R.id.llParent).performClick();
        // The dialog is shown after the click is handled, so the test waits until the latest
        // dialog is an AlertDialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog read = ShadowDialog.getLatestDialog();
        assertEquals("Order " + number + " placed", view(read.getWindow().getDecorView(), R.id.tvtitle).getText().toString());
        // The row is already grey while the dialog is still open, before OK is pressed.
        assertEquals(gray, view(first, R.id.tvtitle).getCurrentTextColor());
        read.findViewById(R.id.btnOk).performClick();
        assertFalse(read.isShowing());
        // the read row, bound again to the other (unread) notification, is not grey
        list.getAdapter().onBindViewHolder(list.findContainingViewHolder(first), 1);
        assertNotEquals(gray, view(first, R.id.tvtitle).getCurrentTextColor());

        // Asks the backend through the app's own Retrofit interface, bypassing the UI, so the read
        // state is checked as stored and not only as drawn.
        GetMyNotificationModel.Datum stored = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class)
                .getNotificationList().execute().body().getData().get(0);
        // The first stored notification must carry status 2 once it has been read.
        assertEquals(Integer.valueOf(2), stored.getStatus());
    }

    @Test
    public void userWithoutNotificationsSeesTheEmptyText() {
        // This user has no notifications at the backend, so the empty state is expected.
        assertTrue(signIn(home, "omar@example.com", "secret123"));
        home.findViewById(R.id.llNotification).performClick();
        // The empty view must both exist and be visible; checking only for its presence could pass
        // before the response arrives.
        waitUntil(() -> home.findViewById(R.id.llNoContentView) != null
                && home.findViewById(R.id.llNoContentView).getVisibility() == View.VISIBLE);

        assertEquals(Constants.NonotificationFound, view(home.getWindow().getDecorView(), R.id.tvNoDateMessage).getText().toString());
        // The scrolling container of the list is hidden while the empty text shows.
        assertEquals(View.GONE, home.findViewById(R.id.nestetscroll).getVisibility());
    }
}
