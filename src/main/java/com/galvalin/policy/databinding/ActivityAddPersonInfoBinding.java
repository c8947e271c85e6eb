/*
 * Exposes thirteen views of one activity layout as final fields and holds an
 * AddPersonInfoViewModel in a bindable field that ActivityAddPersonInfoBindingImpl reads on each
 * pass. Of these views, the subclass writes only to finish, prev, list and next; the others are
 * only looked up. The static inflate overloads call ViewDataBinding.inflateInternal, and the bind
 * overloads call the base bind. All of them pass one layout constant and cast the result to this
 * type.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.addnewpolicy.AddPersonInfoViewModel;

public abstract class ActivityAddPersonInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView finish;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LFlexibleTextView next;
    @NonNull
    public final TitleTextView pageTitle;
    @NonNull
    public final ConstraintLayout pancel;
    @NonNull
    public final TextView prev;
    @NonNull
    public final LFlexibleTextView s1;
    @NonNull
    public final LFlexibleTextView s2;
    @NonNull
    public final TitleTextView st1;
    @NonNull
    public final TitleTextView st2;
    @NonNull
    public final ImageView td;
    @NonNull
    public final FrameLayout title;
    @NonNull
    public final View vStep;
    @Bindable
    protected AddPersonInfoViewModel mViewModel;

    public abstract void setViewModel(@Nullable AddPersonInfoViewModel addPersonInfoViewModel);

    /**
     * Each view comes from the subclass's bindings array already cast to its type.
     * _localFieldCount tells the base class how many observable registrations to reserve.
     */
    protected ActivityAddPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView finish, RecyclerView list, LFlexibleTextView next, TitleTextView pageTitle, ConstraintLayout pancel, TextView prev, LFlexibleTextView s1, LFlexibleTextView s2, TitleTextView st1, TitleTextView st2, ImageView td, FrameLayout title, View vStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finish = finish;
        this.list = list;
        this.next = next;
        this.pageTitle = pageTitle;
        this.pancel = pancel;
        this.prev = prev;
        this.s1 = s1;
        this.s2 = s2;
        this.st1 = st1;
        this.st2 = st2;
        this.td = td;
        this.title = title;
        this.vStep = vStep;
    }

    @Nullable
    public AddPersonInfoViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Uses the default binding component. root supplies layout parameters, and only with
     * attachToRoot true is the inflated view added to it.
     */
    @NonNull
    public static ActivityAddPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddPersonInfoBinding) ViewDataBinding.inflateInternal(inflater, 2131558447, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent or attachment by delegating to the deprecated overload with the
     * default component.
     */
    @NonNull
    public static ActivityAddPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAddPersonInfoBinding) ViewDataBinding.inflateInternal(inflater, 2131558447, null, false, component);
    }

    /**
     * Wraps an already inflated view rather than creating one, using the default component.
     */
    public static ActivityAddPersonInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the same layout constant as the inflate overloads, so bind and inflate produce the
     * same binding type.
     */
    @Deprecated
    public static ActivityAddPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddPersonInfoBinding) bind(component, view, 2131558447);
    }
}
