/*
 * Declares the typed binding for one layout, identified by a fixed layout resource id, and holds
 * its HbViewModel. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component. They then delegate to the overloads that take one, which hand the layout id
 * to ViewDataBinding. The concrete subclass supplies setViewModel and writes mViewModel.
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

import com.galvalin.policy.pages.familyreport.diy.hb.HbViewModel;

public abstract class ActivityHbBinding extends ViewDataBinding {
  @NonNull
  public static ActivityHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind path uses this same layout id, so each one yields a binding for that
    // layout.
    return ViewDataBinding.<ActivityHbBinding>inflateInternal(inflater, 2131558489, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHbBinding>inflateInternal(inflater, 2131558489, null, false, component);
  }

  public static ActivityHbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHbBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHbBinding)bind(component, view, 2131558489);
  }

  @Nullable
  public HbViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable HbViewModel viewModel);

  /**
   * Kept protected so the subclass's setViewModel can assign it before requesting a rebind;
   * getViewModel only reads it.
   */
  @Bindable
  protected HbViewModel mViewModel;

  protected ActivityHbBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
