/*
 * Typed holder for fragment_my_address_book that exposes the layout's five id-bearing views and a
 * bindable reference to a MyAddressBookFragment. The factory methods inflate or bind that layout
 * through ViewDataBinding, fetching the default binding component when none is given, and return
 * the concrete subclass. That subclass passes the views into the protected constructor and
 * implements setData; getData returns whatever was last stored in mData.
 */
package com.qualedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.R;
import com.qualedex.fragment.MyAddressBookFragment;

public abstract class FragmentMyAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoContentView;

  @NonNull
  public final LinearLayout llrvAddressList;

  @NonNull
  public final NestedScrollView nestetscroll;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final TextView tvNoDateMessage;

  @Bindable
  protected MyAddressBookFragment mData;

  /**
   * Each view is stored under the name of its parameter. The two LinearLayout arguments share a
   * type, so swapping them would still compile but would put one view under the other's field
   * name.
   */
  protected FragmentMyAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoContentView, LinearLayout llrvAddressList, NestedScrollView nestetscroll,
      RecyclerView rvAddressList, TextView tvNoDateMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoContentView = llNoContentView;
    this.llrvAddressList = llrvAddressList;
    this.nestetscroll = nestetscroll;
    this.rvAddressList = rvAddressList;
    this.tvNoDateMessage = tvNoDateMessage;
  }

  /**
   * Implemented by the concrete class; null is accepted.
   */
  public abstract void setData(@Nullable MyAddressBookFragment Data);

  @Nullable
  public MyAddressBookFragment getData() {
    // Returns null until setData has stored a value.
    return mData;
  }

  @NonNull
  public static FragmentMyAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentMyAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached; the caller adds
    // it to a container.
    return ViewDataBinding.<FragmentMyAddressBookBinding>inflateInternal(inflater, R.layout.fragment_my_address_book, null, false, component);
  }

  @NonNull
  public static FragmentMyAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Here the root is passed to the inflater; whether the new view is added to it depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentMyAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAddressBookBinding>inflateInternal(inflater, R.layout.fragment_my_address_book, root, attachToRoot, component);
  }

  public static FragmentMyAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMyAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_my_address_book, because the layout id
    // decides which binding class ViewDataBinding.bind builds.
    return (FragmentMyAddressBookBinding)bind(component, view, R.layout.fragment_my_address_book);
  }
}
