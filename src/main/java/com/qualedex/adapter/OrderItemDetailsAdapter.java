/*
 * Binds the items of an order detail into a RecyclerView, one row per item showing its name,
 * quantity and formatted price. Each item's ingredients are added as nested rows inside the row's
 * LinearLayout. onCreateViewHolder inflates each row once, and onBindViewHolder refills it,
 * clearing and rebuilding the ingredient rows on every bind. The list given to the constructor is
 * kept by reference and read again on each bind and count.
 */
package com.qualedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.Model.OrderDetailApiResponse;
import com.qualedex.R;
import com.qualedex.util.CommonFunctions;

import java.util.List;

public class OrderItemDetailsAdapter extends RecyclerView.Adapter<OrderItemDetailsAdapter.MyViewHolder> {


    /**
     * Used only to inflate the ingredient rows; item rows take their inflater from the parent's
     * context.
     */
    private Context mContext;
    List<OrderDetailApiResponse.Item> itemList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvpricevalue,tvitemvalue,tvquantityvalue;
        LinearLayout llIngredients;

        public MyViewHolder(View view) {
            super(view);
            tvpricevalue = (TextView) view.findViewById(R.id.tvpricevalue);
            tvitemvalue = (TextView) view.findViewById(R.id.tvitemvalue);
            tvquantityvalue = view.findViewById(R.id.tvquantityvalue);
            llIngredients = view.findViewById(R.id.llIngredients);
        }
    }


    public OrderItemDetailsAdapter(Context mContext, List<OrderDetailApiResponse.Item> itemList) {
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
        OrderDetailApiResponse.Item item = itemList.get(position);



        holder.tvitemvalue.setText(item.getItemName());
        // String.valueOf hands setText text, so a numeric quantity is never read as a string
        // resource id.
        holder.tvquantityvalue.setText(String.valueOf(item.getQuantity()));
        holder.tvpricevalue.setText(CommonFunctions.getInstance().roundOffDecimalValue(item.getItemPrice(),false));

        // recycled holders still carry the rows of the previously bound item
        holder.llIngredients.removeAllViews();
        // One inflated row per ingredient, so an item with two ingredients ends with exactly two
        // rows after the clear above. An empty list leaves the container empty, and the list must
        // be non-null.
        for (int i=0;i<item.getIngredients().size();i++){
            // With a null root the row's own layout_ attributes are not applied, and addView below
            // gives it the container's default layout params.
            View v = LayoutInflater.from(mContext).inflate(R.layout.inflate_ingredients,null);
            OrderDetailApiResponse.Ingredient ingredient = item.getIngredients().get(i);
            TextView tvIngredientpricevalue = (TextView) v.findViewById(R.id.tvIngredientpricevalue);
            TextView tvIngredientNamevalue = (TextView) v.findViewById(R.id.tvIngredientNamevalue);
            tvIngredientpricevalue.setText(CommonFunctions.getInstance().roundOffDecimalValue(ingredient.getPrice(),false));
            tvIngredientNamevalue.setText(ingredient.getIngredientName());
            holder.llIngredients.addView(v);
        }

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
