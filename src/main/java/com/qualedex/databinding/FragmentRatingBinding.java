package com.qualedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.R;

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

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRatingBinding>inflateInternal(inflater, R.layout.fragment_rating, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRatingBinding>inflateInternal(inflater, R.layout.fragment_rating, null, false, component);
  }

  public static FragmentRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRatingBinding)bind(component, view, R.layout.fragment_rating);
  }
}
