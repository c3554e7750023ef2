package com.qualedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualedex.R;

/**
 * Binding for activity_online_payment: the toolbar title and the WebView that shows the payment page.
 */
public abstract class ActivityOnlinePaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tlbarText;

  @NonNull
  public final WebView webview;

  protected ActivityOnlinePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tlbarText, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlbarText = tlbarText;
    this.webview = webview;
  }

  @NonNull
  public static ActivityOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlinePaymentBinding>inflateInternal(inflater, R.layout.activity_online_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlinePaymentBinding>inflateInternal(inflater, R.layout.activity_online_payment, null, false, component);
  }

  public static ActivityOnlinePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlinePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnlinePaymentBinding)bind(component, view, R.layout.activity_online_payment);
  }
}
