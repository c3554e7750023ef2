/*
 * Concrete binding for fragment_my_profile. The static table assigns each of the 35 id-bearing
 * views a slot from 1 to 35 in the array mapBindings fills, with the root RelativeLayout in slot
 * 0. The private constructor casts those slots into the parent's alphabetically ordered parameters
 * and schedules a first rebind. A long, read and written under this object's lock, tracks pending
 * work. The layout has no variables, so executeBindings only clears it.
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
public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in the order the views are listed here, not by field name: for example
        // tvChangepassword gets 34 and imgprofileedit 35. Changing a number here requires changing
        // the matching index in the private constructor.
        sViewsWithIds.put(R.id.cvmyprofile, 1);
        sViewsWithIds.put(R.id.llFirstname, 2);
        sViewsWithIds.put(R.id.tvfirstname, 3);
        sViewsWithIds.put(R.id.tvfirstnamevalue, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.llLastname, 6);
        sViewsWithIds.put(R.id.tvLastname, 7);
        sViewsWithIds.put(R.id.tvlastnamevalue, 8);
        sViewsWithIds.put(R.id.viewlastname, 9);
        sViewsWithIds.put(R.id.llMobile, 10);
        sViewsWithIds.put(R.id.tvMobile, 11);
        sViewsWithIds.put(R.id.tvmobilevalue, 12);
        sViewsWithIds.put(R.id.viewmobile, 13);
        sViewsWithIds.put(R.id.llEmail, 14);
        sViewsWithIds.put(R.id.tvEmail, 15);
        sViewsWithIds.put(R.id.tvEmailvalue, 16);
        sViewsWithIds.put(R.id.viewEmail, 17);
        sViewsWithIds.put(R.id.llGender, 18);
        sViewsWithIds.put(R.id.tvGender, 19);
        sViewsWithIds.put(R.id.tvgendervalue, 20);
        sViewsWithIds.put(R.id.viewgender, 21);
        sViewsWithIds.put(R.id.lldob, 22);
        sViewsWithIds.put(R.id.tvdateofbirth, 23);
        sViewsWithIds.put(R.id.tvdateofbirthvalue, 24);
        sViewsWithIds.put(R.id.viewdateofbirth, 25);
        sViewsWithIds.put(R.id.llArea, 26);
        sViewsWithIds.put(R.id.tvArea, 27);
        sViewsWithIds.put(R.id.tvAreaValue, 28);
        sViewsWithIds.put(R.id.viewArea, 29);
        sViewsWithIds.put(R.id.llCity, 30);
        sViewsWithIds.put(R.id.tvCity, 31);
        sViewsWithIds.put(R.id.tvCityValue, 32);
        sViewsWithIds.put(R.id.viewCity, 33);
        sViewsWithIds.put(R.id.tvChangepassword, 34);
        sViewsWithIds.put(R.id.imgprofileedit, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 36 is the array length: slot 0 for the root plus slots 1 through 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index maps a slot to the parameter at that position in the parent constructor: slot
        // 1 becomes cvmyprofile, slot 35 becomes imgprofileedit and slot 26 becomes llArea. The
        // order comes from the parameter list, not from the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            );
        // The root is cast to RelativeLayout, unlike the LinearLayout roots of the other bindings,
        // so the layout's top element must stay a RelativeLayout for this cast to hold.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a later lookup on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; requestRebind schedules
                // executeBindings.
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
        // Nothing is bound from data, so a run only resets the flag that hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
