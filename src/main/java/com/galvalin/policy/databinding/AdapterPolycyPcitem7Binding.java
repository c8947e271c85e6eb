/*
 * Binding for a row layout that exposes no view fields and holds only the PCItem7 model in mPc.
 * The inflate and bind overloads without a component argument pass the library's default component
 * to the deprecated forms. Those forms inflate or wrap views using the one integer layout constant
 * that all three share. setPc is left to the subclass.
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

import com.galvalin.policy.pages.policydetails.bean.PCItem7;

public abstract class AdapterPolycyPcitem7Binding extends ViewDataBinding {
    @Bindable
    protected PCItem7 mPc;

    /**
     * There are no view fields to assign, so only the base binding state is set up.
     */
    protected AdapterPolycyPcitem7Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPc(@Nullable PCItem7 pc);

    @Nullable
    public PCItem7 getPc() {
        // Returns whatever setPc last stored, or null before the first call.
        return mPc;
    }

    @NonNull
    public static AdapterPolycyPcitem7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPolycyPcitem7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view from this layout rather than inflating a new tree; the two-argument
     * variant casts the result.
     */
    public static AdapterPolycyPcitem7Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterPolycyPcitem7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The component may be null; it is passed through unchanged to inflateInternal.
        return ViewDataBinding.<AdapterPolycyPcitem7Binding>inflateInternal(inflater, 2131558587, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterPolycyPcitem7Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterPolycyPcitem7Binding>inflateInternal(inflater, 2131558587, null, false, component);
    }

    @Deprecated
    public static AdapterPolycyPcitem7Binding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterPolycyPcitem7Binding)bind(component, view, 2131558587);
    }
}
