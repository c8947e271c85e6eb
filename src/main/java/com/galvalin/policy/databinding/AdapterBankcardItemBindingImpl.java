/*
 * Binds an InsuredBank to the bank card row. setBd registers the object in observable slot 0,
 * stores it, sets dirty bit 0x1 and requests a rebind. onFieldChange routes notifications from
 * that slot to onChangeBd, which marks the row dirty again only for whole-object changes.
 * executeBindings takes and clears the dirty bits, reads bank, account and defaultBank, then
 * updates the name, the account text and the two default-state views. mDirtyFlags is always read
 * and written while synchronized on this.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterBankcardItemBindingImpl extends AdapterBankcardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four views without bound expressions are found by id and land in slots 5 to 8. Slots
        // 0 to 4 hold the views that carry bindings.
        sViewsWithIds.put(com.galvalin.policy.R.id.pancel, 5);
        sViewsWithIds.put(com.galvalin.policy.R.id.delete, 6);
        sViewsWithIds.put(com.galvalin.policy.R.id.sd2, 7);
        sViewsWithIds.put(com.galvalin.policy.R.id.ic, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final cn.solreza.ltextview.LFlexibleTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdapterBankcardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterBankcardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single slot that setBd registers through
        // updateRegistration(0, Bd).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.galvalin.policy.customview.TitleTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (cn.solreza.ltextview.LFlexibleTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Only views with bound expressions have their tags cleared: name, sd and the three
        // private views. delete, ic, pancel and sd2 keep theirs.
        this.name.setTag(null);
        this.sd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough to force a full pass, since executeBindings tests
                // the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galvalin.policy.BR.bd == variableId) {
            setBd((com.galvalin.policy.pages.customer.bean.InsuredBank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBd(@Nullable com.galvalin.policy.pages.customer.bean.InsuredBank Bd) {
        // Registering before storing replaces whatever object slot 0 was observing, so a replaced
        // InsuredBank no longer drives this row.
        updateRegistration(0, Bd);
        this.mBd = Bd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galvalin.policy.BR.bd);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBd((com.galvalin.policy.pages.customer.bean.InsuredBank) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBd(com.galvalin.policy.pages.customer.bean.InsuredBank Bd, int fieldId) {
        // Only BR._all marks the row dirty. A notification for a single property id returns false
        // and leaves the flags untouched, so the bean must signal a whole-object change for the
        // row to refresh.
        if (fieldId == com.galvalin.policy.BR._all) {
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
            // Snapshot and reset under the lock, so a change that arrives mid-update raises a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // bd.defaultBank
        int bdDefaultBank = 0;
        // bd
        com.galvalin.policy.pages.customer.bean.InsuredBank bd = mBd;
        // bd.defaultBank == 0
        boolean bdDefaultBankInt0 = false;
        // bd.defaultBank == 1
        boolean bdDefaultBankInt1 = false;
        // bd.account
        java.lang.String bdAccount = null;
        // bd.bank
        java.lang.String bdBank = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bd leaves bdDefaultBank at 0, which makes bdDefaultBankInt0 true, so sd
                // receives true even when no card is bound.
                if (bd != null) {
                    // read bd.defaultBank
                    bdDefaultBank = bd.getDefaultBank();
                    // read bd.account
                    bdAccount = bd.getAccount();
                    // read bd.bank
                    bdBank = bd.getBank();
                }

                // read bd.defaultBank == 0
                bdDefaultBankInt0 = (bdDefaultBank) == (0);
                // read bd.defaultBank == 1
                bdDefaultBankInt1 = (bdDefaultBank) == (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ui.binding.ViewBindingsKt.bindVisibility(this.mboundView2, bdDefaultBankInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bdAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, bdBank);
            ui.binding.ViewBindingsKt.bindVisibility(this.sd, bdDefaultBankInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bd
        flag 1 (0x2L): null
    flag mapping end*/
}
