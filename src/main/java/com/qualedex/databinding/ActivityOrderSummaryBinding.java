/*
 * Holds typed references to the views of the order summary screen and the static entry points that
 * create them. A caller either inflates the layout with an inflate overload or wraps an already
 * inflated tree with bind; both go through ViewDataBinding with R.layout.activity_order_summary,
 * and the runtime builds the concrete subclass and passes each located view to the protected
 * constructor. After that, screen code reads and writes the views only through these final fields.
 * The overloads without a component argument delegate to the deprecated ones using
 * DataBindingUtil.getDefaultComponent().
 */
package com.qualedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.R;

/**
 * Abstract so that only a subclass that has already located every view can build an instance.
 */
public abstract class ActivityOrderSummaryBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so a field never changes to point
   * at another view for the life of the binding.
   */
  @NonNull
  public final CheckBox cbterms;

  @NonNull
  public final EditText edtCouponcode;

  @NonNull
  public final EditText edtDrivetip;

  @NonNull
  public final EditText edtcomments;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final RelativeLayout llPlaceorder;

  @NonNull
  public final RelativeLayout rlVocherCode;

  @NonNull
  public final RecyclerView rvOrdersummarylist;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final ImageView tlbarBack;

  @NonNull
  public final TextView tlbarText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvDeliveryfeevalue;

  @NonNull
  public final TextView tvEatemoreRestaurants;

  @NonNull
  public final TextView tvServicetaxpricevalue;

  @NonNull
  public final TextView tvbycontinue;

  @NonNull
  public final TextView tvcouponcodeapply;

  @NonNull
  public final TextView tvdeliveryfee;

  @NonNull
  public final TextView tvdrivetipapply;

  @NonNull
  public final TextView tvitem;

  @NonNull
  public final TextView tvplaceorder;

  @NonNull
  public final TextView tvprice;

  @NonNull
  public final TextView tvquantity;

  @NonNull
  public final TextView tvservicetax;

  @NonNull
  public final TextView tvservicetaxpercentage;

  @NonNull
  public final TextView tvsubtotal;

  @NonNull
  public final TextView tvsubtotalvalue;

  @NonNull
  public final TextView tvtotal;

  @NonNull
  public final TextView tvtotalvalue;

  /**
   * Typed only as View, so code that needs a narrower widget API has to cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * The view arguments are positional and must be passed in exactly this order. Two arguments of
   * the same type in swapped places would still compile but would wire a field to the wrong view,
   * for example tvsubtotal to the subtotal value text.
   */
  protected ActivityOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbterms, EditText edtCouponcode, EditText edtDrivetip, EditText edtcomments,
      ImageView ivRightIcon, RelativeLayout llPlaceorder, RelativeLayout rlVocherCode,
      RecyclerView rvOrdersummarylist, RecyclerView rvPayment, ImageView tlbarBack,
      TextView tlbarText, Toolbar toolbar, TextView tvCouponCode, TextView tvDeliveryfeevalue,
      TextView tvEatemoreRestaurants, TextView tvServicetaxpricevalue, TextView tvbycontinue,
      TextView tvcouponcodeapply, TextView tvdeliveryfee, TextView tvdrivetipapply, TextView tvitem,
      TextView tvplaceorder, TextView tvprice, TextView tvquantity, TextView tvservicetax,
      TextView tvservicetaxpercentage, TextView tvsubtotal, TextView tvsubtotalvalue,
      TextView tvtotal, TextView tvtotalvalue, View view, View view1) {
    // _localFieldCount is how many observable fields the subclass tracks. The subclass passes 0
    // because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbterms = cbterms;
    this.edtCouponcode = edtCouponcode;
    this.edtDrivetip = edtDrivetip;
    this.edtcomments = edtcomments;
    this.ivRightIcon = ivRightIcon;
    this.llPlaceorder = llPlaceorder;
    this.rlVocherCode = rlVocherCode;
    this.rvOrdersummarylist = rvOrdersummarylist;
    this.rvPayment = rvPayment;
    this.tlbarBack = tlbarBack;
    this.tlbarText = tlbarText;
    this.toolbar = toolbar;
    this.tvCouponCode = tvCouponCode;
    this.tvDeliveryfeevalue = tvDeliveryfeevalue;
    this.tvEatemoreRestaurants = tvEatemoreRestaurants;
    this.tvServicetaxpricevalue = tvServicetaxpricevalue;
    this.tvbycontinue = tvbycontinue;
    this.tvcouponcodeapply = tvcouponcodeapply;
    this.tvdeliveryfee = tvdeliveryfee;
    this.tvdrivetipapply = tvdrivetipapply;
    this.tvitem = tvitem;
    this.tvplaceorder = tvplaceorder;
    this.tvprice = tvprice;
    this.tvquantity = tvquantity;
    this.tvservicetax = tvservicetax;
    this.tvservicetaxpercentage = tvservicetaxpercentage;
    this.tvsubtotal = tvsubtotal;
    this.tvsubtotalvalue = tvsubtotalvalue;
    this.tvtotal = tvtotal;
    this.tvtotalvalue = tvtotalvalue;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Same as the four-argument form with the default component. With attachToRoot true the new tree
   * is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_order_summary and returns the binding built for its
   * root view, cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSummaryBinding>inflateInternal(inflater, R.layout.activity_order_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for callers such as an activity that then set the binding's root view
   * as their content.
   */
  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no layout parameters from a
    // parent, so they have to be supplied when it is added somewhere.
    return ViewDataBinding.<ActivityOrderSummaryBinding>inflateInternal(inflater, R.layout.activity_order_summary, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout. Nothing is inflated here.
   */
  public static ActivityOrderSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the view from the layout id, and the cast
    // narrows the result to this type.
    return (ActivityOrderSummaryBinding)bind(component, view, R.layout.activity_order_summary);
  }
}
