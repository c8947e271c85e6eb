/*
 * Declares the abstract binding for a layout that shows a PolicyViewModel: it holds the bound view
 * model and offers static factories that inflate or bind that layout. The short inflate and bind
 * overloads pass DataBindingUtil's default component on to the deprecated overloads. Those
 * overloads hand the fixed layout id to ViewDataBinding and cast the binding it returns.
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

import com.galvalin.policy.pages.policydetails.fragment.PolicyViewModel;

public abstract class FragmentPolicyBinding extends ViewDataBinding {
  @Bindable
  protected PolicyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the concrete binding will use.
   */
  protected FragmentPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass stores the view model and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PolicyViewModel viewModel);

  @Nullable
  public PolicyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root is only a parent for layout parameters unless attachToRoot is true, in which case the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentPolicyBinding) ViewDataBinding.inflateInternal(inflater, 2131558746, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPolicyBinding) ViewDataBinding.inflateInternal(inflater, 2131558746, null, false, component);
  }

  @Deprecated
  public static FragmentPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding that ViewDataBinding returns for this view and layout id is cast to this type.
    return (FragmentPolicyBinding)bind(component, view, 2131558746);
  }
}
