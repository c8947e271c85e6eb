/*
 * Binds a PCItem2 to the pcitem2 row. Eight TextViews found by binding tags in slots 1 to 8 each
 * get one string from the item, and the twelve id-only views go to the superclass fields. setPc
 * registers the item under local field 0. A change notification from the item then reaches
 * onFieldChange, sets the pc bit and schedules a rebind, just as setPc does. executeBindings takes
 * and clears mDirtyFlags under the lock. When a relevant bit is set, it reads all eight strings
 * and writes them in one pass; a null item leaves every string null.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterPolycyPcitem2BindingImpl extends AdapterPolycyPcitem2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 8 hold the tagged root and the eight text views, so the id-only views start
        // at 9 and the array needs 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvalin.policy.R.id.title, 9);
        sViewsWithIds.put(com.galvalin.policy.R.id.tvContent, 10);
        sViewsWithIds.put(com.galvalin.policy.R.id.jt, 11);
        sViewsWithIds.put(com.galvalin.policy.R.id.hbIm, 12);
        sViewsWithIds.put(com.galvalin.policy.R.id.im, 13);
        sViewsWithIds.put(com.galvalin.policy.R.id.tvContent8, 14);
        sViewsWithIds.put(com.galvalin.policy.R.id.cl2, 15);
        sViewsWithIds.put(com.galvalin.policy.R.id.edit, 16);
        sViewsWithIds.put(com.galvalin.policy.R.id.edit1, 17);
        sViewsWithIds.put(com.galvalin.policy.R.id.tvPhone3, 18);
        sViewsWithIds.put(com.galvalin.policy.R.id.same, 19);
        sViewsWithIds.put(com.galvalin.policy.R.id.editSy, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public AdapterPolycyPcitem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once and returns 21 views in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AdapterPolycyPcitem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot that setPc fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Forces a first pass so all eight views are written even if setPc is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the invalidate bit is enough, because executeBindings treats 0x1
                // and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones, so pending work is reported before the first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one this layout declares; any other id returns false.
        if (10 == variableId) {
            setPc((com.galvalin.policy.pages.policydetails.bean.PCItem2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPc(@Nullable com.galvalin.policy.pages.policydetails.bean.PCItem2 Pc) {
        // Moves the change listener from the previous item to the new one, so later notifications
        // come only from the item now shown.
        updateRegistration(0, Pc);
        this.mPc = Pc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 10 that setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePc((com.galvalin.policy.pages.policydetails.bean.PCItem2) object, fieldId);
        }
        return false;
    }
    private boolean onChangePc(com.galvalin.policy.pages.policydetails.bean.PCItem2 Pc, int fieldId) {
        // Only field id 0 marks pc dirty and returns true, which lets the base class schedule a
        // rebind; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String v1 = null;
        java.lang.String v2 = null;
        java.lang.String v3 = null;
        java.lang.String v4 = null;
        java.lang.String v5 = null;
        java.lang.String v6 = null;
        java.lang.String v7 = null;
        java.lang.String v8 = null;
        com.galvalin.policy.pages.policydetails.bean.PCItem2 pc = mPc;

        // Example: a field notification from the item sets 0x1, and 0x1 & 0x3 = 1, so all eight
        // getters run again even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null pc the getters are skipped, and null is passed to all eight views
                // below.
                if (pc != null) {
                    // read pc.getPosition()
                    v1 = pc.getPosition();
                    // read pc.getName()
                    v2 = pc.getName();
                    // read pc.getProductTypeName()
                    v3 = pc.getProductTypeName();
                    // read pc.beStr()
                    v4 = pc.beStr();
                    // read pc.getInsuredYears()
                    v5 = pc.getInsuredYears();
                    // read pc.getPaymentYears()
                    v6 = pc.getPaymentYears();
                    // read pc.bfStr()
                    v7 = pc.bfStr();
                    // read pc.getPaymentType()
                    v8 = pc.getPaymentType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The slots fix the pairing: mboundView1 shows getPosition, 2 getName, 3
            // getProductTypeName, 4 beStr, 5 getInsuredYears, 6 getPaymentYears, 7 bfStr and 8
            // getPaymentType.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, v3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, v4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, v5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, v6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, v7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, v8);
        }
    }
    /**
     * Bit 0x1 is the pc change and 0x2 a full invalidation, per the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pc
        flag 1 (0x2L): null
    flag mapping end*/
}
