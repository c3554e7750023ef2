/*
 * Abstract view binding for the activity_address_selection_map layout. It exposes six identified
 * views of that layout as final fields and offers static factories that either inflate the layout
 * or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or the base bind helper with
 * R.layout.activity_address_selection_map, so a concrete subclass does the view lookup and calls
 * the protected constructor. Overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package com.qualedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualedex.R;

public abstract class ActivityAddressSelectionMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnShowRestaurants;

  @NonNull
  public final LinearLayout llSelectedAddress;

  @NonNull
  public final ImageView tlbarBack;

  @NonNull
  public final TextView tlbarText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelectedAddress;

  /**
   * The views arrive already resolved from the inflated tree and are stored unchanged, and
   * _localFieldCount goes straight to ViewDataBinding; a subclass must pass the views in this
   * parameter order.
   */
  protected ActivityAddressSelectionMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnShowRestaurants, LinearLayout llSelectedAddress,
      ImageView tlbarBack, TextView tlbarText, Toolbar toolbar, TextView tvSelectedAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowRestaurants = btnShowRestaurants;
    this.llSelectedAddress = llSelectedAddress;
    this.tlbarBack = tlbarBack;
    this.tlbarText = tlbarText;
    this.toolbar = toolbar;
    this.tvSelectedAddress = tvSelectedAddress;
  }

  @NonNull
  public static ActivityAddressSelectionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressSelectionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityAddressSelectionMapBinding>inflateInternal(inflater, R.layout.activity_address_selection_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressSelectionMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressSelectionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false leaves the new tree detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<ActivityAddressSelectionMapBinding>inflateInternal(inflater, R.layout.activity_address_selection_map, null, false, component);
  }

  @NonNull
  public static ActivityAddressSelectionMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressSelectionMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of this same layout resource.
    return (ActivityAddressSelectionMapBinding)bind(component, view, R.layout.activity_address_selection_map);
  }
}
