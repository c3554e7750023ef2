/*
 * Holds final references to the favourites RecyclerView and its empty-state TextView, assigned
 * once by the subclass constructor. The two parameters have different types, so passing them in
 * the wrong order fails to compile.
 */
package com.qualedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_favourite_restaurant: the favourites list and the text shown when it is empty.
 */
public abstract class FragmentFavouriteRestaurantBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFavouriteList;

  @NonNull
  public final TextView tvNoFavourite;

  protected FragmentFavouriteRestaurantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFavouriteList, TextView tvNoFavourite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFavouriteList = rvFavouriteList;
    this.tvNoFavourite = tvNoFavourite;
  }
}
