/*
 * Asks the backend for the favourites each time the view is created, then shows either the list or
 * the empty text. onCreateView sets up the binding, the list's layout manager and the empty text,
 * then starts getFavouriteList. The listener runs once the answer arrives; it sets an adapter and
 * decides which of the two views is visible.
 */
package com.qualedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qualedex.Model.GetFavouriteModel;
import com.qualedex.R;
import com.qualedex.adapter.MyFavouriteListAdapter;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.callback.CommonCallback;
import com.qualedex.databinding.FragmentFavouriteRestaurantBinding;
import com.qualedex.util.Constants;

import java.util.List;

/**
 * Favourite vendors of the signed-in user; a row opens the vendor's menu. Without favourites a
 * "no favourite" text shows instead.
 */
public class FavouriteRestaurantFragment extends Fragment {

    /**
     * Created in onCreateView and read again in the listener, so the listener must not touch it
     * once the fragment is detached.
     */
    private FragmentFavouriteRestaurantBinding binding;

    public FavouriteRestaurantFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_restaurant, container, false);
        binding.rvFavouriteList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.tvNoFavourite.setText(Constants.youHaveNoFavouriteRestaurant);
        favouriteListApi();
        return binding.getRoot();
    }

    private void favouriteListApi() {
        CommonApiCalls.getInstance().getFavouriteList(getActivity(), new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object response) {
                // The answer can arrive after the user has left this screen, when getActivity
                // would be null, so nothing is drawn.
                if (!isAdded()) {
                    return;
                }
                List<GetFavouriteModel.Datum> favourites = ((GetFavouriteModel) response).getData();
                // A null list and an empty list both show the empty text.
                if (favourites != null && favourites.size() > 0) {
                    binding.rvFavouriteList.setAdapter(new MyFavouriteListAdapter(getActivity(), favourites));
                    binding.rvFavouriteList.setVisibility(View.VISIBLE);
                    binding.tvNoFavourite.setVisibility(View.GONE);
                } else {
                    binding.rvFavouriteList.setVisibility(View.GONE);
                    binding.tvNoFavourite.setVisibility(View.VISIBLE);
                }
            }

            // A failure leaves the screen as onCreateView set it.
            @Override
            public void onFailure(String errMsg) {
            }
        });
    }
}
