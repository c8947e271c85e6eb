/*
 * Exposes the views of one list-item layout as final fields and holds one bindable
 * MemberGapItemVOS slot that a subclass writes through setBean. Every static factory ends in a
 * library call, inflateInternal or bind, with the same integer constant. The shorter overloads
 * fill in DataBindingUtil's default component, so callers usually only choose between inflating a
 * new view tree and wrapping an existing one.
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

import com.galvalin.policy.pages.familyreport.bean.MemberGapItemVOS;

public abstract class AdapterFra4ItemBinding extends ViewDataBinding {

    @NonNull
    public final View ivBiao;
    @NonNull
    public final View l1;
    @NonNull
    public final View l2;
    @NonNull
    public final View l3;
    @NonNull
    public final View l4;
    @NonNull
    public final ConstraintLayout llDay;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView p1;
    @NonNull
    public final TextView p2;
    @NonNull
    public final View tt;
    /**
     * Read back by getBean. Only the subclass setter assigns it, so it stays null until setBean is
     * called.
     */
    @Bindable
    protected MemberGapItemVOS mBean;

    /**
     * Views arrive by position, so a caller must pass them in exactly this order. Swapping two
     * arguments of the same type, such as p1 and p2, still compiles but wires each field to the
     * wrong view.
     */
    protected AdapterFra4ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivBiao, View l1,
                                     View l2, View l3, View l4, ConstraintLayout llDay, TextView name, TextView p1,
                                     TextView p2, View tt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBiao = ivBiao;
        this.l1 = l1;
        this.l2 = l2;
        this.l3 = l3;
        this.l4 = l4;
        this.llDay = llDay;
        this.name = name;
        this.p1 = p1;
        this.p2 = p2;
        this.tt = tt;
    }

    public abstract void setBean(@Nullable MemberGapItemVOS bean);

    @Nullable
    public MemberGapItemVOS getBean() {
        return mBean;
    }

    @NonNull
    public static AdapterFra4ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterFra4ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterFra4ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This constant and the ones in the other overload and in bind must stay identical, or
        // inflating and binding would disagree about which layout this type wraps.
        return ViewDataBinding.<AdapterFra4ItemBinding>inflateInternal(inflater, 2131558558, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AdapterFra4ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterFra4ItemBinding>inflateInternal(inflater, 2131558558, root, attachToRoot, component);
    }


    /**
     * Wraps a view tree that was already inflated instead of creating one, using the default
     * component.
     */
    public static com.galvalin.policy.databinding.AdapterFra4ItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.galvalin.policy.databinding.AdapterFra4ItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (com.galvalin.policy.databinding.AdapterFra4ItemBinding) bind(component, view, 2131558558);
    }
}
