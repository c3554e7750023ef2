/*
 * Provides the concrete binding for the order summary layout, with no expressions and no
 * variables. It maps each layout view id to a slot in an array, and mapBindings fills that array
 * by walking the root's view tree. The constructor hands the slots to the abstract parent's
 * fields, clears the root tag and stores the binding on the root. A single dirty flag then drives
 * the rebind cycle: invalidateAll sets it, requestRebind schedules work, and executeBindings
 * clears it.
 */
package com.qualedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualedex.R;

public class ActivityOrderSummaryBindingImpl extends ActivityOrderSummaryBinding  {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array. For example, R.id.tvsubtotal
     * maps to 13, so the view with that id lands in bindings[13].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is held for the root view, which is read into
        // mboundView0.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tlbar_back, 2);
        sViewsWithIds.put(R.id.tlbarText, 3);
        sViewsWithIds.put(R.id.ivRightIcon, 4);
        sViewsWithIds.put(R.id.tvEatemoreRestaurants, 5);
        sViewsWithIds.put(R.id.tvitem, 6);
        sViewsWithIds.put(R.id.tvquantity, 7);
        sViewsWithIds.put(R.id.tvprice, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.rvOrdersummarylist, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.rvPayment, 12);
        sViewsWithIds.put(R.id.tvsubtotal, 13);
        sViewsWithIds.put(R.id.tvsubtotalvalue, 14);
        sViewsWithIds.put(R.id.tvdeliveryfee, 15);
        sViewsWithIds.put(R.id.tvDeliveryfeevalue, 16);
        sViewsWithIds.put(R.id.tvservicetax, 17);
        sViewsWithIds.put(R.id.tvservicetaxpercentage, 18);
        sViewsWithIds.put(R.id.tvServicetaxpricevalue, 19);
        sViewsWithIds.put(R.id.edtCouponcode, 20);
        sViewsWithIds.put(R.id.tvcouponcodeapply, 21);
        sViewsWithIds.put(R.id.rlVocherCode, 22);
        sViewsWithIds.put(R.id.tvCouponCode, 23);
        sViewsWithIds.put(R.id.edtDrivetip, 24);
        sViewsWithIds.put(R.id.tvdrivetipapply, 25);
        sViewsWithIds.put(R.id.tvtotal, 26);
        sViewsWithIds.put(R.id.tvtotalvalue, 27);
        sViewsWithIds.put(R.id.edtcomments, 28);
        sViewsWithIds.put(R.id.cbterms, 29);
        sViewsWithIds.put(R.id.tvbycontinue, 30);
        sViewsWithIds.put(R.id.llPlaceorder, 31);
        sViewsWithIds.put(R.id.tvplaceorder, 32);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 33 is the array size, covering the 32 id-mapped slots (1 to 32) plus the root in slot 0. A
     * new id would need both a map entry and a larger count.
     */
    public ActivityOrderSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts one slot to the parent's field type in constructor order. For example,
     * bindings[29] comes first because cbterms is the parent's first field and R.id.cbterms maps
     * to 29. A cast that does not match the layout's real widget fails with ClassCastException
     * here.
     */
    private ActivityOrderSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, which matches onFieldChange ignoring all changes.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        // The root has no id entry in the map, so it is read from slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the runtime read while mapping, leaving the root's tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later lookup from the root view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * The flag starts at -1L, with all bits set. It is set to 1 here and cleared in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because hasPendingBindings can be called from a thread
        // other than the one running executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that scheduling the rebind does not hold the monitor.
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings, because the flag is never 0
     * before then.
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
     * Stores nothing and reports true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because no observable fields are registered, so a change never marks the
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag, because there are no expressions to evaluate or push into views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
