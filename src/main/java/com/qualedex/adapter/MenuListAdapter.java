/*
 * Renders a restaurant branch's menu as one scrolling list and turns taps into cart inserts.
 * Position 0 is always drawn as a header from a Datum, and each later element becomes an item row
 * or a category title according to its runtime class. Tapping an item row while the branch status
 * is 1 does one of two things. An item without ingredient groups goes straight in through
 * RealmLibrary.insertItem. An item with groups opens a dialog whose per-group lists record picks
 * into the static FoodMenuItemListAdapter.ingredientsModels, and those picks are checked against
 * each group's minimum before the insert. Each successful add shows a snackbar and posts
 * CartRefresh on the default EventBus, and the shared pick list is cleared when a dialog opens and
 * after each dialog add.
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qualedex.DummyModel.Ingredients;
import com.qualedex.Model.BranchViewApiResponse;
import com.qualedex.R;
import com.qualedex.app_interface.CategoryClick;
import com.qualedex.application.MyApplication;
import com.qualedex.events.CartRefresh;
import com.qualedex.realm_db.RealmLibrary;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;
import com.qualedex.util.ConstantsInternal;
import com.qualedex.util.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the caller's list by reference, so getItemCount and every bind read it live, and the
 * caller must call RecyclerView's notify methods after changing it.
 */
public class MenuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Compared with equals(1) at every item bind and every tap, so it must not be null. The value
     * 1 shows the add area and lets a tap add; any other value hides the area and makes taps do
     * nothing.
     */
    private final Integer branch_availability_status;
    private final String vendor_name;
    /**
     * getItemViewType returns these codes and onCreateViewHolder maps them to layouts. Any code
     * that onCreateViewHolder does not test by name, including the fallback 100, gets the category
     * title layout.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_CATEGORY = 2;
    private static final int TYPE_ITEM = 3;
    private static final int TYPE_CATEGORY_LIST = 4;
    private final List<Object> objects;
    public static BranchViewApiResponse.Category selectedCategory;
    private final Context context;
    private final String branchKey;
    /**
     * Static and reassigned from the context at every item bind, so the tap handlers of every
     * instance use whichever Vibrator was fetched last. Handlers exist only on rows that were
     * bound, so it has been set before any handler reads it.
     */
    public static Vibrator vibrator;
    /**
     * One list per adapter, handed to every MyIngredientsAdapter that showDialog builds, so all
     * dialogs opened from this adapter share it; nothing in this class empties it.
     */
    List<Ingredients> selectedIngredients = new ArrayList<>();

    /**
     * branchKey and vendor_name are only stored and passed through to each cart insert. The list
     * must hold a Datum at index 0, because the header bind casts that element without a check.
     */
    public MenuListAdapter(Context context, List<Object> objects, String branchKey, String vendor_name, Integer branch_availability_status) {
        this.context = context;
        this.objects = objects;
        this.branchKey = branchKey;
        this.vendor_name = vendor_name;
        this.branch_availability_status = branch_availability_status;
    }

    /**
     * Position 0 is the header whatever it holds, and later positions are classed by instanceof,
     * with Item tested before Category. Example: [Datum, Category, Item, Item] gives 1, 2, 3, 3.
     * An element of any other class gets 100.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else if (objects.get(position) instanceof BranchViewApiResponse.Item) {
            return TYPE_ITEM;
        } else if (objects.get(position) instanceof BranchViewApiResponse.Category) {
            return TYPE_CATEGORY;
        }
        return 100;
    }

    /**
     * Rows are inflated with attachToRoot false because the RecyclerView adds them itself. Only
     * codes 1, 3 and 4 are tested, so 2 and every other code reach the last branch and get a
     * CategoryViewHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_menu_header, parent, false);
            return new HeaderViewHolder(v);
        } else if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.food_item_lv, parent, false);
            return new ItemViewHolder(v);
        } else if (viewType == TYPE_CATEGORY_LIST) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_categories, parent, false);
            return new CategoryListViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_categories_title, parent, false);
            return new CategoryViewHolder(v);
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type, so each branch casts
     * objects.get(position) to the type its holder expects. Views that a branch does not touch
     * keep whatever an earlier bind of the recycled holder set.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            BranchViewApiResponse.Item item = (BranchViewApiResponse.Item) objects.get(position);
            itemViewHolder.tvAdd.setText(Constants.Add);
            itemViewHolder.tvItemName.setText(item.getItem_name());

            // This is an exact double comparison. A price of exactly 0.0 shows a fixed label
            // instead of a number, and every other value, negative ones included, goes through
            // roundOffDecimalValue with false as its second argument.
            if (item.getItem_price() == 0.0) {
                itemViewHolder.tvItemPrice.setText("Price On Selection");
            } else {
                itemViewHolder.tvItemPrice.setText(CommonFunctions.getInstance().roundOffDecimalValue(item.getItem_price(), false));
            }

            // is_offer is a string flag and must be non-null, since equals is called on it. "0"
            // hides the offer price and clears the strike, and "1" shows it and strikes the
            // regular price. Any other value changes neither view, so the recycled row keeps its
            // earlier state.
            if (item.getIs_offer().equals("0")) {
                itemViewHolder.tvItemOfferPrice.setVisibility(View.GONE);
                itemViewHolder.tvItemPrice.setPaintFlags(itemViewHolder.tvItemPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            } else if (item.getIs_offer().equals("1")) {
                itemViewHolder.tvItemOfferPrice.setVisibility(View.VISIBLE);
                // An empty offer_price string becomes "0" before parsing, so the row shows a
                // rounded zero. A string that Double.valueOf cannot parse throws
                // NumberFormatException during the bind.
                itemViewHolder.tvItemOfferPrice.setText(CommonFunctions.getInstance().roundOffDecimalValue(Double.valueOf(item.getOffer_price().isEmpty() ? "0" : item.getOffer_price()), false));
                // The flag is OR-ed in here and taken off on the "0" path above.
                itemViewHolder.tvItemPrice.setPaintFlags(itemViewHolder.tvItemPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            itemViewHolder.tvDescription.setText(item.getItem_description());

            // Fetched again at each item bind; the handlers below reach it only through this
            // static field.
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            // Null and empty both hide the line. When it is shown, only the label is wrapped in
            // the coloured font tag, and the ingredient text is appended after ": " in the same
            // HTML string.
            if (item.getAllergic_ingredients() != null && !item.getAllergic_ingredients().isEmpty()) {
                itemViewHolder.tvallergicreactants.setVisibility(View.VISIBLE);
                itemViewHolder.tvallergicreactants.setText(Html.fromHtml("<font color=\"#f15a27\">" + Constants.AllergicReactants + "</font>" + ": " + item.getAllergic_ingredients()));
            } else {
                itemViewHolder.tvallergicreactants.setVisibility(View.GONE);
            }
            // With no image the view is made INVISIBLE rather than GONE, so it keeps its space in
            // the row. With at least one image, only the first entry's path is loaded through
            // Fresco.
            if (item.getItem_image_path().size() != 0) {
                itemViewHolder.sdvItem.setVisibility(View.VISIBLE);
                CommonFunctions.getInstance().loadImageByFresco(itemViewHolder.sdvItem, item.getItem_image_path().size() > 0 ? item.getItem_image_path().get(0).getItem_image_path() : "");
            } else {
                itemViewHolder.sdvItem.setVisibility(View.INVISIBLE);
            }
            // Hiding the add area here affects display only; the tap handler checks the same
            // status again on its own.
            if (branch_availability_status.equals(1)) {
                itemViewHolder.llAddCart.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.llAddCart.setVisibility(View.GONE);
            }
            // A new listener is set at each bind and captures this bind's item, so a recycled row
            // never adds the item it showed before. The status is read again inside the handler at
            // tap time.
            itemViewHolder.rlyingredientlist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (branch_availability_status.equals(1)) {
                        // An item with at least one ingredient group goes through the dialog.
                        // Without groups it is added at once with quantity "1", an empty
                        // ingredient list and flag "0", where the dialog path passes "1".
                        // getItem_ingredient must not be null here.
                        if (item.getItem_ingredient().size() > 0) {
                            showDialog(item);
                        } else {
                            // A 200 ms vibration marks the direct add, and it happens before the
                            // insert is made.
                            vibrator.vibrate(200);
                            if (item.getIs_offer().equals("1")) {
                                // For an offer item, offer_price fills all three price arguments.
                                // The item key and the item name are each passed twice.
                                RealmLibrary.getInstance().insertItem(
                                        context,
                                        item.getItem_key(),
                                        item.getItem_key(),
                                        item.getItem_name(),
                                        item.getItem_image_path().size() > 0 ? item.getItem_image_path().get(0).getItem_image_path() : "",
                                        String.valueOf(item.getItem_type()),
                                        String.valueOf(item.getOffer_price()),
                                        "1",
                                        item.getItem_name(),
                                        branchKey,
                                        "1",
                                        String.valueOf(item.getOffer_price()),
                                        String.valueOf(item.getOffer_price()),
                                        new ArrayList<>(),
                                        "0",
                                        "",
                                        "1",
                                        vendor_name
                                );
                            } else {
                                // Same call as the offer branch but with item_price in all three
                                // price arguments; for example, an item_price of 12.5 is passed as
                                // "12.5" each time.
                                RealmLibrary.getInstance().insertItem(
                                        context,
                                        item.getItem_key(),
                                        item.getItem_key(),
                                        item.getItem_name(),
                                        item.getItem_image_path().size() > 0 ? item.getItem_image_path().get(0).getItem_image_path() : "",
                                        String.valueOf(item.getItem_type()),
                                        String.valueOf(item.getItem_price()),
                                        "1",
                                        item.getItem_name(),
                                        branchKey,
                                        "1",
                                        String.valueOf(item.getItem_price()),
                                        String.valueOf(item.getItem_price()),
                                        new ArrayList<>(),
                                        "0",
                                        "",
                                        "1",
                                        vendor_name
                                );
                            }
                            // Only this path adds to the cart; the dialog tells of its own add.
                            CommonFunctions.getInstance().ShowSnackBar(context, Constants.itemAddedtoCart);
                            // Subscribers to CartRefresh on the default bus are told about every
                            // direct add; nothing is posted when the status is not 1 or when the
                            // dialog is opened instead.
                            EventBus.getDefault().post(new CartRefresh());
                        }
                    }
                }
            });
        } else if (holder instanceof CategoryListViewHolder) {
            CategoryListViewHolder categoryListViewHolder = (CategoryListViewHolder) holder;
            // This is an unchecked cast that takes the element at this position as a whole list of
            // categories. A new CategoryTitleAdapter and a new horizontal LinearLayoutManager are
            // created at every bind of this row.
            List<BranchViewApiResponse.Category> categories = (List<BranchViewApiResponse.Category>) objects.get(position);
            CategoryTitleAdapter categoryTitleAdapter = new CategoryTitleAdapter(context, categories, new CategoryClick() {
                @Override
                public void categoryClick(Object object) {
                }
            });
            categoryListViewHolder.rvCategoryTitle.setAdapter(categoryTitleAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            categoryListViewHolder.rvCategoryTitle.setLayoutManager(linearLayoutManager);
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // The header always reads element 0, which is also the position it is bound at, and
            // casts it to Datum.
            BranchViewApiResponse.Datum headerdata = (BranchViewApiResponse.Datum) objects.get(0);
            CommonFunctions.getInstance().loadImageByFresco(headerViewHolder.sdvVendor, headerdata.getVendor_image_path());
            headerViewHolder.tvRestaurantName.setText(headerdata.getVendor_name());
            headerViewHolder.rtbOrderRating.setRating(headerdata.getRating());
            // Delivery time and minimum cart value are each joined with a label by a space; for
            // example, a delivery time of 30 gives "30 " followed by Constants.min.
            headerViewHolder.tvPickupTime.setText(headerdata.getDelivery_time() + " " + Constants.min);
            headerViewHolder.tvMinOrder.setText(headerdata.getMinimum_cart_value() + " " + ConstantsInternal.CurrencyCodeEnglish);

            // Options 1, 2 and 3 map to Constants.COD, Constants.online and Constants.both. Any
            // other value leaves the text from the layout or from a previous bind, and
            // getPayment_option must not be null.
            if (headerdata.getPayment_option().equals(1)) {
                headerViewHolder.tvPayment.setText(Constants.COD);
            } else if (headerdata.getPayment_option().equals(2)) {
                headerViewHolder.tvPayment.setText(Constants.online);
            } else if (headerdata.getPayment_option().equals(3)) {
                headerViewHolder.tvPayment.setText(Constants.both);
            }

            // Status codes 1 to 4 map to the open, closed, pre-order and busy texts. Only code 2
            // gets the red background, and the others get the plain rounded one. Drawables come
            // from MyApplication.context rather than from this adapter's context. Any other code
            // leaves the badge unchanged.
            if (headerdata.getBranch_availability_status().equals(1)) {
                headerViewHolder.tvStatus.setText(Constants.Open);
                headerViewHolder.tvStatus.setBackground(MyApplication.context.getResources().getDrawable(R.drawable.bg_rounded_rectangle));
            } else if (headerdata.getBranch_availability_status().equals(2)) {
                headerViewHolder.tvStatus.setText(Constants.closed);
                headerViewHolder.tvStatus.setBackground(MyApplication.context.getResources().getDrawable(R.drawable.bg_rounded_rectangle_red));
            } else if (headerdata.getBranch_availability_status().equals(3)) {
                headerViewHolder.tvStatus.setText(Constants.preOrder);
                headerViewHolder.tvStatus.setBackground(MyApplication.context.getResources().getDrawable(R.drawable.bg_rounded_rectangle));

            } else if (headerdata.getBranch_availability_status().equals(4)) {
                headerViewHolder.tvStatus.setText(Constants.busy);
                headerViewHolder.tvStatus.setBackground(MyApplication.context.getResources().getDrawable(R.drawable.bg_rounded_rectangle));
            }

            // Cuisines are only listed when the branch has at least one category
            headerViewHolder.llCusines.removeAllViews();
            // The category check is part of the loop condition and is re-evaluated on every pass.
            // Example: 2 categories and 3 cuisines add 3 labels, while 0 categories add none
            // whatever the cuisines. Emptying llCusines just before makes a rebind replace the
            // labels instead of appending copies.
            for (int k = 0; headerdata.getCategory().size() > 0 && k < headerdata.getCuisines().size(); k++) {
                final BranchViewApiResponse.Cuisine cuisine = headerdata.getCuisines().get(k);
                LayoutInflater layoutInflater = (LayoutInflater)
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated without a parent, so the layout's own root parameters are not applied
                // and LinearLayout's default parameters are used when the view is added.
                View addView = layoutInflater.inflate(R.layout.layout_cusines, null);
                TextView tvCusines = (TextView) addView.findViewById(R.id.tvCusines);
                tvCusines.setText(cuisine.getCuisine_name());
                headerViewHolder.llCusines.addView(addView);
            }
            // Binding the header writes a nonempty coupon code into the user session, and it does
            // so on every rebind. A null or empty code leaves whatever the session held before.
            if (headerdata.getCoupon_code() != null && !headerdata.getCoupon_code().isEmpty()) {
                SessionManager.UserFoodi.getInstance().setCouponCode(headerdata.getCoupon_code());
            }
        } else if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder cvh = (CategoryViewHolder) holder;
            // The cast expects a Category, which is what getItemViewType saw for code 2; only the
            // name is shown.
            BranchViewApiResponse.Category category = (BranchViewApiResponse.Category) objects.get(position);
            cvh.tvCategoriesTitle.setText(category.getCategory_name());
            cvh.tvCategoriesTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    /**
     * Counts every element, the header included, so a list of n objects yields n rows with the
     * header at position 0.
     */
    @Override
    public int getItemCount() {
        return objects.size();
    }

    /**
     * Builds and shows a new Dialog for one item on each call. Its only caller is the item row
     * handler, which has already checked that the status is 1 and that the item has ingredient
     * groups.
     */
    private void showDialog(BranchViewApiResponse.Item item) {

        // Each dialog starts with no picks: those of a dialog closed without adding go.
        FoodMenuItemListAdapter.ingredientsModels.clear();
        // Dialog needs a context that can host a window, such as an Activity, for show() to work.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ingredient);
        TextView tvItemName = dialog.findViewById(R.id.tvItemName);
        TextView tvAdd = dialog.findViewById(R.id.tvAdd);
        // The counter starts from the text set in the dialog layout. Both buttons and every insert
        // parse that text as an int.
        TextView tvItemquantity = dialog.findViewById(R.id.tvcount);
        LinearLayout llIngredients = dialog.findViewById(R.id.llIngredients);
        ImageView ivMinus = dialog.findViewById(R.id.ivMinus);
        ImageView ivAdd = dialog.findViewById(R.id.ivAdd);

        tvAdd.setText(Constants.Add);
        tvItemName.setText(item.getItem_name());

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String quantitiy = tvItemquantity.getText().toString();
                // There is no upper bound, so each tap adds one to the shown number.
                tvItemquantity.setText(String.valueOf(Integer.parseInt(quantitiy) + 1));
            }
        });
        ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String quantitiy = tvItemquantity.getText().toString();
                // The counter never drops below 1. For example, 2 becomes 1, and a tap at 1 leaves
                // it at 1.
                if (Integer.parseInt(quantitiy) > 1) {
                    tvItemquantity.setText(String.valueOf(Integer.parseInt(quantitiy) - 1));
                }
            }
        });

        // A tap checks the item's groups against the shared pick list. If the check passes, the
        // item is inserted with the counter's quantity. If it fails, a toast is shown and the
        // dialog stays open.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (item.getItem_ingredient().size() > 0) {
                    // Starts true, so an item whose groups all lack a minimum passes even with
                    // nothing picked.
                    boolean allSet = true;
                    // The outer loop repeats the whole check once per group until a pass fails. When
                    // picks exist, the inner loop already covers every group, so only the allSet left
                    // by the last pass decides whether the item is added.
                    for (int j = 0; allSet && j < item.getItem_ingredient().size(); j++) {
                        if (FoodMenuItemListAdapter.ingredientsModels.size() != 0) {
                            for (int i = 0; i < item.getItem_ingredient().size(); i++) {
                                String groupKey = item.getItem_ingredient().get(i).getItem_ingredient_group_key();
                                // Counts the picks whose group key equals this group's key.
                                // Example: picks with keys A, A and B against group A with minimum
                                // 2 give a count of 2, which passes. equals is called on groupKey,
                                // so group keys must be non-null.
                                int count = 0;
                                for (int k = 0; k < FoodMenuItemListAdapter.ingredientsModels.size(); k++) {
                                    if (groupKey.equals(FoodMenuItemListAdapter.ingredientsModels.get(k).getGroupKey())) {
                                        count += 1;
                                    }
                                }
                                // A group whose minimum is null has none and always passes. The first
                                // group that falls short shows its own name in the toast and stops
                                // the scan, leaving allSet false.
                                if (item.getItem_ingredient().get(i).getMinimum() == null || count >= item.getItem_ingredient().get(i).getMinimum()) {
                                    allSet = true;
                                } else {
                                    CommonFunctions.getInstance().SelectanIngredientToast(context, item.getItem_ingredient().get(i).getGroup_name()+" "+Constants.shouldSelectMinimumIngreient);
                                    allSet = false;
                                    break;
                                }
                            }
                        } else {
                            // This branch runs when nothing has been picked yet. A group with
                            // minimum 0 or none leaves allSet as it was, which is still true from
                            // above. The first group with a nonzero minimum sets allSet to false and
                            // shows a toast, which ends the outer loop.
                            if (item.getItem_ingredient().get(j).getMinimum() == null || item.getItem_ingredient().get(j).getMinimum() == 0) {
                                if (item.getItem_ingredient().size() == 1 && (item.getItem_ingredient().get(j).getMinimum() == null || item.getItem_ingredient().get(j).getMinimum() == 0)) {
                                    allSet = true;
                                }
                            } else {
                                // This toast names the item rather than a group, unlike the one
                                // shown when picks exist.
                                CommonFunctions.getInstance().SelectanIngredientToast(context, item.getItem_name() + " " + Constants.shouldSelectMinimumIngreient);
                                allSet = false;
                            }
                        }
                    }
                    // Offer items are stored at offer_price and other items at item_price. The
                    // quantity comes from the dialog counter, and the shared pick list is passed
                    // with flag "1". That list is cleared after a successful add and when a dialog
                    // opens, so picks kept after a failed check stay for this dialog's next tap.
                    if (allSet) {
                        if (item.getIs_offer().equals("1")) {
                            vibrator.vibrate(200);
                            // The shared pick list object itself is passed. After the insert the
                            // code shows the snackbar, posts CartRefresh, closes the dialog and
                            // clears the list, in that order. The quantity is the counter text
                            // parsed and turned back into a string, so "3" stays "3" and
                            // non-numeric text throws.
                            RealmLibrary.getInstance().insertItem(
                                    context,
                                    item.getItem_key(),
                                    item.getItem_key(),
                                    item.getItem_name(),
                                    item.getItem_image_path().size() > 0 ? item.getItem_image_path().get(0).getItem_image_path() : "",
                                    String.valueOf(item.getItem_type()),
                                    String.valueOf(item.getOffer_price()),
                                    "1",
                                    item.getItem_name(),
                                    branchKey,
                                    "1",
                                    String.valueOf(item.getOffer_price()),
                                    String.valueOf(item.getOffer_price()),
                                    FoodMenuItemListAdapter.ingredientsModels,
                                    "1",
                                    "",
                                    String.valueOf(Integer.parseInt(tvItemquantity.getText().toString())),
                                    vendor_name

                            );
                            CommonFunctions.getInstance().ShowSnackBar(context, Constants.itemAddedtoCart);
                            EventBus.getDefault().post(new CartRefresh());
                            dialog.dismiss();
                            FoodMenuItemListAdapter.ingredientsModels.clear();
                        } else {
                            // Regular items go in at item_price. The steps after the insert are
                            // the same as in the offer branch.
                            vibrator.vibrate(200);
                            RealmLibrary.getInstance().insertItem(
                                    context,
                                    item.getItem_key(),
                                    item.getItem_key(),
                                    item.getItem_name(),
                                    item.getItem_image_path().size() > 0 ? item.getItem_image_path().get(0).getItem_image_path() : "",
                                    String.valueOf(item.getItem_type()),
                                    String.valueOf(item.getItem_price()),
                                    "1",
                                    item.getItem_name(),
                                    branchKey,
                                    "1",
                                    String.valueOf(item.getItem_price()),
                                    String.valueOf(item.getItem_price()),
                                    FoodMenuItemListAdapter.ingredientsModels,
                                    "1",
                                    "",
                                    String.valueOf(Integer.parseInt(tvItemquantity.getText().toString())),
                                    vendor_name

                            );
                            CommonFunctions.getInstance().ShowSnackBar(context, Constants.itemAddedtoCart);
                            EventBus.getDefault().post(new CartRefresh());
                            dialog.dismiss();
                            FoodMenuItemListAdapter.ingredientsModels.clear();
                        }
                    } else {
                        // This assignment does not change anything, because allSet is already false
                        // on this path.
                        if (FoodMenuItemListAdapter.ingredientsModels.size() != 0) {
                            allSet = false;
                        }
                    }
                } else {
                    if (item.getIs_offer().equals("1")) {

                        vibrator.vibrate(200);
                        RealmLibrary.getInstance().insertItem(
                                context,
                                item.getItem_key(),
                                item.getItem_key(),
                                item.getItem_name(),
                                item.getItem_image_path().size() > 0 ? item.getItem_image_path().get(0).getItem_image_path() : "",
                                String.valueOf(item.getItem_type()),
                                String.valueOf(item.getOffer_price()),
                                "1",
                                item.getItem_name(),
                                branchKey,
                                "1",
                                String.valueOf(item.getOffer_price()),
                                String.valueOf(item.getOffer_price()),
                                FoodMenuItemListAdapter.ingredientsModels,
                                "1",
                                "",
                                String.valueOf(Integer.parseInt(tvItemquantity.getText().toString())),
                                vendor_name

                        );
                        CommonFunctions.getInstance().ShowSnackBar(context, Constants.itemAddedtoCart);
                        EventBus.getDefault().post(new CartRefresh());
                        dialog.dismiss();
                        FoodMenuItemListAdapter.ingredientsModels.clear();

                    } else {
                        vibrator.vibrate(200);
                        RealmLibrary.getInstance().insertItem(
                                context,
                                item.getItem_key(),
                                item.getItem_key(),
                                item.getItem_name(),
                                item.getItem_image_path().size() > 0 ? item.getItem_image_path().get(0).getItem_image_path() : "",
                                String.valueOf(item.getItem_type()),
                                String.valueOf(item.getItem_price()),
                                "1",
                                item.getItem_name(),
                                branchKey,
                                "1",
                                String.valueOf(item.getItem_price()),
                                String.valueOf(item.getItem_price()),
                                FoodMenuItemListAdapter.ingredientsModels,
                                "1",
                                "",
                                String.valueOf(Integer.parseInt(tvItemquantity.getText().toString())),
                                vendor_name

                        );
                        CommonFunctions.getInstance().ShowSnackBar(context, Constants.itemAddedtoCart);
                        EventBus.getDefault().post(new CartRefresh());
                        dialog.dismiss();
                        FoodMenuItemListAdapter.ingredientsModels.clear();
                    }

                }
            }
        });

        // One section is inflated per ingredient group. Each section holds a nested list driven by
        // a MyIngredientsAdapter, which receives that group's ingredients, key, name, minimum,
        // maximum and the item key. Every one of these adapters also receives the same
        // selectedIngredients list.
        for (int i = 0; i < item.getItem_ingredient().size(); i++) {
            LayoutInflater layoutInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View addView = layoutInflater.inflate(R.layout.inflate_ingrdients_group, null);
            RecyclerView rvIngredientList = addView.findViewById(R.id.rvIngredientList);
            rvIngredientList.setLayoutManager(new LinearLayoutManager(context));
            rvIngredientList.setItemAnimator(new DefaultItemAnimator());
            rvIngredientList.setVisibility(View.VISIBLE);
            TextView tvIngredientGroupName = (TextView) addView.findViewById(R.id.tvIngredientGroupName);
            TextView tvmin = (TextView) addView.findViewById(R.id.tvmin);

            tvIngredientGroupName.setText(item.getItem_ingredient().get(i).getGroup_name());
            // The limits label reads, for a minimum of 1 and a maximum of 3, Constants.Mini then "
            // 1 " then Constants.max then " 3".
            tvmin.setText(Constants.Mini + " " + item.getItem_ingredient().get(i).getMinimum() + " " + Constants.max + " " + item.getItem_ingredient().get(i).getMaximum());
            MyIngredientsAdapter myIngredientsAdapter = new MyIngredientsAdapter(context, item.getItem_ingredient().get(i).getIngredients(),
                    selectedIngredients, item.getItem_ingredient().get(i).getItem_ingredient_group_key(), item.getItem_ingredient().get(i).getGroup_name(),
                    item.getItem_ingredient().get(i).getMinimum(), item.getItem_ingredient().get(i).getMaximum(), item.getItem_key());
            rvIngredientList.setAdapter(myIngredientsAdapter);
            // Nested scrolling is turned off for each group list, and the group lists are stacked
            // one after another inside llIngredients.
            rvIngredientList.setNestedScrollingEnabled(false);
            // Sections are added in the order of getItem_ingredient, so the on-screen group order
            // follows the item's data.
            llIngredients.addView(addView);
        }
        // The window attributes are set after setContentView and before show. They give full
        // width, a height that fits the content, and centred placement.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.copyFrom(dialog.getWindow().getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        // show() comes last, so the dialog appears with all its sections and listeners already in
        // place.
        dialog.show();
    }

    /**
     * Looks up the header's views once per holder; onBindViewHolder fills them from the Datum at
     * each bind.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView sdvVendor;
        LinearLayout llCusines;
        TextView tvRestaurantName;
        RatingBar rtbOrderRating;
        TextView tvPickupTime;
        TextView tvMinOrder;
        TextView tvPayment;
        TextView tvStatus;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.sdvVendor = itemView.findViewById(R.id.sdvVendor);
            this.llCusines = itemView.findViewById(R.id.llCusines);
            this.tvRestaurantName = itemView.findViewById(R.id.tvRestaurantName);
            this.rtbOrderRating = itemView.findViewById(R.id.rtbOrderRating);
            this.tvPickupTime = itemView.findViewById(R.id.tvPickupTime);
            this.tvMinOrder = itemView.findViewById(R.id.tvMinOrder);
            this.tvPayment = itemView.findViewById(R.id.tvPayment);
            this.tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }

    /**
     * Holds the horizontal category strip, which its bind fills with a new CategoryTitleAdapter
     * each time.
     */
    class CategoryListViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvCategoryTitle;

        public CategoryListViewHolder(View itemView) {
            super(itemView);
            this.rvCategoryTitle = itemView.findViewById(R.id.rvCategoryTitle);
        }
    }

    /**
     * Holds the single title view of a category row; the bind sets its text and a click listener.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView tvCategoriesTitle;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.tvCategoriesTitle = itemView.findViewById(R.id.tvCategoriesTitle);
        }
    }

    /**
     * Caches an item row's views. rlyingredientlist receives the add tap, and llAddCart is shown
     * or hidden by branch status.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemName;
        TextView tvDescription;
        TextView tvallergicreactants;
        TextView tvAdd;
        TextView tvItemPrice;
        TextView tvItemOfferPrice;
        SimpleDraweeView sdvItem;
        RelativeLayout rlyingredientlist;
        LinearLayout llAddCart;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.tvItemName = itemView.findViewById(R.id.tvItemName);
            this.tvDescription = itemView.findViewById(R.id.tvDescription);
            this.tvallergicreactants = itemView.findViewById(R.id.tvallergicreactants);
            this.tvAdd = itemView.findViewById(R.id.tvAdd);
            this.tvItemPrice = itemView.findViewById(R.id.tvItemPrice);
            this.tvItemOfferPrice = itemView.findViewById(R.id.tvItemOfferPrice);
            this.sdvItem = itemView.findViewById(R.id.sdvItem);
            this.rlyingredientlist = itemView.findViewById(R.id.rlyingredientlist);
            this.llAddCart = itemView.findViewById(R.id.llAddCart);
        }
    }

}
