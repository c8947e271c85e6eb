/*
 * Declares the binding type for the adapter_scancompany_hc layout, exposing a tvName text view and
 * a bindable InsuranceCompanyVOS bean. The static inflate and bind methods are how callers obtain
 * an instance. The ones without a component argument fetch the default DataBindingComponent and
 * forward to the deprecated overloads, which pass the adapter_scancompany_hc resource id to
 * ViewDataBinding. A concrete subclass provides tvName through the constructor and implements
 * setBean.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS;

public abstract class AdapterScancompanyHcBinding extends ViewDataBinding {
  /**
   * Set once by the subclass from its mapped views and kept for the binding's lifetime.
   */
  @NonNull
  public final TextView tvName;

  @Bindable
  protected InsuranceCompanyVOS mBean;

  protected AdapterScancompanyHcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Implementations keep the bean, which may be null, and arrange for the views to be rebound.
   */
  public abstract void setBean(@Nullable InsuranceCompanyVOS bean);

  @Nullable
  public InsuranceCompanyVOS getBean() {
    // Gives back the last bean passed to setBean, or null if none has been set.
    return mBean;
  }

  @NonNull
  public static AdapterScancompanyHcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, the common path for adapters that inflate a row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterScancompanyHcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterScancompanyHcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterScancompanyHcBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_scancompany_hc, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AdapterScancompanyHcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterScancompanyHcBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_scancompany_hc, root, attachToRoot, component);
  }

  public static AdapterScancompanyHcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterScancompanyHcBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast on the assumption that the framework returns the adapter_scancompany_hc
    // binding for this view.
    return (AdapterScancompanyHcBinding)bind(component, view, com.galvalin.policy.R.layout.adapter_scancompany_hc);
  }
}
