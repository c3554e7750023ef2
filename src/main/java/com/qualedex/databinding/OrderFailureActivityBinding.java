/*
 * Holds eight final TextView references for the order-failure screen, assigned once in the
 * constructor from the mapped views. They cover the placed-order text, the order id and amount
 * labels with their values, the confirmation-mail texts, and the go-to-orders text.
 */
package com.qualedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for order_failure_activity. The toolbar views are looked up by the activity with
 * findViewById and are not fields here.
 */
public abstract class OrderFailureActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountValue;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdValue;

  @NonNull
  public final TextView tvOrderPlaceText;

  @NonNull
  public final TextView tvconfirmmail;

  @NonNull
  public final TextView tvemailid;

  @NonNull
  public final TextView tvgotoorders;

  /**
   * Parameters are in name order with capitals sorting first (tvOrder... before tvconfirmmail).
   * All eight are TextViews, so a misordered argument would compile and put the wrong view in a
   * field.
   */
  protected OrderFailureActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrderAmount, TextView tvOrderAmountValue, TextView tvOrderId,
      TextView tvOrderIdValue, TextView tvOrderPlaceText, TextView tvconfirmmail,
      TextView tvemailid, TextView tvgotoorders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountValue = tvOrderAmountValue;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdValue = tvOrderIdValue;
    this.tvOrderPlaceText = tvOrderPlaceText;
    this.tvconfirmmail = tvconfirmmail;
    this.tvemailid = tvemailid;
    this.tvgotoorders = tvgotoorders;
  }
}
