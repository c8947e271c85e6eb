/*
 * Holds typed references to the views of one list row and the PCItem6 model shown in it. Callers
 * get an instance from an inflate overload, which builds a new view tree, or from a bind overload,
 * which wraps a view tree that already exists. The overloads without a component argument pass the
 * library's default component to the deprecated four- or two-argument forms, and those forms do
 * the work using one shared integer layout constant. The concrete subclass supplies the view
 * fields through the constructor and implements setPc.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.pages.policydetails.bean.PCItem6;

public abstract class AdapterPolycyPcitem6Binding extends ViewDataBinding {
    @NonNull
    public final View line;
    @NonNull
    public final ConstraintLayout llDay;
    @NonNull
    public final TextView tvContent2;
    @NonNull
    public final TextView tvContent3;
    @NonNull
    public final TextView tvContent4;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvTitle3;
    @NonNull
    public final TextView tvTitle4;
    /**
     * Holds the last model given to setPc; it is null until the first call, and getPc returns it
     * unchanged.
     */
    @Bindable
    protected PCItem6 mPc;

    /**
     * Only stores the view references. The subclass decides which mapped slot fills each
     * parameter, so reordering these parameters would silently swap views.
     */
    protected AdapterPolycyPcitem6Binding(Object _bindingComponent, View _root, int _localFieldCount, View line,
            ConstraintLayout llDay, TextView tvContent2, TextView tvContent3, TextView tvContent4,
            TextView tvTitle2, TextView tvTitle3, TextView tvTitle4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.llDay = llDay;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvContent4 = tvContent4;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
    }

    public abstract void setPc(@Nullable PCItem6 pc);

    @Nullable
    public PCItem6 getPc() {
        return mPc;
    }

    @NonNull
    public static AdapterPolycyPcitem6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so every inflate path ends in inflateInternal with
        // the same layout constant.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPolycyPcitem6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one; the
     * two-argument variant performs the cast.
     */
    public static AdapterPolycyPcitem6Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterPolycyPcitem6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterPolycyPcitem6Binding>inflateInternal(inflater, 2131558586, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterPolycyPcitem6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterPolycyPcitem6Binding>inflateInternal(inflater, 2131558586, null, false, component);
    }

    @Deprecated
    public static AdapterPolycyPcitem6Binding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterPolycyPcitem6Binding)bind(component, view, 2131558586);
    }
}
