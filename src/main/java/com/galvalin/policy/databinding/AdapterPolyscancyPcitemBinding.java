/*
 * Typed handle for the policy item row: three TextViews and an ImageView are exposed as fields,
 * and a bindable PCItem drives them through the subclass. The static inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in the base bind, each with the
 * adapter_polyscancy_pcitem layout. DataBindingUtil's default component is used unless one is
 * passed. setPc, implemented by the subclass, stores the item and schedules a rebind, and getPc
 * returns the stored item.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.pages.policydetails.bean.PCItem;

public abstract class AdapterPolyscancyPcitemBinding extends ViewDataBinding {
  /**
   * The four view fields are final and assigned once in the constructor, in the order tvTbName,
   * tvBbName, tvStatus, ivEffect that the subclass passes from its bindings array.
   */
  @NonNull
  public final TextView tvTbName;

  @NonNull
  public final TextView tvBbName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Receives the item's effect icon as an image resource id.
   */
  @NonNull
  public final ImageView ivEffect;

  @Bindable
  protected PCItem mPc;

  protected AdapterPolyscancyPcitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTbName, TextView tvBbName, TextView tvStatus, ImageView ivEffect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTbName = tvTbName;
    this.tvBbName = tvBbName;
    this.tvStatus = tvStatus;
    this.ivEffect = ivEffect;
  }

  public abstract void setPc(@Nullable PCItem pc);

  @Nullable
  public PCItem getPc() {
    return mPc;
  }

  @NonNull
  public static AdapterPolyscancyPcitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPolyscancyPcitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is a detached row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPolyscancyPcitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPolyscancyPcitemBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_polyscancy_pcitem, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AdapterPolyscancyPcitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant funnels here or into the overload above, both with the same layout id.
    return ViewDataBinding.<AdapterPolyscancyPcitemBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_polyscancy_pcitem, root, attachToRoot, component);
  }

  public static AdapterPolyscancyPcitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPolyscancyPcitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from adapter_polyscancy_pcitem.
    return (AdapterPolyscancyPcitemBinding)bind(component, view, com.galvalin.policy.R.layout.adapter_polyscancy_pcitem);
  }
}
