/*
 * Renders a list of ratings in a RecyclerView, each row showing the reviewer's first name, the
 * creation date, the review text and the star rating. MyViewHolder looks up each row's views once,
 * and every bind refills them from the entry at the same position.
 */
package com.qualedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.Model.RatingListApiResponse;
import com.qualedex.R;

import java.util.List;

public class RatingslistdetailsAdapter extends RecyclerView.Adapter<RatingslistdetailsAdapter.MyViewHolder> {

    private List<RatingListApiResponse.List> restaurantRatinglistModels;
    Context mContext;
    private LayoutInflater mInflater;


    public RatingslistdetailsAdapter(Context mContext, List<RatingListApiResponse.List> restaurantRatinglistModels) {
        this.restaurantRatinglistModels = restaurantRatinglistModels;
        this.mContext=mContext;
        this.mInflater = LayoutInflater.from(this.mContext);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvratingname,tvdate,tvDescription;
        RatingBar rbRatinglist;
        ImageView imgrating;
        /**
         * Looks up the row views once per inflated row, so binding needs no further findViewById
         * calls.
         */
        public MyViewHolder(View view) {
            super(view);
            imgrating = (ImageView) view.findViewById(R.id.imgrating);
            tvratingname = (TextView) view.findViewById(R.id.tvratingname);
            tvdate = (TextView) view.findViewById(R.id.tvdate);
            tvDescription = (TextView) view.findViewById(R.id.tvDescription);
            rbRatinglist = (RatingBar) view.findViewById(R.id.rbRatinglist);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_ratinglist, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        RatingListApiResponse.List restaurantRatinglistModel = restaurantRatinglistModels.get(position);
        holder.tvratingname.setText(restaurantRatinglistModel.getFirst_name());
        // The creation date string is shown exactly as received, with no parsing or formatting.
        holder.tvdate.setText(restaurantRatinglistModel.getCreated_at());
        holder.tvDescription.setText(restaurantRatinglistModel.getReview());
        // setRating takes a float, and the bar shows it within the star count and step size set by
        // its layout.
        holder.rbRatinglist.setRating(restaurantRatinglistModel.getRating());
    }

    @Override
    public int getItemCount() {
        // The count mirrors the held list, so an empty list shows no rows.
        return restaurantRatinglistModels.size();
    }
}
