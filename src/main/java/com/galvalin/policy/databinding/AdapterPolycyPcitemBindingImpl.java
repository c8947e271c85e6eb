/*
 * Implements the row binding for adapter_polycy_pcitem: it locates every view once, then copies
 * four values from the bound PCItem into four views that have no id. setPc and invalidateAll only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object's lock, and when either bit is set it reads the item and writes all four views.
 * Clearing the bits before binding means a change made during a pass marks the binding dirty again
 * instead of being lost.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterPolycyPcitemBindingImpl extends AdapterPolycyPcitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view with an id its fixed slot in the bindings array, slots 5 to 16. Slots 0
        // to 4 go to the root and the four views without ids that show PCItem values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvalin.policy.R.id.title, 5);
        sViewsWithIds.put(com.galvalin.policy.R.id.tvContent, 6);
        sViewsWithIds.put(com.galvalin.policy.R.id.jt, 7);
        sViewsWithIds.put(com.galvalin.policy.R.id.hbIm, 8);
        sViewsWithIds.put(com.galvalin.policy.R.id.im, 9);
        sViewsWithIds.put(com.galvalin.policy.R.id.tvContent8, 10);
        sViewsWithIds.put(com.galvalin.policy.R.id.cl2, 11);
        sViewsWithIds.put(com.galvalin.policy.R.id.edit, 12);
        sViewsWithIds.put(com.galvalin.policy.R.id.edit1, 13);
        sViewsWithIds.put(com.galvalin.policy.R.id.tvPhone3, 14);
        sViewsWithIds.put(com.galvalin.policy.R.id.same, 15);
        sViewsWithIds.put(com.galvalin.policy.R.id.editSy, 16);
    }
    /**
     * Root LinearLayout; slots 1 to 4 below receive getTbName, getBbName, getStatusStr and
     * getEffectIcon of the bound item.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public AdapterPolycyPcitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 17 slots, indexes 0 to
        // 16, using each view's binding tag or the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AdapterPolycyPcitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // _localFieldCount is 0 because no observable fields are tracked, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, since the view is now held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone. executeBindings tests the mask 0x3, so
                // this forces the same full rebind as a new item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setPc or invalidateAll until executeBindings has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, the same id setPc reports through
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (10 == variableId) {
            setPc((com.galvalin.policy.pages.policydetails.bean.PCItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPc(@Nullable com.galvalin.policy.pages.policydetails.bean.PCItem Pc) {
        // The item is stored before the bit is set, so the pass scheduled below reads the new
        // item.
        this.mPc = Pc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 10 changed. requestRebind then schedules
        // executeBindings instead of running it now, so several setters before the next frame lead
        // to a single pass.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable field is registered, so every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags in one locked step, so a setPc arriving mid-pass sets its
        // bit again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String v1 = null;
        java.lang.String v2 = null;
        java.lang.String v3 = null;
        int v4 = 0;
        // mPc is read once into a local so all four values come from the same item even if setPc
        // runs meanwhile.
        com.galvalin.policy.pages.policydetails.bean.PCItem pc = mPc;

        // 0x3 covers both bits. For example, invalidateAll then setPc leaves 0x2 | 0x1 = 0x3, and
        // invalidateAll alone gives 0x2 & 0x3 = 0x2; both are nonzero. With a null item the three
        // strings stay null and the icon stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (pc != null) {
                    // read pc.getTbName()
                    v1 = pc.getTbName();
                    // read pc.getBbName()
                    v2 = pc.getBbName();
                    // read pc.getStatusStr()
                    v3 = pc.getStatusStr();
                    // read pc.getEffectIcon()
                    v4 = pc.getEffectIcon();
                }
        }
        // The same mask guards the writes, so views are touched only after a flag was set; a null
        // item sends null text to mboundView1 to 3.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, v3);
            // Receives v4, which is 0 whenever the item is null.
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.mboundView4, v4);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pc
        flag 1 (0x2L): null
    flag mapping end*/
}
