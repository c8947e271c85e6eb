/*
 * Concrete binding for the PCItem9 row that writes one value, the model's name, into a private
 * TextView. mapBindings fills three slots: slot 0 is the root FrameLayout, slot 1 the name view
 * and slot 2 llDay, found by id. Setting pc, directly or through setVariable with id 10, sets bit
 * 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings snapshots and clears the
 * bits under the instance lock, and if either bit was set it copies getName() into the view.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.R;
import com.galvalin.policy.pages.policydetails.bean.PCItem9;

public class AdapterPolycyPcitem9BindingImpl extends AdapterPolycyPcitem9Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only llDay is looked up by id, in slot 2; it is not bound to any model value.
        sViewsWithIds.put(R.id.llDay, 2);
    }
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView nameView;

    public AdapterPolycyPcitem9BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching the root, the name view and llDay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterPolycyPcitem9BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set, so the first pass writes the name even before setPc is called.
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
            // Any bit counts, so a new binding reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is pc; other ids return false, and an object of the wrong type fails the cast.
        if (10 == variableId) {
            setPc((PCItem9) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPc(@Nullable PCItem9 Pc) {
        this.mPc = Pc;
        synchronized(this) {
            // The bit is set under the lock, so a concurrent pass cannot drop this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables this switch has no cases, and the method returns false
        // for every call.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pcName = null;
        com.galvalin.policy.pages.policydetails.bean.PCItem9 pc = mPc;

        // The mask 0x3 covers the pc bit and the invalidate bit, and either one triggers a read.
        // If pc is null, pcName stays null and the view's text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (pc != null) {
                    // read pc.name
                    pcName = pc.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, pcName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pc
        flag 1 (0x2L): null
    flag mapping end*/
}
