/*
 * Declares typed references to the choose-company-side layout's views and its view-model slot, and
 * provides the factory methods that inflate or bind that layout. The constructor only stores views
 * already located by a subclass, and setViewModel is left for that subclass to implement. Every
 * inflate and bind path ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_choose_company_side. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.galvalin.policy.pages.choosecompany.ChooseCompanySideViewModel;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class ActivityChooseCompanySideBinding extends ViewDataBinding {

    @NonNull
    public final ImageView clear;

    @NonNull
    public final LFlexibleEditText etSearch;

    @NonNull
    public final IndexableLayout indexableLayout;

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

    @Bindable
    protected ChooseCompanySideViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass may register. The views are
     * stored exactly as passed in.
     */
    protected ActivityChooseCompanySideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView clear, LFlexibleEditText etSearch, IndexableLayout indexableLayout, ImageView ivnoinsureds,
        ConstraintLayout noinsureds, TitleTextView pageTitle, ConstraintLayout search, ImageView share, ImageView td,
        FrameLayout title, TextView tvnoinsureds1, TextView tvnoinsureds2, TextView tvnoinsureds3,
        TextView tvnoinsureds4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clear = clear;
        this.etSearch = etSearch;
        this.indexableLayout = indexableLayout;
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

    public abstract void setViewModel(@Nullable ChooseCompanySideViewModel viewModel);

    @Nullable
    public ChooseCompanySideViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChooseCompanySideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseCompanySideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the resulting root is not attached to any ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseCompanySideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. When attachToRoot is true,
        // the inflated view is added to root.
        return ViewDataBinding.<ActivityChooseCompanySideBinding>inflateInternal(inflater, R.layout.activity_choose_company_side, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChooseCompanySideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityChooseCompanySideBinding>inflateInternal(inflater, R.layout.activity_choose_company_side, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ActivityChooseCompanySideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseCompanySideBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a generic binding for the layout id, which is cast here to this
        // type.
        return (ActivityChooseCompanySideBinding)bind(component, view, R.layout.activity_choose_company_side);
    }
}
