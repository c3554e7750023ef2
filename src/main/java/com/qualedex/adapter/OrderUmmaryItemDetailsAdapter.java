/*
 * Shows the items of an order calculation result in a RecyclerView, one row each with name,
 * quantity and price. It inflates the same adapter_orderitemdetails layout as the order detail
 * list but binds only the three text views, so that layout's ingredient container is left as
 * inflated. The list is held by reference, and getItemCount reads it live.
 */
package com.qualedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.Model.OrderCalculationApiResponse;
import com.qualedex.R;
import com.qualedex.util.CommonFunctions;

import java.util.List;

public class OrderUmmaryItemDetailsAdapter extends RecyclerView.Adapter<OrderUmmaryItemDetailsAdapter.MyViewHolder> {


    private Context mContext;
    List<OrderCalculationApiResponse.Item> itemList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvpricevalue,tvitemvalue,tvquantityvalue;

        public MyViewHolder(View view) {
            super(view);
            tvpricevalue = (TextView) view.findViewById(R.id.tvpricevalue);
            tvitemvalue = (TextView) view.findViewById(R.id.tvitemvalue);
            tvquantityvalue = view.findViewById(R.id.tvquantityvalue);
        }
    }


    public OrderUmmaryItemDetailsAdapter(Context mContext, List<OrderCalculationApiResponse.Item> itemList) {
        this.mContext = mContext;
        this.itemList = itemList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_orderitemdetails, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        OrderCalculationApiResponse.Item item = itemList.get(position);




        holder.tvitemvalue.setText(item.getItem_name());
        // The quantity goes through String.valueOf so setText gets text, never a number it could
        // take as a resource id.
        holder.tvquantityvalue.setText(String.valueOf(item.getItemQuantity()));
        // The price text comes from the shared CommonFunctions rounding helper, called with false
        // as its second argument, as in the other order adapters.
        holder.tvpricevalue.setText(CommonFunctions.getInstance().roundOffDecimalValue(item.getItemPrice(),false));

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
