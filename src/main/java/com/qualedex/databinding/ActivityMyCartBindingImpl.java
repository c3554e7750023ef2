/*
 * Turns the inflated activity_my_cart view tree into a binding object. The static table gives each
 * view id a slot number, and mapBindings fills an array of that size from the tree. The private
 * constructor then casts the slots and hands them to the superclass in the superclass's own
 * parameter order. The single dirty bit only records that the first pass is pending, and no view
 * is written when that pass runs.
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
 * Concrete binding for activity_my_cart.
 * The layout has no variables, so executeBindings only clears the dirty flag.
 */
@SuppressWarnings("unchecked")
public class ActivityMyCartBindingImpl extends ActivityMyCartBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; index 0 is kept for the root, so the
     * 16 ids take 1 through 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tlbarback, 2);
        sViewsWithIds.put(R.id.tlbarText, 3);
        sViewsWithIds.put(R.id.tlbar_logo, 4);
        sViewsWithIds.put(R.id.llCartList, 5);
        sViewsWithIds.put(R.id.llCartitemslist, 6);
        sViewsWithIds.put(R.id.rvCartitem, 7);
        sViewsWithIds.put(R.id.llCheckout, 8);
        sViewsWithIds.put(R.id.lltotal, 9);
        sViewsWithIds.put(R.id.txtTotal, 10);
        sViewsWithIds.put(R.id.tvItemCount, 11);
        sViewsWithIds.put(R.id.tvTotalPrice, 12);
        sViewsWithIds.put(R.id.tvCheckout, 13);
        sViewsWithIds.put(R.id.rlEmptyCart, 14);
        sViewsWithIds.put(R.id.ivCart, 15);
        sViewsWithIds.put(R.id.tvEmptyCart, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Public entry for an already inflated root; an id that mapBindings does not find in the tree
     * leaves its slot null.
     */
    public ActivityMyCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 and one per id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMyCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: ivCart comes first
        // though it sits in slot 15, and the Toolbar from slot 1 is eleventh. Each cast throws
        // ClassCastException if the layout holds another view type under that id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 holds the layout root, the only view this class keeps for itself.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag stores this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the one dirty bit and asks for a rebind, so the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of the flag happens under this instance's lock, because the rebind
        // that requestRebind schedules runs later.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
