/*
 * Binds RestaurantListFragment's six @BindView fields to views in the inflated layout and clears
 * them again on unbind.
 */
package com.qualedex.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualedex.R;

public class RestaurantListFragment_ViewBinding implements Unbinder {
  private RestaurantListFragment target;

  /**
   * Each lookup finds the view by id and casts it to the field's type; findRequiredViewAsType
   * throws if the view is missing or of another type, naming the field.
   */
  public RestaurantListFragment_ViewBinding(RestaurantListFragment target, View source) {
    this.target = target;

    target.tvAreaCityName = Utils.findRequiredViewAsType(source, R.id.tvAreaCityName, "field 'tvAreaCityName'", TextView.class);
    target.llCityArea = Utils.findRequiredViewAsType(source, R.id.llCityArea, "field 'llCityArea'", LinearLayout.class);
    target.llLoader = Utils.findRequiredViewAsType(source, R.id.llLoader, "field 'llLoader'", LinearLayout.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    target.rvVendors = Utils.findRequiredViewAsType(source, R.id.rvVendors, "field 'rvVendors'", RecyclerView.class);
    target.tvNoDataFound = Utils.findRequiredViewAsType(source, R.id.tvNoDataFound, "field 'tvNoDataFound'", TextView.class);
  }

  @Override
  public void unbind() {
    RestaurantListFragment target = this.target;
    // Only one unbind is allowed: the first sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, rvVendors is null, which is what RestaurantListFragment.findListViews tests.
    target.tvAreaCityName = null;
    target.llCityArea = null;
    target.llLoader = null;
    target.ivEdit = null;
    target.rvVendors = null;
    target.tvNoDataFound = null;
  }
}
