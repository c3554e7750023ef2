/*
 * Lists the payment lines of an order detail, each row showing a label and a formatted amount.
 * Each line's bold flag sets the font weight of both views. Holders are recycled, so
 * onBindViewHolder sets the weight in both branches, and a row never keeps the weight of the line
 * it showed before.
 */
package com.qualedex.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.Model.OrderDetailApiResponse;
import com.qualedex.R;
import com.qualedex.util.CommonFunctions;

import java.util.List;

public class PaymentDetailsAdapter extends RecyclerView.Adapter<PaymentDetailsAdapter.MyViewHolder> {


    private Context mContext;
    List<OrderDetailApiResponse.PaymentDetail> itemList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvPriceValue,tvItemName;

        public MyViewHolder(View view) {
            super(view);
            tvPriceValue = view.findViewById(R.id.tvPriceValue);
            tvItemName = view.findViewById(R.id.tvItemName);


        }
    }


    public PaymentDetailsAdapter(Context mContext, List<OrderDetailApiResponse.PaymentDetail> itemList) {
        this.mContext = mContext;
        this.itemList = itemList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_paymentdetails, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        OrderDetailApiResponse.PaymentDetail item = itemList.get(position);


        holder.tvItemName.setText(item.getName());
        holder.tvPriceValue.setText(CommonFunctions.getInstance().roundOffDecimalValue(item.getValue(),false));
        // Only a value equal to the integer 0 gives normal weight; every other non-null value
        // gives bold.
        if (item.getBold().equals(0)){
            // Typeface.create derives a non-bold face from the current one. Passing the current
            // face with NORMAL alone would keep a bold face left by an earlier binding of this
            // holder.
            holder.tvItemName.setTypeface(Typeface.create(holder.tvItemName.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
            // Copies the name's just-reset face, so the amount matches the label.
            holder.tvPriceValue.setTypeface(holder.tvItemName.getTypeface(), Typeface.NORMAL);
        }else {
            // Both views start from the name's face, so label and amount share one family when
            // bolded.
            holder.tvItemName.setTypeface(holder.tvItemName.getTypeface(), Typeface.BOLD);
            holder.tvPriceValue.setTypeface(holder.tvItemName.getTypeface(), Typeface.BOLD);
        }


    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
