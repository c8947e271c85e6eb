/*
 * Holds typed references to the views of a family member info layout, together with bindable
 * member and view-model fields. The protected constructor receives every view from a subclass and
 * forwards the observable-slot count to ViewDataBinding. The static inflate and bind methods
 * create or attach a binding for one fixed layout id, falling back to DataBindingUtil's default
 * component when none is given. Setting the member or view model goes through abstract setters, so
 * the rebinding logic lives in the concrete subclass.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.pages.familymember.FamilyMemberInfoViewModel;
import com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp;

/**
 * The public view fields are final and set once in the constructor, so callers can use them
 * directly without looking views up by id.
 */
public abstract class ActivityFamilyMemberInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btAge;

    @NonNull
    public final android.widget.TextView btBank;

    @NonNull
    public final android.widget.TextView btBirth;

    @NonNull
    public final android.widget.TextView btDelete;

    @NonNull
    public final android.widget.TextView btRs;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBkName;

    @NonNull
    public final android.widget.EditText etAddress;

    @NonNull
    public final android.widget.EditText etIdCard;

    @NonNull
    public final android.widget.EditText etName;

    @NonNull
    public final android.widget.EditText etPhone;

    @NonNull
    public final android.widget.TextView etPrice;

    @NonNull
    public final android.widget.ImageView finish;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout info;

    @NonNull
    public final android.widget.ImageView jt;

    @NonNull
    public final android.widget.TextView nan;

    @NonNull
    public final android.widget.ImageView nani;

    @NonNull
    public final cn.solreza.ltextview.LFlexibleTextView next;

    @NonNull
    public final android.widget.TextView nv;

    @NonNull
    public final android.widget.ImageView nvi;

    @NonNull
    public final com.galvalin.policy.customview.TitleTextView pageTitle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pancel;

    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton sb;

    @NonNull
    public final android.widget.ImageView tag2;

    @NonNull
    public final android.widget.FrameLayout title;

    @NonNull
    public final android.widget.TextView tvAddressTitle;

    @NonNull
    public final android.widget.TextView tvAgeTitle;

    @NonNull
    public final android.widget.TextView tvBankName;

    @NonNull
    public final android.widget.TextView tvBankNameTitle;

    @NonNull
    public final android.widget.TextView tvBankNum;

    @NonNull
    public final android.widget.TextView tvBirthTitle;

    @NonNull
    public final android.widget.TextView tvContactTitle;

    @NonNull
    public final android.widget.TextView tvHeadTitle;

    @NonNull
    public final android.widget.TextView tvIdCardTitle;

    @NonNull
    public final android.widget.TextView tvNameTitle;

    @NonNull
    public final android.widget.TextView tvNotice;

    @NonNull
    public final android.widget.TextView tvPhoneTitle;

    @NonNull
    public final android.widget.TextView tvPriceTitle;

    @NonNull
    public final android.widget.TextView tvRsTitle;

    @NonNull
    public final android.widget.TextView tvSexTitle;

    @Bindable
    protected FamilyMemberRsp mMember;

    /**
     * Read by getViewModel and written by setViewModel in the subclass.
     */
    @Bindable
    protected FamilyMemberInfoViewModel mViewModel;

    protected ActivityFamilyMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btAge
        , android.widget.TextView btBank
        , android.widget.TextView btBirth
        , android.widget.TextView btDelete
        , android.widget.TextView btRs
        , androidx.constraintlayout.widget.ConstraintLayout clBkName
        , android.widget.EditText etAddress
        , android.widget.EditText etIdCard
        , android.widget.EditText etName
        , android.widget.EditText etPhone
        , android.widget.TextView etPrice
        , android.widget.ImageView finish
        , androidx.constraintlayout.widget.ConstraintLayout info
        , android.widget.ImageView jt
        , android.widget.TextView nan
        , android.widget.ImageView nani
        , cn.solreza.ltextview.LFlexibleTextView next
        , android.widget.TextView nv
        , android.widget.ImageView nvi
        , com.galvalin.policy.customview.TitleTextView pageTitle
        , androidx.constraintlayout.widget.ConstraintLayout pancel
        , com.kyleduo.switchbutton.SwitchButton sb
        , android.widget.ImageView tag2
        , android.widget.FrameLayout title
        , android.widget.TextView tvAddressTitle
        , android.widget.TextView tvAgeTitle
        , android.widget.TextView tvBankName
        , android.widget.TextView tvBankNameTitle
        , android.widget.TextView tvBankNum
        , android.widget.TextView tvBirthTitle
        , android.widget.TextView tvContactTitle
        , android.widget.TextView tvHeadTitle
        , android.widget.TextView tvIdCardTitle
        , android.widget.TextView tvNameTitle
        , android.widget.TextView tvNotice
        , android.widget.TextView tvPhoneTitle
        , android.widget.TextView tvPriceTitle
        , android.widget.TextView tvRsTitle
        , android.widget.TextView tvSexTitle
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to allocate for
        // updateRegistration in the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.btAge = btAge;
        this.btBank = btBank;
        this.btBirth = btBirth;
        this.btDelete = btDelete;
        this.btRs = btRs;
        this.clBkName = clBkName;
        this.etAddress = etAddress;
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etPrice = etPrice;
        this.finish = finish;
        this.info = info;
        this.jt = jt;
        this.nan = nan;
        this.nani = nani;
        this.next = next;
        this.nv = nv;
        this.nvi = nvi;
        this.pageTitle = pageTitle;
        this.pancel = pancel;
        this.sb = sb;
        this.tag2 = tag2;
        this.title = title;
        this.tvAddressTitle = tvAddressTitle;
        this.tvAgeTitle = tvAgeTitle;
        this.tvBankName = tvBankName;
        this.tvBankNameTitle = tvBankNameTitle;
        this.tvBankNum = tvBankNum;
        this.tvBirthTitle = tvBirthTitle;
        this.tvContactTitle = tvContactTitle;
        this.tvHeadTitle = tvHeadTitle;
        this.tvIdCardTitle = tvIdCardTitle;
        this.tvNameTitle = tvNameTitle;
        this.tvNotice = tvNotice;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvPriceTitle = tvPriceTitle;
        this.tvRsTitle = tvRsTitle;
        this.tvSexTitle = tvSexTitle;
    }

    /**
     * Implementations store the member and schedule a rebind. Null is allowed, so binding
     * expressions must tolerate a missing member.
     */
    public abstract void setMember(@Nullable com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp Member);

    @Nullable
    public com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp getMember() {
        return mMember;
    }

    /**
     * Like setMember, this accepts null and leaves rebinding to the subclass.
     */
    public abstract void setViewModel(@Nullable com.galvalin.policy.pages.familymember.FamilyMemberInfoViewModel ViewModel);

    @Nullable
    public com.galvalin.policy.pages.familymember.FamilyMemberInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFamilyMemberInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, so custom binding adapters registered there
        // apply to this layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFamilyMemberInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller is responsible for adding
        // the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFamilyMemberInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so this can only produce a binding for that one layout. The cast
        // holds only if inflateInternal returns this class's implementation for it.
        return (ActivityFamilyMemberInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558485, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityFamilyMemberInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, but with a null parent and attachToRoot false, so layout
        // params from a parent are not applied.
        return (ActivityFamilyMemberInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558485, null, false, component);
    }
    public static ActivityFamilyMemberInfoBinding bind(@NonNull android.view.View view) {
        // Attaches to a view that was already inflated, reusing the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFamilyMemberInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the same layout id to the superclass bind, which checks that the view was built
        // from that layout before creating the binding.
        return (ActivityFamilyMemberInfoBinding)bind(component, view, 2131558485);
    }
}
