/*
 * Declares typed view handles and bean accessors for the scan item layout, plus static entry
 * points that inflate or bind that layout; the concrete subclass in LayoutSyScanItemBindingImpl
 * supplies setBean and the binding logic. Each inflate or bind overload without a component
 * argument fills in DataBindingUtil's default component and forwards to its deprecated twin, which
 * goes through ViewDataBinding's inflateInternal or bind with R.layout.layout_sy_scan_item.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.R;
import com.galvalin.policy.pages.scanresults.bean.BdSyParam;

public abstract class LayoutSyScanItemBinding extends ViewDataBinding {
  @NonNull
  public final LFlexibleTextView btXq;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ConstraintLayout pancel;

  @NonNull
  public final EditText share;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvOderTitle;

  @NonNull
  public final TextView tvPrpP;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvSyOder;

  @NonNull
  public final ImageView xx;

  /**
   * Written by the subclass's setBean; getBean returns it as stored and gives null until a bean
   * has been set.
   */
  @Bindable
  protected BdSyParam mBean;

  /**
   * Receives views the subclass has already pulled out of the inflated hierarchy, so each final
   * field is filled once here and never reassigned; _localFieldCount is how many observable fields
   * the binding watches.
   */
  protected LayoutSyScanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LFlexibleTextView btXq, ImageView delete, EditText etName, ConstraintLayout pancel,
      EditText share, TextView tvNameTitle, TextView tvOderTitle, TextView tvPrpP,
      TextView tvShareTitle, TextView tvSyOder, ImageView xx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btXq = btXq;
    this.delete = delete;
    this.etName = etName;
    this.pancel = pancel;
    this.share = share;
    this.tvNameTitle = tvNameTitle;
    this.tvOderTitle = tvOderTitle;
    this.tvPrpP = tvPrpP;
    this.tvShareTitle = tvShareTitle;
    this.tvSyOder = tvSyOder;
    this.xx = xx;
  }

  /**
   * Implementations store the bean and request a rebind; null is accepted.
   */
  public abstract void setBean(@Nullable BdSyParam bean);

  @Nullable
  public BdSyParam getBean() {
    return mBean;
  }

  @NonNull
  public static LayoutSyScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSyScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root; with false root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<LayoutSyScanItemBinding>inflateInternal(inflater, R.layout.layout_sy_scan_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSyScanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSyScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no parent-derived layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<LayoutSyScanItemBinding>inflateInternal(inflater, R.layout.layout_sy_scan_item, null, false, component);
  }

  public static LayoutSyScanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSyScanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the view really came from
    // layout_sy_scan_item.
    return (LayoutSyScanItemBinding)bind(component, view, R.layout.layout_sy_scan_item);
  }
}
