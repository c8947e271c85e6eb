/*
 * Declares the binding type for a strategy screen: it exposes two RecyclerViews and a
 * SmartRefreshLayout, holds the StrategyViewModel and leaves setViewModel to a subclass. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, all with the same layout id; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvalin.policy.pages.strategy.StrategyViewModel;

public abstract class ActivityStrategyBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView title;

    @Bindable
    protected StrategyViewModel mViewModel;

    /**
     * _localFieldCount is the number of observer slots the subclass uses; the three views come
     * from the subclass's mapped bindings array.
     */
    protected ActivityStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout, RecyclerView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.title = title;
    }

    /**
     * Subclasses store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable StrategyViewModel viewModel);

    @Nullable
    public StrategyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStrategyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityStrategyBinding) ViewDataBinding.inflateInternal(inflater, 2131558522, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityStrategyBinding) ViewDataBinding.inflateInternal(inflater, 2131558522, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an already inflated view of this layout using the default component.
     */
    public static ActivityStrategyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStrategyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityStrategyBinding) bind(bindingComponent, view, 2131558522);
    }
}
