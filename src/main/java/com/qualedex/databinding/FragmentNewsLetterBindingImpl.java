/*
 * Concrete binding for fragment_news_letter. The static table gives the four id-bearing views
 * slots 1 to 4 in the array that mapBindings fills, and the root LinearLayout takes slot 0. The
 * private constructor casts those slots into the parent's fields and schedules a first rebind. A
 * long, read and written under this object's lock, tracks pending work. It is set by invalidateAll
 * and cleared by executeBindings, and no variables or observed fields feed it.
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
public class FragmentNewsLetterBindingImpl extends FragmentNewsLetterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers must match the indexes cast in the private constructor: tvOfferText 1,
        // llEmail 2, etemail 3.
        sViewsWithIds.put(R.id.tvOfferText, 1);
        sViewsWithIds.put(R.id.llEmail, 2);
        sViewsWithIds.put(R.id.etemail, 3);
        // The id iv_email takes slot 4, which the constructor casts to ImageView for the ivEmail
        // field.
        sViewsWithIds.put(R.id.iv_email, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewsLetterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array length: the root plus four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNewsLetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 3 (etemail) comes first and slot
        // 1 (tvOfferText) last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; requestRebind schedules executeBindings.
                mDirtyFlags = 1;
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
        // No variable id is examined and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so a run only clears the flag; it starts with all bits set
        // and is 1 after the constructor.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
