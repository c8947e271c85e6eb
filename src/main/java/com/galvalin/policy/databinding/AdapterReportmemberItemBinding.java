/*
 * Keeps the ReportMemberVOS shown by one member tab and gives static ways to create the binding.
 * Short inflate overloads and bind(View) supply DataBindingUtil's default component and forward to
 * the deprecated overloads, which inflate or bind using one fixed layout resource id.
 * AdapterReportmemberItemBindingImpl is the subclass that implements setBean and draws the bean.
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

import com.galvalin.policy.pages.familyreport.bean.ReportMemberVOS;

/**
 * Abstract binding for a member tab of DIY step 2. Callers get an instance from the static inflate or bind
 * methods, and the subclass holds the views and implements setBean.
 */
public abstract class AdapterReportmemberItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setBean, which also marks the binding dirty; getBean returns it
   * unchanged and gives null before any setBean.
   */
  @Bindable
  protected ReportMemberVOS mBean;

  protected AdapterReportmemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable ReportMemberVOS bean);

  @Nullable
  public ReportMemberVOS getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterReportmemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterReportmemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Having no parent, this inflates the row without layout params taken from a root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterReportmemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterReportmemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into the given parent when attachToRoot is true,
    // and returns its binding cast to this type.
    return ViewDataBinding.<AdapterReportmemberItemBinding>inflateInternal(inflater, 2131558615, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterReportmemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterReportmemberItemBinding>inflateInternal(inflater, 2131558615, null, false, component);
  }

  @Deprecated
  public static AdapterReportmemberItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from the member tab layout; the component argument may be null.
    return (AdapterReportmemberItemBinding)bind(component, view, 2131558615);
  }
}
