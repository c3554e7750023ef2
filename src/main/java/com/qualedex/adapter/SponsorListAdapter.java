/*
 * Binds sponsored branches from BranchListApiResponse.Sponsored into rows of
 * adapter_sponsor_restaurant_list. Each row shows the name, delivery time, distance, rating,
 * image, offer badge, availability label and a comma-joined cuisine line. A tap on the name area
 * records the vendor in SessionManager.UserAddress and the branch in AppSharedValues, then starts
 * RestaurantMenuActivity. The user must first confirm a cart clear when the cart holds items and a
 * different, non-empty vendor key is already stored.
 */
package com.qualedex.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qualedex.Model.BranchListApiResponse;
import com.qualedex.R;
import com.qualedex.activity.RestaurantMenuActivity;
import com.qualedex.application.MyApplication;
import com.qualedex.realm_db.RealmLibrary;
import com.qualedex.util.AppSharedValues;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;
import com.qualedex.util.SessionManager;

import java.util.List;

public class SponsorListAdapter extends RecyclerView.Adapter<SponsorListAdapter.MyViewHolder> {

    private Context context;
    /**
     * The caller's list is stored as is and never modified here, so any later edit needs a
     * matching notify call to show up.
     */
    List<BranchListApiResponse.Sponsored> data;

    /**
     * Keeps the row's subviews found once per inflated view, so binding a recycled row reuses
     * them. llCusines is a TextView holding the cuisine string.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvRestaurantName, tvDeliveryTime, tvDeliveryKm,tvOffer,tvStatus;
        LinearLayout llRestaurantName;
        TextView llCusines;
        SimpleDraweeView sdvRestaurant;
        RatingBar rtbOrderRating;

        public MyViewHolder(View view) {
            super(view);

            tvRestaurantName = view.findViewById(R.id.tvRestaurantName);
            tvDeliveryTime = view.findViewById(R.id.tvDeliveryTime);
            tvDeliveryKm = view.findViewById(R.id.tvDeliveryKm);
            tvOffer = view.findViewById(R.id.tvOffer);
            tvStatus = view.findViewById(R.id.tvStatus);

            llRestaurantName = view.findViewById(R.id.llRestaurantName);
            llCusines = view.findViewById(R.id.llCusines);
            sdvRestaurant = view.findViewById(R.id.sdvRestaurant);
            rtbOrderRating = view.findViewById(R.id.rtbOrderRating);
        }
    }


    public SponsorListAdapter(Context context, List<BranchListApiResponse.Sponsored> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned view to its own layout.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_sponsor_restaurant_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final BranchListApiResponse.Sponsored mListItem = data.get(position);
        holder.tvRestaurantName.setText(mListItem.getVendor_name());
        // Each value gets a space and a unit label appended, for example a distance of 2.5 with
        // Constants.km gives "2.5 " followed by that label.
        holder.tvDeliveryTime.setText(mListItem.getDelivery_time() + " " + Constants.min);
        holder.tvDeliveryKm.setText(mListItem.getDistance() + " " + Constants.km);
        holder.rtbOrderRating.setRating(mListItem.getRating());
        CommonFunctions.getInstance().loadImageByFresco(holder.sdvRestaurant, mListItem.getVendor_image_path());

        // "0" hides the badge and "1" shows it, for example offer_percentage 10 becomes "10% Off".
        // Other values change nothing, so a recycled row keeps its earlier badge state.
        if(mListItem.getIs_offer().equals("0")){
            holder.tvOffer.setVisibility(View.GONE);
        }else if(mListItem.getIs_offer().equals("1")){
            holder.tvOffer.setVisibility(View.VISIBLE);
            holder.tvOffer.setText(mListItem.getOffer_percentage()+"% Off");
        }
        // 1= open, 2= close, 3= pre_order , 4 = Busy

        if(mListItem.getBranch_availability_status().equals(1)){
            // Codes 1 to 4 are checked with equals against boxed ints. An unmatched code keeps the
            // label text and background left by the row's previous item.
            holder.tvStatus.setText(Constants.Open);
            // Backgrounds are loaded through MyApplication's context. Open and pre-order both use
            // bg_rounded_rectangle.
            holder.tvStatus.setBackground(MyApplication.context.getResources().getDrawable(R.drawable.bg_rounded_rectangle));
        }
        else if(mListItem.getBranch_availability_status().equals(2)){
            holder.tvStatus.setText(Constants.closed);
            holder.tvStatus.setBackground(MyApplication.context.getResources().getDrawable(R.drawable.bg_rounded_rectangle_red));
        }
        else if(mListItem.getBranch_availability_status().equals(3)){
            holder.tvStatus.setText(Constants.preOrder);
            holder.tvStatus.setBackground(MyApplication.context.getResources().getDrawable(R.drawable.bg_rounded_rectangle));

        }
        else if(mListItem.getBranch_availability_status().equals(4)){
            holder.tvStatus.setText(Constants.busy);
            holder.tvStatus.setBackground(MyApplication.context.getResources().getDrawable(R.drawable.bg_yellow));

        }

        // Cuisine names are joined with "," and no space, for example Sushi and Ramen give
        // "Sushi,Ramen". While the result is empty, a name replaces it rather than being appended,
        // so an empty name at the start adds no stray comma. An empty cuisine list shows nothing.
        String cuisine = "";
        for (int i = 0; i < mListItem.getCuisines().size(); i++) {
            BranchListApiResponse.Cuisine c = mListItem.getCuisines().get(i);

            if (cuisine == null || cuisine.isEmpty()) {
                cuisine = c.getCuisine_name();
            } else {
                cuisine += "," + c.getCuisine_name();
            }
        }
        holder.llCusines.setText(cuisine);

        // The listener is replaced on each bind, so it always refers to the item the row currently
        // displays.
        holder.llRestaurantName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Confirmation is only possible when a vendor is already stored and differs from
                // the tapped one. Otherwise the else branch below opens the menu directly.
                if (!SessionManager.UserAddress.getVendorKey().isEmpty() && !SessionManager.UserAddress.getVendorKey().equals(mListItem.getVendor_key())) {

                    // A cart with no items loses nothing on a vendor switch, so the menu opens
                    // without asking.
                    if (RealmLibrary.getInstance().getAllCartListSize() > 0) {

                        final Dialog dialog = new Dialog(context);
                        // FEATURE_NO_TITLE has to be requested before setContentView, since
                        // Android refuses window feature requests after content is set.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_alert);

                        TextView tvQue = (TextView) dialog.findViewById(R.id.tvQue);
                        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
                        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
                        Button btnYes = (Button) dialog.findViewById(R.id.btnYes);

                        btnCancel.setText(Constants.txt_cancel);
                        btnYes.setText(Constants.yes);
                        tvTitle.setText(Constants.alreadyincart);
                        tvQue.setText(Constants.yourcartwillClearifyouwanttoenteranotherbranch);

                        btnYes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // On Yes, the cart is emptied before the new vendor key is stored
                                // and the menu starts. Cancel only closes the dialog, leaving the
                                // cart and the stored vendor untouched.
                                dialog.dismiss();
                                RealmLibrary.getInstance().clearCart();
                                SessionManager.UserAddress.setVendorKey(mListItem.getVendor_key());

                                // The bundle passes vendorName, branchKey and isFavourite, and the
                                // branch key also goes into AppSharedValues.branchKey. The launch
                                // code is the same in all three paths of this listener.
                                Bundle bundle = new Bundle();
                                bundle.putString("vendorName", mListItem.getVendor_name());
                                bundle.putString("branchKey", mListItem.getBranch_key());
                                bundle.putInt("isFavourite", mListItem.getUser_favourite());
                                AppSharedValues.branchKey = mListItem.getBranch_key();
                                CommonFunctions.getInstance().newIntent(context, RestaurantMenuActivity.class, bundle, false);

                            }
                        });

                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        // The attributes are fetched, set to centre gravity and reapplied before
                        // show(), so the dialog opens centred.
                        Window window = dialog.getWindow();
                        WindowManager.LayoutParams wlp = window.getAttributes();

                        wlp.gravity = Gravity.CENTER;
                        window.setAttributes(wlp);
                        dialog.show();
                    }
                    else {
                        // This is the same launch as after Yes, with no clear needed because the
                        // cart is empty.
                        SessionManager.UserAddress.setVendorKey(mListItem.getVendor_key());

                        Bundle bundle = new Bundle();
                        bundle.putString("vendorName", mListItem.getVendor_name());
                        bundle.putString("branchKey", mListItem.getBranch_key());
                        bundle.putInt("isFavourite", mListItem.getUser_favourite());
                        AppSharedValues.branchKey = mListItem.getBranch_key();
                        CommonFunctions.getInstance().newIntent(context, RestaurantMenuActivity.class, bundle, false);
                    }

                }else {
                    // The stored key is empty or already equals this vendor here, so it is just
                    // written and the menu opened.
                    SessionManager.UserAddress.setVendorKey(mListItem.getVendor_key());

                    Bundle bundle = new Bundle();
                    bundle.putString("vendorName", mListItem.getVendor_name());
                    bundle.putString("branchKey", mListItem.getBranch_key());
                    bundle.putInt("isFavourite",mListItem.getUser_favourite());
                    AppSharedValues.branchKey = mListItem.getBranch_key();
                    CommonFunctions.getInstance().newIntent(context, RestaurantMenuActivity.class, bundle, false);
                }


            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns the list's current size each time RecyclerView queries it.
        return data.size();
    }
}
