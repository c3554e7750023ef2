/*
 * Asks the backend for the user's orders each time the view is created, then shows either the list
 * or the empty text. onCreateView finds both views, sets the list's layout manager and the empty
 * text, and starts getOrderList. The listener sets a MyOrderListAdapter and picks which view is
 * visible.
 */
package com.qualedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.Model.GetMyOrderResponseModel;
import com.qualedex.R;
import com.qualedex.adapter.MyOrderListAdapter;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.callback.CommonCallback;
import com.qualedex.util.Constants;

import java.util.List;

/**
 * My Orders: the signed-in user's orders, newest first; a row opens OrderDetailsActivity or
 * reorders from its vendor. Without orders a "no order found" text shows instead.
 */
public class MyOrdersFragment extends Fragment {

    /**
     * Found in onCreateView; the listener uses both views after the answer arrives.
     */
    private RecyclerView rvOrderList;
    private TextView tvNoOrder;

    public MyOrdersFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_orders, container, false);
        rvOrderList = view.findViewById(R.id.rvOrderList);
        tvNoOrder = view.findViewById(R.id.tvNoOrder);
        // The layout manager is in place before the adapter arrives from the listener.
        rvOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        tvNoOrder.setText(Constants.NoOrderFound);
        orderListApi();
        return view;
    }

    private void orderListApi() {
        CommonApiCalls.getInstance().getOrderList(getActivity(), new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object response) {
                // The answer may come after the fragment has been detached, when getActivity is
                // null.
                if (!isAdded()) {
                    return;
                }
                List<GetMyOrderResponseModel.Datum> orders = ((GetMyOrderResponseModel) response).getData();
                // A null list and an empty list both show the empty text.
                if (orders != null && orders.size() > 0) {
                    rvOrderList.setAdapter(new MyOrderListAdapter(getActivity(), orders));
                    rvOrderList.setVisibility(View.VISIBLE);
                    tvNoOrder.setVisibility(View.GONE);
                } else {
                    rvOrderList.setVisibility(View.GONE);
                    tvNoOrder.setVisibility(View.VISIBLE);
                }
            }

            // A failure leaves the views as onCreateView left them.
            @Override
            public void onFailure(String errMsg) {
            }
        });
    }
}
