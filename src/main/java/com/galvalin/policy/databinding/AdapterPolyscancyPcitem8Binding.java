/*
 * Gives a list row that shows a PCItem8 a typed handle: two TextView fields and a bindable PCItem8
 * that the concrete subclass pushes into those views. Callers get an instance through the static
 * inflate or bind methods. Each overload ends in ViewDataBinding.inflateInternal or the base bind
 * call with the same adapter_polyscancy_pcitem8 layout, and DataBindingUtil's default component is
 * used when none is given. After that, setPc stores the item and the subclass schedules a rebind,
 * while getPc reads the stored value back.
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

import com.galvalin.policy.pages.policydetails.bean.PCItem8;

public abstract class AdapterPolyscancyPcitem8Binding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the view the subclass located; executeBindings
   * writes the item's title here and its sketch into tvSketch.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSketch;

  @Bindable
  protected PCItem8 mPc;

  protected AdapterPolyscancyPcitem8Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvSketch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSketch = tvSketch;
  }

  public abstract void setPc(@Nullable PCItem8 pc);

  @Nullable
  public PCItem8 getPc() {
    return mPc;
  }

  @NonNull
  public static AdapterPolyscancyPcitem8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so this and the one-argument overload share the deprecated
    // implementations below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPolyscancyPcitem8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPolyscancyPcitem8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated row comes back detached.
    return ViewDataBinding.<AdapterPolyscancyPcitem8Binding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_polyscancy_pcitem8, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AdapterPolyscancyPcitem8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPolyscancyPcitem8Binding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_polyscancy_pcitem8, root, attachToRoot, component);
  }

  public static AdapterPolyscancyPcitem8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPolyscancyPcitem8Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_polyscancy_pcitem8, the same layout id
    // every inflate overload uses.
    return (AdapterPolyscancyPcitem8Binding)bind(component, view, com.galvalin.policy.R.layout.adapter_polyscancy_pcitem8);
  }
}
