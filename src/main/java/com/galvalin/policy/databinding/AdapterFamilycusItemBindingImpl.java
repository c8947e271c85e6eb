/*
 * Fills one family-member list item from a Member: the head image, the tag's visibility, the name
 * and four info texts. setCus stores the member, sets flag bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. On either
 * bit it rereads every getter and applies all the values at once.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvalin.policy.R;
import com.galvalin.policy.pages.familydetails.bean.Member;

public class AdapterFamilycusItemBindingImpl extends com.galvalin.policy.databinding.AdapterFamilycusItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only vInfo is found by id, into slot 8; slots 0 to 7 hold the root and the tagged views.
        sViewsWithIds.put(R.id.v_info, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterFamilycusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots in all: the root ConstraintLayout plus the eight named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterFamilycusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[2]
            , (com.galvalin.policy.customview.TitleTextView) bindings[4]
            , (com.galvalin.policy.customview.TitleTextView) bindings[5]
            , (com.galvalin.policy.customview.TitleTextView) bindings[6]
            , (com.galvalin.policy.customview.TitleTextView) bindings[7]
            , (com.galvalin.policy.customview.TitleTextView) bindings[3]
            , (cn.solreza.ltextview.LFlexibleView) bindings[8]
            );
        // Tags are cleared on each tagged view, and invalidateAll runs last, so the flags are left
        // at 0x2 for the first pass.
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCTag.setTag(null);
        this.tvInfo1.setTag(null);
        this.tvInfo2.setTag(null);
        this.tvInfo3.setTag(null);
        this.tvInfo4.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is taken, and any other id returns false; a value for id 6 that is
        // not a Member fails the cast.
        if (6 == variableId) {
            setCus((Member) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCus(@Nullable Member Cus) {
        // The member may be null, and the next pass then blanks the texts.
        this.mCus = Cus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setCus arriving mid-pass sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cusTotalPremiumStr = null;
        int cusTagVisibility = 0;
        java.lang.String cusBdCountStr = null;
        java.lang.String cusHeadImg = null;
        com.galvalin.policy.pages.familydetails.bean.Member cus = mCus;
        java.lang.String cusRelationshipStr = null;
        java.lang.String cusName = null;
        java.lang.String cusAgeStr = null;

        // With a null member the strings stay null and cusTagVisibility stays 0, which equals
        // View.VISIBLE, so tvCTag is shown rather than hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cus != null) {
                    // read cus.totalPremiumStr
                    cusTotalPremiumStr = cus.getTotalPremiumStr();
                    // read cus.tagVisibility
                    cusTagVisibility = cus.getTagVisibility();
                    // read cus.bdCountStr
                    cusBdCountStr = cus.getBdCountStr();
                    // read cus.headImg
                    cusHeadImg = cus.getHeadImg();
                    // read cus.relationshipStr
                    cusRelationshipStr = cus.getRelationshipStr();
                    // read cus.name
                    cusName = cus.getName();
                    // read cus.ageStr
                    cusAgeStr = cus.getAgeStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The head image URL goes to the library image adapter with a fixed resource constant.
            // The tag value is passed straight to setVisibility, so getTagVisibility must return
            // one of View's visibility constants.
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageUrl(this.ivHead, cusHeadImg, 2131231299);
            this.tvCTag.setVisibility(cusTagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo1, cusRelationshipStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo2, cusAgeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo3, cusTotalPremiumStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo4, cusBdCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, cusName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cus
        flag 1 (0x2L): null
    flag mapping end*/
}
