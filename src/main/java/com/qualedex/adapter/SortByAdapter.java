/*
 * Shows sort options from FilterApiResponse.SortBy as radio-style rows in a RecyclerView. On tap,
 * it writes the chosen names and values into FilterActivity's static tvSortBySelected. Selection
 * lives in each model's selected flag. The click handler also resets the flags held in the static
 * RestaurantListFragment.filterData, so that shared filter state is changed alongside this
 * adapter's list.
 */
package com.qualedex.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.Model.FilterApiResponse;
import com.qualedex.R;
import com.qualedex.activity.FilterActivity;
import com.qualedex.fragment.RestaurantListFragment;

import java.util.List;

public class SortByAdapter extends RecyclerView.Adapter<SortByAdapter.MyViewHolder> {
    private List<FilterApiResponse.SortBy> mModelList;
    Context mContext;

    public SortByAdapter(Context mContext, List<FilterApiResponse.SortBy> mModelList) {

        this.mModelList = mModelList;
        this.mContext = mContext;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private TextView tvText;
        private ImageView ivImage;
        private LinearLayout llParent;

        private MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;

            tvText = itemView.findViewById(R.id.tvText);
            ivImage = itemView.findViewById(R.id.ivImage);
            llParent = itemView.findViewById(R.id.llParent);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cusinerow, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final FilterApiResponse.SortBy model = mModelList.get(position);

        // The icon mirrors the model's selected flag. It is set on every bind because a recycled
        // row keeps the previous item's drawable.
        holder.ivImage.setImageDrawable(model.isSelected() ? mContext.getResources().getDrawable(R.drawable.ic_radio_btn_select) : mContext.getResources().getDrawable(R.drawable.ic_radio_btn_unselect));
        holder.tvText.setText(model.getName());

        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The entry at this position in the shared filterData is flagged, and then every
                // flag in that list is cleared. All sortBy entries there end unselected before the
                // tapped model's own flag is flipped below.
                RestaurantListFragment.filterData.getSortBy().get(position).setSelected(true);

                for (int i = 0; i < RestaurantListFragment.filterData.getSortBy().size(); i++) {
                    RestaurantListFragment.filterData.getSortBy().get(i).setSelected(false);
                }

                // The refresh is requested before the flag flips. The tapped row's icon is
                // therefore set directly at the end from the flipped flag.
                notifyDataSetChanged();
                model.setSelected(!model.isSelected());
                if (mModelList.size() > 0) {
                    // Builds a label and an id string from every selected row. For example, names
                    // Rating and Distance with values 2 and 5 give "Rating, Distance, " and
                    // "2,5,". Trimming and then dropping the last character yields "Rating,
                    // Distance" and "2,5". With nothing selected, both stay empty.
                    String selectedFoodsText = "";
                    String selectedFoodsId = "";
                    for (int i = 0; i < mModelList.size(); i++) {
                        if (mModelList.get(i).isSelected()) {
                            selectedFoodsText += mModelList.get(i).getName() + ", ";
                            selectedFoodsId += mModelList.get(i).getValue() + ",";
                        }
                    }
                    selectedFoodsText = selectedFoodsText.trim();
                    if (selectedFoodsText.length() > 0) {
                        selectedFoodsText = selectedFoodsText.substring(0, selectedFoodsText.length() - 1);
                    }
                    selectedFoodsId = selectedFoodsId.trim();
                    if (selectedFoodsId.length() > 0) {
                        selectedFoodsId = selectedFoodsId.substring(0, selectedFoodsId.length() - 1);
                    }

                    // The visible text holds the names, and the tag carries the comma-joined
                    // values alongside it.
                    FilterActivity.tvSortBySelected.setText(selectedFoodsText);
                    FilterActivity.tvSortBySelected.setTag(selectedFoodsId);
                } else {
                    // An empty option list clears both the label and its tag.
                    FilterActivity.tvSortBySelected.setText("");
                    FilterActivity.tvSortBySelected.setTag(null);
                }

                holder.ivImage.setImageDrawable(model.isSelected() ? mContext.getResources().getDrawable(R.drawable.ic_radio_btn_select) : mContext.getResources().getDrawable(R.drawable.ic_radio_btn_unselect));

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mModelList == null ? 0 : mModelList.size();
    }
}
