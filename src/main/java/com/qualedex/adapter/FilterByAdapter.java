/*
 * Shows filter-by options from a filter response as checkable rows and mirrors the current choice
 * onto the static FilterActivity.tvFilterBySelected view. A tap flips that option's selected flag,
 * then the whole list is rescanned to build a comma-separated label from option names and a
 * comma-separated string of option values, set as the view's text and tag. The flow and row layout
 * are the same as the cuisine list; only the model type, its getters and the target view differ.
 */
package com.qualedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.Model.FilterApiResponse;
import com.qualedex.R;
import com.qualedex.activity.FilterActivity;

import java.util.List;

public class FilterByAdapter extends RecyclerView.Adapter<FilterByAdapter.MyViewHolder> {
    /**
     * The constructor keeps the given list reference and taps change its items' selected flags in
     * place, so whoever holds the same list sees the choices.
     */
    private List<FilterApiResponse.FilterBy> mModelList;
    Context mContext;

    public FilterByAdapter(Context ctx, List<FilterApiResponse.FilterBy> moviesList) {
        this.mModelList = moviesList;
        this.mContext = ctx;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cusinerow, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final FilterApiResponse.FilterBy model = mModelList.get(position);
        // The icon follows the model's flag on every bind, so a recycled holder never keeps
        // another row's check state.
        holder.ivImage.setImageDrawable(model.isSelected() ? mContext.getResources().getDrawable(R.drawable.ic_chk_selected) : mContext.getResources().getDrawable(R.drawable.ic_unchk));
        holder.tvText.setText(model.getName());

        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                model.setSelected(!model.isSelected());
                if (mModelList.size()>0) {
                    String filterBy = "";
                    String filter_by_values = "";
                    // Names get ", " and values get "," appended in list order, e.g. selected
                    // Rating (value 1) and Price (value 2) give "Rating, Price, " and "1,2,"
                    // before trimming.
                    for (int i = 0; i < mModelList.size(); i++) {
                        if (mModelList.get(i).isSelected()) {
                            filterBy += mModelList.get(i).getName() + ", ";
                            filter_by_values += mModelList.get(i).getValue() + ",";
                        }
                    }
                    // trim drops the trailing space and the substring drops the last comma, giving
                    // "Rating, Price" and "1,2"; with nothing selected both stay empty.
                    filterBy = filterBy.trim();
                    if (filterBy.length()>0) {
                        filterBy = filterBy.substring(0, filterBy.length() - 1);
                    }
                    filter_by_values = filter_by_values.trim();
                    if (filter_by_values.length()>0) {
                        filter_by_values = filter_by_values.substring(0, filter_by_values.length() - 1);
                    }
                    // Text and tag are set together so the tag's values always match the names
                    // shown; the static view must have been assigned by FilterActivity before any
                    // tap.
                    FilterActivity.tvFilterBySelected.setText(filterBy);
                    FilterActivity.tvFilterBySelected.setTag(filter_by_values);
                }
                else {
                    // Runs only when the list is empty, clearing both the label and the tag.
                    FilterActivity.tvFilterBySelected.setText("");
                    FilterActivity.tvFilterBySelected.setTag(null);
                }
                // The flag was flipped above, so redrawing just this row's icon shows the new
                // state without rebinding the list.
                holder.ivImage.setImageDrawable(model.isSelected() ? mContext.getResources().getDrawable(R.drawable.ic_chk_selected) : mContext.getResources().getDrawable(R.drawable.ic_unchk));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding is never reached until data is supplied.
        return mModelList == null ? 0 : mModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private TextView tvText;
        private ImageView ivImage;
        private LinearLayout llParent;

        private MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvText = view.findViewById(R.id.tvText);
            ivImage = view.findViewById(R.id.ivImage);
            llParent = view.findViewById(R.id.llParent);
        }
    }
}
