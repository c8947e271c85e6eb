/*
 * Implements the pcitem10 binding, which writes the bound PCItem10's getName value into tvName.
 * setPc and invalidateAll only set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits, then sets the text when either bit is
 * present. No observable fields are tracked, so only those two calls lead to a new pass.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterPolyscancyPcitem10BindingImpl extends AdapterPolyscancyPcitem10Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: the root and tvName are both found through their binding tags.
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout from slot 0; the flags declared after it start with every bit set until
     * the constructor's invalidateAll sets them to 0x2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1 pc, 0x2 all
    private long mDirtyFlags = -1L;

    public AdapterPolyscancyPcitem10BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout and 1 for tvName.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterPolyscancyPcitem10BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // _localFieldCount is 0 because nothing observable is tracked.
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
    // Clears the tag used to find tvName, since the field now holds the view.
    this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first bind so tvName is filled even before any setPc.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves only the 0x2 bit; a pending 0x1 is not lost, since the pass tests both bits
            // together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted, and its value is cast to PCItem10; other ids return
        // false.
        if (10 == variableId) {
            setPc((com.galvalin.policy.pages.policydetails.bean.PCItem10) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPc(@Nullable com.galvalin.policy.pages.policydetails.bean.PCItem10 Pc) {
        // The item is stored before its bit is set, so the scheduled pass reads it.
        this.mPc = Pc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 10 to property listeners; requestRebind then schedules a pass instead of
        // binding now.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field of the item is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setPc during the pass leaves a bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    java.lang.String pcTvName = null;
        // mPc is read once so the pass works on one item throughout.
        com.galvalin.policy.pages.policydetails.bean.PCItem10 Pc = mPc;

        // Either bit triggers the write. Example: after setPc the flags are 0x1, and 0x1 & 0x3 =
        // 0x1 is nonzero, so tvName is refreshed. A null item leaves pcTvName null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Pc != null) {
                pcTvName = Pc.getName();
            }
        // Runs only inside the mask check, so a pass with no bits set leaves the text alone.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, pcTvName);
        }
    }
}
