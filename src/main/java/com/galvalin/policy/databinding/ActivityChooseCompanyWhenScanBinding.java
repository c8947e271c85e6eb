/*
 * Declares the typed view holder for the scan-time company-choosing layout. Public final fields
 * expose the layout's views, protected mViewModel holds the bound view model, and static inflate
 * and bind helpers create instances. A concrete subclass supplies setViewModel and the binding
 * logic. Every helper ends in ViewDataBinding.inflateInternal or bind with the same layout
 * resource, and uses DataBindingUtil's default component when none is passed.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleEditText;

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.choosecompanywhenscan.ChooseCompanyWhenScanViewModel;

public abstract class ActivityChooseCompanyWhenScanBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the arguments a subclass passes,
     * and is never reassigned.
     */
    @NonNull
    public final ImageView clear;

    @NonNull
    public final LFlexibleEditText etSearch;

    @NonNull
    public final ImageView ivnoinsureds;

    @NonNull
    public final ConstraintLayout noinsureds;

    @NonNull
    public final TitleTextView pageTitle;

    @NonNull
    public final ConstraintLayout search;

    @NonNull
    public final ImageView share;

    @NonNull
    public final ImageView td;

    @NonNull
    public final FrameLayout title;

    @NonNull
    public final TextView tvnoinsureds1;

    @NonNull
    public final TextView tvnoinsureds2;

    @NonNull
    public final TextView tvnoinsureds3;

    @NonNull
    public final TextView tvnoinsureds4;

    /**
     * Written by the subclass's setViewModel. getViewModel returns null until a model has been
     * set.
     */
    @Bindable
    protected ChooseCompanyWhenScanViewModel mViewModel;

    protected ActivityChooseCompanyWhenScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView clear, LFlexibleEditText etSearch, ImageView ivnoinsureds, ConstraintLayout noinsureds,
        TitleTextView pageTitle, ConstraintLayout search, ImageView share, ImageView td, FrameLayout title,
        TextView tvnoinsureds1, TextView tvnoinsureds2, TextView tvnoinsureds3, TextView tvnoinsureds4) {
        // _localFieldCount tells the base class how many observables the subclass may register by
        // local id.
        super(_bindingComponent, _root, _localFieldCount);
        this.clear = clear;
        this.etSearch = etSearch;
        this.ivnoinsureds = ivnoinsureds;
        this.noinsureds = noinsureds;
        this.pageTitle = pageTitle;
        this.search = search;
        this.share = share;
        this.td = td;
        this.title = title;
        this.tvnoinsureds1 = tvnoinsureds1;
        this.tvnoinsureds2 = tvnoinsureds2;
        this.tvnoinsureds3 = tvnoinsureds3;
        this.tvnoinsureds4 = tvnoinsureds4;
    }

    /**
     * Abstract, so each concrete binding decides how a new model reaches the views.
     */
    public abstract void setViewModel(@Nullable ChooseCompanyWhenScanViewModel viewModel);

    @Nullable
    public ChooseCompanyWhenScanViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChooseCompanyWhenScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component set on DataBindingUtil, which is null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseCompanyWhenScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseCompanyWhenScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseCompanyWhenScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ActivityChooseCompanyWhenScanBinding>inflateInternal(inflater, R.layout.activity_choose_company_when_scan, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityChooseCompanyWhenScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, the inflated root view has no parent when returned.
        return ViewDataBinding.<ActivityChooseCompanyWhenScanBinding>inflateInternal(inflater, R.layout.activity_choose_company_when_scan, null, false, component);
    }
    @Deprecated
    public static ActivityChooseCompanyWhenScanBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this layout on the given view, then casts the result
        // to this type.
        return (ActivityChooseCompanyWhenScanBinding)bind(component, view, R.layout.activity_choose_company_when_scan);
    }
}
