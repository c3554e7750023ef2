/*
 * Shows a list of menu items as rows with name, price, offer price, description, allergens and
 * first image, and lets the user add an item to a cart stored through RealmLibrary. Tapping a row
 * whose item has no ingredient groups inserts one unit at once. Tapping a row that has groups
 * opens a dialog instead: it builds one nested ingredient list per group, keeps a quantity
 * counter, and checks each group's minimum against the static ingredientsModels before inserting.
 * Every insert is followed by a snackbar and a CartRefresh post on the default EventBus. The
 * static vibrator is set while rows are bound and is then used by the click handlers.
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
 * Items are bound by position from the list given to the constructor, so a caller that changes
 * that list must notify the adapter itself.
 */
public class FoodMenuItemListAdapter extends RecyclerView.Adapter<FoodMenuItemListAdapter.MyViewHolder> {
    private List<BranchViewApiResponse.Item> items;
    private Context context;
    String branch_key, vendor_name;
    AlertDialog.Builder mDialog;
    /**
     * Static and reassigned on every bind. The row and dialog handlers use it for a 200 ms pulse,
     * so they rely on at least one row having been bound first.
     */
    public static Vibrator vibrator;
    /**
     * Shared by every adapter instance and every dialog. The Add button reads it as the current
     * ingredient selection; a successful add clears it, and so does each dialog as it opens, so a
     * dialog closed without adding leaves nothing for the next item opened.
     */
    public static ArrayList<Ingredients> ingredientsModels = new ArrayList<>();

    /** The ingredient keys of the given group among the picks in ingredientsModels. */
    static ArrayList<Object> pickedKeysOf(String groupKey) {
        // Keys come back in selection order and duplicates stay. For example, picks (A,x), (B,y),
        // (A,z) with groupKey A give [x, z]. A null groupKey throws, because equals is called on
        // it.
        ArrayList<Object> keys = new ArrayList<>();
        for (int i = 0; i < ingredientsModels.size(); i++) {
            if (groupKey.equals(ingredientsModels.get(i).getGroupKey())) {
                keys.add(ingredientsModels.get(i).getIngredientsKey());
            }
        }
        return keys;
    }
    /**
     * One list per adapter, passed to every MyIngredientsAdapter that showDialog builds. It is
     * never cleared here, so it is shared by all dialogs this adapter opens.
     */
    List<Ingredients> selectedIngredients = new ArrayList<>();

    /**
     * The branch key and vendor name are stored unchanged and passed to every insertItem call.
     */
    public FoodMenuItemListAdapter(Context contextParam, List<BranchViewApiResponse.Item> itemListParam,String branch_key_n,
                                   String vendor_name_n) {
        this.items = itemListParam;
        this.context = contextParam;
        branch_key=branch_key_n;
        vendor_name=vendor_name_n;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.food_item_lv, parent, false);
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final FoodMenuItemListAdapter.MyViewHolder holder, int position) {
        // Every field below is set on each bind so that a recycled view does not keep values from
        // its previous item.
        final BranchViewApiResponse.Item item = items.get(position);
        holder.tvAdd.setText(Constants.Add);
        holder.tvItemName.setText(item.getItem_name());
        holder.tvItemPrice.setText(CommonFunctions.getInstance().roundOffDecimalValue(item.getItem_price(), false));
        // is_offer is compared as the strings "0" and "1". Any other value leaves the offer label
        // and the strike-through as the recycled view last had them.
        if (item.getIs_offer().equals("0")) {
            holder.tvItemOfferPrice.setVisibility(View.GONE);
            holder.tvItemPrice.setPaintFlags(holder.tvItemPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else if (item.getIs_offer().equals("1")) {
            holder.tvItemOfferPrice.setVisibility(View.VISIBLE);
            // An empty offer price is shown as 0. Any other text that is not a number makes
            // Double.valueOf throw while binding.
            holder.tvItemOfferPrice.setText(CommonFunctions.getInstance().roundOffDecimalValue(Double.valueOf(
                    item.getOffer_price().isEmpty() ? "0" : item.getOffer_price()), false));
            holder.tvItemPrice.setPaintFlags(holder.tvItemPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        holder.tvDescription.setText(item.getItem_description());
        // Fetched again on every bind from this adapter's context.
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (item.getAllergic_ingredients() != null && !item.getAllergic_ingredients().isEmpty()) {
            holder.tvallergicreactants.setVisibility(View.VISIBLE);
            // Html.fromHtml colours only the label; the allergen text follows after a colon and is
            // part of the same HTML string.
            holder.tvallergicreactants.setText(Html.fromHtml("<font color=\"#f15a27\">" + Constants.AllergicReactants + "</font>: " + item.getAllergic_ingredients()));
        } else {
            holder.tvallergicreactants.setVisibility(View.GONE);
        }
        // The first image path is the one shown. With no paths, the view is cleared.
        if (item.getItem_image_path().size()!=0) {
            CommonFunctions.getInstance().loadImageByFresco(holder.sdvItem, !item.getItem_image_path().isEmpty() && item.getItem_image_path().size() > 0 ?
                    item.getItem_image_path().get(0).getItem_image_path() : "");
        } else {
            CommonFunctions.getInstance().loadImageByFresco(holder.sdvItem, "");
        }
        // The whole rlyingredientlist area is the tap target for adding the item.
        holder.rlyingredientlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A size above zero sends the item through the dialog; a size of zero adds it
                // straight away.
                if (item.getItem_ingredient().size() > 0) {
                    showDialog(item);
                } else {
                    vibrator.vibrate(200);
                    if (item.getIs_offer().equals("1")) {
                        // The offer price is passed as the unit price and in both later price
                        // positions. Compared with the dialog's inserts, this call passes an empty
                        // ingredient list, "0" where the dialog passes "1", and a fixed "1" where
                        // the dialog passes its counter value.
                        RealmLibrary.getInstance().insertItem(
                                context, item.getItem_key(), item.getItem_key(),
                                item.getItem_name(), !item.getItem_image_path().isEmpty() && item.getItem_image_path().size() > 0 ? item.getItem_image_path().get(0).getItem_image_path() : "",
                                String.valueOf(item.getItem_type()), String.valueOf(item.getOffer_price()),
                                "1", item.getItem_name(), branch_key, "1",
                                String.valueOf(item.getOffer_price()), String.valueOf(item.getOffer_price()),
                                new ArrayList<>(), "0", "", "1", vendor_name);
                    } else {
                        RealmLibrary.getInstance().insertItem(
                                context, item.getItem_key(), item.getItem_key(),
                                item.getItem_name(), !item.getItem_image_path().isEmpty() && item.getItem_image_path().size() > 0 ? item.getItem_image_path().get(0).getItem_image_path() : "",
                                String.valueOf(item.getItem_type()), String.valueOf(item.getItem_price()),
                                "1", item.getItem_name(), branch_key, "1", String.valueOf(item.getItem_price()), String.valueOf(item.getItem_price()),
                                new ArrayList<>(), "0", "", "1", vendor_name);
                    }
                    // The snackbar and the CartRefresh event follow the insert, so listeners
                    // reload after the row has been stored.
                    CommonFunctions.getInstance().ShowSnackBar(context, Constants.itemAddedtoCart);
                    EventBus.getDefault().post(new CartRefresh());
                }

            }
        });

    }

    /**
     * Clearing the shared selection first means picks from an earlier dialog never count toward
     * this item's minimums.
     */
    private void showDialog(BranchViewApiResponse.Item item) {
        ingredientsModels.clear();
        final Dialog dialog = new Dialog(context);
        // Window features must be requested before setContentView, so this order is required.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ingredient);
        final TextView tvItemName = (TextView) dialog.findViewById(R.id.tvItemName);
        final TextView tvAdd = (TextView) dialog.findViewById(R.id.tvAdd);
        // The quantity lives only as the text of this view. The plus, minus and Add handlers all
        // parse it, so the layout's initial text must be an integer.
        final TextView tvItemquantity = (TextView) dialog.findViewById(R.id.tvcount);
        final LinearLayout llIngredients = (LinearLayout) dialog.findViewById(R.id.llIngredients);
        final ImageView ivMinus = (ImageView) dialog.findViewById(R.id.ivMinus);
        final ImageView ivAdd = (ImageView) dialog.findViewById(R.id.ivAdd);
        tvAdd.setText(Constants.Add);
        tvItemName.setText(item.getItem_name());
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = tvItemquantity.getText().toString();
                // No upper bound applies here; parseInt would throw only if the text stopped being
                // a number.
                int i = Integer.parseInt(s) + 1;
                tvItemquantity.setText(String.valueOf(i));
            }
        });

        ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = tvItemquantity.getText().toString();
                // The counter never goes below 1. At 1, a minus tap does nothing.
                if (Integer.parseInt(s) > 1) {
                    int i = Integer.parseInt(s) - 1;
                    tvItemquantity.setText(String.valueOf(i));
                }


            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getItem_ingredient().size() > 0) {
                    // The loop condition stops at the first failing group, so at most one toast is
                    // shown per Add tap.
                    boolean isMinimum = true;
                    for (int i = 0; isMinimum && i < item.getItem_ingredient().size(); i++) {
                        // With nothing selected, a group whose minimum is 0 or none passes and any
                        // other minimum fails. This check runs once per group until one fails, so
                        // only the first required group gives a toast.
                        if (ingredientsModels.size() == 0) {

                            // When this group's minimum is null or 0, neither inner branch changes
                            // isMinimum, so the loop moves on to the next group.
                            if (item.getItem_ingredient().get(i).getMinimum() == null || item.getItem_ingredient().get(i).getMinimum() == 0) {
                                if (item.getItem_ingredient().size() == 1 && (item.getItem_ingredient().get(i).getMinimum() == null || item.getItem_ingredient().get(i).getMinimum() == 0)) {
                                    isMinimum = true;
                                } else {

                                }
                            } else {
                                // This toast names the item, while the non-empty case below names
                                // the failing group.
                                CommonFunctions.getInstance().SelectanIngredientToast(context, item.getItem_name() + " " + Constants.shouldSelectMinimumIngreient);
                                isMinimum = false;
                            }
                        } else {
                            // This inner pass checks all groups at once, so the outer loop repeats
                            // the same full check once per group. For example, groups A (min 1)
                            // and B (min 0) with one pick in A pass both passes, and the result is
                            // the same as a single pass.
                            for (int j = 0; j < item.getItem_ingredient().size(); j++) {
                                // A group is matched to picks by comparing its
                                // item_ingredient_group_key with each pick's getGroupKey.
                                String itemIngredeintKey = item.getItem_ingredient().get(j).getItem_ingredient_group_key();
                                int count = 0;
                                for (int k = 0; k < ingredientsModels.size(); k++) {
                                    if (itemIngredeintKey.equals(ingredientsModels.get(k).getGroupKey())) {
                                        count++;
                                    }
                                }
                                // A group with no minimum always passes. For example, a minimum of
                                // 2 with one matching selection fails; two matching selections pass.
                                if (item.getItem_ingredient().get(j).getMinimum() != null
                                        && count < item.getItem_ingredient().get(j).getMinimum()) {
                                    CommonFunctions.getInstance().SelectanIngredientToast(context, item.getItem_ingredient().get(j).getGroup_name() + " " + Constants.shouldSelectMinimumIngreient);
                                    isMinimum = false;
                                    break;
                                }
                            }
                        }
                    }

                    // Reached with true only if no group reported a shortfall. Only then is the
                    // item inserted and the dialog closed.
                    if (isMinimum) {

                        // Offer items are stored at the offer price and all others at the regular
                        // price; the rest of the arguments are the same in both branches.
                        if (item.getIs_offer().equals("1")) {
                            vibrator.vibrate(200);
                            // The quantity is parsed from the counter and turned back into text,
                            // so for example "03" is stored as "3". The static ingredientsModels
                            // list itself is passed here.
                            RealmLibrary.getInstance().insertItem(
                                    context, item.getItem_key(), item.getItem_key(),
                                    item.getItem_name(), !item.getItem_image_path().isEmpty() && item.getItem_image_path().size() > 0 ? item.getItem_image_path().get(0).getItem_image_path() : "",
                                    String.valueOf(item.getItem_type()), String.valueOf(item.getOffer_price()),
                                    "1", item.getItem_name(), branch_key, "1",
                                    String.valueOf(item.getOffer_price()), String.valueOf(item.getOffer_price()),
                                    ingredientsModels, "1", "", String.valueOf(Integer.parseInt(tvItemquantity.getText().toString())), vendor_name);
                            CommonFunctions.getInstance().ShowSnackBar(context, Constants.itemAddedtoCart);
                            EventBus.getDefault().post(new CartRefresh());
                            dialog.dismiss();
                            // The same list object that was passed to insertItem is cleared once
                            // the call returns, so no picks carry over to the next dialog.
                            ingredientsModels.clear();
                        } else {
                            vibrator.vibrate(200);
                            RealmLibrary.getInstance().insertItem(
                                    context, item.getItem_key(), item.getItem_key(),
                                    item.getItem_name(), !item.getItem_image_path().isEmpty() && item.getItem_image_path().size() > 0 ? item.getItem_image_path().get(0).getItem_image_path() : "",
                                    String.valueOf(item.getItem_type()), String.valueOf(item.getItem_price()),
                                    "1", item.getItem_name(), branch_key, "1", String.valueOf(item.getItem_price()), String.valueOf(item.getItem_price()),
                                    ingredientsModels, "1", "", String.valueOf(Integer.parseInt(tvItemquantity.getText().toString())), vendor_name);
                            CommonFunctions.getInstance().ShowSnackBar(context, Constants.itemAddedtoCart);
                            EventBus.getDefault().post(new CartRefresh());
                            dialog.dismiss();
                            ingredientsModels.clear();
                        }
                    } else {
                        if (ingredientsModels.size() == 0) {

                        } else {
                            isMinimum = false;
                        }
                    }
                } else {

                    // With no ingredient groups there is nothing to check, so the item is inserted
                    // directly with the dialog's quantity and the current selection.
                    if (item.getIs_offer().equals("1")) {
                        vibrator.vibrate(200);
                        RealmLibrary.getInstance().insertItem(
                                context, item.getItem_key(), item.getItem_key(),
                                item.getItem_name(), !item.getItem_image_path().isEmpty() && item.getItem_image_path().size() > 0 ? item.getItem_image_path().get(0).getItem_image_path() : "",
                                String.valueOf(item.getItem_type()), String.valueOf(item.getOffer_price()),
                                "1", item.getItem_name(), branch_key, "1",
                                String.valueOf(item.getOffer_price()), String.valueOf(item.getOffer_price()),
                                ingredientsModels, "1", "", String.valueOf(Integer.parseInt(tvItemquantity.getText().toString())), vendor_name);
                        CommonFunctions.getInstance().ShowSnackBar(context, Constants.itemAddedtoCart);
                        EventBus.getDefault().post(new CartRefresh());
                        dialog.dismiss();
                        ingredientsModels.clear();

                    } else {
                        vibrator.vibrate(200);
                        RealmLibrary.getInstance().insertItem(
                                context, item.getItem_key(), item.getItem_key(),
                                item.getItem_name(), !item.getItem_image_path().isEmpty() && item.getItem_image_path().size() > 0 ? item.getItem_image_path().get(0).getItem_image_path() : "",
                                String.valueOf(item.getItem_type()), String.valueOf(item.getItem_price()),
                                "1", item.getItem_name(), branch_key, "1", String.valueOf(item.getItem_price()), String.valueOf(item.getItem_price()),
                                ingredientsModels, "1", "", String.valueOf(Integer.parseInt(tvItemquantity.getText().toString())), vendor_name);
                        CommonFunctions.getInstance().ShowSnackBar(context, Constants.itemAddedtoCart);
                        EventBus.getDefault().post(new CartRefresh());
                        dialog.dismiss();
                        ingredientsModels.clear();
                    }
                }
            }
        });

        // One group view is added per ingredient group, each with its own nested list and
        // MyIngredientsAdapter. All of them receive the same selectedIngredients list along with
        // that group's key, name, minimum, maximum and the item key.
        for (int i = 0; i < item.getItem_ingredient().size(); i++) {
            LayoutInflater viewInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null root, so any layout_ attributes on the group layout's root are
            // ignored and addView applies LinearLayout defaults.
            final View itemIngredients = viewInflater.inflate(R.layout.inflate_ingrdients_group, null);
            final RecyclerView rvIngredientList = (RecyclerView) itemIngredients.findViewById(R.id.rvIngredientList);
            rvIngredientList.setLayoutManager(new LinearLayoutManager(context));
            rvIngredientList.setItemAnimator(new DefaultItemAnimator());
            rvIngredientList.setVisibility(View.VISIBLE);
            TextView tvIngredientGroupName = (TextView) itemIngredients.findViewById(R.id.tvIngredientGroupName);
            TextView tvmin = (TextView) itemIngredients.findViewById(R.id.tvmin);
            tvIngredientGroupName.setText(item.getItem_ingredient().get(i).getGroup_name());
            // String concatenation prints a null minimum or maximum as the text "null".
            tvmin.setText(Constants.Mini + " " + item.getItem_ingredient().get(i).getMinimum() + " " + Constants.max + " " + item.getItem_ingredient().get(i).getMaximum());

            rvIngredientList.setAdapter(new MyIngredientsAdapter(context, item.getItem_ingredient().get(i).getIngredients(), selectedIngredients,
                    item.getItem_ingredient().get(i).getItem_ingredient_group_key(), item.getItem_ingredient().get(i).getGroup_name(), item.getItem_ingredient().get(i).getMinimum(), item.getItem_ingredient().get(i).getMaximum(), item.getItem_key()));
            // Nested scrolling is disabled so the inner list does not take part in nested
            // scrolling inside the dialog's layout.
            rvIngredientList.setNestedScrollingEnabled(false);

            llIngredients.addView(itemIngredients);

        }

        // The window is sized after the content is set and before show. It takes the full width,
        // wraps its content's height and is centred.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.copyFrom(dialog.getWindow().getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);

        // Nothing here clears ingredientsModels when the dialog is cancelled; the next showDialog
        // call clears it when it opens.
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // Reads the list's current size on every call, so the row count follows the caller's list.
        return items.size();
    }


    /**
     * Looks up each row's views once when the row is inflated, so binding only sets their values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemName, tvDescription, tvAdd, tvItemPrice, tvItemOfferPrice, tvallergicreactants;
        SimpleDraweeView sdvItem;
        RelativeLayout rlyingredientlist;

        public MyViewHolder(View view) {
            super(view);
            tvItemName = (TextView) view.findViewById(R.id.tvItemName);
            tvDescription = (TextView) view.findViewById(R.id.tvDescription);
            tvallergicreactants = (TextView) view.findViewById(R.id.tvallergicreactants);
            tvAdd = (TextView) view.findViewById(R.id.tvAdd);
            tvItemPrice = (TextView) view.findViewById(R.id.tvItemPrice);
            tvItemOfferPrice = (TextView) view.findViewById(R.id.tvItemOfferPrice);
            sdvItem = view.findViewById(R.id.sdvItem);
            // The view the bind step puts the add-to-cart click listener on.
            rlyingredientlist = view.findViewById(R.id.rlyingredientlist);
        }
    }

}
