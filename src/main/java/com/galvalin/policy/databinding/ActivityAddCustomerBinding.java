/*
 * Declares the add-customer screen's binding type. It holds one public final field per view that
 * the layout binds, plus a @Bindable slot for an AddCustomerViewModel. A subclass has to implement
 * setViewModel. The static inflate and bind helpers create or attach an instance for the same
 * layout resource. The non-deprecated overloads fill in DataBindingUtil's default component and
 * then call the deprecated ones.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.addcustomer.AddCustomerViewModel;

/**
 * Abstract binding type. Callers hold this type, while a concrete subclass does the value binding.
 */
public abstract class ActivityAddCustomerBinding extends ViewDataBinding {

    @NonNull
    public final View b;

    @NonNull
    public final LFlexibleTextView btAddPolicy;

    @NonNull
    public final TextView btBirth;

    @NonNull
    public final LFlexibleTextView btSave;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView finish;

    @NonNull
    public final TitleTextView pageTitle;

    @NonNull
    public final ConstraintLayout pancel;

    @NonNull
    public final FrameLayout title;

    @NonNull
    public final TextView tvBirthTitle;

    @NonNull
    public final TextView tvNameTitle;

    @NonNull
    public final TextView tvSexTitle;

    /**
     * Written by the subclass's setViewModel. getViewModel returns it, or null before one is set.
     */
    @Bindable
    protected AddCustomerViewModel mViewModel;

    /**
     * Receives views that the subclass has already found and cast. Argument order decides which
     * view ends up in which field.
     */
    protected ActivityAddCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View b, LFlexibleTextView btAddPolicy, TextView btBirth, LFlexibleTextView btSave,
        EditText etName, ImageView finish, TitleTextView pageTitle, ConstraintLayout pancel,
        FrameLayout title, TextView tvBirthTitle, TextView tvNameTitle, TextView tvSexTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.btAddPolicy = btAddPolicy;
        this.btBirth = btBirth;
        this.btSave = btSave;
        this.etName = etName;
        this.finish = finish;
        this.pageTitle = pageTitle;
        this.pancel = pancel;
        this.title = title;
        this.tvBirthTitle = tvBirthTitle;
        this.tvNameTitle = tvNameTitle;
        this.tvSexTitle = tvSexTitle;
    }

    /**
     * Each implementation must store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable AddCustomerViewModel viewModel);

    @Nullable
    public AddCustomerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. Passing attachToRoot true adds the inflated tree under root.
     */
    @NonNull
    public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates the layout without a parent and without attaching it.
        return ViewDataBinding.<ActivityAddCustomerBinding>inflateInternal(inflater, 2131558444, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddCustomerBinding>inflateInternal(inflater, 2131558444, root, attachToRoot, component);
    }

    /**
     * Binds to a view tree that was already inflated from this layout.
     */
    public static ActivityAddCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddCustomerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from the same layout resource that inflate uses.
        return (ActivityAddCustomerBinding)bind(component, view, 2131558444);
    }
}
