/*
 * Sets every ButterKnife field of an InfoFragment from a layout root and clears them again on
 * unbind. The constructor looks up each id in the given root and throws if a view is missing or
 * has a different class, so the fragment's layout must contain all seventeen. No listeners are
 * attached, so unbind only nulls fields. unbind may run only once; a second call throws.
 */
package com.qualedex.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualedex.R;

public class InfoFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only between construction and unbind; null means the bindings have
     * already been cleared.
     */
    private InfoFragment target;

    /**
     * ButterKnife.bind in InfoFragment.onCreateView calls this with the data-bound root. Fields
     * are assigned in order, so if a lookup throws, the fields before it are already set.
     */
    public InfoFragment_ViewBinding(InfoFragment target, View source) {
        this.target = target;

        // The quoted string only describes the field in the exception message when the lookup
        // fails.
        target.txtCusines = Utils.findRequiredViewAsType(source, R.id.txtCusines, "field 'txtCusines'", TextView.class);
        target.tvDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tvDeliveryFee, "field 'tvDeliveryFee'", TextView.class);
        target.tvDeliveryFeeValue = Utils.findRequiredViewAsType(source, R.id.tvDeliveryFeeValue, "field 'tvDeliveryFeeValue'", TextView.class);
        target.tvPickupTime = Utils.findRequiredViewAsType(source, R.id.tvPickupTime, "field 'tvPickupTime'", TextView.class);
        target.tvPickupTimeValue = Utils.findRequiredViewAsType(source, R.id.tvPickupTimeValue, "field 'tvPickupTimeValue'", TextView.class);
        target.tvDeliveryTimes = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTimes, "field 'tvDeliveryTimes'", TextView.class);
        target.tvDeliveryTimeValue = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTimeValue, "field 'tvDeliveryTimeValue'", TextView.class);
        target.tvdeliveryhours = Utils.findRequiredViewAsType(source, R.id.tvdeliveryhours, "field 'tvdeliveryhours'", TextView.class);
        target.rvDeliveryHours = Utils.findRequiredViewAsType(source, R.id.rvDeliveryHours, "field 'rvDeliveryHours'", RecyclerView.class);
        target.tvpickuphours = Utils.findRequiredViewAsType(source, R.id.tvpickuphours, "field 'tvpickuphours'", TextView.class);
        target.llDeliveryHours = Utils.findRequiredViewAsType(source, R.id.llDeliveryHours, "field 'llDeliveryHours'", LinearLayout.class);
        target.rvPickupHours = Utils.findRequiredViewAsType(source, R.id.rvPickupHours, "field 'rvPickupHours'", RecyclerView.class);
        target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tvAddressTitle, "field 'tvAddressTitle'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.llRestaurantInfo = Utils.findRequiredViewAsType(source, R.id.llRestaurantInfo, "field 'llRestaurantInfo'", LinearLayout.class);
        target.svRestaurantInfo = Utils.findRequiredViewAsType(source, R.id.svRestaurantInfo, "field 'svRestaurantInfo'", ScrollView.class);
        target.llCusines = Utils.findRequiredViewAsType(source, R.id.llCusines, "field 'llCusines'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field first marks the bindings cleared before any
        // field is reset, so a later unbind throws.
        InfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulled so the fragment stops holding the old view tree; the fragment must not use these
        // fields until the next bind.
        target.txtCusines = null;
        target.tvDeliveryFee = null;
        target.tvDeliveryFeeValue = null;
        target.tvPickupTime = null;
        target.tvPickupTimeValue = null;
        target.tvDeliveryTimes = null;
        target.tvDeliveryTimeValue = null;
        target.tvdeliveryhours = null;
        target.rvDeliveryHours = null;
        target.tvpickuphours = null;
        target.llDeliveryHours = null;
        target.rvPickupHours = null;
        target.tvAddressTitle = null;
        target.tvAddress = null;
        target.llRestaurantInfo = null;
        target.svRestaurantInfo = null;
        target.llCusines = null;
    }
}
