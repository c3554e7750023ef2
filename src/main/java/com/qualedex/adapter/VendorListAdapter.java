/*
 * Shows a scrollable list that mixes section headers, sponsored vendor branches and regular vendor
 * branches, all held in one untyped list. getItemViewType sorts each entry by its runtime class
 * and by whether its branch key is null, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the row and attaches a tap handler. A tap compares the vendor key kept in
 * SessionManager.UserAddress with the tapped vendor; when they differ and the Realm cart has
 * items, a dialog must be confirmed, which clears the cart before switching. Every path that opens
 * RestaurantMenuActivity first writes the vendor key to the session and the branch key to
 * AppSharedValues.branchKey.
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

import androidx.annotation.NonNull;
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

import java.util.ArrayList;

/**
 * The adapter stores the caller's list reference and never changes it. Changes to that list reach
 * the screen only when the caller notifies the adapter. Header entries are ordinary model objects
 * whose branch key is null, so the caller marks a section by placing such an entry just before its
 * rows.
 */
public class VendorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type codes are returned by getItemViewType and tested in onCreateViewHolder, so
     * the four values must stay distinct. The fallback code 100 must not match any of them.
     */
    private static final int SPONSORED_TITLE = 1;
    private static final int BRANCH_TITLE = 2;
    private static final int SPONSONSERED_LIST = 3;
    private static final int BRANCH_LIST = 4;

    /**
     * This context builds the confirm dialog and launches the menu screen. Row backgrounds are
     * loaded through MyApplication.context instead.
     */
    private final Context context;
    /**
     * Entries are BranchListApiResponse.Sponsored or BranchListApiResponse.List objects. An entry
     * with a null branch key is drawn as a header, not as a vendor row.
     */
    private final ArrayList<Object> data;

    public VendorListAdapter(Context context, ArrayList<Object> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * The header tests must run before the plain instanceof tests, because a header is also a
     * Sponsored or List instance. For example, a Sponsored entry with branch key null returns 1,
     * while one with any non-null key returns 3. An object of any other class falls through to
     * 100.
     */
    @Override
    public int getItemViewType(int position) {

        // entries without a branch key act as section titles
        if (data.get(position) instanceof BranchListApiResponse.Sponsored && ((BranchListApiResponse.Sponsored) data.get(position)).getBranch_key() == null) {
            return SPONSORED_TITLE;

        } else if (data.get(position) instanceof BranchListApiResponse.List && ((BranchListApiResponse.List) data.get(position)).getBranch_key() == null) {
            return BRANCH_TITLE;

        } else if (data.get(position) instanceof BranchListApiResponse.Sponsored) {
            return SPONSONSERED_LIST;

        } else if (data.get(position) instanceof BranchListApiResponse.List) {
            return BRANCH_LIST;
        }

        // onCreateViewHolder handles 100 in its final else branch, so an unrecognised entry is
        // drawn as a regular-restaurants header rather than causing a failure.
        return 100;

    }


    /**
     * Both header types use adapter_feature_title, and only the holder class tells them apart when
     * binding. BRANCH_TITLE and the fallback 100 both reach the final else branch.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SPONSORED_TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_feature_title, parent, false);
            return new TitleSponsorViewHolder(view);
        } else if (viewType == SPONSONSERED_LIST) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sponsor_restaurant_list, parent, false);
            return new SponsorListViewHolder(view);
        } else if (viewType == BRANCH_LIST) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_feature_restaurant_list, parent, false);
            return new BranchViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_feature_title, parent, false);
            return new TitleBranchViewHolder(view);
        }
    }

    /**
     * Binding branches on the holder's class rather than on the view type. This works because each
     * holder was created from the type of the same position, so the cast of data.get(position)
     * matches the holder.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {


        // A sponsored row is bound exactly like a regular row below; only the model class and the
        // holder class differ.
        if (holder instanceof SponsorListViewHolder) {
            final SponsorListViewHolder sponsorListViewHolder = (SponsorListViewHolder) holder;
            final BranchListApiResponse.Sponsored mListItem = (BranchListApiResponse.Sponsored) data.get(position);
            sponsorListViewHolder.tvRestaurantName.setText(mListItem.getVendor_name());
            // The text is the value, a space, then the unit from Constants, so a delivery time of
            // 30 reads as "30 " followed by Constants.min. The distance on the next line is built
            // the same way with Constants.km.
            sponsorListViewHolder.tvDeliveryTime.setText(mListItem.getDelivery_time() + " " + Constants.min);
            sponsorListViewHolder.tvDeliveryKm.setText(mListItem.getDistance() + " " + Constants.km);
            sponsorListViewHolder.rtbOrderRating.setRating(mListItem.getRating());
            CommonFunctions.getInstance().loadImageByFresco(sponsorListViewHolder.sdvRestaurant, mListItem.getVendor_image_path());
            // Collects the comma-joined cuisine names that the loop further down builds.
            String CusineName = "";
            // An is_offer value of "0" hides the badge, and "1" shows it as percentage plus "%
            // Off", so 15 reads "15% Off". Any other value changes nothing, so a recycled view
            // keeps the badge state of the row it last showed.
            if (mListItem.getIs_offer().equals("0")) {
                sponsorListViewHolder.tvOffer.setVisibility(View.GONE);
            } else if (mListItem.getIs_offer().equals("1")) {
                sponsorListViewHolder.tvOffer.setVisibility(View.VISIBLE);
                sponsorListViewHolder.tvOffer.setText(mListItem.getOffer_percentage() + "% Off");
            }
            // Availability codes map to labels: 1 is open, 2 closed, 3 pre-order and 4 busy. Codes
            // 1 and 3 share the same rounded background, 2 uses the red one and 4 the yellow one.
            // Any other code leaves the previous text and background in place.
            if (mListItem.getBranch_availability_status().equals(1)) {
                sponsorListViewHolder.tvStatus.setText(Constants.Open);
                sponsorListViewHolder.tvStatus.setBackground(MyApplication.context.getResources().getDrawable(R.drawable.bg_rounded_rectangle));
            } else if (mListItem.getBranch_availability_status().equals(2)) {
                sponsorListViewHolder.tvStatus.setText(Constants.closed);
                sponsorListViewHolder.tvStatus.setBackground(MyApplication.context.getResources().getDrawable(R.drawable.bg_rounded_rectangle_red));
            } else if (mListItem.getBranch_availability_status().equals(3)) {
                sponsorListViewHolder.tvStatus.setText(Constants.preOrder);
                sponsorListViewHolder.tvStatus.setBackground(MyApplication.context.getResources().getDrawable(R.drawable.bg_rounded_rectangle));
            } else if (mListItem.getBranch_availability_status().equals(4)) {
                sponsorListViewHolder.tvStatus.setText(Constants.busy);
                sponsorListViewHolder.tvStatus.setBackground(MyApplication.context.getResources().getDrawable(R.drawable.bg_yellow));
            }
            // Names are joined with a comma and no space, so Indian then Thai gives "Indian,Thai",
            // and an empty list gives "". Because the first-name test checks for emptiness, a
            // leading empty name is replaced rather than followed by a comma: "" then "Thai" gives
            // "Thai".
            for (int i = 0; i < mListItem.getCuisines().size(); i++) {
                BranchListApiResponse.Cuisine cuisine = mListItem.getCuisines().get(i);
                if (CusineName == null || CusineName.isEmpty()) {
                    CusineName = cuisine.getCuisine_name();
                } else {
                    CusineName = CusineName + "," + cuisine.getCuisine_name();
                }
            }

            sponsorListViewHolder.llCusines.setText(CusineName);

            // Only the name layout responds to taps, not the whole row. The listener captures
            // mListItem, so it opens the vendor that was bound at this moment, even after the
            // holder is recycled.
            sponsorListViewHolder.llRestaurantName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A direct open happens when no vendor is stored in the session yet or the
                    // same vendor is tapped again. The check uses the vendor key, so moving
                    // between branches of one vendor never prompts, even though a different branch
                    // key is passed on.
                    if (SessionManager.UserAddress.getVendorKey().isEmpty() || SessionManager.UserAddress.getVendorKey().equals(mListItem.getVendor_key())) {
                        // The session vendor key is written before launching, so later taps
                        // compare against this vendor.
                        SessionManager.UserAddress.setVendorKey(mListItem.getVendor_key());
                        // The menu screen receives vendorName, branchKey and isFavourite as
                        // extras, and the same branch key is also copied to the static
                        // AppSharedValues.branchKey. The same steps appear in every launch path
                        // below, so any new extra has to be added to all of them.
                        Bundle bundle = new Bundle();
                        bundle.putString("vendorName", mListItem.getVendor_name());
                        bundle.putString("branchKey", mListItem.getBranch_key());
                        bundle.putInt("isFavourite", mListItem.getUser_favourite());
                        AppSharedValues.branchKey = mListItem.getBranch_key();
                        CommonFunctions.getInstance().newIntent(context, RestaurantMenuActivity.class, bundle, false);

                    } else {
                        //check have anything in realm cart
                        if (RealmLibrary.getInstance().getAllCartListSize() > 0) {
                            // A new dialog is built on each tap from dialog_alert. That layout
                            // must contain tvQue, tvTitle, btnCancel and btnYes, or the setText
                            // calls below fail.
                            final Dialog dialog = new Dialog(context);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_alert);
                            final TextView tvQuestion = dialog.findViewById(R.id.tvQue);
                            final TextView tvTitle = dialog.findViewById(R.id.tvTitle);
                            final Button btnCancel = dialog.findViewById(R.id.btnCancel);
                            final Button btnYes = dialog.findViewById(R.id.btnYes);
                            btnCancel.setText(Constants.txt_cancel);
                            btnYes.setText(Constants.yes);
                            tvTitle.setText(Constants.alreadyincart);
                            tvQuestion.setText(Constants.yourcartwillClearifyouwanttoenteranotherbranch);
                            // Confirming clears the cart before the vendor key is replaced, so no
                            // cart items remain tied to the previous vendor once the new one is
                            // stored. The launch steps after that match the direct path.
                            btnYes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    //  clear the cart before switching to the new branch
                                    RealmLibrary.getInstance().clearCart();
                                    SessionManager.UserAddress.setVendorKey(mListItem.getVendor_key());
                                    Bundle bundle = new Bundle();
                                    bundle.putString("vendorName", mListItem.getVendor_name());
                                    bundle.putString("branchKey", mListItem.getBranch_key());
                                    bundle.putInt("isFavourite", mListItem.getUser_favourite());
                                    AppSharedValues.branchKey = mListItem.getBranch_key();
                                    CommonFunctions.getInstance().newIntent(context, RestaurantMenuActivity.class, bundle, false);
                                }
                            });
                            // Cancelling only closes the dialog; the session vendor key, the cart
                            // and the shared branch key stay as they were.
                            btnCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });

                            // The dialog's window gravity is set to center before it is shown, so
                            // the alert is placed in the middle of the screen.
                            Window window = dialog.getWindow();
                            WindowManager.LayoutParams wlp = window.getAttributes();
                            wlp.gravity = Gravity.CENTER;
                            window.setAttributes(wlp);
                            dialog.show();

                        } else {
                            //cart is empty , branch key change
                            SessionManager.UserAddress.setVendorKey(mListItem.getVendor_key());
                            Bundle bundle = new Bundle();
                            bundle.putString("vendorName", mListItem.getVendor_name());
                            bundle.putString("branchKey", mListItem.getBranch_key());
                            bundle.putInt("isFavourite", mListItem.getUser_favourite());
                            AppSharedValues.branchKey = mListItem.getBranch_key();
                            CommonFunctions.getInstance().newIntent(context, RestaurantMenuActivity.class, bundle, false);

                        }
                    }

                }
            });
        } else if (holder instanceof BranchViewHolder) {
            // A regular branch row repeats the sponsored binding and tap flow, reading the same
            // fields from BranchListApiResponse.List. Any change to one block has to be mirrored
            // in the other.
            BranchViewHolder branchViewHolder = (BranchViewHolder) holder;
            final BranchListApiResponse.List mListItem = (BranchListApiResponse.List) data.get(position);
            branchViewHolder.tvRestaurantName.setText(mListItem.getVendor_name());
            branchViewHolder.tvDeliveryTime.setText(mListItem.getDelivery_time() + " " + Constants.min);
            branchViewHolder.tvDeliveryKm.setText(mListItem.getDistance() + " " + Constants.km);
            branchViewHolder.rtbOrderRating.setRating(mListItem.getRating());
            CommonFunctions.getInstance().loadImageByFresco(branchViewHolder.sdvRestaurant, mListItem.getVendor_image_path());
            String CusineName = "";
            // Same offer rule as the sponsored row: "0" hides, "1" shows the percentage, and any
            // other value leaves the view as it was.
            if (mListItem.getIs_offer().equals("0")) {
                branchViewHolder.tvOffer.setVisibility(View.GONE);
            } else if (mListItem.getIs_offer().equals("1")) {
                branchViewHolder.tvOffer.setVisibility(View.VISIBLE);
                branchViewHolder.tvOffer.setText(mListItem.getOffer_percentage() + "% Off");
            }
            // Same status mapping as the sponsored row: 1 open, 2 closed, 3 pre-order, 4 busy,
            // with other codes left untouched.
            if (mListItem.getBranch_availability_status().equals(1)) {
                branchViewHolder.tvStatus.setText(Constants.Open);
                branchViewHolder.tvStatus.setBackground(MyApplication.context.getResources().getDrawable(R.drawable.bg_rounded_rectangle));
            } else if (mListItem.getBranch_availability_status().equals(2)) {
                branchViewHolder.tvStatus.setText(Constants.closed);
                branchViewHolder.tvStatus.setBackground(MyApplication.context.getResources().getDrawable(R.drawable.bg_rounded_rectangle_red));
            } else if (mListItem.getBranch_availability_status().equals(3)) {
                branchViewHolder.tvStatus.setText(Constants.preOrder);
                branchViewHolder.tvStatus.setBackground(MyApplication.context.getResources().getDrawable(R.drawable.bg_rounded_rectangle));
            } else if (mListItem.getBranch_availability_status().equals(4)) {
                branchViewHolder.tvStatus.setText(Constants.busy);
                branchViewHolder.tvStatus.setBackground(MyApplication.context.getResources().getDrawable(R.drawable.bg_yellow));
            }
            // Builds the same comma-joined cuisine string, where an empty first name is replaced
            // rather than followed by a comma.
            for (int i = 0; i < mListItem.getCuisines().size(); i++) {
                BranchListApiResponse.Cuisine cuisine = mListItem.getCuisines().get(i);
                if (CusineName == null || CusineName.isEmpty()) {
                    CusineName = cuisine.getCuisine_name();
                } else {
                    CusineName = CusineName + "," + cuisine.getCuisine_name();
                }
            }

            branchViewHolder.llCusines.setText(CusineName);
            branchViewHolder.llRestaurantName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens directly when no vendor is stored yet or the vendor matches, using the
                    // same vendor-key rule as sponsored rows.
                    if (SessionManager.UserAddress.getVendorKey().isEmpty() || SessionManager.UserAddress.getVendorKey().equals(mListItem.getVendor_key())) {
                        SessionManager.UserAddress.setVendorKey(mListItem.getVendor_key());
                        Bundle bundle = new Bundle();
                        bundle.putString("vendorName", mListItem.getVendor_name());
                        bundle.putString("branchKey", mListItem.getBranch_key());
                        bundle.putInt("isFavourite", mListItem.getUser_favourite());
                        AppSharedValues.branchKey = mListItem.getBranch_key();
                        CommonFunctions.getInstance().newIntent(context, RestaurantMenuActivity.class, bundle, false);

                    } else {
                        // A different vendor with items in the cart must be confirmed before the
                        // cart is discarded.
                        if (RealmLibrary.getInstance().getAllCartListSize() > 0) {
                            final Dialog dialog = new Dialog(context);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_alert);
                            final TextView tvQuestion = dialog.findViewById(R.id.tvQue);
                            final TextView tvTitle = dialog.findViewById(R.id.tvTitle);
                            final Button btnCancel = dialog.findViewById(R.id.btnCancel);
                            final Button btnYes = dialog.findViewById(R.id.btnYes);
                            btnCancel.setText(Constants.txt_cancel);
                            btnYes.setText(Constants.yes);
                            tvTitle.setText(Constants.alreadyincart);
                            tvQuestion.setText(Constants.yourcartwillClearifyouwanttoenteranotherbranch);
                            // Clears the cart, then stores the new vendor and opens its menu, in
                            // that order.
                            btnYes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    //  clear the cart before switching to the new branch
                                    RealmLibrary.getInstance().clearCart();
                                    SessionManager.UserAddress.setVendorKey(mListItem.getVendor_key());
                                    Bundle bundle = new Bundle();
                                    bundle.putString("vendorName", mListItem.getVendor_name());
                                    bundle.putString("branchKey", mListItem.getBranch_key());
                                    bundle.putInt("isFavourite", mListItem.getUser_favourite());
                                    AppSharedValues.branchKey = mListItem.getBranch_key();
                                    CommonFunctions.getInstance().newIntent(context, RestaurantMenuActivity.class, bundle, false);
                                }
                            });
                            // Only closes the dialog; no state changes.
                            btnCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });

                            Window window = dialog.getWindow();
                            WindowManager.LayoutParams wlp = window.getAttributes();
                            wlp.gravity = Gravity.CENTER;
                            window.setAttributes(wlp);
                            dialog.show();

                        } else {
                            // With an empty cart, nothing is lost, so the vendor is switched
                            // without asking.
                            SessionManager.UserAddress.setVendorKey(mListItem.getVendor_key());
                            Bundle bundle = new Bundle();
                            bundle.putString("vendorName", mListItem.getVendor_name());
                            bundle.putString("branchKey", mListItem.getBranch_key());
                            bundle.putInt("isFavourite", mListItem.getUser_favourite());
                            AppSharedValues.branchKey = mListItem.getBranch_key();
                            CommonFunctions.getInstance().newIntent(context, RestaurantMenuActivity.class, bundle, false);

                        }
                    }
                }
            });
        } else if (holder instanceof TitleSponsorViewHolder) {
            // The sponsored header always shows Constants.FeatureRestaurants; the entry's own
            // fields are not read.
            TitleSponsorViewHolder titleSponsorViewHolder = (TitleSponsorViewHolder) holder;
            titleSponsorViewHolder.txt_feat_rest.setText(Constants.FeatureRestaurants);
        } else if (holder instanceof TitleBranchViewHolder) {
            // This holder serves both BRANCH_TITLE and the fallback type 100, and it always shows
            // Constants.Resturants.
            TitleBranchViewHolder titleBranchViewHolder = (TitleBranchViewHolder) holder;
            titleBranchViewHolder.txt_feat_rest.setText(Constants.Resturants);
        }
    }

    /**
     * The count includes header entries, since they sit in the same list as the rows.
     */
    @Override
    public int getItemCount() {
        return data.size();

    }

    /**
     * Looks up the child views once per holder, from adapter_sponsor_restaurant_list; each id must
     * exist in that layout. llCusines is held as a TextView and receives the joined cuisine
     * string.
     */
    public class SponsorListViewHolder extends RecyclerView.ViewHolder {

        TextView tvRestaurantName, tvDeliveryTime, tvOffer, tvDeliveryKm, tvStatus;
        LinearLayout llRestaurantName;
        TextView llCusines;
        SimpleDraweeView sdvRestaurant;
        RatingBar rtbOrderRating;

        public SponsorListViewHolder(View itemView) {
            super(itemView);
            tvRestaurantName = itemView.findViewById(R.id.tvRestaurantName);
            tvDeliveryTime = itemView.findViewById(R.id.tvDeliveryTime);
            tvDeliveryKm = itemView.findViewById(R.id.tvDeliveryKm);
            tvOffer = itemView.findViewById(R.id.tvOffer);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            llRestaurantName = itemView.findViewById(R.id.llRestaurantName);
            llCusines = itemView.findViewById(R.id.llCusines);
            sdvRestaurant = itemView.findViewById(R.id.sdvRestaurant);
            rtbOrderRating = itemView.findViewById(R.id.rtbOrderRating);


        }
    }


    /**
     * Uses the same ids as the sponsored holder but looks them up in
     * adapter_feature_restaurant_list, so both layouts must keep these ids in step.
     */
    public class BranchViewHolder extends RecyclerView.ViewHolder {
        TextView tvRestaurantName, tvDeliveryTime, tvDeliveryKm, tvOffer, tvStatus;
        LinearLayout llRestaurantName;
        TextView llCusines;
        SimpleDraweeView sdvRestaurant;
        RatingBar rtbOrderRating;

        public BranchViewHolder(View itemView) {
            super(itemView);
            tvRestaurantName = itemView.findViewById(R.id.tvRestaurantName);
            tvDeliveryTime = itemView.findViewById(R.id.tvDeliveryTime);
            tvDeliveryKm = itemView.findViewById(R.id.tvDeliveryKm);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            llRestaurantName = itemView.findViewById(R.id.llRestaurantName);
            llCusines = itemView.findViewById(R.id.llCusines);
            sdvRestaurant = itemView.findViewById(R.id.sdvRestaurant);
            rtbOrderRating = itemView.findViewById(R.id.rtbOrderRating);
            tvOffer = itemView.findViewById(R.id.tvOffer);
        }
    }


    /**
     * Holds the single title view of adapter_feature_title for the sponsored section header.
     */
    public class TitleSponsorViewHolder extends RecyclerView.ViewHolder {
        TextView txt_feat_rest;

        public TitleSponsorViewHolder(View itemView) {
            super(itemView);
            txt_feat_rest = itemView.findViewById(R.id.txt_feat_rest);
        }
    }

    /**
     * Uses the same title layout as the sponsored header; it is a separate class only so that
     * binding can choose a different heading text.
     */
    public class TitleBranchViewHolder extends RecyclerView.ViewHolder {
        TextView txt_feat_rest;

        public TitleBranchViewHolder(View itemView) {
            super(itemView);
            txt_feat_rest = itemView.findViewById(R.id.txt_feat_rest);
        }
    }


}
