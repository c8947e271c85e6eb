/*
 * Concrete binding that builds the view array, hands its slots to the parent constructor and
 * tracks pending work in a single dirty-flag word guarded by the instance lock. Construction maps
 * views into ten slots, then invalidateAll marks the flags and requests a rebind. executeBindings
 * later clears the flags, and hasPendingBindings reports that state.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterFra4ItemBindingImpl extends AdapterFra4ItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slot 0 is absent here and is the one
        // the constructor reads as llDay.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362515, 1);
        sViewsWithIds.put(2131362600, 2);
        sViewsWithIds.put(2131362601, 3);
        sViewsWithIds.put(2131362602, 4);
        sViewsWithIds.put(2131362603, 5);
        sViewsWithIds.put(2131363117, 6);
        sViewsWithIds.put(2131362711, 7);
        sViewsWithIds.put(2131362752, 8);
        sViewsWithIds.put(2131362759, 9);
    }
    public AdapterFra4ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 plus the nine mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterFra4ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, slot 6 becomes tt, the last
        // argument, while slots 7 to 9 become name, p1 and p2.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (View) bindings[6]);
        this.llDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after this, hasPendingBindings returns true until executeBindings sets
                // the word back to 0.
                mDirtyFlags = 0x2L;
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
        // Only id 3 is accepted: setVariable(3, item) stores item and returns true, while any
        // other id returns false and leaves mBean unchanged. A value of the wrong type throws
        // ClassCastException from the cast.
        if (3 == variableId) {
            setBean((com.galvalin.policy.pages.familyreport.bean.MemberGapItemVOS) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.galvalin.policy.pages.familyreport.bean.MemberGapItemVOS Bean) {
        this.mBean = Bean;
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
