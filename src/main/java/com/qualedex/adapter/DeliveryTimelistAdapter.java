/*
 * Displays a branch's delivery time slots as rows of day and time text, in the order of the list
 * given to the constructor. It keeps no selection or click state; binding copies getDay and
 * getTime of the slot at each position into the row's two text views.
 */
package com.qualedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.Model.BranchInfoApiResponse;
import com.qualedex.R;

import java.util.List;

public class DeliveryTimelistAdapter extends RecyclerView.Adapter<DeliveryTimelistAdapter.MyViewHolder> {
    private List<BranchInfoApiResponse.Delivery_time_slot> deliveryTimeSlots;
    private LayoutInflater mInflater;

    Context mContext;

    public DeliveryTimelistAdapter(Context ctx, List<BranchInfoApiResponse.Delivery_time_slot> deliveryTimeSlots) {
        this.deliveryTimeSlots = deliveryTimeSlots;
        this.mContext = ctx;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public DeliveryTimelistAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_delivery_hours, parent, false);
        return new MyViewHolder(view);
    }

    // binds the data to the textview in each cell
    @Override
    public void onBindViewHolder(DeliveryTimelistAdapter.MyViewHolder holder, int position) {
        BranchInfoApiResponse.Delivery_time_slot deliveryTimeSlot = this.deliveryTimeSlots.get(position);

        holder.tvDay.setText(deliveryTimeSlot.getDay());
        holder.tvTime.setText(deliveryTimeSlot.getTime());
    }

    @Override
    public int getItemCount() {
        // There is no null guard here, so the list passed to the constructor must be non-null.
        return this.deliveryTimeSlots.size();
    }

    /**
     * Both text views are looked up once per inflated row, so binding does not repeat
     * findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvDay, tvTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvDay = (TextView) itemView.findViewById(R.id.tvDay);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
        }
    }
}
