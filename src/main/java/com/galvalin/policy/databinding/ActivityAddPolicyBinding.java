/*
 * Exposes thirteen views of one activity layout as final fields and holds an AddPolicyViewModel in
 * a bindable field for a concrete subclass to use. The static inflate overloads call
 * ViewDataBinding.inflateInternal, and the bind overloads call the base bind. All of them pass one
 * layout constant and cast the result to this type, so a binding of any other class would fail
 * that cast with ClassCastException. Callers obtain a binding through these overloads and then
 * supply the view model with setViewModel.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.addnewpolicy.AddPolicyViewModel;

public abstract class ActivityAddPolicyBinding extends ViewDataBinding {
    @NonNull
    public final TitleTextView btCarBd;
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
    /**
     * Protected so the subclass implementing setViewModel can store the value. getViewModel
     * returns it, and it is null until set because the constructor never assigns it.
     */
    @Bindable
    protected AddPolicyViewModel mViewModel;

    /**
     * Declared here so callers can set the view model through this type without referring to the
     * subclass.
     */
    public abstract void setViewModel(@Nullable AddPolicyViewModel addPolicyViewModel);

    /**
     * Every view must already be resolved and cast by the subclass. The fields are final, so this
     * constructor is the only place they are assigned.
     */
    protected ActivityAddPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleTextView btCarBd, ImageView finish, RecyclerView list, LFlexibleTextView next, TitleTextView pageTitle, ConstraintLayout pancel, LFlexibleTextView s1, LFlexibleTextView s2, TitleTextView st1, TitleTextView st2, ImageView td, FrameLayout title, View vStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCarBd = btCarBd;
        this.finish = finish;
        this.list = list;
        this.next = next;
        this.pageTitle = pageTitle;
        this.pancel = pancel;
        this.s1 = s1;
        this.s2 = s2;
        this.st1 = st1;
        this.st2 = st2;
        this.td = td;
        this.title = title;
        this.vStep = vStep;
    }

    @Nullable
    public AddPolicyViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Uses the default binding component. root supplies layout parameters, and with attachToRoot
     * true the inflated view is also added to root.
     */
    @NonNull
    public static ActivityAddPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddPolicyBinding) ViewDataBinding.inflateInternal(inflater, 2131558448, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, through the deprecated overload below with the
     * default component.
     */
    @NonNull
    public static ActivityAddPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAddPolicyBinding) ViewDataBinding.inflateInternal(inflater, 2131558448, null, false, component);
    }

    /**
     * Binds an existing view with the default component; no inflation happens.
     */
    public static ActivityAddPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the same layout constant as the inflate overloads, so binding and inflating yield the
     * same type.
     */
    @Deprecated
    public static ActivityAddPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddPolicyBinding) bind(component, view, 2131558448);
    }
}
