/*
 * Declares the binding for the activity_customer_info2 layout. It holds final references to the
 * layout's views and two bindable variables, a customer and a CustomerInfoViewModel; subclasses
 * must implement setters for both. The static inflate and bind methods create an instance from a
 * LayoutInflater or an existing view. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call into ViewDataBinding with
 * this layout's id.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract. A concrete subclass must implement both variable setters and the rebinding logic that
 * ViewDataBinding requires.
 */
public abstract class ActivityCustomerInfo2Binding extends ViewDataBinding {

    // variable mCus

    @Nullable
    public com.galvalin.policy.pages.customer.bean.CustomerRsp getCus() { return mCus; }
    /**
     * The getter returns mCus directly and may return null until a subclass setter has stored a
     * customer.
     */
    public abstract void setCus(@Nullable com.galvalin.policy.pages.customer.bean.CustomerRsp Cus);

    @Bindable
    protected com.galvalin.policy.pages.customer.bean.CustomerRsp mCus;

    // variable mViewModel

    @Nullable
    public com.galvalin.policy.pages.customer.CustomerInfoViewModel getViewModel() { return mViewModel; }
    /**
     * Same contract as setCus, for the screen's view model; the getter returns mViewModel as
     * stored, possibly null.
     */
    public abstract void setViewModel(@Nullable com.galvalin.policy.pages.customer.CustomerInfoViewModel ViewModel);

    /**
     * Bindable and protected for the same reason as mCus.
     */
    @Bindable
    protected com.galvalin.policy.pages.customer.CustomerInfoViewModel mViewModel;


    // views
    @NonNull
    public final android.widget.TextView btAge;
    /**
     * Each view field is public, final and marked non-null, and is assigned exactly once by the
     * constructor from the matching argument.
     */
    @NonNull
    public final android.widget.TextView btBank;
    @NonNull
    public final android.widget.TextView btBirth;
    @NonNull
    public final android.widget.ImageView btDelete2;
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
    public final android.widget.EditText etRemark;
    @NonNull
    public final android.widget.ImageView finish;
    @NonNull
    public final android.widget.ImageView img1;
    @NonNull
    public final android.widget.ImageView img2;
    @NonNull
    public final android.widget.ImageView img3;
    @NonNull
    public final android.widget.ImageView imgAdd;
    @NonNull
    public final android.widget.LinearLayout imgs;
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
    public final android.widget.TextView tvRemarkTitle;
    @NonNull
    public final android.widget.TextView tvSexTitle;

    /**
     * _localFieldCount sizes the table of observable slots the subclass can register. The view
     * arguments are taken positionally, so a caller must pass them in exactly this order, or
     * fields of the same type will silently hold the wrong views.
     */
    protected ActivityCustomerInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btAge
        , android.widget.TextView btBank
        , android.widget.TextView btBirth
        , android.widget.ImageView btDelete2
        , androidx.constraintlayout.widget.ConstraintLayout clBkName
        , android.widget.EditText etAddress
        , android.widget.EditText etIdCard
        , android.widget.EditText etName
        , android.widget.EditText etPhone
        , android.widget.EditText etRemark
        , android.widget.ImageView finish
        , android.widget.ImageView img1
        , android.widget.ImageView img2
        , android.widget.ImageView img3
        , android.widget.ImageView imgAdd
        , android.widget.LinearLayout imgs
        , androidx.constraintlayout.widget.ConstraintLayout info
        , android.widget.ImageView jt
        , android.widget.TextView nan
        , android.widget.ImageView nani
        , cn.solreza.ltextview.LFlexibleTextView next
        , android.widget.TextView nv
        , android.widget.ImageView nvi
        , com.galvalin.policy.customview.TitleTextView pageTitle
        , androidx.constraintlayout.widget.ConstraintLayout pancel
        , android.widget.ImageView tag2
        , android.widget.FrameLayout title
        , android.widget.TextView tvAddressTitle
        , android.widget.TextView tvAgeTitle
        , android.widget.TextView tvBankName
        , android.widget.TextView tvBankNameTitle
        , android.widget.TextView tvBankNum
        , android.widget.TextView tvBirthTitle
        , android.widget.TextView tvHeadTitle
        , android.widget.TextView tvIdCardTitle
        , android.widget.TextView tvNameTitle
        , android.widget.TextView tvNotice
        , android.widget.TextView tvPhoneTitle
        , android.widget.TextView tvRemarkTitle
        , android.widget.TextView tvSexTitle
    ) {
        // The base constructor must run first so the binding is attached to its root before any
        // field is used.
        super(_bindingComponent, _root, _localFieldCount);
        this.btAge = btAge;
        this.btBank = btBank;
        this.btBirth = btBirth;
        this.btDelete2 = btDelete2;
        this.clBkName = clBkName;
        this.etAddress = etAddress;
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etRemark = etRemark;
        this.finish = finish;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imgAdd = imgAdd;
        this.imgs = imgs;
        this.info = info;
        this.jt = jt;
        this.nan = nan;
        this.nani = nani;
        this.next = next;
        this.nv = nv;
        this.nvi = nvi;
        this.pageTitle = pageTitle;
        this.pancel = pancel;
        this.tag2 = tag2;
        this.title = title;
        this.tvAddressTitle = tvAddressTitle;
        this.tvAgeTitle = tvAgeTitle;
        this.tvBankName = tvBankName;
        this.tvBankNameTitle = tvBankNameTitle;
        this.tvBankNum = tvBankNum;
        this.tvBirthTitle = tvBirthTitle;
        this.tvHeadTitle = tvHeadTitle;
        this.tvIdCardTitle = tvIdCardTitle;
        this.tvNameTitle = tvNameTitle;
        this.tvNotice = tvNotice;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvRemarkTitle = tvRemarkTitle;
        this.tvSexTitle = tvSexTitle;
    }
    /**
     * Inflates the layout under the given parent, which may be null, and attaches it only when
     * attachToParent is true.
     */
    @NonNull
    public static ActivityCustomerInfo2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy.
     */
    @NonNull
    public static ActivityCustomerInfo2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static ActivityCustomerInfo2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerInfo2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates activity_customer_info2 and returns the binding created for its
        // root, typed by the explicit type argument.
        return androidx.databinding.ViewDataBinding.<ActivityCustomerInfo2Binding>inflateInternal(inflater, com.galvalin.policy.R.layout.activity_customer_info2, root, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCustomerInfo2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToParent false.
        return androidx.databinding.ViewDataBinding.<ActivityCustomerInfo2Binding>inflateInternal(inflater, com.galvalin.policy.R.layout.activity_customer_info2, null, false, component);
    }
    @Deprecated
    public static ActivityCustomerInfo2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns the base ViewDataBinding type. The
        // layout id tells it which layout the view should come from.
        return (ActivityCustomerInfo2Binding)bind(component, view, com.galvalin.policy.R.layout.activity_customer_info2);
    }
}
