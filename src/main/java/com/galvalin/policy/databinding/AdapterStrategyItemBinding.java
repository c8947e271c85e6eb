/*
 * Gives typed access to the adapter_strategy_item layout: six views (two ImageViews, three
 * LFlexibleViews and a read-count TextView) plus a bindable StrategyBean. The static factories
 * resolve the layout resource and the default component in the same way, whether they inflate new
 * views or wrap an existing one. The deprecated overloads take an explicit component and do the
 * real work. setBean is abstract, and getBean returns whatever the subclass last stored.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleView;

import com.galvalin.policy.pages.strategy.bean.StrategyBean;

public abstract class AdapterStrategyItemBinding extends ViewDataBinding {
    /**
     * The subclass sets this view's visibility from the bean, using the same value it applies to
     * mask.
     */
    @NonNull
    public final ImageView bf;
    @NonNull
    public final LFlexibleView bg;
    @NonNull
    public final LFlexibleView mask;
    /**
     * The subclass writes nothing from the bean into pic; it is exposed only for direct use by
     * callers.
     */
    @NonNull
    public final ImageView pic;
    /**
     * Receives the bean's read-count string in the subclass.
     */
    @NonNull
    public final TextView readcount;
    @NonNull
    public final LFlexibleView tag;
    /**
     * Null until setBean runs; a null bean leaves the bound views at their default values.
     */
    @Bindable
    protected StrategyBean mBean;

    /**
     * The views must be passed in exactly this parameter order, because each one is assigned to
     * the field of the same position.
     */
    protected AdapterStrategyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bf
        , LFlexibleView bg
        , LFlexibleView mask
        , ImageView pic
        , TextView readcount
        , LFlexibleView tag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bf = bf;
        this.bg = bg;
        this.mask = mask;
        this.pic = pic;
        this.readcount = readcount;
        this.tag = tag;
    }
    public abstract void setBean(@Nullable StrategyBean bean);
    @Nullable
    public StrategyBean getBean() {
        return mBean;
    }

    @NonNull
    public static AdapterStrategyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload, so both
        // overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterStrategyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterStrategyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterStrategyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterStrategyItemBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_strategy_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AdapterStrategyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and no attachment, so the new view has no parent layout
        // parameters until it is added somewhere.
        return ViewDataBinding.<AdapterStrategyItemBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_strategy_item, null, false, component);
    }
    @Deprecated
    public static AdapterStrategyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // bind returns the base binding type, so the result is cast; a view from any other layout
        // is not valid here.
        return (AdapterStrategyItemBinding)bind(component, view, com.galvalin.policy.R.layout.adapter_strategy_item);
    }
}
