/*
 * Lists the payment lines of an order calculation result, each row showing a label and a formatted
 * amount in the shared adapter_paymentdetails layout. A per-line bold flag decides the weight of
 * both text views. The weight is set on every bind in both branches, so a recycled row cannot
 * carry over the weight of the line it showed before.
 */
package com.qualedex.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.Model.OrderCalculationApiResponse;
import com.qualedex.R;
import com.qualedex.util.CommonFunctions;

import java.util.List;

public class PaymentSummaryAdapter extends RecyclerView.Adapter<PaymentSummaryAdapter.MyViewHolder> {


    private Context mContext;
    List<OrderCalculationApiResponse.PaymentDetail> itemList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvPriceValue,tvItemName;

        public MyViewHolder(View view) {
            super(view);
            tvPriceValue = view.findViewById(R.id.tvPriceValue);
            tvItemName = view.findViewById(R.id.tvItemName);


        }
    }


    public PaymentSummaryAdapter(Context mContext, List<OrderCalculationApiResponse.PaymentDetail> itemList) {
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
        OrderCalculationApiResponse.PaymentDetail item = itemList.get(position);


        holder.tvItemName.setText(item.getName());
        holder.tvPriceValue.setText(CommonFunctions.getInstance().roundOffDecimalValue(item.getValue(),false));
        // Normal weight only when the flag equals the integer 0; any other non-null value takes
        // the bold branch.
        if (item.getBold().equals(0)){
            // A fresh non-bold face is derived first, because reusing the current face with NORMAL
            // would leave a face bolded by an earlier binding still bold.
            holder.tvItemName.setTypeface(Typeface.create(holder.tvItemName.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
            // Takes the label's freshly reset face, so the amount matches it.
            holder.tvPriceValue.setTypeface(holder.tvItemName.getTypeface(), Typeface.NORMAL);
        }else {
            // Bold is applied on top of the label's face, and the amount reuses that same face.
            holder.tvItemName.setTypeface(holder.tvItemName.getTypeface(), Typeface.BOLD);
            holder.tvPriceValue.setTypeface(holder.tvItemName.getTypeface(), Typeface.BOLD);
        }


    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
