/*
 * Abstract base binding a launch layout to a LaunchViewModel: it holds the background ImageView
 * and the bindable model field, and leaves setViewModel to the subclass. The short inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated overloads, which all
 * use the same numeric layout id with inflateInternal or bind.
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

import com.galvalin.policy.pages.launch.LaunchViewModel;

public abstract class ActivityLaunch2Binding extends ViewDataBinding {

    /**
     * Set once by the constructor from the view the subclass mapped.
     */
    @NonNull
    public final ImageView imgLaunchbg;

    @Bindable
    protected LaunchViewModel mViewModel;

    protected ActivityLaunch2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgLaunchbg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLaunchbg = imgLaunchbg;
    }

    /**
     * Implementations must also mark the binding dirty and request a rebind, or the views keep
     * showing the old model.
     */
    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLaunch2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLaunch2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to an already inflated view tree rather than inflating, so the view must come from
     * this same layout.
     */
    public static ActivityLaunch2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLaunch2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The literal is the layout resource id; all three delegating overloads must use the same
        // value.
        return ViewDataBinding.<ActivityLaunch2Binding>inflateInternal(inflater, 2131558497, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLaunch2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root view is detached and the caller
        // must add it somewhere.
        return ViewDataBinding.<ActivityLaunch2Binding>inflateInternal(inflater, 2131558497, null, false, component);
    }

    @Deprecated
    public static ActivityLaunch2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLaunch2Binding)bind(component, view, 2131558497);
    }
}
