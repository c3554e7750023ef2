/*
 * Fills the category list of a restaurant menu dialog. Each non-null category shows its name, its
 * item count and a highlight if it is the selected one, and null entries get a blank layout.
 * getItemViewType picks the type per position, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder fills only category rows. Tapping a row passes the category's own
 * position value to the CategoryClick callback. For a list [A, null, B] the types are 1, 2, 1 and
 * three rows appear, the middle one blank.
 */
package com.qualedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.Model.BranchViewApiResponse;
import com.qualedex.R;
import com.qualedex.app_interface.CategoryClick;

import java.util.List;

public class RestaurantMenuDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and checked again in onCreateViewHolder.
     */
    private static final int CATEGORY = 1;
    private static final int EMPTY_CATEGORY = 2;
    private final List<BranchViewApiResponse.Category> categories;
    private final Context context;
    /**
     * Fixed at construction. Its category_id decides which row is highlighted, and a null value
     * highlights none.
     */
    private final BranchViewApiResponse.Category selectedCat;
    private final CategoryClick categoryClick;

    public RestaurantMenuDialogAdapter(Context context, List<BranchViewApiResponse.Category> categories, BranchViewApiResponse.Category selectedCat, CategoryClick categoryClick) {
        this.context = context;
        this.categories = categories;
        this.selectedCat = selectedCat;
        this.categoryClick = categoryClick;
    }

    @Override
    public int getItemViewType(int position) {
        // null entries are shown with the blank layout
        if (categories.get(position) != null) {
            return CATEGORY;
        } else {
            return EMPTY_CATEGORY;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewThis;
        if (viewType == CATEGORY) {
            // Both branches take the inflater from the adapter's context rather than the parent's.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
            viewThis = inflater.inflate(R.layout.adapter_restaurant_menu_dialog, parent, false);
            return new ViewHolder(viewThis);
        } else {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
            viewThis = inflater.inflate(R.layout.adapter_grocery_cat_blank, parent, false);
            return new BlankViewHolder(viewThis);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderAll, int position) {
        // Blank rows have nothing to bind and fall through this check.
        if (holderAll instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) holderAll;

            BranchViewApiResponse.Category category = categories.get(position);
            if (category != null) {

                // A null name shows as empty text, and a non-null one is trimmed of surrounding
                // whitespace.
                holder.tvMenuName.setText(category.getCategory_name() != null ? category.getCategory_name().trim() : "");

                // The count is the size of the category's item list, turned into text by
                // concatenation so it is not read as a resource id. The item list must be
                // non-null.
                holder.tvMenuCount.setText("" + category.getItems().size());

                // Ids are compared with equals. Both branches set the colour and the arrow, so a
                // recycled row never keeps a previous highlight.
                if (selectedCat != null && selectedCat.getCategory_id().equals(category.getCategory_id())) {
                    holder.tvMenuName.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                    holder.ivArrow.setVisibility(View.VISIBLE);
                } else {
                    holder.tvMenuName.setTextColor(ContextCompat.getColor(context, R.color.black));
                    // INVISIBLE keeps the arrow's space, so unselected rows keep the same layout
                    // as the selected one.
                    holder.ivArrow.setVisibility(View.INVISIBLE);
                }
                // A new listener replaces the one from any earlier binding. It sends
                // category.getPosition(), not the adapter position, to the callback.
                holder.lyoutParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        categoryClick.categoryClick(category.getPosition());
                    }
                });
                // Made visible again because the else branch below can hide this view on a holder
                // that is later reused.
                holder.lyoutParent.setVisibility(View.VISIBLE);
            } else {
                //hiding blank layout
                holder.lyoutParent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null entries count too, since each is shown as a blank row.
        return categories.size();
    }

    /**
     * Holder for real category rows; the views it finds are refilled on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView   ivArrow;
        TextView tvMenuName,tvMenuCount;
        LinearLayout lyoutParent;
        public ViewHolder(View view) {
            super(view);
            ivArrow = view.findViewById(R.id.ivArrow);
            tvMenuName = view.findViewById(R.id.tvMenuName);
            lyoutParent = view.findViewById(R.id.lyoutParent);
            tvMenuCount = view.findViewById(R.id.tvMenuCount);
        }
    }

    /**
     * Holder for null entries; it carries no views to bind.
     */
    public class BlankViewHolder extends RecyclerView.ViewHolder {
        public BlankViewHolder(View view) {
            super(view);
        }
    }
}
