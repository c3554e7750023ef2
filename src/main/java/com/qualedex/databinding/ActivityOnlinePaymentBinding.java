package com.qualedex.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
}
