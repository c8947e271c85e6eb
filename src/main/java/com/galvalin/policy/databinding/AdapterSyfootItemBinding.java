/*
 * Gives typed access to the adapter_syfoot_item layout: two image views (addsy and xx), a plain
 * view vbg, and a SyFoot value exposed as the variable sy. The static factories funnel into
 * ViewDataBinding with that layout resource, and the short forms use the default component. setSy
 * is abstract, and getSy returns the field the subclass stores.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.pages.addnewpolicy.bean.SyFoot;

public abstract class AdapterSyfootItemBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and never reassigned; the subclass finds this view by id.
     */
    @NonNull
    public final ImageView addsy;
    @NonNull
    public final View vbg;
    @NonNull
    public final ImageView xx;
    @Bindable
    protected SyFoot mSy;

    /**
     * The order is addsy, vbg, xx, and the subclass must pass its array slots in this order.
     */
    protected AdapterSyfootItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addsy
        , View vbg
        , ImageView xx
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addsy = addsy;
        this.vbg = vbg;
        this.xx = xx;
    }
    public abstract void setSy(@Nullable SyFoot sy);
    @Nullable
    public SyFoot getSy() {
        return mSy;
    }

    @NonNull
    public static AdapterSyfootItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; the views go into root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSyfootItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view instead of inflating one, using the default component.
     */
    public static AdapterSyfootItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterSyfootItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterSyfootItemBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_syfoot_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AdapterSyfootItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterSyfootItemBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_syfoot_item, null, false, component);
    }
    @Deprecated
    public static AdapterSyfootItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base-typed result of bind is cast; the view must come from this layout.
        return (AdapterSyfootItemBinding)bind(component, view, com.galvalin.policy.R.layout.adapter_syfoot_item);
    }
}
