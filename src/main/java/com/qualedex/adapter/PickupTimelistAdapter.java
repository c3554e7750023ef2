/*
 * Shows a branch's pickup time slots in a RecyclerView, one adapter_delivery_hours row per slot
 * with its day and time text. The slot list is held by reference, so getItemCount and each bind
 * read it as it stands at that moment.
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

public class PickupTimelistAdapter extends RecyclerView.Adapter<PickupTimelistAdapter.MyViewHolder> {

    private List<BranchInfoApiResponse.Pickup_time_slot> pickup_time_slots;
    Context mContext;
    private LayoutInflater mInflater;


    /**
     * An inflater is built from the given context here, while rows are inflated from the parent's
     * context in onCreateViewHolder.
     */
    public PickupTimelistAdapter(Context mContext, List<BranchInfoApiResponse.Pickup_time_slot> pickup_time_slots) {
        this.pickup_time_slots = pickup_time_slots;
        this.mContext=mContext;
        this.mInflater = LayoutInflater.from(this.mContext);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvDay,tvTime;

        public MyViewHolder(View view) {
            super(view);
            tvDay = (TextView) view.findViewById(R.id.tvDay);
            tvTime = (TextView) view.findViewById(R.id.tvTime);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_delivery_hours, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The position maps straight to the list index. The day and time strings are shown as
        // supplied, with no formatting.
        BranchInfoApiResponse.Pickup_time_slot pickup_time_slot = pickup_time_slots.get(position);
        holder.tvDay.setText(pickup_time_slot.getDay());
        holder.tvTime.setText(pickup_time_slot.getTime());
    }

    @Override
    public int getItemCount() {
        // An empty slot list shows no rows.
        return pickup_time_slots.size();
    }
}
