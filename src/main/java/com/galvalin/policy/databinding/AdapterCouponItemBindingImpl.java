/*
 * Fills one coupon list item from a Coupon: its texts, three text colors, two background images
 * and the icon's visibility. setCp stores the coupon, sets flag bit 0x1 and asks for a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. On
 * either bit it rereads every coupon getter and applies all the values, since no view here depends
 * on one bit alone.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.binding.ViewBindingsKt;

import com.galvalin.policy.R;
import com.galvalin.policy.pages.coupons.bean.Coupon;

public class AdapterCouponItemBindingImpl extends com.galvalin.policy.databinding.AdapterCouponItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only pancel and imgbg are found by id, into slots 11 and 12; the other views come from
        // tagged slots 0 to 10.
        sViewsWithIds.put(R.id.pancel, 11);
        sViewsWithIds.put(R.id.imgbg, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.galvalin.policy.customview.TitleTextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public AdapterCouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: 0 to 10 hold the root and the tagged views, and 11 and 12 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdapterCouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.galvalin.policy.customview.TitleTextView) bindings[2]
            , (com.galvalin.policy.customview.TitleTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared on each mapped view, and invalidateAll runs last, so the flags sit at
        // 0x2 and the first pass binds everything.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.galvalin.policy.customview.TitleTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDjq.setTag(null);
        this.tvJe.setTag(null);
        this.tvName.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTimeEnd.setTag(null);
        this.tvTimeStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones start value; bit 0x2 alone is enough to make
                // executeBindings apply every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A binding is pending while any bit is set, including the 0x2 left by the constructor
        // until the first pass.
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
        // Only variable id 5 is taken, and other ids return false; a value for id 5 that is not a
        // Coupon fails the cast.
        if (5 == variableId) {
            setCp((Coupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCp(@Nullable Coupon Cp) {
        // The coupon may be null, and the next pass then resets every bound view to its default.
        this.mCp = Cp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setCp during the pass sets
        // new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cpHasIcon = false;
        int cpColor3 = 0;
        com.galvalin.policy.pages.coupons.bean.Coupon cp = mCp;
        int cpColor2 = 0;
        int cpColor1 = 0;
        int cpBg = 0;
        java.lang.String cpTimeStartStr = null;
        java.lang.String cpName = null;
        java.lang.String cpTimeEndStr = null;
        int cpBg2 = 0;
        java.lang.String cpPriceStr = null;
        java.lang.String cpRemark = null;

        // With a null coupon the ints stay 0 and the strings stay null: every text becomes null,
        // each setTextColor gets 0, which as an ARGB color is fully transparent, and
        // bindVisibility gets false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cp != null) {
                    // read cp.hasIcon
                    cpHasIcon = cp.hasIcon();
                    // read cp.color3
                    cpColor3 = cp.getColor3();
                    // read cp.color2
                    cpColor2 = cp.getColor2();
                    // read cp.color1
                    cpColor1 = cp.getColor1();
                    // read cp.timeStartStr
                    cpTimeStartStr = cp.getTimeStartStr();
                    // read cp.bg
                    cpBg = cp.getBg();
                    // read cp.name
                    cpName = cp.getName();
                    // read cp.timeEndStr
                    cpTimeEndStr = cp.getTimeEndStr();
                    // read cp.bg2
                    cpBg2 = cp.getBg2();
                    // read cp.priceStr
                    cpPriceStr = cp.getPriceStr();
                    // read cp.remark
                    cpRemark = cp.getRemark();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingsKt.bindVisibility(this.icon, cpHasIcon);
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.mboundView1, cpBg);
            // color1 is shared by mboundView3, tvDjq and tvJe, color2 by tvName and tvRemark, and
            // color3 by both time views; bg goes to mboundView1 and bg2 to mboundView6.
            this.mboundView3.setTextColor(cpColor1);
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.mboundView6, cpBg2);
            this.tvDjq.setTextColor(cpColor1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJe, cpPriceStr);
            this.tvJe.setTextColor(cpColor1);
                this.tvName.setTextColor(cpColor2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, cpName);
                this.tvRemark.setTextColor(cpColor2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, cpRemark);
                this.tvTimeEnd.setTextColor(cpColor3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeEnd, cpTimeEndStr);
                this.tvTimeStart.setTextColor(cpColor3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeStart, cpTimeStartStr);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cp
        flag 1 (0x2L): null
    flag mapping end*/
}
