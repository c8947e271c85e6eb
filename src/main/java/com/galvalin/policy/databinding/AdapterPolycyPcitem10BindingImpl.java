/*
 * Shows an item's name in the pcitem10 row. Besides the twelve id views held by the base class, it
 * keeps the root and slot 1, a TextView found by binding tag, which displays getName(). setPc
 * stores the item, sets dirty bit 0x1, notifies listeners and requests a rebind. executeBindings
 * then copies and clears the flags under the lock and writes the name when bit 0x1 or the
 * catch-all 0x2 is set. Because invalidateAll in the constructor sets 0x2, the first rebind writes
 * the text even before any item arrives.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterPolycyPcitem10BindingImpl extends AdapterPolycyPcitem10Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are absent because those views are found by binding tags; the twelve ids
        // take slots 2 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvalin.policy.R.id.title, 2);
        sViewsWithIds.put(com.galvalin.policy.R.id.tvContent, 3);
        sViewsWithIds.put(com.galvalin.policy.R.id.jt, 4);
        sViewsWithIds.put(com.galvalin.policy.R.id.hbIm, 5);
        sViewsWithIds.put(com.galvalin.policy.R.id.im, 6);
        sViewsWithIds.put(com.galvalin.policy.R.id.tvContent8, 7);
        sViewsWithIds.put(com.galvalin.policy.R.id.cl2, 8);
        sViewsWithIds.put(com.galvalin.policy.R.id.edit, 9);
        sViewsWithIds.put(com.galvalin.policy.R.id.edit1, 10);
        sViewsWithIds.put(com.galvalin.policy.R.id.tvPhone3, 11);
        sViewsWithIds.put(com.galvalin.policy.R.id.same, 12);
        sViewsWithIds.put(com.galvalin.policy.R.id.editSy, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterPolycyPcitem10BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, the name TextView and the twelve id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AdapterPolycyPcitem10BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 13 go to the base class in its parameter order; a view of the wrong type
        // fails its cast here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both tagged views give up their layout marker tags once captured.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the catch-all bit is set, so the next rebind refreshes the name.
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
        // Id 10 is the only variable of this layout, and other ids return false. A non-null object
        // of another type throws ClassCastException at the cast.
        if (10 == variableId) {
            setPc((com.galvalin.policy.pages.policydetails.bean.PCItem10) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPc(@Nullable com.galvalin.policy.pages.policydetails.bean.PCItem10 Pc) {
        // The field is written before the flag is set, so a rebind triggered by the flag sees the
        // new item.
        this.mPc = Pc;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so both bits survive until
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks registered on this binding, then schedules the rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there are no cases.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock. A setPc that lands after this
            // point sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String v1 = null;
        // The field is read once, so the null check and getName work on the same item.
        com.galvalin.policy.pages.policydetails.bean.PCItem10 pc = mPc;

        // 0x3 covers both bits. For example, after setPc alone the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, v1 stays null and null is passed to the adapter.
                if (pc != null) {
                    // read pc.getName()
                    v1 = pc.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v1);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces that value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pc
        flag 1 (0x2L): null
    flag mapping end*/
}
