/*
 * Connects AddressSelectionMap's annotated fields to the views in the layout and sends clicks on
 * the back icon and the main button to its onViewClicked. The constructor looks up each view by id
 * and stores it in the activity. It keeps the two clickable views so that unbind can null every
 * field and remove the listeners.
 */
package com.qualedex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualedex.R;

public class AddressSelectionMap_ViewBinding implements Unbinder {
    private AddressSelectionMap target;

    private View view2131296398;
    private View tlbarBackView;

    public AddressSelectionMap_ViewBinding(AddressSelectionMap target) {
        // Views are looked up under the window's decor view, so setContentView must have run
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    public AddressSelectionMap_ViewBinding(final AddressSelectionMap target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is missing from the layout, so
        // binding fails at once rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.tlbar_back, "field 'tlbarBack' and method 'onViewClicked'");
        target.tlbarBack = Utils.castView(view, R.id.tlbar_back, "field 'tlbarBack'", ImageView.class);
        tlbarBackView = view;
        // ButterKnife's debouncing listener drops a click that follows another in quick
        // succession, so one tap cannot open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tlbarText = Utils.findRequiredViewAsType(source, R.id.tlbarText, "field 'tlbarText'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvSelectedAddress = Utils.findRequiredViewAsType(source, R.id.tvSelectedAddress, "field 'tvSelectedAddress'", TextView.class);
        target.llSelectedAddress = Utils.findRequiredViewAsType(source, R.id.llSelectedAddress, "field 'llSelectedAddress'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnShowRestaurants, "field 'btnShowRestaurants' and method 'onViewClicked'");
        target.btnShowRestaurants = Utils.castView(view, R.id.btnShowRestaurants, "field 'btnShowRestaurants'", ImageView.class);
        view2131296398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AddressSelectionMap target = this.target;
        // unbind may run only once: target is cleared below, so a second call finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlbarBack = null;
        target.tlbarText = null;
        target.toolbar = null;
        target.tvSelectedAddress = null;
        target.llSelectedAddress = null;
        target.btnShowRestaurants = null;

        // Removing the listeners stops the detached views from calling back into the activity
        // after unbind.
        tlbarBackView.setOnClickListener(null);
        tlbarBackView = null;
        view2131296398.setOnClickListener(null);
        view2131296398 = null;
    }
}
