/*
 * Shows a restaurant branch's menu items as cards with name, price, offer price, allergy note and
 * image, and puts items into the local Realm cart. Tapping a card's add area either inserts one
 * unit straight away or, when the item has ingredient groups, opens a dialog where the user picks
 * ingredients and a quantity. The dialog checks each group's minimum against the selections held
 * in the static FoodMenuItemListAdapter.ingredientsModels list, which each dialog empties as it
 * opens, inserts the item with those selections, then clears that list. Each successful add shows
 * a snackbar and posts a CartRefresh event on the default EventBus so cart views can reload.
 */
package com.qualedex.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Vibrator;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qualedex.DummyModel.Ingredients;
import com.qualedex.Model.BranchViewApiResponse;
import com.qualedex.R;
import com.qualedex.events.CartRefresh;
import com.qualedex.realm_db.RealmLibrary;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * RecyclerView adapter over a fixed list of menu items; the branch key, vendor name and
 * availability status are given once and apply to every row.
 */
public class FoodMenuItemListAdapter1 extends RecyclerView.Adapter<FoodMenuItemListAdapter1.MyViewHolder> {

    /**
     * A single list handed to every MyIngredientsAdapter built in the dialog, so all groups of all
     * dialogs opened from this adapter share it; this class never clears it.
     */
    List<Ingredients> selectedIngredients = new ArrayList<>();
    private Context context;
    AlertDialog.Builder mDialog;
    private List<BranchViewApiResponse.Item> items;
    /**
     * Static, and fetched again from the system service on every bind; the click handlers and the
     * dialog rely on it having been set by an earlier bind.
     */
    public static Vibrator vibrator;
    String branch_key, vendor_name;
    /**
     * Only the value 1 lets the user add items: any other value hides the add area and makes the
     * row's click handler do nothing.
     */
    private final Integer branch_availability_status;

    public FoodMenuItemListAdapter1(Context context, List<BranchViewApiResponse.Item> items, String branch_key, String vendor_name, Integer branch_availability_status) {
        this.items = items;
        this.context = context;
        this.branch_key = branch_key;
        this.vendor_name = vendor_name;
        this.branch_availability_status = branch_availability_status;
    }


    @Override
    public FoodMenuItemListAdapter1.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.food_item_lv, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        BranchViewApiResponse.Item item = items.get(position);

        holder.tvAdd.setText(Constants.Add);
        holder.tvItemName.setText(item.getItem_name());

        // An exact zero price is shown as text instead of a number, since the real price depends
        // on what is chosen.
        if (item.getItem_price() == 0.00) {
            holder.tvItemPrice.setText("Price On Selection");
        } else {
            holder.tvItemPrice.setText(CommonFunctions.getInstance().roundOffDecimalValue(item.getItem_price(), false));
        }

        // is_offer is compared as the strings "0" and "1"; any other value leaves the offer
        // label's visibility and the strike-through as the recycled holder had them.
        if (item.getIs_offer().equals("0")) {
            holder.tvItemOfferPrice.setVisibility(View.GONE);
            holder.tvItemPrice.setPaintFlags(holder.tvItemPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else if (item.getIs_offer().equals("1")) {
            holder.tvItemOfferPrice.setVisibility(View.VISIBLE);
            // An empty offer price is shown as 0; a non-numeric one makes Double.valueOf throw
            // NumberFormatException.
            holder.tvItemOfferPrice.setText(CommonFunctions.getInstance().roundOffDecimalValue(Double.valueOf((item.getOffer_price().isEmpty()) ? "0" : item.getOffer_price()), false));
            // The regular price stays visible but struck through, so the offer price reads as the
            // price to pay.
            holder.tvItemPrice.setPaintFlags(holder.tvItemPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        holder.tvDescription.setText(item.getItem_description());

        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // The allergy line is hidden when the value is null or empty; otherwise its label is drawn
        // in the accent colour through HTML font markup.
        if (item.getAllergic_ingredients() != null && !item.getAllergic_ingredients().isEmpty()) {
            holder.tvallergicreactants.setVisibility(View.VISIBLE);
            holder.tvallergicreactants.setText(Html.fromHtml("<font color=\"#f15a27\">" + Constants.AllergicReactants + "</font>" + ": " + item.getAllergic_ingredients()));
        } else {
            holder.tvallergicreactants.setVisibility(View.GONE);
        }

        //Set Item Image
        if (item.getItem_image_path().size() != 0)
            CommonFunctions.getInstance().loadImageByFresco(holder.sdvItem, (item.getItem_image_path().size() > 0) ? item.getItem_image_path().get(0).getItem_image_path() : "");
        else
            CommonFunctions.getInstance().loadImageByFresco(holder.sdvItem, "");


        // The same availability check is repeated inside the click handler, because the listener
        // is set whatever the status is.
        if (branch_availability_status.equals(1))
            holder.llAddCart.setVisibility(View.VISIBLE);
        else
            holder.llAddCart.setVisibility(View.GONE);

        // A new listener is set on every bind, capturing this position's item so a recycled holder
        // always acts on its current item.
        holder.rlyingredientlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (branch_availability_status.equals(1)) {
                    // Items with ingredient groups go through the dialog; items without them are
                    // inserted at once with quantity 1, an empty ingredient list and the flag "0".
                    if (item.getItem_ingredient().size() > 0) {
                        showDialog(item);
                    } else {

                        vibrator.vibrate(200);
                        // An item on offer is stored with its offer price in all three price
                        // arguments; otherwise the regular price is used.
                        if (item.getIs_offer().equals("1")) {

                            RealmLibrary.getInstance().insertItem(context, item.getItem_key(), item.getItem_key(),
                                    item.getItem_name(),
                                    (item.getItem_image_path().size() > 0) ? item.getItem_image_path().get(0).getItem_image_path() : "",
                                    String.valueOf(item.getItem_type()), String.valueOf(item.getOffer_price()), "1", item.getItem_name(), branch_key, "1", String.valueOf(item.getOffer_price()), String.valueOf(item.getOffer_price()), new ArrayList<Ingredients>(), "0", "",
                                    "1", vendor_name);

                        } else {

                            RealmLibrary.getInstance().insertItem(context, item.getItem_key(), item.getItem_key(),
                                    item.getItem_name(),
                                    (item.getItem_image_path().size() > 0) ? item.getItem_image_path().get(0).getItem_image_path() : "",
                                    String.valueOf(item.getItem_type()), String.valueOf(item.getItem_price()), "1", item.getItem_name(), branch_key, "1", String.valueOf(item.getItem_price()), String.valueOf(item.getItem_price()), new ArrayList<Ingredients>(), "0", "",
                                    "1", vendor_name);

                        }

                        // Only this branch inserts; the dialog tells of its own add.
                        CommonFunctions.getInstance().ShowSnackBar(context, Constants.itemAddedtoCart);
                        EventBus.getDefault().post(new CartRefresh());
                    }
                }
            }
        });

    }

    /**
     * Builds a title-less dialog with a quantity counter, one section per ingredient group and an
     * add button; the add button validates the selections and writes the item to the cart before
     * dismissing.
     */
    private void showDialog(final BranchViewApiResponse.Item item) {

        // Each dialog starts with no selections: those of a dialog closed without adding go.
        FoodMenuItemListAdapter.ingredientsModels.clear();

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ingredient);

        TextView tvItemName = (TextView) dialog.findViewById(R.id.tvItemName);
        TextView tvAdd = (TextView) dialog.findViewById(R.id.tvAdd);
        // The quantity lives only as the text of this view; it is parsed again at each step and
        // when the item is inserted.
        final TextView tvItemquantity = (TextView) dialog.findViewById(R.id.tvcount);
        LinearLayout llIngredients = (LinearLayout) dialog.findViewById(R.id.llIngredients);
        ImageView ivMinus = (ImageView) dialog.findViewById(R.id.ivMinus);
        ImageView ivAdd = (ImageView) dialog.findViewById(R.id.ivAdd);

        tvAdd.setText(Constants.Add);
        tvItemName.setText(item.getItem_name());

        // Adds one to the shown quantity with no upper limit.
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quantity = tvItemquantity.getText().toString();
                int value = Integer.parseInt(quantity) + 1;
                tvItemquantity.setText(String.valueOf(value));

            }
        });

        // Subtracts one only while the quantity is above 1, so it never goes below 1.
        ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quantity = tvItemquantity.getText().toString();
                if (Integer.parseInt(quantity) > 1) {
                    int value = Integer.parseInt(quantity) - 1;
                    tvItemquantity.setText(String.valueOf(value));
                }

            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the item has ingredient groups, the add is allowed only if allSet is still
                // true after the checks below.
                if (item.getItem_ingredient().size() > 0) {
                    // Each ingredient group must have at least its minimum number of selections
                    Boolean allSet = true;
                    // Loops once per group until a pass fails; each pass either checks every group
                    // against the selections or, with no selections at all, looks at this group's
                    // minimum.
                    for (int group = 0; allSet && group < item.getItem_ingredient().size(); group++) {
                        // With at least one selection, each group's selections are counted by
                        // matching its group key against getGroupKey() of every entry in the
                        // shared list.
                        if (FoodMenuItemListAdapter.ingredientsModels.size() != 0) {
                            for (int k = 0; k < item.getItem_ingredient().size(); k++) {
                                String key = item.getItem_ingredient().get(k).getItem_ingredient_group_key();
                                int itemsSelectedForThisControl = 0;

                                for (int y = 0; y < FoodMenuItemListAdapter.ingredientsModels.size(); y++) {
                                    if (key.equals(FoodMenuItemListAdapter.ingredientsModels.get(y).getGroupKey())) {
                                        itemsSelectedForThisControl++;
                                    }

                                }
                                // A null minimum passes the check; for example a group with minimum
                                // 2 and one matching selection counts 1, which is below 2, so a
                                // toast names the group and the inner loop stops.
                                if ((item.getItem_ingredient().get(k).getMinimum() == null) || (itemsSelectedForThisControl >= item.getItem_ingredient().get(k).getMinimum())) {
                                    allSet = true;
                                } else {
                                    allSet = false;
                                    CommonFunctions.getInstance().SelectanIngredientToast(context, item.getItem_ingredient().get(k).getGroup_name() + " " + Constants.shouldSelectMinimumIngreient);
                                    break;
                                }
                            }
                        } else if (item.getItem_ingredient().get(group).getMinimum() == null || item.getItem_ingredient().get(group).getMinimum() == 0) {
                            // With nothing selected, a group whose minimum is 0 or none passes only
                            // when it is the item's only group.
                            if ((item.getItem_ingredient().size() == 1) && (item.getItem_ingredient().get(group).getMinimum() == null || item.getItem_ingredient().get(group).getMinimum() == 0)) {
                                allSet = true;
                            }
                        } else {
                            // With nothing selected and a non-zero minimum, the toast names the
                            // item rather than the group, and the item is not added.
                            allSet = false;
                            CommonFunctions.getInstance().SelectanIngredientToast(context, item.getItem_name() + " " + Constants.shouldSelectMinimumIngreient);
                        }

                    }
                    // The item is written only when the checks pass; otherwise the dialog stays
                    // open so the user can change the selection.
                    if (allSet) {

                        // Offer items are stored at the offer price and others at the regular
                        // price, both with the chosen quantity, the shared selections and the flag
                        // "1".
                        if (item.getIs_offer().equals("1")) {

                            vibrator.vibrate(200);

                            RealmLibrary.getInstance().insertItem(context, item.getItem_key(), item.getItem_key(),
                                    item.getItem_name(),
                                    (item.getItem_image_path().size() > 0) ? item.getItem_image_path().get(0).getItem_image_path() : "",
                                    String.valueOf(item.getItem_type()), String.valueOf(item.getOffer_price()), "1", item.getItem_name(), branch_key, "1", String.valueOf(item.getOffer_price()), String.valueOf(item.getOffer_price()), FoodMenuItemListAdapter.ingredientsModels, "1", "",
                                    String.valueOf(Integer.parseInt(tvItemquantity.getText().toString())), vendor_name);

                            CommonFunctions.getInstance().ShowSnackBar(context, Constants.itemAddedtoCart);
                            EventBus.getDefault().post(new CartRefresh());
                            dialog.dismiss();

                            // The shared selections are cleared after the insert and dismiss, so
                            // the next dialog starts with nothing selected.
                            FoodMenuItemListAdapter.ingredientsModels.clear();

                        } else {

                            vibrator.vibrate(200);

                            RealmLibrary.getInstance().insertItem(context, item.getItem_key(), item.getItem_key(),
                                    item.getItem_name(),
                                    (item.getItem_image_path().size() > 0) ? item.getItem_image_path().get(0).getItem_image_path() : "",
                                    String.valueOf(item.getItem_type()), String.valueOf(item.getItem_price()), "1", item.getItem_name(), branch_key, "1", String.valueOf(item.getItem_price()), String.valueOf(item.getItem_price()), FoodMenuItemListAdapter.ingredientsModels, "1", "",
                                    String.valueOf(Integer.parseInt(tvItemquantity.getText().toString())), vendor_name);

                            CommonFunctions.getInstance().ShowSnackBar(context, Constants.itemAddedtoCart);
                            EventBus.getDefault().post(new CartRefresh());
                            dialog.dismiss();

                            FoodMenuItemListAdapter.ingredientsModels.clear();

                        }

                    }
                } else {

                    if (item.getIs_offer().equals("1")) {

                        vibrator.vibrate(200);

                        RealmLibrary.getInstance().insertItem(context, item.getItem_key(), item.getItem_key(),
                                item.getItem_name(),
                                (item.getItem_image_path().size() > 0) ? item.getItem_image_path().get(0).getItem_image_path() : "",
                                String.valueOf(item.getItem_type()), String.valueOf(item.getOffer_price()), "1", item.getItem_name(), branch_key, "1", String.valueOf(item.getOffer_price()), String.valueOf(item.getOffer_price()), FoodMenuItemListAdapter.ingredientsModels, "1", "",
                                String.valueOf(Integer.parseInt(tvItemquantity.getText().toString())), vendor_name);


                        CommonFunctions.getInstance().ShowSnackBar(context, Constants.itemAddedtoCart);
                        EventBus.getDefault().post(new CartRefresh());
                        dialog.dismiss();

                        FoodMenuItemListAdapter.ingredientsModels.clear();


                    } else {

                        vibrator.vibrate(200);

                        RealmLibrary.getInstance().insertItem(context, item.getItem_key(), item.getItem_key(),
                                item.getItem_name(),
                                (item.getItem_image_path().size() > 0) ? item.getItem_image_path().get(0).getItem_image_path() : "",
                                String.valueOf(item.getItem_type()), String.valueOf(item.getItem_price()), "1", item.getItem_name(), branch_key, "1", String.valueOf(item.getItem_price()), String.valueOf(item.getItem_price()), FoodMenuItemListAdapter.ingredientsModels, "1", "",
                                String.valueOf(Integer.parseInt(tvItemquantity.getText().toString())), vendor_name);


                        CommonFunctions.getInstance().ShowSnackBar(context, Constants.itemAddedtoCart);
                        EventBus.getDefault().post(new CartRefresh());
                        dialog.dismiss();

                        FoodMenuItemListAdapter.ingredientsModels.clear();

                    }

                }
            }
        });


        // Builds one section per ingredient group, each with its own vertical RecyclerView added
        // to the dialog's container.
        for (int i = 0; i < item.getItem_ingredient().size(); i++) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated with no parent, so the layout's root params are not applied until addView
            // places it in llIngredients.
            View itemIngredients = inflater.inflate(R.layout.inflate_ingrdients_group, null);
            RecyclerView rvIngredientList = (RecyclerView) itemIngredients.findViewById(R.id.rvIngredientList);
            rvIngredientList.setLayoutManager(new LinearLayoutManager(context));
            rvIngredientList.setItemAnimator(new DefaultItemAnimator());
            rvIngredientList.setVisibility(View.VISIBLE);

            TextView tvIngredientGroupName = (TextView) itemIngredients.findViewById(R.id.tvIngredientGroupName);
            TextView tvmin = (TextView) itemIngredients.findViewById(R.id.tvmin);


            tvIngredientGroupName.setText(item.getItem_ingredient().get(i).getGroup_name());
            // The label shows the group's minimum and maximum number of choices, printed as they
            // are, including "null" when missing.
            tvmin.setText(Constants.Mini + " " + item.getItem_ingredient().get(i).getMinimum() + " " + Constants.max + " " + item.getItem_ingredient().get(i).getMaximum());

            // Each group's adapter gets its ingredients, the shared selectedIngredients list, and
            // the group key, name, minimum and maximum plus the item key.
            MyIngredientsAdapter myIngredientsAdapter = new MyIngredientsAdapter(context, item.getItem_ingredient().get(i).getIngredients(), selectedIngredients, item.getItem_ingredient().get(i).getItem_ingredient_group_key(), item.getItem_ingredient().get(i).getGroup_name(), item.getItem_ingredient().get(i).getMinimum(), item.getItem_ingredient().get(i).getMaximum(), item.getItem_key());
            rvIngredientList.setAdapter(myIngredientsAdapter);
            // Nested scrolling is turned off so the inner lists move with the dialog rather than
            // scrolling on their own.
            rvIngredientList.setNestedScrollingEnabled(false);
            llIngredients.addView(itemIngredients);
        }

        // Window sizing is applied after the content is set and just before show, making the
        // dialog full width, content height and centred.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();

    }

    @Override
    public int getItemCount() {
        // The row count follows the given list directly, so changes to that list need the usual
        // notify calls to show up.
        return items.size();
    }

    /**
     * Holds the views of one food_item_lv row, looked up once when the holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemName, tvDescription, tvallergicreactants, tvAdd, tvItemPrice, tvItemOfferPrice;
        SimpleDraweeView sdvItem;
        RelativeLayout rlyingredientlist;
        LinearLayout llAddCart;

        public MyViewHolder(View view) {
            super(view);
            tvItemName = (TextView) view.findViewById(R.id.tvItemName);
            tvDescription = (TextView) view.findViewById(R.id.tvDescription);
            tvallergicreactants = (TextView) view.findViewById(R.id.tvallergicreactants);
            tvAdd = (TextView) view.findViewById(R.id.tvAdd);
            tvItemPrice = (TextView) view.findViewById(R.id.tvItemPrice);
            tvItemOfferPrice = (TextView) view.findViewById(R.id.tvItemOfferPrice);
            sdvItem = (SimpleDraweeView) view.findViewById(R.id.sdvItem);
            rlyingredientlist = (RelativeLayout) view.findViewById(R.id.rlyingredientlist);
            llAddCart = (LinearLayout) view.findViewById(R.id.llAddCart);
        }
    }

}
