/*
 * Gives typed access to one activity layout and its AddFamilyReportViewModel. Each laid-out view
 * is a final field, and the view model sits in a bindable field that
 * ActivityAddFamilyReportBindingImpl reads when it writes to the views. Every static inflate and
 * bind overload calls ViewDataBinding.inflateInternal or bind with the same layout constant and
 * casts the result to this type. Callers inflate or bind first, then call setViewModel, after
 * which the subclass pushes the view model's values into the views.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.familyreport.AddFamilyReportViewModel;

public abstract class ActivityAddFamilyReportBinding extends ViewDataBinding {
    @NonNull
    public final LFlexibleTextView btNext;
    @NonNull
    public final ImageView finish;
    @NonNull
    public final ConstraintLayout info;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TitleTextView pageTitle;
    @NonNull
    public final ConstraintLayout pancel;
    @NonNull
    public final HorizontalScrollView steps;
    @NonNull
    public final ImageView tag2;
    @NonNull
    public final FrameLayout title;
    @NonNull
    public final TextView tvNotice;
    @Bindable
    protected AddFamilyReportViewModel mViewModel;

    public abstract void setViewModel(@Nullable AddFamilyReportViewModel addFamilyReportViewModel);

    /**
     * The subclass resolves every view from its mapped bindings array before calling here.
     * _localFieldCount is the number of observable fields the subclass registers listeners for.
     */
    protected ActivityAddFamilyReportBinding(Object _bindingComponent, View _root, int _localFieldCount, LFlexibleTextView btNext, ImageView finish, ConstraintLayout info, RecyclerView list, TitleTextView pageTitle, ConstraintLayout pancel, HorizontalScrollView steps, ImageView tag2, FrameLayout title, TextView tvNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.finish = finish;
        this.info = info;
        this.list = list;
        this.pageTitle = pageTitle;
        this.pancel = pancel;
        this.steps = steps;
        this.tag2 = tag2;
        this.title = title;
        this.tvNotice = tvNotice;
    }

    @Nullable
    public AddFamilyReportViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Uses the default binding component. root supplies layout parameters, and with attachToRoot
     * true the inflated view is also added to root.
     */
    @NonNull
    public static ActivityAddFamilyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddFamilyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddFamilyReportBinding) ViewDataBinding.inflateInternal(inflater, 2131558445, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, through the deprecated overload below with the
     * default component.
     */
    @NonNull
    public static ActivityAddFamilyReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddFamilyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAddFamilyReportBinding) ViewDataBinding.inflateInternal(inflater, 2131558445, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating one, passing on the same layout
     * constant the inflate overloads use.
     */
    public static ActivityAddFamilyReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddFamilyReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddFamilyReportBinding) bind(component, view, 2131558445);
    }
}
