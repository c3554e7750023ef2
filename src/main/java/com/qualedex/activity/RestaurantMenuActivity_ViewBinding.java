/*
 * Assigns RestaurantMenuActivity's bound view fields from a source view and later clears them.
 * Each id is looked up with Utils.findRequiredViewAsType, so a missing view or one of the wrong
 * type throws while binding. unbind may run only once: it drops its target and nulls all eleven
 * fields, and a second call throws.
 */
package com.qualedex.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualedex.R;
import com.google.android.material.tabs.TabLayout;

public class RestaurantMenuActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    private RestaurantMenuActivity target;

    public RestaurantMenuActivity_ViewBinding(RestaurantMenuActivity target) {
        // The decor view is the window's root, so every id in the activity's layout can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    public RestaurantMenuActivity_ViewBinding(RestaurantMenuActivity target, View source) {
        this.target = target;

        // The string names the field in the error message if the lookup fails.
        target.tlbarBack = Utils.findRequiredViewAsType(source, R.id.tlbar_back, "field 'tlbarBack'", ImageView.class);
        target.tlbarText = Utils.findRequiredViewAsType(source, R.id.tlbarText, "field 'tlbarText'", TextView.class);
        target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.ivRightIcon, "field 'ivRightIcon'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.menuTabs = Utils.findRequiredViewAsType(source, R.id.menu_tabs, "field 'menuTabs'", TabLayout.class);
        target.menuPager = Utils.findRequiredViewAsType(source, R.id.menu_pager, "field 'menuPager'", ViewPager.class);
        target.llyMenu = Utils.findRequiredViewAsType(source, R.id.lly_menu, "field 'llyMenu'", LinearLayout.class);
        target.ivCart = Utils.findRequiredViewAsType(source, R.id.ivCart, "field 'ivCart'", ImageView.class);
        target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", TextView.class);
        target.flCart = Utils.findRequiredViewAsType(source, R.id.flCart, "field 'flCart'", FrameLayout.class);
        target.tlbarLogo = Utils.findRequiredViewAsType(source, R.id.tlbar_logo, "field 'tlbarLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        RestaurantMenuActivity target = this.target;
        // Clearing the target before nulling the fields makes any repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlbarBack = null;
        target.tlbarText = null;
        target.ivRightIcon = null;
        target.toolbar = null;
        target.menuTabs = null;
        target.menuPager = null;
        target.llyMenu = null;
        target.ivCart = null;
        target.tvCartCount = null;
        target.flCart = null;
        target.tlbarLogo = null;
    }
}
