/*
 * Abstract base for the activity_order_details binding. It holds two RecyclerViews, the toolbar
 * back ImageView and twelve TextViews as final public fields. The generated Impl casts each view
 * from its slot array and passes it to the protected constructor, which stores each one once. The
 * parameter order, not the layout order, decides which argument fills which field.
 */
package com.qualedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_order_details: order header values, the item list and the payment lines.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrdersummarylist;

  @NonNull
  public final RecyclerView rvPaymentdeatils;

  @NonNull
  public final ImageView tlbarBack;

  @NonNull
  public final TextView tlbarText;

  @NonNull
  public final TextView tvOrderamount;

  @NonNull
  public final TextView tvOrderamountvalue;

  @NonNull
  public final TextView tvOrderinfo;

  @NonNull
  public final TextView tvPaymentstatus;

  @NonNull
  public final TextView tvPaymentvalue;

  @NonNull
  public final TextView tvStatusvalue;

  @NonNull
  public final TextView tvitem;

  @NonNull
  public final TextView tvitemname;

  @NonNull
  public final TextView tvprice;

  @NonNull
  public final TextView tvquantity;

  @NonNull
  public final TextView tvstatus;

  /**
   * Fifteen views follow the field count, in the same order as the fields they fill.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrdersummarylist, RecyclerView rvPaymentdeatils, ImageView tlbarBack,
      TextView tlbarText, TextView tvOrderamount, TextView tvOrderamountvalue, TextView tvOrderinfo,
      TextView tvPaymentstatus, TextView tvPaymentvalue, TextView tvStatusvalue, TextView tvitem,
      TextView tvitemname, TextView tvprice, TextView tvquantity, TextView tvstatus) {
    // The local field count goes to ViewDataBinding; the Impl passes 0 since it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the argument reference as given; a view that mapBindings did not find
    // arrives here as null despite @NonNull.
    this.rvOrdersummarylist = rvOrdersummarylist;
    this.rvPaymentdeatils = rvPaymentdeatils;
    this.tlbarBack = tlbarBack;
    this.tlbarText = tlbarText;
    this.tvOrderamount = tvOrderamount;
    this.tvOrderamountvalue = tvOrderamountvalue;
    this.tvOrderinfo = tvOrderinfo;
    this.tvPaymentstatus = tvPaymentstatus;
    this.tvPaymentvalue = tvPaymentvalue;
    this.tvStatusvalue = tvStatusvalue;
    this.tvitem = tvitem;
    this.tvitemname = tvitemname;
    this.tvprice = tvprice;
    this.tvquantity = tvquantity;
    this.tvstatus = tvstatus;
  }
}
