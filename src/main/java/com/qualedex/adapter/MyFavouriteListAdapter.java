/*
 * Binds a list of favourite branches to rows showing name, cuisines, delivery time, rating, image,
 * an open or closed badge and a favourite icon. Tapping a row's name area opens
 * RestaurantMenuActivity with the branch key, branch name and favourite flag in a bundle. The list
 * is read directly on every bind and count, and no handler here changes it.
 */
package com.qualedex.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.qualedex.Model.GetFavouriteModel;
import com.qualedex.R;
import com.qualedex.activity.RestaurantMenuActivity;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;
import com.qualedex.util.ConstantsInternal;

import java.util.List;

public class MyFavouriteListAdapter extends RecyclerView.Adapter<MyFavouriteListAdapter.MyViewHolder> {

    /**
     * Held as passed in, not copied, so changes the caller makes show up after the adapter is
     * notified.
     */
    private final List<GetFavouriteModel.Datum> mList;

    private final FragmentActivity context;

    public MyFavouriteListAdapter(FragmentActivity context, List<GetFavouriteModel.Datum> list) {
        this.mList = list;
        this.context = context;
    }

    // inflates the cell layout from xml when needed
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_myfavourite_list, parent, false);
        return new MyViewHolder(view);
    }

    // binds the data to the TextView in each cell
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final GetFavouriteModel.Datum mListItem = mList.get(position);
        holder.tvRestaurantName.setText(mListItem.getBranch_name());
        holder.tvCusines.setText(mListItem.getCuisines());
        // The delivery time is joined with the Constants.Min suffix as text.
        holder.tvDeliveryTime.setText(mListItem.getDelivery_time() + Constants.Min);
        // Without a rating the bar is emptied, so a recycled row does not keep another's stars.
        if (mListItem.getRating() != null) {
            // The rating string must parse as a float; a non-numeric value throws
            // NumberFormatException.
            holder.rtbOrderRating.setRating(Float.parseFloat(mListItem.getRating()));
        } else {
            holder.rtbOrderRating.setRating(0);
        }

        // Glide ties this load to the activity's lifecycle and picks the disk cache strategy
        // automatically.
        Glide.with(context).load(mListItem.getVendor_image_path()).apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(holder.ivbranchimage);

        // Shows the open badge only when the status string matches the Open enum value's string
        // form, ignoring case. Every other value shows the closed badge, and a null status throws.
        if (mListItem.getBranch_availability_status().equalsIgnoreCase(String.valueOf(ConstantsInternal.ShopStatus.Open.getValue()))) {
            holder.tvStatus.setBackgroundResource(R.drawable.bg_rounded_rectangle);
            holder.tvStatus.setText(Constants.Open);
        } else {
            holder.tvStatus.setBackgroundResource(R.drawable.bg_closed_rectangle);
            holder.tvStatus.setText(Constants.Close);
        }

        // The flag is compared as a boxed value: 0 picks ic_fav_color and anything else picks
        // ic_favourite. A null flag throws here.
        if (mListItem.getUser_favourite().equals(0)) {
            holder.ivfavbtn.setBackgroundResource(R.drawable.ic_fav_color);
        } else {
            holder.ivfavbtn.setBackgroundResource(R.drawable.ic_favourite);
        }

        holder.llRestaurantName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // These keys are what the menu activity receives. isFavourite is unboxed for
                // putInt, so a null flag throws NullPointerException on tap.
                bundle.putString("branchKey", mListItem.getBranch_key());
                bundle.putString("vendorName", mListItem.getBranch_name());
                bundle.putInt("isFavourite", mListItem.getUser_favourite());
                CommonFunctions.getInstance().newIntent(context, RestaurantMenuActivity.class, bundle, false);
            }
        });
    }

    // total number of cells
    @Override
    public int getItemCount() {
        return mList.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvRestaurantName, tvCusines, tvDeliveryTime, tvStatus;
        ImageView ivbranchimage, ivfavbtn;
        LinearLayout llRestaurantName;
        RatingBar rtbOrderRating;


        public MyViewHolder(View itemView) {
            super(itemView);
            tvRestaurantName = itemView.findViewById(R.id.tvRestaurantName);
            tvCusines = itemView.findViewById(R.id.tvCusines);
            rtbOrderRating = itemView.findViewById(R.id.rtbOrderRating);
            tvDeliveryTime = itemView.findViewById(R.id.tvDeliveryTime);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            ivbranchimage = itemView.findViewById(R.id.ivbranchimage);
            ivfavbtn = itemView.findViewById(R.id.ivfavbtn);
            llRestaurantName = itemView.findViewById(R.id.llRestaurantName);
        }
    }
}
