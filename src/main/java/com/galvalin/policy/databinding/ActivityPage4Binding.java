/*
 * Declares the data-binding type for one activity layout: every view reference is fixed once by
 * the constructor, and a subclass implements setViewModel to attach a Page4ViewModel. Callers get
 * an instance from the static inflate or bind factories, all of which end in ViewDataBinding with
 * the same layout id. getViewModel only reports the model held in mViewModel.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleEditText;
import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.familyreport.diy.page4.Page4ViewModel;

/**
 * Abstract because setViewModel has no body here, so a concrete subclass must supply it.
 */
public abstract class ActivityPage4Binding extends ViewDataBinding {
    @NonNull
    public final ImageView check1;
    @NonNull
    public final ImageView check2;
    @NonNull
    public final LFlexibleEditText etHonor;
    @NonNull
    public final LFlexibleEditText etName;
    @NonNull
    public final LFlexibleEditText etPhone;
    @NonNull
    public final EditText etc;
    @NonNull
    public final ImageView finish;
    @NonNull
    public final ImageView hb;
    @NonNull
    public final ImageView hbbg;
    @NonNull
    public final ImageView ivhb;
    @NonNull
    public final ImageView ivsp;
    @NonNull
    public final LFlexibleTextView next;
    @NonNull
    public final LFlexibleTextView next2;
    @NonNull
    public final TitleTextView pageTitle;
    @NonNull
    public final TextView prev;
    @NonNull
    public final ImageView sp;
    @NonNull
    public final HorizontalScrollView steps;
    @NonNull
    public final ImageView tag2;
    @NonNull
    public final FrameLayout title;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvc;
    @NonNull
    public final TitleTextView tvhb;
    @NonNull
    public final TitleTextView tvsp;
    @NonNull
    public final ImageView tx;
    @Bindable
    protected Page4ViewModel mViewModel;

    /**
     * Each view argument is stored unchanged into the field of the same name, so a subclass must
     * pass views in exactly this order. Arguments of the same type, such as the ImageViews, can be
     * swapped without any compile error. _localFieldCount tells the base class how many observable
     * slots to track.
     */
    protected ActivityPage4Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView check1, ImageView check2, LFlexibleEditText etHonor, LFlexibleEditText etName,
        LFlexibleEditText etPhone, EditText etc, ImageView finish, ImageView hb, ImageView hbbg,
        ImageView ivhb, ImageView ivsp, LFlexibleTextView next, LFlexibleTextView next2,
        TitleTextView pageTitle, TextView prev, ImageView sp, HorizontalScrollView steps,
        ImageView tag2, FrameLayout title, TextView tvNotice, TextView tvc, TitleTextView tvhb,
        TitleTextView tvsp, ImageView tx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check1 = check1;
        this.check2 = check2;
        this.etHonor = etHonor;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etc = etc;
        this.finish = finish;
        this.hb = hb;
        this.hbbg = hbbg;
        this.ivhb = ivhb;
        this.ivsp = ivsp;
        this.next = next;
        this.next2 = next2;
        this.pageTitle = pageTitle;
        this.prev = prev;
        this.sp = sp;
        this.steps = steps;
        this.tag2 = tag2;
        this.title = title;
        this.tvNotice = tvNotice;
        this.tvc = tvc;
        this.tvhb = tvhb;
        this.tvsp = tvsp;
        this.tx = tx;
    }

    public abstract void setViewModel(@Nullable Page4ViewModel viewModel);

    @Nullable
    public Page4ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless the app installed one;
     * attachToRoot has the usual LayoutInflater meaning.
     */
    @NonNull
    public static ActivityPage4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the returned root is detached until the caller adds it to a
     * container.
     */
    @NonNull
    public static ActivityPage4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPage4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload and the one below take an explicit binding component and pass it straight to
     * inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ActivityPage4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPage4Binding>inflateInternal(inflater, 2131558504, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPage4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPage4Binding>inflateInternal(inflater, 2131558504, null, false, component);
    }
    /**
     * Delegates to ViewDataBinding.bind for the same layout id and casts the result to this type.
     */
    @Deprecated
    public static ActivityPage4Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPage4Binding)bind(component, view, 2131558504);
    }
}
