/*
 * Fills a list of featured restaurants with name, delivery time, delivery distance, rating and
 * image. Each row's text is built from the model's fields plus unit labels from Constants, and the
 * image is handed to CommonFunctions' loadImageByFresco with the vendor image path. The status
 * label is hidden on every row, and there is no click handling.
 */
package com.qualedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qualedex.Model.BranchListApiResponse;
import com.qualedex.R;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;

import java.util.List;

public class FeatureResturantListAdapter extends RecyclerView.Adapter<FeatureResturantListAdapter.MyViewHolder> {
    List<BranchListApiResponse.Featured> data;
    private Context context;

    public FeatureResturantListAdapter(Context context, List<BranchListApiResponse.Featured> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_feature_restaurant_list, parent, false);
        return new FeatureResturantListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        BranchListApiResponse.Featured categoriesinfo = data.get(position);
        holder.tvRestaurantName.setText(categoriesinfo.getVendor_name());
        // A number and its unit label are joined by one space, e.g. 30 delivery minutes gives "30
        // " followed by Constants.min.
        holder.tvDeliveryTime.setText(categoriesinfo.getDelivery_minutes() + " " +Constants.min);
        // The distance shown is getDelivery_charge_base_km, with Constants.km appended the same
        // way.
        holder.tvDeliveryKm.setText(categoriesinfo.getDelivery_charge_base_km() + " " + Constants.km);
        // getRating is unboxed, so a null rating throws here.
        holder.rtbOrderRating.setRating(categoriesinfo.getRating());
        // Hidden on every bind, so no featured row shows a status whatever a recycled holder
        // showed before.
        holder.tvStatus.setVisibility(View.GONE);
        // Loading goes through the CommonFunctions singleton, which receives the SimpleDraweeView
        // and the vendor image path for this row.
        CommonFunctions.getInstance().loadImageByFresco(holder.sdvRestaurant, categoriesinfo.getVendor_image_path());
    }

    @Override
    public int getItemCount() {
        // size is called with no guard, so data must be non-null.
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llRestaurantName, llCusines;
        TextView tvRestaurantName, tvDeliveryTime, tvDeliveryKm, tvStatus;
        SimpleDraweeView sdvRestaurant;
        RatingBar rtbOrderRating;

        public MyViewHolder(View view) {
            super(view);
            tvRestaurantName = (TextView) view.findViewById(R.id.tvRestaurantName);
            tvDeliveryTime = (TextView) view.findViewById(R.id.tvDeliveryTime);
            tvDeliveryKm = (TextView) view.findViewById(R.id.tvDeliveryKm);
            tvStatus = (TextView) view.findViewById(R.id.tvStatus);
            llRestaurantName = (LinearLayout) view.findViewById(R.id.llRestaurantName);
            llCusines = (LinearLayout) view.findViewById(R.id.llCusines);
            sdvRestaurant = (SimpleDraweeView) view.findViewById(R.id.sdvRestaurant);
            rtbOrderRating = (RatingBar) view.findViewById(R.id.rtbOrderRating);
        }
    }
}
