/*
 * Declares the binding type for the layout with resource id 2131558501. It keeps final references
 * to five views and the @Bindable MyTidyViewModel. Its static factories inflate that layout or
 * bind an existing view of it through ViewDataBinding. The deprecated overloads take an explicit
 * component, and the others pass DataBindingUtil.getDefaultComponent(). A subclass supplies
 * setViewModel.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.statistics.MyTidyViewModel;

public abstract class ActivityMyTidyBinding extends ViewDataBinding {
    @NonNull
    public final LFlexibleTextView btShare;
    @NonNull
    public final ImageView finish;
    @NonNull
    public final ImageView ivJgz;
    @NonNull
    public final TitleTextView pageTitle;
    @NonNull
    public final FrameLayout title;
    /**
     * Null until setViewModel is called; getViewModel returns it unchanged.
     */
    @Bindable
    protected MyTidyViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables a subclass may register. Each
     * view is assigned once.
     */
    protected ActivityMyTidyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , cn.solreza.ltextview.LFlexibleTextView btShare
            , ImageView finish
            , ImageView ivJgz
            , com.galvalin.policy.customview.TitleTextView pageTitle
            , FrameLayout title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btShare = btShare;
        this.finish = finish;
        this.ivJgz = ivJgz;
        this.pageTitle = pageTitle;
        this.title = title;
    }

    @Deprecated
    @NonNull
    public static ActivityMyTidyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyTidyBinding>inflateInternal(inflater, 2131558501, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMyTidyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityMyTidyBinding>inflateInternal(inflater, 2131558501, null, false, component);
    }

    @NonNull
    public static ActivityMyTidyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyTidyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects view to be the root of layout 2131558501.
     */
    public static ActivityMyTidyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyTidyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyTidyBinding) bind(component, view, 2131558501);
    }

    @Nullable
    public MyTidyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the view model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MyTidyViewModel ViewModel);
}
