/*
 * Declares the views and bindable variables of the family member layout, along with static bind
 * and inflate helpers that create a binding for that layout resource. A subclass passes the views
 * to the constructor, which exposes them as final public fields, and implements setMember and
 * setViewModel to hold the FamilyMemberRsp and FamilyMemberViewModel the layout reads. Overloads
 * without a component pass DataBindingUtil's default component on.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.familymember.FamilyMemberViewModel;
import com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp;

/**
 * Abstract: the concrete subclass supplies the variable setters and the binding logic.
 */
public abstract class ActivityFamilyMemberBinding extends ViewDataBinding
{
    /**
     * Each view field is assigned exactly once, in the constructor, and is declared non-null.
     */
    @NonNull
    public final ImageView addPolicy;
    @NonNull
    public final View bar;
    @NonNull
    public final ConstraintLayout bb;
    @NonNull
    public final ImageView btDeleteMember;
    @NonNull
    public final ImageView btEdit;
    @NonNull
    public final ImageView btSetContact;
    @NonNull
    public final ImageView finish;
    @NonNull
    public final View iTag1;
    @NonNull
    public final View iTag2;
    @NonNull
    public final ImageView icBbCount;
    @NonNull
    public final ImageView icBbPrice;
    @NonNull
    public final ImageView icTbCount;
    @NonNull
    public final ImageView icTbPrice;
    @NonNull
    public final ConstraintLayout info;
    @NonNull
    public final ImageView ivCusHeader;
    @NonNull
    public final TitleTextView pageTitle;
    @NonNull
    public final View sc1;
    @NonNull
    public final View sc2;
    @NonNull
    public final ImageView share;
    @NonNull
    public final FrameLayout title;
    @NonNull
    public final TitleTextView tvPrice1;
    @NonNull
    public final TitleTextView tvPrice2;
    @NonNull
    public final ImageView vIcon1;
    @NonNull
    public final ImageView vIcon2;
    @NonNull
    public final ImageView vIconPhone;
    @NonNull
    public final ImageView xin1;
    @NonNull
    public final ImageView xin2;
    @NonNull
    public final ImageView xin3;
    @NonNull
    public final ImageView xx;
    @NonNull
    public final ImageView xx2;
    /**
     * Read through getMember and written only by the subclass's setMember.
     */
    @Bindable
    protected FamilyMemberRsp mMember;
    /**
     * Read through getViewModel and written only by the subclass's setViewModel.
     */
    @Bindable
    protected FamilyMemberViewModel mViewModel;
    
    /**
     * o is the binding component and n the number of local field ids, both handed to
     * ViewDataBinding. The views arrive in the same order they are assigned below.
     */
    protected ActivityFamilyMemberBinding(final Object o, final View view, final int n, final ImageView addPolicy, final View bar, final ConstraintLayout bb, final ImageView btDeleteMember, final ImageView btEdit, final ImageView btSetContact, final ImageView finish, final View iTag1, final View iTag2, final ImageView icBbCount, final ImageView icBbPrice, final ImageView icTbCount, final ImageView icTbPrice, final ConstraintLayout info, final ImageView ivCusHeader, final TitleTextView pageTitle, final View sc1, final View sc2, final ImageView share, final FrameLayout title, final TitleTextView tvPrice1, final TitleTextView tvPrice2, final ImageView vIcon1, final ImageView vIcon2, final ImageView vIconPhone, final ImageView xin1, final ImageView xin2, final ImageView xin3, final ImageView xx, final ImageView xx2) {
        super(o, view, n);
        this.addPolicy = addPolicy;
        this.bar = bar;
        this.bb = bb;
        this.btDeleteMember = btDeleteMember;
        this.btEdit = btEdit;
        this.btSetContact = btSetContact;
        this.finish = finish;
        this.iTag1 = iTag1;
        this.iTag2 = iTag2;
        this.icBbCount = icBbCount;
        this.icBbPrice = icBbPrice;
        this.icTbCount = icTbCount;
        this.icTbPrice = icTbPrice;
        this.info = info;
        this.ivCusHeader = ivCusHeader;
        this.pageTitle = pageTitle;
        this.sc1 = sc1;
        this.sc2 = sc2;
        this.share = share;
        this.title = title;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.vIcon1 = vIcon1;
        this.vIcon2 = vIcon2;
        this.vIconPhone = vIconPhone;
        this.xin1 = xin1;
        this.xin2 = xin2;
        this.xin3 = xin3;
        this.xx = xx;
        this.xx2 = xx2;
    }
    
    public static ActivityFamilyMemberBinding bind(@NonNull final View view) {
        // Uses the default component, so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityFamilyMemberBinding bind(@NonNull final View view, @Nullable final Object o) {
        // Finds or creates the binding for view against the layout id that every helper in this
        // class shares, then casts it to this type.
        return (ActivityFamilyMemberBinding)bind(o, view, 2131558484);
    }
    
    @NonNull
    public static ActivityFamilyMemberBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityFamilyMemberBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // viewGroup is the parent used for layout parameters and b says whether to attach to it.
        // Both are forwarded to inflateInternal together with the shared layout id.
        return (ActivityFamilyMemberBinding)inflateInternal(layoutInflater, 2131558484, viewGroup, b, o);
    }
    
    @Deprecated
    @NonNull
    public static ActivityFamilyMemberBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Same as the four-argument form with no parent and no attaching.
        return (ActivityFamilyMemberBinding)inflateInternal(layoutInflater, 2131558484, null, false, o);
    }
    
    @NonNull
    public static ActivityFamilyMemberBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Non-deprecated entry; it adds the default component to the four-argument form.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Nullable
    public FamilyMemberRsp getMember() {
        // Returns null until a member has been stored.
        return this.mMember;
    }
    
    @Nullable
    public FamilyMemberViewModel getViewModel() {
        // Returns null until a view model has been stored.
        return this.mViewModel;
    }
    
    /**
     * Left to the subclass; the getters above return whatever it stores in mMember and mViewModel.
     */
    public abstract void setMember(@Nullable final FamilyMemberRsp p0);
    
    public abstract void setViewModel(@Nullable final FamilyMemberViewModel p0);
}
