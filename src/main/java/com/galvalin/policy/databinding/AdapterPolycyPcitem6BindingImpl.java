/*
 * Concrete binding for the PCItem6 row: it maps the inflated view tree into view fields, tracks
 * pending work in a dirty-flag bitmask, and copies four model properties into the views when
 * executeBindings runs. setPc, called directly or through setVariable with id 10, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. Either bit makes executeBindings read
 * showLine, syName, syOrder and shareStr and push them to the line view and the three content text
 * views. The flags are read and written under the instance lock, so a setter on another thread and
 * a running pass do not lose updates.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.ViewBindingsKt;

import com.galvalin.policy.R;
import com.galvalin.policy.pages.policydetails.bean.PCItem6;

public class AdapterPolycyPcitem6BindingImpl extends AdapterPolycyPcitem6Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get fixed slots 5 to 8; slots 0 to 4 hold
        // the root and the views bound to data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDay, 5);
        sViewsWithIds.put(R.id.tvTitle2, 6);
        sViewsWithIds.put(R.id.tvTitle3, 7);
        sViewsWithIds.put(R.id.tvTitle4, 8);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public AdapterPolycyPcitem6BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 views into an array indexed by slot, and the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterPolycyPcitem6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is line, slot 5 is llDay, slots 1 to 3 are the content views and slots 6 to 8 are
        // the titles. A local field count of 0 means no observable model fields are watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Bound views have their lookup tags cleared once they are mapped, and setRootTag then
        // links the root back to this binding.
        this.line.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent2.setTag(null);
        this.tvContent3.setTag(null);
        this.tvContent4.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass fills every view even if no model has been
        // supplied yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them; dropping 0x1 is harmless
                // because 0x2 alone already triggers every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so a new binding reports true until its first pass
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is pc, and any other id returns false with no change. An object of the wrong type
        // fails the cast with a ClassCastException.
        if (10 == variableId) {
            setPc((PCItem6) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPc(@Nullable PCItem6 Pc) {
        this.mPc = Pc;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to snapshot and clear
            // the flags, so this change cannot be lost between those steps.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this switch has no cases and a field change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one locked step; a setPc that arrives later sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        boolean pcShowLine = false;
        java.lang.String pcSyName = null;
        java.lang.String pcSyOrder = null;
        com.galvalin.policy.pages.policydetails.bean.PCItem6 pc = mPc;
        java.lang.String pcShareStr = null;

        // The mask 0x3 covers both the pc bit and the invalidate bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the block runs. If pc is null the
        // defaults remain: showLine false and null texts.
        if ((dirtyFlags & 0x3L) != 0) {

                if (pc != null) {
                    // read pc.showLine
                    pcShowLine = pc.getShowLine();
                    // read pc.syName
                    pcSyName = pc.getSyName();
                    // read pc.syOrder
                    pcSyOrder = pc.getSyOrder();
                    // read pc.shareStr
                    pcShareStr = pc.getShareStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bindVisibility receives the showLine flag, and setText with a null value empties
            // each content view.
            ViewBindingsKt.bindVisibility(this.line, pcShowLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent2, pcSyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent3, pcSyOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent4, pcShareStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pc
        flag 1 (0x2L): null
    flag mapping end*/
}
