/*
 * Lists the user's past orders with number, total, status and vendor, and gives each row two
 * actions: opening the order's details and reordering from the same branch. Each bind rewrites
 * labels, status colour and status text, so a recycled row keeps nothing from its previous order.
 * Reorder is allowed only when the branch availability status equals 1. It then stores the branch
 * key in the global AppSharedValues.branchKey before opening the menu screen.
 */
package com.qualedex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.Model.GetMyOrderResponseModel;
import com.qualedex.R;
import com.qualedex.activity.OrderDetailsActivity;
import com.qualedex.activity.RestaurantMenuActivity;
import com.qualedex.util.AppSharedValues;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;

import java.util.List;

public class MyOrderListAdapter extends RecyclerView.Adapter<MyOrderListAdapter.MyViewHolder> {

    private List<GetMyOrderResponseModel.Datum> mList;
    private Context mcontext;

    public MyOrderListAdapter(Context mcontext, List<GetMyOrderResponseModel.Datum> mList) {
        this.mList = mList;
        this.mcontext = mcontext;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvResturantname, tvDate, tvorderidtxt, tvorderidValue, tvorderamounttxt, tvorderamountValue,
                tvorderstatustxt, tvorderstatusValue, tvviewordertxt, reorder;

        LinearLayout llyvieworder;

        public MyViewHolder(View view) {
            super(view);
            tvResturantname = view.findViewById(R.id.tvResturantname);
            tvDate = view.findViewById(R.id.tvDate);

            tvorderidtxt = view.findViewById(R.id.tvorderidtxt);
            tvorderidValue = view.findViewById(R.id.tvorderidValue);
            tvorderamounttxt = view.findViewById(R.id.orderamounttxt);
            tvorderamountValue = view.findViewById(R.id.orderamountValue);
            tvorderstatustxt = view.findViewById(R.id.orderstatustxt);
            tvorderstatusValue = view.findViewById(R.id.orderstatusValue);
            tvviewordertxt = view.findViewById(R.id.tvviewordertxt);
            reorder = view.findViewById(R.id.reorder);

            llyvieworder = view.findViewById(R.id.llyvieworder);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_myorderlist_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final GetMyOrderResponseModel.Datum mListItem = mList.get(position);

        // Labels are set from Constants on every bind rather than taken from the layout.
        holder.tvorderidtxt.setText(Constants.OrderId);
        holder.tvorderamounttxt.setText(Constants.OrderAmount);
        holder.tvorderstatustxt.setText(Constants.Statustxt);
        holder.tvviewordertxt.setText(Constants.ViewOrder);
        holder.reorder.setText(Constants.Reorder);

        holder.tvorderidValue.setText(mListItem.getOrder_number());

        // The total is shown as formatted by CommonFunctions' rounding helper.
        holder.tvorderamountValue.setText(CommonFunctions.getInstance().roundOffDecimalValue(mListItem.getOrder_total(), false));


        // An empty colour code shows the layout's colour, also on a recycled row. A malformed code
        // makes Color.parseColor throw.
        if (!mListItem.getStatus_color_code().isEmpty()) {
            holder.tvorderstatusValue.setTextColor(Color.parseColor(mListItem.getStatus_color_code()));
        } else {
            holder.tvorderstatusValue.setTextColor(ContextCompat.getColor(mcontext, R.color.textcolor_dark));
        }

        // The label "(not set)" is shown as empty text; any other label, including an empty one,
        // is shown as is. The label must be non-null.
        if (!mListItem.getOrder_status_label().equals("(not set)")) {
            holder.tvorderstatusValue.setText(mListItem.getOrder_status_label());
        } else {
            holder.tvorderstatusValue.setText("");
        }

        holder.tvResturantname.setText(mListItem.getVendor_name());
        holder.tvDate.setText(mListItem.getOrder_date_time());

        // The details screen receives only the order key, under "ORDERKEY".
        holder.llyvieworder.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("ORDERKEY", mListItem.getOrder_key());
            CommonFunctions.getInstance().newIntent(mcontext, OrderDetailsActivity.class, bundle, false);
        });


        /*
         * To do reorder
         * */
        holder.reorder.setOnClickListener(v -> {
            // equals(1) compares against a boxed Integer 1, so only a value equal to that Integer
            // passes; anything else shows the unavailable message.
            if (mListItem.getBranch_availability_status().equals(1)) {
                Bundle bundle = new Bundle();
                // The branch key is set globally as well as in the bundle, before the menu screen
                // opens.
                AppSharedValues.branchKey = mListItem.getBranch_key();
                bundle.putString("branchKey", mListItem.getBranch_key());
                bundle.putString("vendorName", mListItem.getVendor_name());
                // The favourite flag arrives as text and is parsed to an int, so a non-numeric
                // value makes Integer.parseInt throw.
                bundle.putInt("isFavourite", Integer.parseInt(mListItem.getUser_favourite()));
                CommonFunctions.getInstance().newIntent(mcontext, RestaurantMenuActivity.class, bundle, false);
            } else {
                CommonFunctions.getInstance().ShowSnackBar(mcontext, Constants.sorry_rest_notavailable);
            }

        });
    }

    @Override
    public int getItemCount() {
        // One row per order in mList.
        return mList.size();
    }
}
