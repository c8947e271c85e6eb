/*
 * Concrete binding for the PCItem7 row. It keeps only the root FrameLayout from a one-slot
 * mapping, and its dirty-flag cycle runs but writes no view. setPc stores the model without
 * setting a flag or requesting a rebind, and executeBindings only clears the flags. The root is
 * tagged with this binding so that bind() can retrieve it from the view.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.pages.policydetails.bean.PCItem7;

public class AdapterPolycyPcitem7BindingImpl extends AdapterPolycyPcitem7Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; only slot 0, the root, is mapped.
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout rootLayout;

    public AdapterPolycyPcitem7BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterPolycyPcitem7BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction this leaves 0x2 set, so hasPendingBindings reports true until
                // the first pass clears it.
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
        // Id 10 is pc; any other id returns false and leaves the binding unchanged.
        if (10 == variableId) {
            setPc((PCItem7) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPc(@Nullable PCItem7 Pc) {
        // Only stores the reference: no flag is set and no view changes, but getPc returns the new
        // value at once.
        this.mPc = Pc;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the only effect here, because no view depends on pc.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pc
        flag 1 (0x2L): null
    flag mapping end*/
}
