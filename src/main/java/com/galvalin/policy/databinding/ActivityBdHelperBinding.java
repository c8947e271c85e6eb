/*
 * Declares the typed binding for the activity_bd_helper layout, exposing its web_parent
 * LinearLayout and holding the bound BdHelperViewModel, while a concrete subclass implements
 * setViewModel and decides how views react. The static inflate methods create the views and the
 * binding together from the layout resource, and bind wraps a view tree already inflated from it.
 * Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.R;
import com.galvalin.policy.pages.bdhelper.BdHelperViewModel;

public abstract class ActivityBdHelperBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout webParent;

  @Bindable
  protected BdHelperViewModel mViewModel;

  protected ActivityBdHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout webParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webParent = webParent;
  }

  public abstract void setViewModel(@Nullable BdHelperViewModel viewModel);

  @Nullable
  public BdHelperViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBdHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBdHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBdHelperBinding>inflateInternal(inflater, R.layout.activity_bd_helper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBdHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBdHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBdHelperBinding>inflateInternal(inflater, R.layout.activity_bd_helper, null, false, component);
  }

  public static ActivityBdHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBdHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_bd_helper, since the base bind's result is cast to this
    // type.
    return (ActivityBdHelperBinding)bind(component, view, R.layout.activity_bd_helper);
  }
}
