/*
 * Exposes the llDay container of a row and holds the PCItem9 model shown there. The inflate and
 * bind overloads without a component argument pass the library's default component to the
 * deprecated variants. Those variants inflate or wrap views using one integer layout constant. The
 * subclass supplies llDay through the constructor and implements setPc.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.pages.policydetails.bean.PCItem9;

public abstract class AdapterPolycyPcitem9Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout llDay;
    /**
     * Holds the model last given to setPc; it is null until the first call.
     */
    @Bindable
    protected PCItem9 mPc;

    /**
     * Only llDay is exposed; the name text view stays private to the subclass.
     */
    protected AdapterPolycyPcitem9Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout llDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDay = llDay;
    }

    public abstract void setPc(@Nullable PCItem9 pc);

    /**
     * Returns the last model passed to setPc, or null if none has been passed.
     */
    @Nullable
    public PCItem9 getPc() {
        return mPc;
    }

    @NonNull
    public static AdapterPolycyPcitem9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPolycyPcitem9Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view rather than inflating a new tree; the two-argument variant performs
     * the cast.
     */
    public static AdapterPolycyPcitem9Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterPolycyPcitem9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The component may be null; it is forwarded unchanged to inflateInternal.
        return ViewDataBinding.<AdapterPolycyPcitem9Binding>inflateInternal(inflater, 2131558589, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterPolycyPcitem9Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterPolycyPcitem9Binding>inflateInternal(inflater, 2131558589, null, false, component);
    }

    @Deprecated
    public static AdapterPolycyPcitem9Binding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterPolycyPcitem9Binding)bind(component, view, 2131558589);
    }
}
