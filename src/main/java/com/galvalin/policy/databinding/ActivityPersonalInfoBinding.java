/*
 * Exposes non-null references to the layout's views, fixed once by the constructor, plus a
 * @Bindable PersonalInfoViewModel slot that a subclass fills through setViewModel. Callers either
 * create an instance with the static inflate factories or attach to an existing view with bind.
 * Every path ends in ViewDataBinding with the same layout id, and getViewModel returns whatever
 * model is held in mViewModel.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.personalinfo.PersonalInfoViewModel;

/**
 * Abstract because setViewModel has no body here, so a concrete subclass must provide it.
 */
public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btAddDescPic;
    @NonNull
    public final TextView btCity;
    @NonNull
    public final TextView btCompany;
    @NonNull
    public final ImageView btEdithead;
    @NonNull
    public final ImageView btHead;
    @NonNull
    public final TextView btPhone;
    @NonNull
    public final EditText etHonor;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPosition;
    @NonNull
    public final ImageView finish;
    @NonNull
    public final ImageView ivDesc;
    @NonNull
    public final LFlexibleTextView next;
    @NonNull
    public final TitleTextView pageTitle;
    /**
     * Typed as ConstraintLayout, so constraint-specific APIs are available without a cast.
     */
    @NonNull
    public final ConstraintLayout pancel;
    /**
     * Typed as ScrollView, so callers can scroll the content programmatically through this
     * reference.
     */
    @NonNull
    public final ScrollView sv;
    @NonNull
    public final ImageView tag1;
    @NonNull
    public final ImageView tag2;
    @NonNull
    public final ImageView tag3;
    @NonNull
    public final FrameLayout title;
    @NonNull
    public final TitleTextView title2;
    @NonNull
    public final TitleTextView title3;
    @NonNull
    public final TextView tvCityTitle;
    @NonNull
    public final TextView tvCompanyTitle;
    @NonNull
    public final TextView tvHonorTitle;
    @NonNull
    public final TextView tvNameTitle;
    @NonNull
    public final TextView tvPhoneTitle;
    @Bindable
    protected PersonalInfoViewModel mViewModel;

    /**
     * Stores each view argument into the field of the same name. The subclass must pass arguments
     * in exactly this order, because swaps between same-typed arguments, such as the three
     * EditTexts, compile without error.
     */
    protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btAddDescPic, TextView btCity, TextView btCompany, ImageView btEdithead,
        ImageView btHead, TextView btPhone, EditText etHonor, EditText etName, EditText etPosition,
        ImageView finish, ImageView ivDesc, LFlexibleTextView next, TitleTextView pageTitle,
        ConstraintLayout pancel, ScrollView sv, ImageView tag1, ImageView tag2, ImageView tag3,
        FrameLayout title, TitleTextView title2, TitleTextView title3, TextView tvCityTitle,
        TextView tvCompanyTitle, TextView tvHonorTitle, TextView tvNameTitle,
        TextView tvPhoneTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAddDescPic = btAddDescPic;
        this.btCity = btCity;
        this.btCompany = btCompany;
        this.btEdithead = btEdithead;
        this.btHead = btHead;
        this.btPhone = btPhone;
        this.etHonor = etHonor;
        this.etName = etName;
        this.etPosition = etPosition;
        this.finish = finish;
        this.ivDesc = ivDesc;
        this.next = next;
        this.pageTitle = pageTitle;
        this.pancel = pancel;
        this.sv = sv;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tag3 = tag3;
        this.title = title;
        this.title2 = title2;
        this.title3 = title3;
        this.tvCityTitle = tvCityTitle;
        this.tvCompanyTitle = tvCompanyTitle;
        this.tvHonorTitle = tvHonorTitle;
        this.tvNameTitle = tvNameTitle;
        this.tvPhoneTitle = tvPhoneTitle;
    }

    /**
     * Accepts null as well as a model, as its annotation states; the subclass defines the effect.
     */
    public abstract void setViewModel(@Nullable PersonalInfoViewModel viewModel);

    @Nullable
    public PersonalInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The default component comes from DataBindingUtil and is null unless the app installed one.
     */
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the returned root is detached and must be added to a container by the
     * caller.
     */
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * These deprecated overloads take an explicit component; both inflate forms pass the same
     * layout id to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, 2131558508, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, 2131558508, null, false, component);
    }
    /**
     * Resolves the binding through ViewDataBinding for this layout id and casts it to this type.
     */
    @Deprecated
    public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPersonalInfoBinding)bind(component, view, 2131558508);
    }
}
