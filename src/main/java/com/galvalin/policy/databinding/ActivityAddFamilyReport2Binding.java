/*
 * Declares the views of the family-report step layout as public final fields and holds the
 * AddFamilyReport2ViewModel that a subclass binds. The static bind and inflate overloads cast the
 * result of ViewDataBinding.bind or inflateInternal with the activity_add_family_report2 layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass
 * supplies setViewModel and the code that keeps the views in step with the model.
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

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.familyreport.AddFamilyReport2ViewModel;

public abstract class ActivityAddFamilyReport2Binding extends ViewDataBinding {
    @NonNull
    public final LFlexibleTextView btNext;
    @NonNull
    public final ImageView c0;
    @NonNull
    public final View cb0;
    @NonNull
    public final ImageView finish;
    @NonNull
    public final ImageView icSm;
    @NonNull
    public final ConstraintLayout info;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TitleTextView pageTitle;
    @NonNull
    public final ConstraintLayout pancel;
    @NonNull
    public final TextView prev;
    @NonNull
    public final HorizontalScrollView steps;
    @NonNull
    public final ImageView tag2;
    @NonNull
    public final FrameLayout title;
    @NonNull
    public final TitleTextView tvName;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvSm;
    @Bindable
    protected AddFamilyReport2ViewModel mViewModel;

    protected ActivityAddFamilyReport2Binding(Object _bindingComponent, View _root, int _localFieldCount, LFlexibleTextView btNext, ImageView c0, View cb0, ImageView finish, ImageView icSm, ConstraintLayout info, RecyclerView list, TitleTextView pageTitle, ConstraintLayout pancel, TextView prev, HorizontalScrollView steps, ImageView tag2, FrameLayout title, TitleTextView tvName, TextView tvNotice, TextView tvSm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.c0 = c0;
        this.cb0 = cb0;
        this.finish = finish;
        this.icSm = icSm;
        this.info = info;
        this.list = list;
        this.pageTitle = pageTitle;
        this.pancel = pancel;
        this.prev = prev;
        this.steps = steps;
        this.tag2 = tag2;
        this.title = title;
        this.tvName = tvName;
        this.tvNotice = tvNotice;
        this.tvSm = tvSm;
    }

    /**
     * The cast holds only when the view is the root of this layout, set up for data binding.
     */
    public static ActivityAddFamilyReport2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddFamilyReport2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddFamilyReport2Binding) ViewDataBinding.bind(component, view, R.layout.activity_add_family_report2);
    }

    @NonNull
    public static ActivityAddFamilyReport2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddFamilyReport2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddFamilyReport2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddFamilyReport2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_family_report2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAddFamilyReport2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied to the root.
        return (ActivityAddFamilyReport2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_family_report2, null, false, component);
    }

    /**
     * A subclass stores the model and marks the bindings dirty.
     */
    public abstract void setViewModel(@Nullable AddFamilyReport2ViewModel viewModel);

    @Nullable
    public AddFamilyReport2ViewModel getViewModel() {
        return mViewModel;
    }
}
