/*
 * Shows a row of category names from a branch view response, coloring the one that matches the
 * static MenuListAdapter.selectedCategory with the accent color and the rest gray. Tapping a name
 * stores that category in the shared field, passes it to the CategoryClick callback, then rebinds
 * every row so the highlight moves. The selection lives on MenuListAdapter, not on this adapter,
 * so other code reading that field sees the same choice.
 */
package com.qualedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.Model.BranchViewApiResponse;
import com.qualedex.R;
import com.qualedex.app_interface.CategoryClick;

import java.util.List;

class CategoryTitleAdapter extends RecyclerView.Adapter<CategoryTitleAdapter.ViewHolder> {

    private final Context context;
    private final List<BranchViewApiResponse.Category> data;
    private final CategoryClick categoryClick;

    public CategoryTitleAdapter(Context context, List<BranchViewApiResponse.Category> data, CategoryClick categoryClick) {
        this.context = context;
        this.data = data;
        this.categoryClick = categoryClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_categories_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The null check must come first because no category is selected until one is set; ids are
        // compared with equals, so the selected category's getCategory_id must not be null.
        if (MenuListAdapter.selectedCategory!=null && MenuListAdapter.selectedCategory.getCategory_id().equals(data.get(position).getCategory_id())) {
            holder.tvCategoriesTitle.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        } else {
            holder.tvCategoriesTitle.setTextColor(ContextCompat.getColor(context, R.color.gray));
        }
        holder.tvCategoriesTitle.setText(data.get(position).getCategory_name());
        holder.tvCategoriesTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is set before the callback runs, so the callback already sees the new
                // selection; notifyDataSetChanged then recolors all rows because the previously
                // highlighted row can be anywhere in the list.
                MenuListAdapter.selectedCategory = data.get(position);
                categoryClick.categoryClick(data.get(position));
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCategoriesTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCategoriesTitle = itemView.findViewById(R.id.tvCategoriesTitle);
        }
    }
}
