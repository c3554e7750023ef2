/*
 * Concrete binding for the order-failure layout. The static id table gives eight TextViews slots 1
 * to 8, and mapBindings fills a nine-slot array with the root LinearLayout at 0. The constructor
 * passes the slots to the parent in the parent's name-sorted order. invalidateAll sets the dirty
 * flag and requests a rebind, hasPendingBindings reports it, and executeBindings clears it, since
 * no variables exist to bind.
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
 * Concrete binding for order_failure_activity.
 * The layout has no variables, so executeBindings only clears the dirty flag.
 */
@SuppressWarnings("unchecked")
public class OrderFailureActivityBindingImpl extends OrderFailureActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the table order from 1 to 8, and the private constructor reads the same
        // indexes. For example, tvOrderPlaceText is slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderPlaceText, 1);
        sViewsWithIds.put(R.id.tvOrderId, 2);
        sViewsWithIds.put(R.id.tvOrderIdValue, 3);
        sViewsWithIds.put(R.id.tvOrderAmount, 4);
        sViewsWithIds.put(R.id.tvOrderAmountValue, 5);
        sViewsWithIds.put(R.id.tvconfirmmail, 6);
        sViewsWithIds.put(R.id.tvemailid, 7);
        sViewsWithIds.put(R.id.tvgotoorders, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderFailureActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 and one per id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderFailureActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Read order is 4, 5, 2, 3, 1, 6, 7, 8 because the parent's order puts tvOrderAmount first
        // while the table put tvOrderPlaceText at slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag so it is not mapped again; setRootTag then links the root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag, so hasPendingBindings is true until the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Accepts any variable id and returns true while storing nothing, since the layout has
        // none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, because no view depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
