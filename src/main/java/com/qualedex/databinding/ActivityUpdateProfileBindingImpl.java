/*
 * Builds the activity_update_profile binding from 38 slots. The static id table numbers 37 views
 * from 1 to 37, mapBindings fills the array from the tree, and the private constructor passes all
 * 38, root included, to the superclass in its parameter order. Unlike the other bindings, the root
 * in slot 0 is not held in a private field here; it becomes one of the superclass views. A single
 * dirty bit marks the first pass requested by invalidateAll, and executeBindings only clears it.
 */
package com.qualedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualedex.R;

/**
 * Concrete binding for activity_update_profile.
 * The layout has no variables, so executeBindings only clears the dirty flag.
 */
@SuppressWarnings("unchecked")
public class ActivityUpdateProfileBindingImpl extends ActivityUpdateProfileBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each of the 37 ids to its slot; slot 0 is the root, which needs no id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids come in runs per form row: a LinearLayout, a TextView, one or two EditTexts and a
        // plain View. For example, llMobile takes 11, tvMobile 12, AS_et_countrycode 13,
        // edtmobilevalue 14 and viewmobile 15, while the first-name row takes 3 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarUpdateprofile, 1);
        sViewsWithIds.put(R.id.cvmyprofile, 2);
        sViewsWithIds.put(R.id.llFirstname, 3);
        sViewsWithIds.put(R.id.tvfirstname, 4);
        sViewsWithIds.put(R.id.edtfirstnamevalue, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.llLastname, 7);
        sViewsWithIds.put(R.id.tvLastname, 8);
        sViewsWithIds.put(R.id.edtlastnamevalue, 9);
        sViewsWithIds.put(R.id.viewlastname, 10);
        sViewsWithIds.put(R.id.llMobile, 11);
        sViewsWithIds.put(R.id.tvMobile, 12);
        sViewsWithIds.put(R.id.AS_et_countrycode, 13);
        sViewsWithIds.put(R.id.edtmobilevalue, 14);
        sViewsWithIds.put(R.id.viewmobile, 15);
        sViewsWithIds.put(R.id.llEmail, 16);
        sViewsWithIds.put(R.id.tvEmail, 17);
        sViewsWithIds.put(R.id.edtEmailvalue, 18);
        sViewsWithIds.put(R.id.viewEmail, 19);
        sViewsWithIds.put(R.id.llGender, 20);
        sViewsWithIds.put(R.id.tvGender, 21);
        sViewsWithIds.put(R.id.edtgendervalue, 22);
        sViewsWithIds.put(R.id.viewgender, 23);
        sViewsWithIds.put(R.id.lldob, 24);
        sViewsWithIds.put(R.id.tvdateofbirth, 25);
        sViewsWithIds.put(R.id.etdateofbirthvalue, 26);
        sViewsWithIds.put(R.id.viewdateofbirth, 27);
        sViewsWithIds.put(R.id.llArea, 28);
        sViewsWithIds.put(R.id.tvArea, 29);
        sViewsWithIds.put(R.id.edareavalue, 30);
        sViewsWithIds.put(R.id.viewArea, 31);
        sViewsWithIds.put(R.id.llCity, 32);
        sViewsWithIds.put(R.id.tvCity, 33);
        sViewsWithIds.put(R.id.edtCityvalue, 34);
        sViewsWithIds.put(R.id.viewcity, 35);
        // The closing pair, rlyUpdateprofile at 36 and tvUpdateprofile at 37, sets the highest
        // slot, so the array size must stay one above it at 38.
        sViewsWithIds.put(R.id.rlyUpdateprofile, 36);
        sViewsWithIds.put(R.id.tvUpdateprofile, 37);
    }

    public ActivityUpdateProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots: the root at 0 and one per id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the view types: slot 1, the toolbar id, is taken as a plain View, slot 2
        // as a CardView, and slot 0, the root, as a RelativeLayout. Any other type in the layout
        // makes the cast throw ClassCastException. The arguments follow the superclass parameter
        // order, so AS_et_countrycode from slot 13 comes first and viewmobile from slot 15 comes
        // last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            );
        // Clears the tag on rlyupdateprofile, a view held by the superclass, before setRootTag
        // stores this binding on root.
        this.rlyupdateprofile.setTag(null);
        setRootTag(root);
        // Raises bit 0 and requests a rebind so the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it is set under the instance lock because the scheduled
                // rebind reads it later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, which covers both the initial all-ones value
            // and the bit set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so edits in the EditTexts never schedule a rebind through this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false; no EditText or label is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
