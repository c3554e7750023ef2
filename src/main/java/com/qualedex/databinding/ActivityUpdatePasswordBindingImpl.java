/*
 * Builds the update password binding, which has no expressions or variables. A static table maps
 * view ids to slots, mapBindings fills a 15-slot array from the root, and the constructor passes
 * the slots to the parent's fields. The same dirty-flag cycle as the other bindings follows, with
 * invalidateAll setting the flag and executeBindings only clearing it.
 */
package com.qualedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualedex.R;

public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 14, with slot 0 held for the root. For example,
        // R.id.edtNewpasswordvalue maps to 9, so bindings[9] becomes the parent's
        // edtNewpasswordvalue.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarUpdatepassword, 1);
        sViewsWithIds.put(R.id.cvmyprofile, 2);
        sViewsWithIds.put(R.id.llCurrentpassword, 3);
        sViewsWithIds.put(R.id.tvCurrentpassword, 4);
        sViewsWithIds.put(R.id.edtCurrentpasswordvalue, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.llFirstname, 7);
        sViewsWithIds.put(R.id.tvNewtpassword, 8);
        sViewsWithIds.put(R.id.edtNewpasswordvalue, 9);
        sViewsWithIds.put(R.id.llConfirmpassword, 10);
        sViewsWithIds.put(R.id.tvconfirmpassword, 11);
        sViewsWithIds.put(R.id.edtConfirmpasswordvalue, 12);
        sViewsWithIds.put(R.id.rlyUpdatePassword, 13);
        sViewsWithIds.put(R.id.tvUpdatepassword, 14);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the 14 mapped ids plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables are tracked. The root in bindings[0] goes
        // straight to the rlyupdatepassword field instead of a private field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            );
        // Clears the root's tag after mapping, reaching the root through the parent's field.
        this.rlyupdatepassword.setTag(null);
        // Records this binding on the root view so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass, so hasPendingBindings reports true
        // until it runs.
        invalidateAll();
    }

    /**
     * The flag starts at -1L, is set to 1 here and is reset to 0 only by executeBindings, all
     * under the instance lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, which covers the whole span from construction to the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps no value and reports true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
