/*
 * Shows the cuisines from a filter response as checkable rows and keeps the static
 * FilterActivity.tvCusinesSelected view in step with the current choice. Each cuisine object
 * carries its own selected flag, which a tap flips; the adapter then rescans the whole list to
 * build a comma-separated label of names for display and a comma-separated id string stored as the
 * view's tag. Only the tapped row's check icon is redrawn; other rows show their flag on their
 * next bind.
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

public class CusinesAdapter extends RecyclerView.Adapter<CusinesAdapter.MyViewHolder> {
    /**
     * The constructor keeps the given list reference and taps change its items' selected flags in
     * place, so whoever holds the same list sees the choices.
     */
    private List<FilterApiResponse.Cuisine> mModelList;
    Context mContext;

    public CusinesAdapter(Context ctx, List<FilterApiResponse.Cuisine> moviesList) {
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
        final FilterApiResponse.Cuisine model = mModelList.get(position);
        // The icon is chosen from the model's flag on every bind, so a recycled holder shows this
        // row's state rather than the previous one's.
        holder.ivImage.setImageDrawable(model.isSelected() ? mContext.getResources().getDrawable(R.drawable.ic_chk_selected) : mContext.getResources().getDrawable(R.drawable.ic_unchk));
        holder.tvText.setText(model.getCuisineName());

        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                model.setSelected(!model.isSelected());
                if (mModelList.size()>0) {
                    String cusines = "";
                    String cuisine_ids = "";
                    // Names get ", " and ids get "," appended in list order, e.g. selected Thai
                    // (id 4) and Indian (id 7) give "Thai, Indian, " and "4,7," before trimming.
                    for (int i = 0; i < mModelList.size(); i++) {
                        if (mModelList.get(i).isSelected()) {
                            cusines += mModelList.get(i).getCuisineName() + ", ";
                            cuisine_ids += mModelList.get(i).getCuisineId() + ",";
                        }
                    }
                    // trim drops the trailing space, leaving a trailing comma that the substring
                    // removes, so "Thai, Indian, " becomes "Thai, Indian" and "4,7," becomes
                    // "4,7"; with nothing selected both stay empty.
                    cusines = cusines.trim();
                    if (cusines.length()>0) {
                        cusines = cusines.substring(0, cusines.length() - 1);
                    }
                    cuisine_ids = cuisine_ids.trim();
                    if (cuisine_ids.length()>0) {
                        cuisine_ids = cuisine_ids.substring(0, cuisine_ids.length() - 1);
                    }
                    // Text and tag are written together so the view's tag always holds ids
                    // matching the names it shows; these are static views, so FilterActivity must
                    // have assigned them before any tap.
                    FilterActivity.tvCusinesSelected.setText(cusines);
                    FilterActivity.tvCusinesSelected.setTag(cuisine_ids);
                }
                else {
                    FilterActivity.tvCusinesSelected.setText("");
                    FilterActivity.tvCusinesSelected.setTag(null);
                }
                // The flag was already flipped above, so redrawing just this row's icon shows the
                // new state without notifying the adapter.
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
