package com.qualedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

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
}
