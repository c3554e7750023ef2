/*
 * Abstract view binding for the activity_my_cart layout. It exposes sixteen identified views of
 * that layout as final fields and has static factories that inflate the layout or attach to an
 * existing view tree. Each factory ends in ViewDataBinding.inflateInternal or the base bind helper
 * with R.layout.activity_my_cart. A concrete subclass supplies the resolved views through the
 * protected constructor, and overloads without a component use DataBindingUtil's default
 * component.
 */
package com.qualedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.R;

public abstract class ActivityMyCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCart;

  /**
   * A RelativeLayout despite the ll prefix; llCartitemslist and llCheckout are too, while lltotal
   * is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llCartList;

  @NonNull
  public final RelativeLayout llCartitemslist;

  @NonNull
  public final RelativeLayout llCheckout;

  @NonNull
  public final LinearLayout lltotal;

  /**
   * A RelativeLayout like the ll-prefixed containers above, so its type follows the layout rather
   * than the prefix.
   */
  @NonNull
  public final RelativeLayout rlEmptyCart;

  /**
   * Holds the cart rows; contents come from an adapter the caller sets, not from this binding.
   */
  @NonNull
  public final RecyclerView rvCartitem;

  @NonNull
  public final ImageView tlbarLogo;

  @NonNull
  public final TextView tlbarText;

  @NonNull
  public final ImageView tlbarback;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvEmptyCart;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * A TextView separate from tvTotalPrice; the binding gives the two no fixed relation.
   */
  @NonNull
  public final TextView txtTotal;

  /**
   * A subclass must pass views in this exact order, because several neighbours share a type:
   * llCartList, llCartitemslist and llCheckout are all RelativeLayouts, so a swap would compile
   * but bind the wrong views.
   */
  protected ActivityMyCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCart, RelativeLayout llCartList, RelativeLayout llCartitemslist,
      RelativeLayout llCheckout, LinearLayout lltotal, RelativeLayout rlEmptyCart,
      RecyclerView rvCartitem, ImageView tlbarLogo, TextView tlbarText, ImageView tlbarback,
      Toolbar toolbar, TextView tvCheckout, TextView tvEmptyCart, TextView tvItemCount,
      TextView tvTotalPrice, TextView txtTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCart = ivCart;
    this.llCartList = llCartList;
    this.llCartitemslist = llCartitemslist;
    this.llCheckout = llCheckout;
    this.lltotal = lltotal;
    this.rlEmptyCart = rlEmptyCart;
    this.rvCartitem = rvCartitem;
    this.tlbarLogo = tlbarLogo;
    this.tlbarText = tlbarText;
    this.tlbarback = tlbarback;
    this.toolbar = toolbar;
    this.tvCheckout = tvCheckout;
    this.tvEmptyCart = tvEmptyCart;
    this.tvItemCount = tvItemCount;
    this.tvTotalPrice = tvTotalPrice;
    this.txtTotal = txtTotal;
  }

  @NonNull
  public static ActivityMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters, and
    // root may be null.
    return ViewDataBinding.<ActivityMyCartBinding>inflateInternal(inflater, R.layout.activity_my_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityMyCartBinding>inflateInternal(inflater, R.layout.activity_my_cart, null, false, component);
  }

  @NonNull
  public static ActivityMyCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_my_cart tree.
    return (ActivityMyCartBinding)bind(component, view, R.layout.activity_my_cart);
  }
}
