/*
 * Concrete binding for the rating layout. The static id table places six views in slots 1 to 6,
 * and mapBindings fills a seven-slot array with the root NestedScrollView at 0. The constructor
 * passes the views to the parent in the parent's parameter order. invalidateAll sets the dirty
 * flag and requests a rebind, hasPendingBindings reports it, and executeBindings clears it, since
 * the layout has no variables to bind.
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
 * Concrete binding for fragment_rating.
 * The layout has no variables, so executeBindings only clears the dirty flag.
 */
@SuppressWarnings("unchecked")
public class FragmentRatingBindingImpl extends FragmentRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the views' order in the table, and the private constructor reads the
        // same indexes. For example, rvReviews is slot 6 and is read from bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAvgRating, 1);
        sViewsWithIds.put(R.id.rbRating, 2);
        sViewsWithIds.put(R.id.tvTotalRatings, 3);
        sViewsWithIds.put(R.id.btnAddNewReview, 4);
        sViewsWithIds.put(R.id.tvaddrating, 5);
        sViewsWithIds.put(R.id.rvReviews, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and one per id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slot order, so the indexes are read as 4,
        // 2, 6, 1, 3, 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RatingBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The root is held as a NestedScrollView; a layout whose root had another type would fail
        // this cast at construction.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's layout tag so it is not mapped again; setRootTag then links the root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so a first rebind is requested.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; there are no view updates to run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
