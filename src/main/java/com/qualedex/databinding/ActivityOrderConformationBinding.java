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
 * Binding for activity_order_conformation. The toolbar views and the check mark (cvSuccess) are
 * looked up by the activity with findViewById and are not fields here.
 */
public abstract class ActivityOrderConformationBinding extends ViewDataBinding {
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

  protected ActivityOrderConformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOrderAmount, TextView tvOrderAmountValue, TextView tvOrderId,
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
  public static ActivityOrderConformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderConformationBinding>inflateInternal(inflater, R.layout.activity_order_conformation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderConformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderConformationBinding>inflateInternal(inflater, R.layout.activity_order_conformation, null, false, component);
  }

  public static ActivityOrderConformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderConformationBinding)bind(component, view, R.layout.activity_order_conformation);
  }
}
