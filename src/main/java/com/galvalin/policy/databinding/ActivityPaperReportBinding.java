/*
 * Holds non-null references to the layout's views and a PaperReportViewModel slot.
 * ActivityPaperReportBindingImpl implements setViewModel and pushes the model's visibility values
 * and click commands onto these views. Instances come from the static inflate and bind factories,
 * which all route to ViewDataBinding with one layout id.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.familyreport.PaperReportViewModel;

public abstract class ActivityPaperReportBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bd;
    /**
     * Typed as a plain View rather than a widget subclass, so only View methods are available on
     * it.
     */
    @NonNull
    public final View bdb;
    @NonNull
    public final TextView btDy;
    @NonNull
    public final ImageView finish;
    @NonNull
    public final TitleTextView pageTitle;
    @NonNull
    public final ImageView share;
    @NonNull
    public final FrameLayout title;
    @NonNull
    public final LinearLayout webParent;
    /**
     * Set by ActivityPaperReportBindingImpl.setViewModel before it marks the binding dirty; it is
     * null until then.
     */
    @Bindable
    protected PaperReportViewModel mViewModel;

    /**
     * ActivityPaperReportBindingImpl passes views cast from its mapped bindings array, so this
     * parameter order must match those casts.
     */
    protected ActivityPaperReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bd, View bdb, TextView btDy, ImageView finish, TitleTextView pageTitle,
        ImageView share, FrameLayout title, LinearLayout webParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bd = bd;
        this.bdb = bdb;
        this.btDy = btDy;
        this.finish = finish;
        this.pageTitle = pageTitle;
        this.share = share;
        this.title = title;
        this.webParent = webParent;
    }

    /**
     * ActivityPaperReportBindingImpl implements this by storing the model, setting a dirty bit and
     * requesting a rebind.
     */
    public abstract void setViewModel(@Nullable PaperReportViewModel viewModel);

    @Nullable
    public PaperReportViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the default component from DataBindingUtil, which is null unless the app installed
     * one.
     */
    @NonNull
    public static ActivityPaperReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaperReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPaperReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPaperReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaperReportBinding>inflateInternal(inflater, 2131558505, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPaperReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaperReportBinding>inflateInternal(inflater, 2131558505, null, false, component);
    }
    /**
     * Looks up the binding for the same layout id through ViewDataBinding and casts it to this
     * type.
     */
    @Deprecated
    public static ActivityPaperReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPaperReportBinding)bind(component, view, 2131558505);
    }
}
