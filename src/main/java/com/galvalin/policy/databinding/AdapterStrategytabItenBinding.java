/*
 * Gives typed access to the adapter_strategytab_iten layout: two plain views v1 and v2 plus a
 * bindable Types bean. All inflate and bind overloads end in ViewDataBinding with that layout
 * resource, and the shorter ones fill in DataBindingUtil's default component. How the bean reaches
 * the views is left to the subclass through the abstract setBean.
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

import com.galvalin.policy.pages.strategy.bean.Types;

public abstract class AdapterStrategytabItenBinding extends ViewDataBinding {
    /**
     * The subclass finds v1 and v2 by id and writes nothing from the bean into either view.
     */
    @NonNull
    public final View v1;
    @NonNull
    public final View v2;
    @Bindable
    protected Types mBean;

    /**
     * Views must arrive in the order v1, then v2, matching the assignments below.
     */
    protected AdapterStrategytabItenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View v1
        , View v2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.v1 = v1;
        this.v2 = v2;
    }
    public abstract void setBean(@Nullable Types bean);
    @Nullable
    public Types getBean() {
        return mBean;
    }

    @NonNull
    public static AdapterStrategytabItenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the deprecated four-argument overload
        // that actually inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterStrategytabItenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterStrategytabItenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterStrategytabItenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterStrategytabItenBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_strategytab_iten, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AdapterStrategytabItenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the root view gets no layout parameters until the caller adds it
        // to a container.
        return ViewDataBinding.<AdapterStrategytabItenBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_strategytab_iten, null, false, component);
    }
    @Deprecated
    public static AdapterStrategytabItenBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-typed result of bind; the view passed in must have been inflated from
        // this layout.
        return (AdapterStrategytabItenBinding)bind(component, view, com.galvalin.policy.R.layout.adapter_strategytab_iten);
    }
}
