/*
 * Declares the views and view-model slot for the portrait web page layout and gives static ways to
 * build a binding for it. Each inflate or bind overload without a component argument passes the
 * default data-binding component to its deprecated overload, which inflates or binds
 * R.layout.activity_portrait_web. Subclasses must implement setViewModel, and getViewModel returns
 * whatever that last stored.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.newweb.PortraitWebViewModel;

/**
 * Holds the six views found in the layout. Concrete subclasses supply how the view model is
 * applied to them.
 */
public abstract class ActivityPortraitWebBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bar;
    @NonNull
    public final ImageView finish;
    @NonNull
    public final TitleTextView pageTitle;
    @NonNull
    public final TitleTextView qk2;
    @NonNull
    public final ImageView share;
    @NonNull
    public final LinearLayout webParent;
    @Bindable
    protected PortraitWebViewModel mViewModel;

    /**
     * Subclasses pass the views they located plus their count of watchable fields, which the base
     * class uses to size its listener registrations.
     */
    protected ActivityPortraitWebBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bar, ImageView finish, TitleTextView pageTitle, TitleTextView qk2, ImageView share, LinearLayout webParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.finish = finish;
        this.pageTitle = pageTitle;
        this.qk2 = qk2;
        this.share = share;
        this.webParent = webParent;
    }

    /**
     * Uses the default component so callers need not supply one. attachToRoot has the usual
     * LayoutInflater meaning.
     */
    @NonNull
    public static ActivityPortraitWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPortraitWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPortraitWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPortraitWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns the binding created for it, cast
        // to this type.
        return ViewDataBinding.<ActivityPortraitWebBinding>inflateInternal(inflater, R.layout.activity_portrait_web, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPortraitWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is never attached. Layout params from a parent
        // are not applied.
        return ViewDataBinding.<ActivityPortraitWebBinding>inflateInternal(inflater, R.layout.activity_portrait_web, null, false, component);
    }

    @Deprecated
    public static ActivityPortraitWebBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view and checks it against the same layout id before
        // casting.
        return (ActivityPortraitWebBinding) bind(component, view, R.layout.activity_portrait_web);
    }

    /**
     * Implemented per layout variant. It must store the model in mViewModel and request a rebind
     * for getViewModel to reflect it.
     */
    public abstract void setViewModel(@Nullable PortraitWebViewModel viewModel);

    @Nullable
    public PortraitWebViewModel getViewModel() {
        return mViewModel;
    }
}
