/*
 * Builds the binding for the activity_order_details view tree. The static table numbers fifteen
 * view ids from 1 to 15, and mapBindings fills a sixteen-slot array from the tree. The private
 * constructor casts every slot to its view type and passes them to the superclass in its parameter
 * order. The root stays in a private field, and one dirty bit covers the single pass that is ever
 * requested.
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
 * Concrete binding for activity_order_details.
 * The layout has no variables, so executeBindings only clears the dirty flag.
 */
@SuppressWarnings("unchecked")
public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run 1 to 15, one per id, with slot 0 left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id is tlbar_back while the field it fills is tlbarBack; the two are linked by slot 1
        // and the constructor cast, not by name.
        sViewsWithIds.put(R.id.tlbar_back, 1);
        sViewsWithIds.put(R.id.tlbarText, 2);
        sViewsWithIds.put(R.id.tvitemname, 3);
        sViewsWithIds.put(R.id.tvOrderamount, 4);
        sViewsWithIds.put(R.id.tvOrderamountvalue, 5);
        sViewsWithIds.put(R.id.tvPaymentstatus, 6);
        sViewsWithIds.put(R.id.tvPaymentvalue, 7);
        sViewsWithIds.put(R.id.tvstatus, 8);
        sViewsWithIds.put(R.id.tvStatusvalue, 9);
        sViewsWithIds.put(R.id.tvOrderinfo, 10);
        sViewsWithIds.put(R.id.tvitem, 11);
        sViewsWithIds.put(R.id.tvquantity, 12);
        sViewsWithIds.put(R.id.tvprice, 13);
        sViewsWithIds.put(R.id.rvOrdersummarylist, 14);
        sViewsWithIds.put(R.id.rvPaymentdeatils, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 and one per id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot of the view it fills: rvOrdersummarylist comes first
        // from slot 14, the back ImageView third from slot 1, and tvstatus last from slot 8.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root LinearLayout, the only view this class keeps itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag used to find the root; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and asks for a rebind, so hasPendingBindings reports true until that rebind
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock because executeBindings reads and clears it on a
                // later rebind.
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
        // Ignores the value and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 only ends the pending state; nothing in the layout is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
