/*
 * Connects the views of a HomeFragment layout to the fragment's fields and sends clicks on two of
 * them to one handler, then undoes both on unbind. The constructor looks up each view by id in the
 * given root and throws if one is missing or has the wrong class. The two clickable views are also
 * kept in this object so that unbind can remove their listeners. unbind may run only once; a
 * second call throws.
 */
package com.qualedex.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualedex.R;
import com.qualedex.util.CustomMapView;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Kept apart from the target's fields because unbind nulls those fields first and still needs
     * these two views to remove their click listeners.
     */
    private View btnShowRestaurantsView;
    private View btnFindView;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        target.icMarker = Utils.findRequiredViewAsType(source, R.id.ic_marker, "field 'icMarker'", ImageView.class);
        target.etPostalcode = Utils.findRequiredViewAsType(source, R.id.etPostalcode, "field 'etPostalcode'", TextView.class);
        target.tvMyLocation = Utils.findRequiredViewAsType(source, R.id.tvMyLocation, "field 'tvMyLocation'", TextView.class);
        // Lookup and cast are separate steps so the raw View can get the listener; the description
        // string names both the field and the method, and it appears in the exception message if
        // the id is missing.
        view = Utils.findRequiredView(source, R.id.btnShowRestaurants, "field 'btnShowRestaurants' and method 'onViewClicked'");
        target.btnShowRestaurants = Utils.castView(view, R.id.btnShowRestaurants, "field 'btnShowRestaurants'", ImageView.class);
        btnShowRestaurantsView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so one tap calls
        // onViewClicked once; both buttons pass the clicked view to the same method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFind, "field 'btnFind' and method 'onViewClicked'");
        target.btnFind = Utils.castView(view, R.id.btnFind, "field 'btnFind'", Button.class);
        btnFindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mapFragment = Utils.findRequiredViewAsType(source, R.id.mapFragment, "field 'mapFragment'", CustomMapView.class);
    }

    @Override
    public void unbind() {
        // Nulling this.target before anything else is what makes a second unbind throw instead of
        // clearing the fields again.
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icMarker = null;
        target.etPostalcode = null;
        target.tvMyLocation = null;
        target.btnShowRestaurants = null;
        target.btnFind = null;
        target.mapFragment = null;

        btnShowRestaurantsView.setOnClickListener(null);
        btnShowRestaurantsView = null;
        btnFindView.setOnClickListener(null);
        btnFindView = null;
    }
}
