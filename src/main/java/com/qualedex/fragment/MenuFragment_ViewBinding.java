/*
 * Binds MenuFragment's annotated view fields to views in an inflated layout, then clears them
 * again. The constructor looks up each id in source and casts it to the field's type;
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind sets every
 * field and the stored target to null, so the fragment must not touch those fields afterwards.
 */
package com.qualedex.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualedex.R;

public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  public MenuFragment_ViewBinding(MenuFragment target, View source) {
    this.target = target;

    target.llyMenuitem = Utils.findRequiredViewAsType(source, R.id.lly_menuitem, "field 'llyMenuitem'", FrameLayout.class);
    target.rvItemList = Utils.findRequiredViewAsType(source, R.id.rvItemList, "field 'rvItemList'", RecyclerView.class);
    target.llLoader = Utils.findRequiredViewAsType(source, R.id.llLoader, "field 'llLoader'", LinearLayout.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.cardViewMenu = Utils.findRequiredViewAsType(source, R.id.cardViewMenu, "field 'cardViewMenu'", CardView.class);
  }

  @Override
  public void unbind() {
    MenuFragment target = this.target;
    // A cleared target means unbind already ran, so a second call fails here and does not quietly
    // null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyMenuitem = null;
    target.rvItemList = null;
    target.llLoader = null;
    target.tvCategory = null;
    target.cardViewMenu = null;
  }
}
