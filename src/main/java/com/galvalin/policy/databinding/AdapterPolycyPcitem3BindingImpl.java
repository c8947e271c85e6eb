/*
 * Binds a PCItem3 to the pcitem3 row. Five strings from the item go into four tagged TextViews and
 * into tvPhone3, which is both a public field of the base class and an expression target. setPc
 * registers the item under local field 0, so the item's own notifications also mark pc dirty and
 * request a rebind. executeBindings clears the dirty bits under the lock. When the pc or
 * invalidate bit was set, it reads the five getters and writes them; a null item puts null in all
 * five views.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterPolycyPcitem3BindingImpl extends AdapterPolycyPcitem3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 hold the tagged root, the four text views and tvPhone3, so tvPhone3 is
        // absent here and the id-only views start at 6, giving 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvalin.policy.R.id.title, 6);
        sViewsWithIds.put(com.galvalin.policy.R.id.tvContent, 7);
        sViewsWithIds.put(com.galvalin.policy.R.id.jt, 8);
        sViewsWithIds.put(com.galvalin.policy.R.id.hbIm, 9);
        sViewsWithIds.put(com.galvalin.policy.R.id.im, 10);
        sViewsWithIds.put(com.galvalin.policy.R.id.tvContent8, 11);
        sViewsWithIds.put(com.galvalin.policy.R.id.cl2, 12);
        sViewsWithIds.put(com.galvalin.policy.R.id.edit, 13);
        sViewsWithIds.put(com.galvalin.policy.R.id.edit1, 14);
        sViewsWithIds.put(com.galvalin.policy.R.id.same, 15);
        sViewsWithIds.put(com.galvalin.policy.R.id.editSy, 16);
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

    public AdapterPolycyPcitem3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 17 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AdapterPolycyPcitem3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other base-class views, tvPhone3 is taken from tagged slot 5, between the
        // text views and the id-only slots.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // tvPhone3 carries a binding tag like mboundView1 to 4, so its tag is cleared too.
        this.tvPhone3.setTag(null);
        setRootTag(root);
        // Guarantees a first pass that fills all five views even without a setPc call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is needed, since executeBindings tests 0x1 and 0x2
                // together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starting at all ones makes the binding report pending work from the moment it
            // exists.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 maps to pc; other ids return false.
        if (10 == variableId) {
            setPc((com.galvalin.policy.pages.policydetails.bean.PCItem3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPc(@Nullable com.galvalin.policy.pages.policydetails.bean.PCItem3 Pc) {
        // Moves the change listener from the previous item to the new one before it is stored.
        updateRegistration(0, Pc);
        this.mPc = Pc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 10 used by setVariable, then asks for a rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangePc((com.galvalin.policy.pages.policydetails.bean.PCItem3) object, fieldId);
        }
        return false;
    }
    private boolean onChangePc(com.galvalin.policy.pages.policydetails.bean.PCItem3 Pc, int fieldId) {
        // A field id of 0 marks pc dirty and returns true so a rebind is scheduled; other field
        // ids change nothing and return false.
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
            // Taking and clearing under one lock keeps notifications that arrive during the pass
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String v1 = null;
        java.lang.String v2 = null;
        java.lang.String v3 = null;
        java.lang.String v4 = null;
        java.lang.String v5 = null;
        com.galvalin.policy.pages.policydetails.bean.PCItem3 pc = mPc;

        // Example: setPc leaves 0x1 and invalidateAll leaves 0x2; either masked with 0x3 is
        // nonzero, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {
                if (pc != null) {
                    // read pc.getBdNo()
                    v1 = pc.getBdNo();
                    // read pc.getTimeStr()
                    v2 = pc.getTimeStr();
                    // read pc.getCompanyName()
                    v3 = pc.getCompanyName();
                    // read pc.getTpStr()
                    v4 = pc.getTpStr();
                    // read pc.getCompanyPhone()
                    v5 = pc.getCompanyPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The pairing is mboundView1 to getBdNo, 2 to getTimeStr, 3 to getCompanyName, 4 to
            // getTpStr, and tvPhone3 to getCompanyPhone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, v3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, v4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone3, v5);
        }
    }
    /**
     * Bit 0x1 is the pc change and 0x2 a full invalidation, as mapped below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pc
        flag 1 (0x2L): null
    flag mapping end*/
}
