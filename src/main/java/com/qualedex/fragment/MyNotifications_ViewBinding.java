/*
 * Binds MyNotifications' annotated view fields to views in an inflated layout and clears them
 * again. The constructor looks up each id in source and casts it to the field's type, and
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls every
 * field and the stored target.
 */
package com.qualedex.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualedex.R;

public class MyNotifications_ViewBinding implements Unbinder {
  private MyNotifications target;

  public MyNotifications_ViewBinding(MyNotifications target, View source) {
    this.target = target;

    target.lvNotification = Utils.findRequiredViewAsType(source, R.id.lvNotification, "field 'lvNotification'", RecyclerView.class);
    target.nestetscroll = Utils.findRequiredViewAsType(source, R.id.nestetscroll, "field 'nestetscroll'", NestedScrollView.class);
    target.tvNoDateMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDateMessage, "field 'tvNoDateMessage'", TextView.class);
    target.llNoContentView = Utils.findRequiredViewAsType(source, R.id.llNoContentView, "field 'llNoContentView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyNotifications target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNotification = null;
    target.nestetscroll = null;
    target.tvNoDateMessage = null;
    target.llNoContentView = null;
  }
}
