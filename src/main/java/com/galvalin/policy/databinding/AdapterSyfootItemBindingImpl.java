/*
 * Binding for a SyFoot item whose layout has no binding expressions. The three child views are
 * found through the id map, and the ConstraintLayout root is the only tagged view. setSy just
 * keeps the reference for getSy, and executeBindings only clears the dirty flags.
 * hasPendingBindings reports true from construction until that first pass has run.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterSyfootItemBindingImpl extends AdapterSyfootItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id map fills slot 1 with vbg, slot 2 with xx and slot 3 with addsy, matching the
        // casts in the constructor.
        sViewsWithIds.put(2131363362, 1);
        sViewsWithIds.put(2131363415, 2);
        sViewsWithIds.put(2131361877, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    public AdapterSyfootItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus the three views from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterSyfootItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2, so hasPendingBindings stays true until a pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 11 is the generated id of the "sy" variable
        if (11 == variableId) {
            setSy((com.galvalin.policy.pages.addnewpolicy.bean.SyFoot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSy(@Nullable com.galvalin.policy.pages.addnewpolicy.bean.SyFoot Sy) {
        // Stores the value that getSy returns; it sets no dirty bit and sends no property
        // notification.
        this.mSy = Sy;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This switch has no cases because no fields are observed; every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): sy
        flag 1 (0x2L): null
    flag mapping end*/
}
