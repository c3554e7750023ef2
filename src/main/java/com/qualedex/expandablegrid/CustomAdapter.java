/*
 * Shows one date's time strings as grid cells, one cell per array entry. onBindViewHolder sets
 * each cell's text and a click listener that hands the adapter's fixed date and that cell's time
 * to the listener given through setOnTimeClickLisenter. The listener is read when a cell is
 * tapped, so it can be set after binding; without one, taps do nothing.
 */
package com.qualedex.expandablegrid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.R;

/**
 * The time slots of one date as a grid of cells; a tapped cell reports the date and its time.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {

    public interface OnTimeClickLisenter {
        void onTimeClick(String date, String time);
    }

    private final LayoutInflater mInflater;
    /**
     * Holds the caller's array without copying it; getItemCount reads its length, so a null array
     * throws there.
     */
    private final String[] times;
    private final String date;
    private OnTimeClickLisenter onTimeClickLisenter;

    public CustomAdapter(Context context, String[] times, String date) {
        this.mInflater = LayoutInflater.from(context);
        this.times = times;
        this.date = date;
    }

    public void setOnTimeClickLisenter(OnTimeClickLisenter onTimeClickLisenter) {
        this.onTimeClickLisenter = onTimeClickLisenter;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mInflater.inflate(R.layout.adapter_time_slot, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Captured as final for the click listener. Each bind sets a new listener, so a recycled
        // holder reports the time of the position it now shows.
        final String time = times[position];
        holder.tvTime.setText(time);
        holder.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a listener set or replaced after binding still receives
                // the click.
                if (onTimeClickLisenter != null) {
                    onTimeClickLisenter.onTimeClick(date, time);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return times.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tvTime);
        }
    }
}
