/*
 * Shows one ingredient group of a menu item as a list of check boxes, and records each tap in
 * ingredientsModels, a static list from FoodMenuItemListAdapter that all instances of this adapter
 * read and write. The values of maximum and minimum choose how a tap is handled. With a maximum of
 * 1, the group's earlier pick is replaced. Otherwise a tap toggles the ingredient in or out,
 * unless ingredientsId already holds maximum keys. Each entry added to the shared list carries
 * groupKey, which is how later taps find this group's entries, and after every tap all rows are
 * rebound so the boxes redraw from ingredientsId.
 */
package com.qualedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.DummyModel.Ingredients;
import com.qualedex.Model.BranchViewApiResponse;
import com.qualedex.R;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;

import java.util.ArrayList;
import java.util.List;

import static com.qualedex.adapter.FoodMenuItemListAdapter.ingredientsModels;

/**
 * One instance serves one ingredient group, and groupKey ties its entries in the shared list back
 * to it.
 */
public class IngredientsListAdapter extends RecyclerView.Adapter<IngredientsListAdapter.MyViewHolder> {

    private final Context context;
    private final List<BranchViewApiResponse.Ingredient> ingredients;
    private final List<Ingredients> selectedIngredientsList;
    private final String groupKey;
    private final String groupName;
    /**
     * A maximum of 1 means single choice; any other value caps how many keys ingredientsId may
     * hold before a new pick is refused.
     */
    private final Integer maximum;
    /**
     * A minimum above 0 and a minimum of 0, less or null run the same toggle and cap logic, except
     * that the latter adds the first pick unchecked when the shared list is empty.
     */
    private final Integer minimum;
    /**
     * Stored on each new entry through String.valueOf, so a null id is stored as the text "null".
     */
    private final Integer item_id;
    /**
     * Holds the ingredient keys of this group in ingredientsModels: those there at construction and
     * those selected through this adapter instance; the maximum check counts this list.
     */
    private final ArrayList<Object> ingredientsId;


    public IngredientsListAdapter(Context context, List<BranchViewApiResponse.Ingredient> ingredients, List<Ingredients> selectedIngredientsList, String groupKey, String groupName, Integer minimum, Integer maximum, Integer item_id) {
        this.context = context;
        this.ingredients = ingredients;
        this.selectedIngredientsList = selectedIngredientsList;
        this.groupKey = groupKey;
        this.groupName = groupName;
        this.minimum = minimum;
        this.maximum = maximum;
        // Taken by group key, so boxes of this group start checked for picks already recorded
        // before this adapter was built.
        this.ingredientsId = FoodMenuItemListAdapter.pickedKeysOf(groupKey);
        this.item_id = item_id;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View listItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_ingredient_list, viewGroup, false);
        return new MyViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int i) {
        // A null entry gets a blank name and an unchecked box.
        final BranchViewApiResponse.Ingredient ingredient = ingredients.get(i);
        if (ingredient != null) {
            myViewHolder.tvIngredientsName.setText(ingredient.getIngredient_name());
        } else {
            myViewHolder.tvIngredientsName.setText("");
        }
        // The box shows whether this group's selection holds the ingredient.
        myViewHolder.cbIngredient.setChecked(ingredient != null && ingredientsId.contains(ingredient.getIngredient_key()));
        // A new listener is set on every bind, so a recycled holder acts on the ingredient of its
        // latest position.
        myViewHolder.cbIngredient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null name counts as a bad mapping: the box is forced back to unchecked and a
                // message is shown instead of recording a pick.
                if (ingredient.getIngredient_name() != null) {

                    // Example: with A picked, tapping B removes A's entry and key, then adds B;
                    // tapping A again re-adds A rather than clearing it.
                    if (maximum == 1) {

                        // single choice: drop any earlier selection of this group first
                        for (int i = 0; i < ingredientsModels.size(); i++) {
                            if (ingredientsModels.get(i).getGroupKey().equals(groupKey)) {
                                // The key is removed from ingredientsId first, while index i still
                                // points at the entry being dropped.
                                ingredientsId.remove(ingredientsModels.get(i).getIngredientsKey());
                                ingredientsModels.remove(i);
                            }
                        }


                        Ingredients ingredients = new Ingredients();
                        // The price is stored as text, and every pick gets a quantity of "1".
                        ingredients.setPrice(ingredient.getPrice().toString());
                        ingredients.setIngredientsQuantity("1");
                        // Both id and key get the ingredient key; the toggle code below matches on
                        // getIngredientsId.
                        ingredients.setIngredientsId(ingredient.getIngredient_key());
                        ingredients.setIngredientsKey(ingredient.getIngredient_key());
                        ingredients.setIngredient_name(ingredient.getIngredient_name());
                        ingredients.setItem_ingredients_id(String.valueOf(item_id));
                        ingredients.setGroupKey(groupKey);
                        ingredientsModels.add(ingredients);
                        ingredientsId.add(ingredient.getIngredient_key());


                    } else if (minimum != null && minimum > 0) {


                        // Cap check, e.g. maximum 3 with three keys held: a fourth new key is
                        // refused with a message, but tapping one of the three still passes so it
                        // can be toggled off.
                        if (ingredientsId.size() >= maximum && !ingredientsId.contains(ingredient.getIngredient_key())) {
                            CommonFunctions.getInstance().ShowSnackBar(context, Constants.Maximumingredientsreached);
                        } else {
                            // Gathers the ids of this group's entries to decide between toggling
                            // off and adding.
                            ArrayList<String> oldIds = new ArrayList<>();

                            for (int i = 0; i < ingredientsModels.size(); i++) {
                                if (ingredientsModels.get(i).getGroupKey().equals(groupKey)) {
                                    String id = ingredientsModels.get(i).getIngredientsId();
                                    oldIds.add(id);
                                }
                            }

                            // already selected in this group: toggle it off
                            if (oldIds.contains(ingredient.getIngredient_key())) {
                                // Walks backwards so that removing index i does not shift entries
                                // not yet visited.
                                for (int i = ingredientsModels.size() - 1; i >= 0; i--) {
                                    if (ingredientsModels.get(i).getGroupKey().equals(groupKey)
                                            && ingredientsModels.get(i).getIngredientsId().equals(ingredient.getIngredient_key())) {

                                        ingredientsModels.remove(i);
                                        ingredientsId.remove(ingredient.getIngredient_key());
                                    }
                                }
                            } else {
                                // New pick within the cap: appended to the shared list and to this
                                // group's keys together, so the two stay in step.
                                Ingredients ingredients = new Ingredients();
                                ingredients.setPrice(ingredient.getPrice().toString());
                                ingredients.setIngredientsQuantity("1");
                                ingredients.setIngredientsId(ingredient.getIngredient_key());
                                ingredients.setIngredientsKey(ingredient.getIngredient_key());
                                ingredients.setIngredient_name(ingredient.getIngredient_name());
                                ingredients.setItem_ingredients_id(String.valueOf(item_id));
                                ingredients.setGroupKey(groupKey);
                                ingredientsModels.add(ingredients);
                                ingredientsId.add(ingredient.getIngredient_key());
                            }
                        }
                    } else {

                        // This branch covers a minimum of 0 or less, or none. With the shared list
                        // empty the first pick is added without the limit check.
                        if (ingredientsModels.size() == 0) {

                            Ingredients ingredients = new Ingredients();
                            ingredients.setIngredient_name(ingredient.getIngredient_name());
                            ingredients.setIngredientsId(ingredient.getIngredient_key());
                            ingredients.setIngredientsKey(ingredient.getIngredient_key());

                            ingredients.setPrice(ingredient.getPrice().toString());
                            ingredients.setIngredientsQuantity("1");
                            ingredients.setItem_ingredients_id(String.valueOf(item_id));
                            ingredients.setGroupKey(groupKey);
                            ingredientsModels.add(ingredients);
                            ingredientsId.add(ingredient.getIngredient_key());

                        } else {
                            // Same cap check and toggle as the branch for a minimum above 0, once
                            // the shared list is not empty.
                            if (ingredientsId.size() >= maximum && !ingredientsId.contains(ingredient.getIngredient_key())) {
                                CommonFunctions.getInstance().ShowSnackBar(context, Constants.Maximumingredientsreached);
                            } else {
                                ArrayList<String> oldIds = new ArrayList<>();

                                for (int i = 0; i < ingredientsModels.size(); i++) {
                                    if (ingredientsModels.get(i).getGroupKey().equals(groupKey)) {
                                        String id = ingredientsModels.get(i).getIngredientsId();
                                        oldIds.add(id);
                                    }
                                }

                                // already selected in this group: toggle it off
                                if (oldIds.contains(ingredient.getIngredient_key())) {
                                    // Backwards for the same reason as the loop above.
                                    for (int i = ingredientsModels.size() - 1; i >= 0; i--) {
                                        if (ingredientsModels.get(i).getGroupKey().equals(groupKey)
                                                && ingredientsModels.get(i).getIngredientsId().equals(ingredient.getIngredient_key())) {

                                            ingredientsModels.remove(i);
                                            ingredientsId.remove(ingredient.getIngredient_key());
                                        }
                                    }
                                } else {
                                    Ingredients ingredients = new Ingredients();
                                    ingredients.setPrice(ingredient.getPrice().toString());
                                    ingredients.setIngredientsQuantity("1");
                                    ingredients.setIngredientsId(ingredient.getIngredient_key());
                                    ingredients.setIngredientsKey(ingredient.getIngredient_key());
                                    ingredients.setIngredient_name(ingredient.getIngredient_name());
                                    ingredients.setItem_ingredients_id(String.valueOf(item_id));
                                    ingredients.setGroupKey(groupKey);
                                    ingredientsModels.add(ingredients);
                                    ingredientsId.add(ingredient.getIngredient_key());
                                }
                            }
                        }


                    }
                } else {
                    myViewHolder.cbIngredient.setChecked(false);
                    CommonFunctions.getInstance().ShowSnackBar(context, Constants.wrongIngredientsMapping);
                }
                // Rebinds every row so each box matches ingredientsId, including the box unchecked
                // by a single-choice swap.
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed in, with null entries included.
        return ingredients.size();
    }

    /**
     * Caches the check box and name view looked up once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbIngredient;
        TextView tvIngredientsName;

        public MyViewHolder(@NonNull View view) {
            super(view);
            cbIngredient = view.findViewById(R.id.cbIngredient);
            tvIngredientsName = view.findViewById(R.id.tvIngredientsName);
        }
    }
}
