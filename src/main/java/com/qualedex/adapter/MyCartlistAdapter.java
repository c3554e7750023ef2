/*
 * Renders each cart row from a Realm query result, showing name, image, a computed line total, the
 * stored quantity and one inflated label per ingredient. The plus and minus controls read the
 * quantity from the row's text. They copy the row's Realm ingredients into new Ingredients objects
 * and write through RealmLibrary.insertItem, passing "1" on add and "2" with the reduced count on
 * decrease. The remove link calls deleteItem by row id instead. Every write is followed by
 * notifyDataSetChanged and the ChangeInCart callback. When no rows remain, the host activity is
 * finished, so the context must be an activity.
 */
package com.qualedex.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qualedex.DummyModel.Ingredients;
import com.qualedex.R;
import com.qualedex.app_interface.ChangeInCart;
import com.qualedex.realm_db.CartRealmModel;
import com.qualedex.realm_db.IngredientsRealmModel;
import com.qualedex.realm_db.RealmLibrary;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class MyCartlistAdapter extends RecyclerView.Adapter<MyCartlistAdapter.MyViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Stored as given and read by position on every bind and click rather than copied, so the size
     * checks after a write look at these same results.
     */
    RealmResults<CartRealmModel> mycartModels;
    Context mContext;
    /**
     * Notified after each add, decrease, confirmed decrease or delete, always after the adapter
     * has been told to rebind.
     */
    ChangeInCart changeInCart;


    // data is passed into the constructor
    public MyCartlistAdapter(Context context, RealmResults<CartRealmModel> models, ChangeInCart changeInCart) {
        mInflater = LayoutInflater.from(context);
        this.mycartModels = models;
        this.mContext = context;
        this.changeInCart = changeInCart;
    }

    // inflates the cell layout from xml when needed
    @Override
    public MyCartlistAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, because RecyclerView attaches the
        // row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mycart, parent, false);
        return new MyViewHolder(view);
    }

    // binds the data to the TextView in each cell
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tvItemName.setText(mycartModels.get(position).getItem_name());
        CommonFunctions.getInstance().loadImageByFresco(holder.imgCartitem, mycartModels.get(position).getItem_image());
        holder.tvRemove.setText(Constants.remove);
        // The line total comes back from totalAmount as a string and is parsed again for rounding.
        // For example, price 10, ingredient prices 2 and 3, and quantity 2 give (10 + 5) * 2 =
        // 30.0.
        holder.tvitemprice.setText(CommonFunctions.getInstance().roundOffDecimalValue(Double.valueOf(totalAmount(mycartModels.get(position))), false));

        // The quantity text set here is what the plus and minus handlers later parse, so it must
        // hold a plain integer or those clicks throw NumberFormatException.
        holder.tvTotalQuantity.setText(mycartModels.get(position).getQTY());
        RealmList<IngredientsRealmModel> ingre = mycartModels.get(position).getIngredientsRealmModel();
        // A recycled holder still carries the previous row's ingredient labels, so they are
        // cleared before this row's are added; without this the list would grow on every rebind.
        holder.llIngredients.removeAllViews();
        for (int j = 0; j < ingre.size(); j++) {
            IngredientsRealmModel model = mycartModels.get(position).getIngredientsRealmModel().get(j);
            // One label view is inflated for each ingredient and appended in list order; an empty
            // ingredient list leaves the container empty.
            View ingredient_Add = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_cusines, null);
            TextView tvIngredinets = ingredient_Add.findViewById(R.id.tvCusines);
            tvIngredinets.setText(model.getIngredient_name());
            holder.llIngredients.addView(ingredient_Add);
        }

        holder.btnItemAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity is taken from the displayed text rather than the model and raised
                // on screen before the write, so "2" shows as "3" at once.
                String quantity = holder.tvTotalQuantity.getText().toString();
                int qua = Integer.parseInt(quantity);
                qua++;
                holder.tvTotalQuantity.setText(String.valueOf(qua));
                // Each Realm ingredient is copied field by field into a new Ingredients object,
                // and that list is what insertItem receives rather than the Realm models
                // themselves.
                List<Ingredients> ingredientModals = new ArrayList<>();
                for (int i = 0; i < mycartModels.get(position).getIngredientsRealmModel().size(); i++) {
                    Ingredients modal = new Ingredients();
                    IngredientsRealmModel ingredientsRealmModel = mycartModels.get(position).getIngredientsRealmModel().get(i);
                    modal.setIngredient_name(ingredientsRealmModel.getIngredient_name());
                    modal.setPrice(ingredientsRealmModel.getPrice());
                    modal.setIngredientsKey(ingredientsRealmModel.getIngredientsKey());
                    modal.setIngredientsId(ingredientsRealmModel.getIngredientsId());
                    modal.setIngredientsQuantity(ingredientsRealmModel.getIngredientsQuantity());
                    ingredientModals.add(modal);
                }
                // The item key fills both key arguments and the unit price fills all three price
                // arguments. This add path passes "1" where the decrease paths pass "2", and its
                // last count argument is the fixed "1" rather than a computed quantity.
                RealmLibrary.getInstance().insertItem(mContext, mycartModels.get(position).getItem_key(), mycartModels.get(position).getItem_key(), mycartModels.get(position).getItem_name(),
                        mycartModels.get(position).getItem_image(), String.valueOf(mycartModels.get(position).getItem_type()), String.valueOf(mycartModels.get(position).getItem_price_per_unit()),
                        String.valueOf(mycartModels.get(position).getCategory_id()), "", mycartModels.get(position).getVendor_key(),"1", String.valueOf(mycartModels.get(position).getItem_price_per_unit()),
                        String.valueOf(mycartModels.get(position).getItem_price_per_unit()), ingredientModals, "1", "","1",
                        mycartModels.get(position).getVendorName());
                // Rebinding every row rewrites the quantity text from the stored QTY, replacing
                // the value set above, and gives each handler its current position again.
                notifyDataSetChanged();
                changeInCart.onClick();
            }
        });

        // Above one the quantity is reduced in place. At one or below a confirmation dialog is
        // shown instead, so the count is not lowered to zero without asking.
        holder.btnItemRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quantity = holder.tvTotalQuantity.getText().toString();

                if (Integer.parseInt(quantity) > 1) {
                    int qua = Integer.parseInt(quantity);
                    qua--;
                    holder.tvTotalQuantity.setText(String.valueOf(qua));
                    List<Ingredients> ingredientModals = new ArrayList<>();
                    for (int i = 0; i < mycartModels.get(position).getIngredientsRealmModel().size(); i++) {
                        Ingredients modal = new Ingredients();
                        IngredientsRealmModel ingredientsRealmModel = mycartModels.get(position).getIngredientsRealmModel().get(i);
                        modal.setIngredient_name(ingredientsRealmModel.getIngredient_name());
                        modal.setPrice(ingredientsRealmModel.getPrice());
                        modal.setIngredientsKey(ingredientsRealmModel.getIngredientsKey());
                        modal.setIngredientsId(ingredientsRealmModel.getIngredientsKey());
                        modal.setIngredientsQuantity(ingredientsRealmModel.getIngredientsQuantity());
                        // Unlike the add and confirm paths, this copy also carries each
                        // ingredient's group key.
                        modal.setGroupKey(ingredientsRealmModel.getGroupKey());
                        ingredientModals.add(modal);
                    }
                    // Sends "2" with the new count, so a displayed "3" passes "2". Here the item
                    // type is passed as returned instead of through String.valueOf.
                    RealmLibrary.getInstance().insertItem(mContext, mycartModels.get(position).getItem_key(), mycartModels.get(position).getItem_key(), mycartModels.get(position).getItem_name(),
                            mycartModels.get(position).getItem_image(), mycartModels.get(position).getItem_type(), String.valueOf(mycartModels.get(position).getItem_price_per_unit()),
                            String.valueOf(mycartModels.get(position).getCategory_id()), "", mycartModels.get(position).getVendor_key(), "2", String.valueOf(mycartModels.get(position).getItem_price_per_unit()),
                            String.valueOf(mycartModels.get(position).getItem_price_per_unit()), ingredientModals, "1",
                            "", String.valueOf(Integer.parseInt(quantity) - 1).toString(), mycartModels.get(position).getVendorName());
                    notifyDataSetChanged();
                    changeInCart.onClick();
                } else {
                    // Reached when the displayed quantity is 1 or less. It uses the same alert
                    // layout as the remove link, but with the title hidden and a smaller question
                    // text.
                    Dialog deleteDialog = new Dialog(mContext);
                    deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    deleteDialog.setContentView(R.layout.dialog_alert);
                    // Clears the default dialog window background, so only what the layout itself
                    // draws is visible.
                    deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    TextView tvQue = deleteDialog.findViewById(R.id.tvQue);
                    TextView tvTitle = deleteDialog.findViewById(R.id.tvTitle);
                    Button btnNo = deleteDialog.findViewById(R.id.btnCancel);
                    Button btnYes = deleteDialog.findViewById(R.id.btnYes);
                    btnNo.setText(Constants.txt_cancel);
                    btnYes.setText(Constants.yes);
                    tvTitle.setText(Constants.alert);
                    tvTitle.setVisibility(View.GONE);
                    tvQue.setText(Constants.do_you_want_to_delete_this_product);
                    tvQue.setTextSize(15);
                    btnYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            List<Ingredients> ingredientModals = new ArrayList<>();
                            for (int i = 0; i < mycartModels.get(position).getIngredientsRealmModel().size(); i++) {
                                Ingredients modal = new Ingredients();
                                IngredientsRealmModel ingredientsRealmModel = mycartModels.get(position).getIngredientsRealmModel().get(i);
                                modal.setIngredient_name(ingredientsRealmModel.getIngredient_name());
                                modal.setPrice(ingredientsRealmModel.getPrice());
                                modal.setIngredientsKey(ingredientsRealmModel.getIngredientsKey());
                                modal.setIngredientsId(ingredientsRealmModel.getIngredientsId());
                                modal.setIngredientsQuantity(ingredientsRealmModel.getIngredientsQuantity());
                                ingredientModals.add(modal);
                            }
                            // Confirming repeats the decrease write with the displayed count minus
                            // one, so a quantity of 1 passes "0".
                            RealmLibrary.getInstance().insertItem(mContext, mycartModels.get(position).getItem_key(), mycartModels.get(position).getItem_key(), mycartModels.get(position).getItem_name(),
                                    mycartModels.get(position).getItem_image(), mycartModels.get(position).getItem_type(), String.valueOf(mycartModels.get(position).getItem_price_per_unit()),
                                    String.valueOf(mycartModels.get(position).getCategory_id()), "", mycartModels.get(position).getVendor_key(), "2", String.valueOf(mycartModels.get(position).getItem_price_per_unit()),
                                    String.valueOf(mycartModels.get(position).getItem_price_per_unit()), ingredientModals, "1",
                                    "", String.valueOf(Integer.parseInt(quantity) - 1).toString(), mycartModels.get(position).getVendorName());
                            notifyDataSetChanged();
                            changeInCart.onClick();
                            // Once the results are empty the host is closed; the cast throws
                            // ClassCastException if the context is not an AppCompatActivity.
                            if (mycartModels.size() == 0) {
                                ((AppCompatActivity) mContext).finish();
                            }
                            deleteDialog.cancel();
                        }
                    });
                    btnNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            deleteDialog.dismiss();
                        }
                    });
                    // Gravity is changed on the window's attribute object and then written back
                    // with setAttributes so the new value is applied.
                    Window window = deleteDialog.getWindow();
                    WindowManager.LayoutParams wlp = window.getAttributes();
                    wlp.gravity = Gravity.CENTER;
                    window.setAttributes(wlp);
                    deleteDialog.show();
                }
            }
        });

        // Removes the whole row after confirmation whatever its quantity, by id through deleteItem
        // rather than through insertItem.
        holder.tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog deleteDialog = new Dialog(mContext);
                deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                deleteDialog.setContentView(R.layout.dialog_alert);
                TextView tvQue = deleteDialog.findViewById(R.id.tvQue);
                Button btnNo = deleteDialog.findViewById(R.id.btnCancel);
                Button btnYes = deleteDialog.findViewById(R.id.btnYes);
                TextView tvTitle = deleteDialog.findViewById(R.id.tvTitle);
                tvTitle.setText(Constants.alert);
                tvQue.setText(Constants.do_you_want_to_delete_this_product);
                btnNo.setText(Constants.txt_cancel);
                btnYes.setText(Constants.yes);
                btnYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RealmLibrary.getInstance().deleteItem(mycartModels.get(position).getId());
                        deleteDialog.dismiss();
                        notifyDataSetChanged();
                        changeInCart.onClick();
                        // Same empty check as the decrease dialog, but this cast needs only an
                        // Activity.
                        if (mycartModels.size() == 0) {
                            ((Activity) mContext).finish();
                        }
                    }
                });
                btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteDialog.dismiss();
                    }
                });
                Window window = deleteDialog.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                window.setAttributes(wlp);
                deleteDialog.show();
            }
        });

    }

    // total number of cells
    @Override
    public int getItemCount() {
        // Read from the results on each call rather than cached, so it matches what the binds
        // index into.
        return mycartModels.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The add and remove controls are plain TextViews that only receive click listeners.
         */
        TextView tvItemName, tvCartCusines, btnItemRemove, tvTotalQuantity, btnItemAdd, tvitemprice, tvRemove;
        SimpleDraweeView imgCartitem;
        LinearLayout llIngredients;
        LinearLayout llItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvItemName = itemView.findViewById(R.id.tvItemName);
            tvCartCusines = itemView.findViewById(R.id.tvCartCusines);
            btnItemRemove = itemView.findViewById(R.id.btnItemRemove);
            tvTotalQuantity = itemView.findViewById(R.id.tvTotalQuantity);
            btnItemAdd = itemView.findViewById(R.id.btnItemAdd);
            tvitemprice = itemView.findViewById(R.id.tvitemprice);
            tvRemove = itemView.findViewById(R.id.tvRemove);
            imgCartitem = itemView.findViewById(R.id.imgCartitem);
            llIngredients = itemView.findViewById(R.id.llIngredients);
            llItem = itemView.findViewById(R.id.llItem);
        }
    }

    /**
     * Computes the line total as (base price + sum of every ingredient price) * quantity;
     * ingredient quantities are not counted. With price "12.5", one ingredient at "1.5" and QTY
     * "3" this gives (12.5 + 1.5) * 3 = 42.0, returned as "42.0". A price or quantity string that
     * is not a number throws NumberFormatException.
     */
    private String totalAmount(CartRealmModel model) {
        Double total = 0.0;
        Double itemPrice = Double.parseDouble(model.getPrice());
        // The add-on sum starts from the zero held in total, so with no ingredients the result is
        // just price times quantity.
        Double addOnPrice = total;
        for (int i = 0; i < model.getIngredientsRealmModel().size(); i++) {
            addOnPrice = addOnPrice + Double.parseDouble(model.getIngredientsRealmModel().get(i).getPrice());
        }
        total = (total + (itemPrice + addOnPrice) * Integer.parseInt(model.getQTY()));
        return String.valueOf(total);
    }


}
