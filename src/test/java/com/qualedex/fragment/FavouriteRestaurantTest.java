/*
 * Checks the drawer's favourites list using OrderTestBase's home activity and helpers. The first
 * test marks brn2 as a favourite by calling the API directly, opens the list and checks the single
 * Pizza Piazza row. It then taps the row and builds the started RestaurantMenuActivity. Last, it
 * rebinds the same row holder with an unrated vendor to see the stars reset. The second test signs
 * in a user with no favourites and waits for the empty text.
 */
package com.qualedex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.qualedex.Model.GetFavouriteModel;
import com.qualedex.R;
import com.qualedex.activity.OrderTestBase;
import com.qualedex.activity.RestaurantMenuActivity;
import com.qualedex.adapter.MyFavouriteListAdapter;
import com.qualedex.api.ApiConfiguration;
import com.qualedex.api.ApiInterface;
import com.qualedex.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Drawer Favourites lists the user's favourite vendors, a row opens the vendor; none: the empty text. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteRestaurantTest extends OrderTestBase {

    /**
     * Reads the text of a TextView found by id within the given view.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void favouritedVendorIsListedAndOpens() throws Exception {
        assertTrue(signIn(home, "sara@example.com", "secret123"));
        // Favourites brn2 through the API, without the UI, before the list is opened.
        ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class).callFavourite("brn2").execute();

        home.findViewById(R.id.llMyFavourite).performClick();
        // The list appears only after the fragment change, so this waits for it.
        waitUntil(() -> home.findViewById(R.id.rvFavouriteList) != null);
        RecyclerView list = home.findViewById(R.id.rvFavouriteList);
        View pizza = row(list, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Pizza Piazza", text(pizza, R.id.tvRestaurantName));

        pizza.findViewById(R.id.llRestaurantName).performClick();
        // Peeks rather than takes, so next() below can still build the activity from this intent.
        Intent started = shadowOf(home).peekNextStartedActivity();
        // The started intent marks the vendor as a favourite with isFavourite set to 1.
        assertEquals(1, started.getIntExtra("isFavourite", 0));
        RestaurantMenuActivity vendor = next(home, RestaurantMenuActivity.class);
        assertEquals("brn2", vendor.getIntent().getStringExtra("branchKey"));
        assertEquals("Pizza Piazza", text(vendor.getWindow().getDecorView(), R.id.tlbarText));

        // the rated row, bound again to a branch without a rating, shows no stars
        GetFavouriteModel.Datum unrated = new Gson().fromJson(
                "{\"branch_name\":\"Sushi Wave\",\"branch_availability_status\":\"1\",\"user_favourite\":1}", GetFavouriteModel.Datum.class);
        // The row first shows Pizza Piazza's 3.5 stars.
        RatingBar stars = pizza.findViewById(R.id.rtbOrderRating);
        assertEquals(3.5f, stars.getRating(), 0f);
        // A fresh adapter over one unrated datum binds into the pizza row's existing holder at
        // position 0, the way a recycled row would be bound.
        new MyFavouriteListAdapter(home, Collections.singletonList(unrated))
                .onBindViewHolder((MyFavouriteListAdapter.MyViewHolder) list.findContainingViewHolder(pizza), 0);
        // With no rating in the data, the stars fall to 0 instead of keeping 3.5.
        assertEquals(0f, stars.getRating(), 0f);
    }

    @Test
    public void userWithoutFavouritesSeesTheEmptyText() {
        assertTrue(signIn(home, "omar@example.com", "secret123"));
        home.findViewById(R.id.llMyFavourite).performClick();
        // Polls until the empty text both exists and is visible.
        waitUntil(() -> home.findViewById(R.id.tvNoFavourite) != null
                && home.findViewById(R.id.tvNoFavourite).getVisibility() == View.VISIBLE);

        assertEquals(Constants.youHaveNoFavouriteRestaurant, text(home.getWindow().getDecorView(), R.id.tvNoFavourite));
    }
}
