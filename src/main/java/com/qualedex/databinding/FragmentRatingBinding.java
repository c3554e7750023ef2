/*
 * Keeps six final view references for the rating screen, assigned once in the constructor. They
 * are the average-rating text, the rating bar and the total count, the add-review control with its
 * label, and the review list. The add-review control is typed as a LinearLayout rather than a
 * Button.
 */
package com.qualedex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_rating: the average rating, the add-review button and the review list.
 */
public abstract class FragmentRatingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAddNewReview;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final TextView tvAvgRating;

  @NonNull
  public final TextView tvTotalRatings;

  @NonNull
  public final TextView tvaddrating;

  /**
   * The three TextViews are passed in name order: tvAvgRating, tvTotalRatings, then tvaddrating.
   * Because they share a type, a swapped argument would compile and bind the wrong text.
   */
  protected FragmentRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAddNewReview, RatingBar rbRating, RecyclerView rvReviews,
      TextView tvAvgRating, TextView tvTotalRatings, TextView tvaddrating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewReview = btnAddNewReview;
    this.rbRating = rbRating;
    this.rvReviews = rvReviews;
    this.tvAvgRating = tvAvgRating;
    this.tvTotalRatings = tvTotalRatings;
    this.tvaddrating = tvaddrating;
  }
}
