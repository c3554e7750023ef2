/*
 * Concrete binding for fragment_my_address_book. The static table gives each of the five
 * id-bearing views a slot from 1 to 5 in the array mapBindings fills, and slot 0 holds the root
 * LinearLayout. The private constructor casts those slots into the parent's fields and schedules a
 * first rebind. setVariable routes variable id 1 to setData. A long, read and written under this
 * object's lock, tracks pending work between invalidateAll and executeBindings.
 */
package com.qualedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualedex.R;

@SuppressWarnings("unchecked")
public class FragmentMyAddressBookBindingImpl extends FragmentMyAddressBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the indexes cast in the private constructor, for example
        // R.id.llrvAddressList to slot 2, which becomes llrvAddressList.
        sViewsWithIds.put(R.id.nestetscroll, 1);
        sViewsWithIds.put(R.id.llrvAddressList, 2);
        sViewsWithIds.put(R.id.rvAddressList, 3);
        sViewsWithIds.put(R.id.llNoContentView, 4);
        sViewsWithIds.put(R.id.tvNoDateMessage, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyAddressBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array length: the root in slot 0 plus five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyAddressBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot order, so slot 4
        // goes first as llNoContentView and slot 1 goes third as nestetscroll.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for id 1 after passing the value to setData; every other id returns
        // false and stores nothing.
        if (1 == variableId) {
            setData((com.qualedex.fragment.MyAddressBookFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.qualedex.fragment.MyAddressBookFragment Data) {
        // Only stores the reference: the dirty flag is not changed and no rebind is requested, and
        // executeBindings does not read mData.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the data, so a run only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
