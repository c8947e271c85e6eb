/*
 * Holds typed references to the views of the adapter_aititle_item layout and the TitleBean shown
 * in them. Every static bind and inflate entry point ends in the data binding runtime with that
 * layout id. A caller gets an instance from inflate or bind, then passes a bean to setBean; a
 * subclass implements setBean and fills the views from it. The view fields are set once in the
 * constructor and never reassigned.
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

import cn.solreza.ltextview.LFlexibleView;

import com.galvalin.policy.R;
import com.galvalin.policy.pages.familyreport.bean.TitleBean;

public abstract class AdapterAititleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView c0;

  @NonNull
  public final View cb0;

  @NonNull
  public final ImageView icSm;

  @NonNull
  public final LFlexibleView tag;

  @NonNull
  public final ImageView tag2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  /**
   * Only a subclass's setBean writes this field; getBean hands it back unchanged.
   */
  @Bindable
  protected TitleBean mBean;

  /**
   * Views are matched to fields by position, so a subclass must pass them in exactly this order.
   * c0, icSm and tag2 are all ImageView, so swapping any two would still compile but wire the
   * wrong view.
   */
  protected AdapterAititleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView c0, View cb0, ImageView icSm, LFlexibleView tag, ImageView tag2, TextView tvName,
      TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c0 = c0;
    this.cb0 = cb0;
    this.icSm = icSm;
    this.tag = tag;
    this.tag2 = tag2;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
  }

  public abstract void setBean(@Nullable TitleBean bean);

  @Nullable
  public TitleBean getBean() {
    return mBean;
  }

  public static AdapterAititleItemBinding bind(@NonNull View view) {
    // Uses the process-wide default component from DataBindingUtil, the same default the other
    // parameterless overloads supply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAititleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_aititle_item.
    return (AdapterAititleItemBinding)bind(component, view, R.layout.adapter_aititle_item);
  }

  @NonNull
  public static AdapterAititleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterAititleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAititleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterAititleItemBinding)inflateInternal(inflater, R.layout.adapter_aititle_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterAititleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose root layout attributes
    // are not resolved against any parent. The three-argument overload lets the caller supply that
    // parent.
    return (AdapterAititleItemBinding)inflateInternal(inflater, R.layout.adapter_aititle_item, null, false, component);
  }
}
