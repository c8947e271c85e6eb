/*
 * Declares the binding type for the layout with resource id 2131558500. It keeps final references
 * to seven views and the @Bindable LoginForCheckViewModel. Its static factories either inflate
 * that layout or bind an existing view of it through ViewDataBinding. The deprecated overloads
 * take an explicit component, and the others pass DataBindingUtil.getDefaultComponent(). A
 * subclass such as ActivityLoginForCheckBindingImpl supplies setViewModel.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.pages.loginforcheck.viewmodel.LoginForCheckViewModel;

public abstract class ActivityLoginForCheckBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreedDealText;
    @NonNull
    public final ImageView bg;
    @NonNull
    public final cn.solreza.ltextview.LFlexibleTextView btLogin;
    @NonNull
    public final ImageView check;
    @NonNull
    public final LinearLayout dealLine;
    @NonNull
    public final cn.solreza.ltextview.LFlexibleEditText etPass;
    @NonNull
    public final cn.solreza.ltextview.LFlexibleEditText etPhone;
    /**
     * Null until setViewModel is called. It is protected so the subclass can assign it and its
     * text listeners can read it.
     */
    @Bindable
    protected LoginForCheckViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register. Each
     * view is assigned once here and cannot change.
     */
    protected ActivityLoginForCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView agreedDealText
            , ImageView bg
            , cn.solreza.ltextview.LFlexibleTextView btLogin
            , ImageView check
            , LinearLayout dealLine
            , cn.solreza.ltextview.LFlexibleEditText etPass
            , cn.solreza.ltextview.LFlexibleEditText etPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreedDealText = agreedDealText;
        this.bg = bg;
        this.btLogin = btLogin;
        this.check = check;
        this.dealLine = dealLine;
        this.etPass = etPass;
        this.etPhone = etPhone;
    }

    /**
     * The other overloads route here or to the next method, so both inflate paths end in
     * inflateInternal with the same layout id.
     */
    @Deprecated
    @NonNull
    public static ActivityLoginForCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginForCheckBinding>inflateInternal(inflater, 2131558500, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginForCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityLoginForCheckBinding>inflateInternal(inflater, 2131558500, null, false, component);
    }

    @NonNull
    public static ActivityLoginForCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginForCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects view to be the root of layout 2131558500.
     */
    public static ActivityLoginForCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginForCheckBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginForCheckBinding) bind(component, view, 2131558500);
    }

    @Nullable
    public LoginForCheckViewModel getViewModel() {
        // Returns the last value given to setViewModel, which may be null.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable LoginForCheckViewModel ViewModel);
}
