package com.qualedex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.BackendTestBase;
import com.qualedex.DummyModel.Ingredients;
import com.qualedex.Model.GetMyOrderResponseModel;
import com.qualedex.R;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.realm_db.RealmLibrary;
import com.qualedex.util.AppSharedValues;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.SessionManager;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * What the order tests share: the app started at HomeActivity against the backend replacement, a
 * signed-in user, Burger Bay (brn1) opened and its seed items put into the cart the way the vendor
 * screen puts them (RealmLibrary.insertItem), and following the screens the app starts.
 */
public abstract class OrderTestBase extends BackendTestBase {

    protected ActivityController<HomeActivity> homeScreen;
    protected HomeActivity home;

    /** The app started at HomeActivity, kept with its controller to leave it and come back. */
    @Before
    public void openApp() {
        CheckoutActivity.selectedAddress = null;
        CommonFunctions.reload = "";
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        homeScreen = Robolectric.buildActivity(HomeActivity.class, launcher).setup();
        home = homeScreen.get();
    }

    /** What the vendor list and the vendor screen keep for Burger Bay (both order types, both payments). */
    protected void openBurgerBay() {
        CommonFunctions.paymentTypeFromApi = "3";
        AppSharedValues.branchKey = "brn1";
        AppSharedValues.deliveryType = "3";
        SessionManager.UserFoodi.getInstance().setBranchName("Burger Bay");
    }

    protected static Ingredients addOn(String key, String group, String name, String price) {
        Ingredients i = new Ingredients();
        i.setIngredientsKey(key);
        i.setIngredientsId(key);
        i.setGroupKey(group);
        i.setIngredient_name(name);
        i.setPrice(price);
        i.setIngredientsQuantity("1");
        return i;
    }

    /** insertItem as MenuListAdapter calls it for a menu item of a branch. */
    protected static void addToCart(String branch, String vendorName, String itemKey, String name, String price,
                                    int qty, Ingredients... addOns) {
        List<Ingredients> picks = new ArrayList<>();
        for (Ingredients i : addOns) picks.add(i);
        RealmLibrary.getInstance().insertItem(null, itemKey, itemKey, name, "", "1", price, "1", name, branch,
                "1", price, price, picks, addOns.length > 0 ? "1" : "0", "", String.valueOf(qty), vendorName);
    }

    /** Classic Burger with a brioche bun and cheese ((2.5 + 0.25 + 0.3) each) and French Fries (0.75). */
    protected static void burgerAndFries(int burgers, int fries) {
        addToCart("brn1", "Burger Bay", "itm111", "Classic Burger", "2.5", burgers,
                addOn("ing2", "grp1111", "Brioche bun", "0.25"), addOn("ing3", "grp1112", "Cheese", "0.3"));
        addToCart("brn1", "Burger Bay", "itm121", "French Fries", "0.75", fries);
    }

    /** Cart icon -> cart -> checkout, as the signed-in user. */
    protected CheckoutActivity checkout() {
        home.flCart.performClick();
        MyCartActivity cart = next(home, MyCartActivity.class);
        cart.binding.llCheckout.performClick();
        return next(cart, CheckoutActivity.class);
    }

    /** Checkout of a delivery ASAP to the user's first address, cash or online, on to the calculated summary. */
    protected OrderSummaryActivity deliverySummary(boolean cash) {
        CheckoutActivity checkout = checkout();
        row(checkout.binding.rvCheckoutAddressList, 0).performClick();
        if (cash) {
            checkout.binding.rbCod.performClick();
        }
        checkout.binding.llContinue.performClick();
        OrderSummaryActivity summary = next(checkout, OrderSummaryActivity.class);
        waitUntil(() -> summary.binding.rvPayment.getAdapter() != null);
        return summary;
    }

    /** Places the order on the summary and waits for the screen it leads to. */
    protected static void placeOrder(OrderSummaryActivity summary) {
        summary.binding.llPlaceorder.performClick();
        waitUntil(() -> shadowOf(summary).peekNextStartedActivity() != null);
    }

    /** The user's orders as the backend keeps them, newest first. */
    protected List<GetMyOrderResponseModel.Datum> orders() {
        return ((GetMyOrderResponseModel) answer(listener -> CommonApiCalls.getInstance().getOrderList(home, listener))).getData();
    }

    /** The screen the given one started last, created from its intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        return started(from, screen).get();
    }

    /** A payment list's bold Total row (2), bound again to the plain first line: its price's typeface style. */
    protected static int styleAfterBold(RecyclerView payment) {
        TextView price = row(payment, 2).findViewById(R.id.tvPriceValue);
        assertEquals(Typeface.BOLD, price.getTypeface().getStyle());
        payment.getAdapter().onBindViewHolder(payment.findContainingViewHolder(price), 0);
        return price.getTypeface().getStyle();
    }

    /** Row view of a list on screen, after the list has been laid out. */
    protected static View row(RecyclerView list, int position) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
