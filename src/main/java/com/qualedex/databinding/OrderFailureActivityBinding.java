package com.qualedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualedex.R;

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

  @NonNull
  public static OrderFailureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFailureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderFailureActivityBinding>inflateInternal(inflater, R.layout.order_failure_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFailureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFailureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderFailureActivityBinding>inflateInternal(inflater, R.layout.order_failure_activity, null, false, component);
  }

  public static OrderFailureActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFailureActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderFailureActivityBinding)bind(component, view, R.layout.order_failure_activity);
  }
}
