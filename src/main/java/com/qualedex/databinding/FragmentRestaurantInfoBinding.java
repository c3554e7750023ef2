package com.qualedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.R;

/**
 * Binding for fragment_restaurant_info. Only the two hour lists are fields; InfoFragment binds the
 * other views of the layout with ButterKnife.
 */
public abstract class FragmentRestaurantInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDeliveryHours;

  @NonNull
  public final RecyclerView rvPickupHours;

  protected FragmentRestaurantInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDeliveryHours, RecyclerView rvPickupHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDeliveryHours = rvDeliveryHours;
    this.rvPickupHours = rvPickupHours;
  }

  @NonNull
  public static FragmentRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRestaurantInfoBinding>inflateInternal(inflater, R.layout.fragment_restaurant_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRestaurantInfoBinding>inflateInternal(inflater, R.layout.fragment_restaurant_info, null, false, component);
  }

  public static FragmentRestaurantInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestaurantInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRestaurantInfoBinding)bind(component, view, R.layout.fragment_restaurant_info);
  }
}
