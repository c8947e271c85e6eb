/*
 * Implements the PCItem5 item binding. Construction gathers the layout's views into a bindings
 * array, assigns them to the parent's fields, and requests a first full bind. setPc, onChangePc
 * and invalidateAll record pending work as bits in one long, each under a lock on this object.
 * executeBindings clears those bits, reads six strings from the current item and writes them into
 * tvContent1 through tvContent6. Registering the item as observable slot 0 lets a change notice
 * with field id 0 mark it dirty for another pass.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterPolycyPcitem5BindingImpl extends AdapterPolycyPcitem5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to bindings slots 7 to 23. Slots 0 to 6 go to the root and the six content
        // views, which are located by tag instead of by id.
        sViewsWithIds.put(2131362639, 7);
        sViewsWithIds.put(2131362255, 8);
        sViewsWithIds.put(2131363415, 9);
        sViewsWithIds.put(2131363192, 10);
        sViewsWithIds.put(2131363076, 11);
        sViewsWithIds.put(2131362256, 12);
        sViewsWithIds.put(2131362929, 13);
        sViewsWithIds.put(2131363223, 14);
        sViewsWithIds.put(2131363227, 15);
        sViewsWithIds.put(2131363228, 16);
        sViewsWithIds.put(2131363229, 17);
        sViewsWithIds.put(2131363230, 18);
        sViewsWithIds.put(2131363231, 19);
        sViewsWithIds.put(2131363416, 20);
        sViewsWithIds.put(2131363193, 21);
        sViewsWithIds.put(2131363077, 22);
        sViewsWithIds.put(2131362258, 23);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AdapterPolycyPcitem5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots in total: the root at 0, six tagged content views at 1 to 6, and seventeen
        // id-mapped views at 7 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AdapterPolycyPcitem5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sets aside a single observable slot, which pc uses. Each cast selects the array
        // slot for the parent parameter in the same position.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (com.galvalin.policy.customview.TitleTextView) bindings[11]
            , (com.galvalin.policy.customview.TitleTextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.galvalin.policy.customview.TitleTextView) bindings[10]
            , (com.galvalin.policy.customview.TitleTextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup tags from the root and the six content views once they have been
        // found.
        this.mboundView0.setTag(null);
        this.tvContent1.setTag(null);
        this.tvContent2.setTag(null);
        this.tvContent3.setTag(null);
        this.tvContent4.setTag(null);
        this.tvContent5.setTag(null);
        this.tvContent6.setTag(null);
        // Attaches this binding to the root so binding lookups on that view find it again.
        setRootTag(root);
        // Forces a first pass that sets all six texts. While pc is null, those texts are set to
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, dropping any other pending bits. Bit 1 alone is enough because
                // executeBindings checks bits 0 and 1 as one group.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, including the all-ones start value, mean executeBindings has not yet
            // caught up.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the pc variable
        if (10 == variableId) {
            setPc((com.galvalin.policy.pages.policydetails.bean.PCItem5) variable);
        }
        else {
            // Any id other than 10 returns false, telling the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPc(@Nullable com.galvalin.policy.pages.policydetails.bean.PCItem5 Pc) {
        // Shifts change registration in slot 0 from the previous item to the new one.
        updateRegistration(0, Pc);
        this.mPc = Pc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 10 is the pc id, the same value setVariable checks.
        notifyPropertyChanged(10);
        // Only schedules the pass, so repeated setPc calls before the next frame lead to a single
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePc((com.galvalin.policy.pages.policydetails.bean.PCItem5) object, fieldId);
        }
        return false;
    }
    private boolean onChangePc(com.galvalin.policy.pages.policydetails.bean.PCItem5 Pc, int fieldId) {
        // Only field id 0 marks pc dirty. Notices carrying other field ids return false and do not
        // refresh the texts.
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits inside the lock, so changes made while binding set fresh
            // bits and are not lost.
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        java.lang.String idCard = null;
        java.lang.String birth = null;
        java.lang.String address = null;
        java.lang.String sex = null;
        java.lang.String phone = null;
        com.galvalin.policy.pages.policydetails.bean.PCItem5 pc = mPc;

        // Example: a setPc call leaves 0x1, and 0x1 & 0x3 = 1, so all six values are read. With
        // the flags at 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null pc leaves all six strings null, which clears the texts below.
                if (pc != null) {
                    // read pc.birthStr()
                    birth = pc.birthStr();
                    // read pc.idCard
                    idCard = pc.getIdCard();
                    // read pc.address
                    address = pc.getAddress();
                    // read pc.name
                    name = pc.getName();
                    // read pc.sexStr()
                    sex = pc.sexStr();
                    // read pc.phone
                    phone = pc.getPhone();
                }
        }
        // Shares the read step's mask, so writes happen exactly when fresh values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Order is name, idCard, sex, birth, phone, address into tvContent1 to tvContent6.
            // Note that sex comes before birth.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent1, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent2, idCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent3, sex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent4, birth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent5, phone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent6, address);
        }
    }
    /**
     * Starts with every bit set so the binding is dirty from creation. Bit 0 means pc and bit 1
     * means a full refresh.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pc
        flag 1 (0x2L): null
    flag mapping end*/
}
