/*
 * Declares the VIP plan tile's three view fields and its bean. It offers inflate and bind entry
 * points that all end in the data binding library with the adapter_viprsp_item layout. The
 * two-argument inflate and one-argument bind use the default binding component; the versions that
 * take a component are marked deprecated.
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

import com.galvalin.policy.pages.vip.bean.VipRsp;

/**
 * Binding of a VIP plan tile: name, price and the struck-through original price of one VipRsp; VipAdapter sets the check icon and promotion label.
 */
public abstract class AdapterViprspItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView opc;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView cuxiao;

  /**
   * Held here and set through the subclass's setBean; getBean returns it as last set, possibly
   * null.
   */
  @Bindable
  protected VipRsp mBean;

  protected AdapterViprspItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView opc, android.widget.ImageView icon, android.widget.TextView cuxiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.opc = opc;
    this.icon = icon;
    this.cuxiao = cuxiao;
  }

  public abstract void setBean(@Nullable VipRsp bean);

  @Nullable
  public VipRsp getBean() {
    return mBean;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AdapterViprspItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterViprspItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterViprspItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterViprspItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterViprspItemBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_viprsp_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterViprspItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterViprspItemBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_viprsp_item, null, false, component);
  }

  @Deprecated
  public static AdapterViprspItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an adapter_viprsp_item layout for the cast to hold.
    return (AdapterViprspItemBinding)bind(component, view, com.galvalin.policy.R.layout.adapter_viprsp_item);
  }
}
