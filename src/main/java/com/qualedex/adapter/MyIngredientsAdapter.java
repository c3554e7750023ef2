/*
 * Shows the ingredients of one option group of a menu item as selectable rows, and records each
 * pick in the static list FoodMenuItemListAdapter.ingredientsModels, which entries from every
 * group share. Each shared entry carries a group key, so a row shows as checked when an entry with
 * both its group key and its ingredient key exists. A click on a row adds or removes an entry,
 * keeps ingredientsId in step, and then rebinds every row so the checkboxes are read again from
 * the shared list. A maximum of 1 makes a click replace the group's pick; any other maximum lets
 * the user toggle keys up to that count.
 */
package com.qualedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.DummyModel.Ingredients;
import com.qualedex.Model.BranchViewApiResponse;
import com.qualedex.R;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;

import java.util.ArrayList;
import java.util.List;

public class MyIngredientsAdapter extends RecyclerView.Adapter<MyIngredientsAdapter.MyViewHolder> {
    private final Context mContext;
    private List<BranchViewApiResponse.Ingredient> ingredientList = new ArrayList<>();
    private List<Ingredients> selectedIngredientsList = new ArrayList<>();
    /**
     * Tags every entry this adapter adds to the shared list and filters the entries it reads, so
     * picks from other groups never count toward this group's checks or limits.
     */
    private String groupKey = "";
    private String groupName = "";
    /**
     * minimum only decides which multi-select branch runs and is never compared with a count;
     * maximum is the cap. maximum is unboxed in its comparisons, so it must be non-null.
     */
    private Integer minimum = 0;
    private Integer maximum = 0;
    /**
     * Copied onto each added entry as its item ingredients id.
     */
    private String item_id = "";
    /**
     * Keys of this group in the shared list: those already there when the adapter is built and
     * those it adds. The limit checks count this list.
     */
    private ArrayList<Object> ingredientsId = new ArrayList<>();

    /**
     * Stores the ingredients of one group and its selection limits.
     */
    public MyIngredientsAdapter(Context context, List<BranchViewApiResponse.Ingredient> ingredient,
                                List<Ingredients> selectedIngredientsList, String groupKey,
                                String groupName, Integer minimum, Integer maximum,
                                String item_id) {
        this.mContext = context;
        this.ingredientList = ingredient;
        this.selectedIngredientsList = selectedIngredientsList;
        this.groupKey = groupKey;
        this.groupName = groupName;
        this.minimum = minimum;
        this.maximum = maximum;
        this.item_id = item_id;
        // The adapter keeps the returned list object and adds and removes keys on it directly, so
        // groupKey must already be stored when this runs.
        ingredientsId = FoodMenuItemListAdapter.pickedKeysOf(groupKey);
    }

    /**
     * Inflates the ingredient row.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.adapter_ingredient_list, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Binds the ingredient data and the selection click handler.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The position indexes ingredientList only; selection state is never kept per position.
        final BranchViewApiResponse.Ingredient ingredients = ingredientList.get(position);

        holder.tvIngredientsName.setText(ingredients.getIngredient_name());

        // Both row variants get the same name and price, so whichever variant maximum makes
        // visible is filled. The price text comes from CommonFunctions' rounding.
        holder.tvIngredientsName1.setText(ingredients.getIngredient_name());
        holder.tvIngredientPrice1.setText(CommonFunctions.getInstance().roundOffDecimalValue(ingredients.getPrice(), false));

        holder.tvIngredientPrice.setText(CommonFunctions.getInstance().roundOffDecimalValue(ingredients.getPrice(), false));

        // Checked state is recomputed from the shared list on every bind rather than stored in the
        // row. This is why the click handler ends by rebinding everything.
        holder.cbIngredient.setChecked(getIngredientSelection(FoodMenuItemListAdapter.ingredientsModels, ingredients.getIngredient_key(), groupKey));
        holder.cbIngredient1.setChecked(getIngredientSelection(FoodMenuItemListAdapter.ingredientsModels, ingredients.getIngredient_key(), groupKey));


        // Picks the row variant: a maximum of 1 shows llIngredient1, and any other value shows
        // llIngredient2. Both visibilities are set each time because a recycled holder may carry
        // the other state.
        if (maximum == 1) {
            holder.llIngredient1.setVisibility(View.VISIBLE);
            holder.llIngredient2.setVisibility(View.GONE);
        } else {
            holder.llIngredient2.setVisibility(View.VISIBLE);
            holder.llIngredient1.setVisibility(View.GONE);
        }


        // The listener captures this position's ingredient. A click never changes ingredientList,
        // only the shared selection and ingredientsId.
        holder.rlIngredient.setOnClickListener(v -> {
            if (ingredients.getIngredient_name() != null) {
                Ingredients ingredientModel;
                if (maximum == 1) {//single selection.
                    // Every entry of this group is dropped from the shared list, and its key from
                    // ingredientsId, before the clicked one is added. Example: group G holds key
                    // A; clicking B removes A, then appends B, leaving one G entry. Clicking A
                    // again simply re-adds A.
                    for (int i = 0; i < FoodMenuItemListAdapter.ingredientsModels.size(); i++) {//Drop the previous selection of this group.
                        if (FoodMenuItemListAdapter.ingredientsModels.get(i).getGroupKey()
                                .equals(groupKey)) {
                            ingredientsId.remove(FoodMenuItemListAdapter.ingredientsModels.get(i).getIngredientsKey());
                            FoodMenuItemListAdapter.ingredientsModels.remove(i);
                        }
                    }
                    // Entries store the ingredient key as both id and key, a quantity of "1", and
                    // the price as the text of getPrice(), which must be non-null here.
                    ingredientModel = new Ingredients();
                    ingredientModel.setPrice(ingredients.getPrice().toString());
                    ingredientModel.setIngredientsQuantity("1");
                    ingredientModel.setIngredientsId(ingredients.getIngredient_key());
                    ingredientModel.setIngredientsKey(ingredients.getIngredient_key());
                    ingredientModel.setIngredient_name(ingredients.getIngredient_name());
                    ingredientModel.setItem_ingredients_id(item_id);
                    ingredientModel.setGroupKey(groupKey);
                    FoodMenuItemListAdapter.ingredientsModels.add(ingredientModel);
                    ingredientsId.add(ingredients.getIngredient_key());
                } else {//Multiple selection
                    // With a positive minimum the group uses the capped toggle below.
                    if (minimum != null && minimum > 0) {//Minimum selection required.
                        // The cap only blocks adding: a key already in ingredientsId passes the
                        // check so it can be unchecked. Example: maximum 2 with A and B picked; a
                        // click on C shows the snackbar, while a click on A removes it.
                        if ((ingredientsId.size() >= maximum) && //Maximum reached.
                                (!ingredientsId.contains(ingredients.getIngredient_key()))) {
                            CommonFunctions.getInstance().ShowSnackBar(mContext,
                                    Constants.Maximumingredientsreached);
                        } else {
                            // Collects this group's picked ids from the shared list to decide
                            // between removing the clicked key and adding it.
                            ArrayList<String> grupingedientId = new ArrayList<>();
                            for (int i = 0; i < FoodMenuItemListAdapter.ingredientsModels.size(); i++) {
                                if (FoodMenuItemListAdapter.ingredientsModels.get(i).getGroupKey()
                                        .equals(groupKey)) {
                                    grupingedientId.add(FoodMenuItemListAdapter.ingredientsModels.get(i).getIngredientsId());
                                }
                            }
                            if (grupingedientId.contains(ingredients.getIngredient_key())) {
                                // Removes the entry whose group and id both match the clicked key,
                                // and drops that key from ingredientsId.
                                for (int i = 0; i < FoodMenuItemListAdapter.ingredientsModels.size(); i++) {
                                    if (FoodMenuItemListAdapter.ingredientsModels.get(i).getGroupKey().equals(groupKey)
                                            && FoodMenuItemListAdapter.ingredientsModels.get(i).getIngredientsId()
                                            .equals(ingredients.getIngredient_key())) {
                                        FoodMenuItemListAdapter.ingredientsModels.remove(i);
                                        ingredientsId.remove(ingredients.getIngredient_key());
                                    }
                                }
                            } else {
                                ingredientModel = new Ingredients();
                                ingredientModel.setPrice(ingredients.getPrice().toString());
                                ingredientModel.setIngredientsQuantity("1");
                                ingredientModel.setIngredientsId(ingredients.getIngredient_key());
                                ingredientModel.setIngredientsKey(ingredients.getIngredient_key());
                                ingredientModel.setIngredient_name(ingredients.getIngredient_name());
                                ingredientModel.setItem_ingredients_id(item_id);
                                ingredientModel.setGroupKey(groupKey);
                                FoodMenuItemListAdapter.ingredientsModels.add(ingredientModel);
                                ingredientsId.add(ingredients.getIngredient_key());
                            }

                        }
                    } else {//No minimum selection.
                        // This checks the whole shared list, not only this group: when no
                        // ingredient of any group is picked, the click adds without a cap check.
                        if (FoodMenuItemListAdapter.ingredientsModels.size() == 0) {//No Ingredient is present in the list.
                            ingredientModel = new Ingredients();
                            ingredientModel.setIngredient_name(ingredients.getIngredient_name());
                            ingredientModel.setIngredientsId(ingredients.getIngredient_key());
                            ingredientModel.setIngredientsKey(ingredients.getIngredient_key());
                            ingredientModel.setPrice(ingredients.getPrice().toString());
                            ingredientModel.setIngredientsQuantity("1");
                            ingredientModel.setItem_ingredients_id(item_id);
                            ingredientModel.setGroupKey(groupKey);
                            FoodMenuItemListAdapter.ingredientsModels.add(ingredientModel);
                            ingredientsId.add(ingredients.getIngredient_key());
                        } else {//Ingredient is present in the list
                            // From here on, the path is the same cap-then-toggle logic as in the
                            // positive-minimum branch.
                            if ((ingredientsId.size() >= maximum) && //Maximum reached
                                    (!ingredientsId.contains(ingredients.getIngredient_key()))) {
                                CommonFunctions.getInstance().ShowSnackBar(mContext,
                                        Constants.Maximumingredientsreached);
                            } else {//Toggle the ingredient
                                ArrayList<String> grupingedientId = new ArrayList<>();
                                for (int i = 0; i < FoodMenuItemListAdapter.ingredientsModels.size(); i++) {
                                    if (FoodMenuItemListAdapter.ingredientsModels.get(i).getGroupKey()
                                            .equals(groupKey)) {
                                        grupingedientId.add(FoodMenuItemListAdapter.ingredientsModels.get(i)
                                                .getIngredientsId());
                                    }
                                }
                                if (grupingedientId.contains(ingredients.getIngredient_key())) {
                                    for (int i = 0; i < FoodMenuItemListAdapter.ingredientsModels.size(); i++) {
                                        if (FoodMenuItemListAdapter.ingredientsModels.get(i).getGroupKey().equals(groupKey)
                                                && FoodMenuItemListAdapter.ingredientsModels.get(i).getIngredientsId()
                                                .equals(ingredients.getIngredient_key())) {
                                            FoodMenuItemListAdapter.ingredientsModels.remove(i);
                                            ingredientsId.remove(ingredients.getIngredient_key());
                                        }
                                    }
                                } else {
                                    ingredientModel = new Ingredients();
                                    ingredientModel.setPrice(ingredients.getPrice().toString());
                                    ingredientModel.setIngredientsQuantity("1");
                                    ingredientModel.setIngredientsId(ingredients.getIngredient_key());
                                    ingredientModel.setIngredientsKey(ingredients.getIngredient_key());
                                    ingredientModel.setIngredient_name(ingredients.getIngredient_name());
                                    ingredientModel.setItem_ingredients_id(item_id);
                                    ingredientModel.setGroupKey(groupKey);
                                    FoodMenuItemListAdapter.ingredientsModels.add(ingredientModel);
                                    ingredientsId.add(ingredients.getIngredient_key());
                                }

                            }
                        }
                    }
                }
            } else {
                // An ingredient without a name adds nothing. Its box is unchecked and a mapping
                // message is shown.
                holder.cbIngredient.setChecked(false);
                CommonFunctions.getInstance().ShowSnackBar(mContext, Constants.wrongIngredientsMapping);
            }
            // Rebinds every row, not just this one, because a single-selection swap also unchecks
            // the row that was picked before.
            notifyDataSetChanged();
        });

    }

    /**
     * Whether the ingredient is selected within the given group.
     */
    private boolean getIngredientSelection(ArrayList<Ingredients> list, String ingredientKey, String groupKey) {
        // Linear scan that returns true at the first entry whose group key equals groupKey and
        // whose ingredients key equals the given key. Example: with entries (G1, A) and (G2, B),
        // asking for B in G1 returns false. groupKey is the receiver of equals, so it must be
        // non-null, while an entry's group key may be null.
        for (int i = 0; i < list.size(); i++) {
            if (groupKey.equals(list.get(i).getGroupKey())) {
                if (list.get(i).getIngredientsKey().equals(ingredientKey))
                    return true;
            }
        }
        return false;
    }

    /**
     * To Initialize the Adapter Class Widgets
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each view is looked up once here so that binding does not search the layout again.
         */
        TextView tvIngredientsName, tvIngredientsName1, tvIngredientPrice, tvIngredientPrice1;
        CheckBox cbIngredient, cbIngredient1;
        /**
         * The row click listener is attached to rlIngredient whichever variant is showing.
         */
        RelativeLayout rlIngredient;
        RelativeLayout rlRadioIngredient;
        LinearLayout llIngredient1, llIngredient2;


        public MyViewHolder(View view) {
            super(view);
            cbIngredient = view.findViewById(R.id.cbIngredient);
            cbIngredient1 = view.findViewById(R.id.cbIngredient1);
            tvIngredientsName = view.findViewById(R.id.tvIngredientsName);
            tvIngredientsName1 = view.findViewById(R.id.tvIngredientsName1);
            rlIngredient = view.findViewById(R.id.rlIngredient);
            llIngredient1 = view.findViewById(R.id.llIngredient1);
            llIngredient2 = view.findViewById(R.id.llIngredient2);
            tvIngredientPrice = view.findViewById(R.id.tvIngredientPrice);
            tvIngredientPrice1 = view.findViewById(R.id.tvIngredientPrice1);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the group's ingredients only; selected entries have no effect on it.
        return ingredientList.size();
    }
}
