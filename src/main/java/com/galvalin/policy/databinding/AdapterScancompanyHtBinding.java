/*
 * Gives typed access to the adapter_scancompany_ht layout: one TitleTextView plus an
 * OcrDegreenTitle bean. Every static inflate and bind overload ends in ViewDataBinding with that
 * single layout resource, and the shorter overloads fill in DataBindingUtil's default component.
 * setBean is abstract, so the subclass decides how a new bean reaches the title view. getBean only
 * returns the field that subclass writes.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.choosecompanywhenscan.bean.OcrDegreenTitle;

public abstract class AdapterScancompanyHtBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view found during mapping, and never reassigned.
     */
    @NonNull
    public final TitleTextView title;
    @Bindable
    protected OcrDegreenTitle mBean;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks for
     * change callbacks.
     */
    protected AdapterScancompanyHtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    public abstract void setBean(@Nullable OcrDegreenTitle bean);
    @Nullable
    public OcrDegreenTitle getBean() {
        return mBean;
    }

    @NonNull
    public static AdapterScancompanyHtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterScancompanyHtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of creating new views.
     */
    public static AdapterScancompanyHtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterScancompanyHtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterScancompanyHtBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_scancompany_ht, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AdapterScancompanyHtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterScancompanyHtBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_scancompany_ht, null, false, component);
    }
    @Deprecated
    public static AdapterScancompanyHtBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because bind returns the base binding type; the view must come from
        // this layout.
        return (AdapterScancompanyHtBinding)bind(component, view, com.galvalin.policy.R.layout.adapter_scancompany_ht);
    }
}
