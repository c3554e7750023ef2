/*
 * Concrete binding for the checkout layout. A static table assigns thirty-one view ids to slots 1
 * to 31, and mapBindings fills a thirty-two-element array from the inflated tree with the root
 * RelativeLayout in slot 0. The private constructor casts each slot and passes it to the abstract
 * parent in that class's parameter order. With no variables or observed fields, the dirty-flag
 * methods only track whether a rebind is pending, and executeBindings clears that flag without
 * touching any view.
 */
package com.qualedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualedex.R;

public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 31 without gaps; index 0 is reserved for the root, which needs no id
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tlbarback, 2);
        sViewsWithIds.put(R.id.tlbarText, 3);
        sViewsWithIds.put(R.id.tlbar_logo, 4);
        sViewsWithIds.put(R.id.llycheckout, 5);
        sViewsWithIds.put(R.id.tvDeliverytype, 6);
        sViewsWithIds.put(R.id.tvDeliverynotes, 7);
        sViewsWithIds.put(R.id.rgDeliveyType, 8);
        sViewsWithIds.put(R.id.rlyDelivery, 9);
        sViewsWithIds.put(R.id.tvdelivery, 10);
        sViewsWithIds.put(R.id.imgdeliveryvalue, 11);
        sViewsWithIds.put(R.id.tvDeliveryDateTime, 12);
        sViewsWithIds.put(R.id.rlypickup, 13);
        sViewsWithIds.put(R.id.tvpickup, 14);
        sViewsWithIds.put(R.id.imgPickupvalue, 15);
        sViewsWithIds.put(R.id.tvPickupDateTime, 16);
        sViewsWithIds.put(R.id.tvAltermobileNumber, 17);
        sViewsWithIds.put(R.id.tvmobileNumber, 18);
        sViewsWithIds.put(R.id.tvmobileNumbervalue, 19);
        sViewsWithIds.put(R.id.tvPaymentOption, 20);
        sViewsWithIds.put(R.id.llyoutRadioGroup, 21);
        sViewsWithIds.put(R.id.rbOnline, 22);
        sViewsWithIds.put(R.id.rbCod, 23);
        sViewsWithIds.put(R.id.lladdressLayout, 24);
        sViewsWithIds.put(R.id.tvdeliveryaddress, 25);
        sViewsWithIds.put(R.id.btnAddAddress, 26);
        sViewsWithIds.put(R.id.llNoAddressView, 27);
        sViewsWithIds.put(R.id.tvNoAddress, 28);
        sViewsWithIds.put(R.id.rvCheckoutAddressList, 29);
        sViewsWithIds.put(R.id.llContinue, 30);
        sViewsWithIds.put(R.id.tvcnotinue, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one more than the highest slot, 31, so the root slot 0 fits; adding an id means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnAddAddress comes from
        // slot 26, then imgPickupvalue from slot 15 and imgdeliveryvalue from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[26]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind request comes after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing can be bound, so any id and value are accepted and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change notice never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Evaluation amounts to clearing the flag, which also ends the state reported by
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
