package com.qualedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.R;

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

  @NonNull
  public static FragmentFavouriteRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavouriteRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavouriteRestaurantBinding>inflateInternal(inflater, R.layout.fragment_favourite_restaurant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavouriteRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavouriteRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavouriteRestaurantBinding>inflateInternal(inflater, R.layout.fragment_favourite_restaurant, null, false, component);
  }

  public static FragmentFavouriteRestaurantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavouriteRestaurantBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFavouriteRestaurantBinding)bind(component, view, R.layout.fragment_favourite_restaurant);
  }
}
