/*
 * Holds references to four views of one layout and a bindable ExcelWebViewModel whose setter is
 * left abstract for an implementing subclass. The static bind and inflate overloads add
 * DataBindingUtil.getDefaultComponent() where no component is given, and cast the result of
 * ViewDataBinding.bind or inflateInternal to this type.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.pages.excel.ExcelWebViewModel;

public abstract class ActivityExcelWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView finish;

  @NonNull
  public final ImageView qk;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout webParent;

  /**
   * Returned as is by getViewModel; only a subclass setViewModel writes it.
   */
  @Bindable
  protected ExcelWebViewModel mViewModel;

  /**
   * Stores the views passed in by the subclass; finish, qk and share are all ImageViews, so
   * argument order alone decides which field holds which view.
   */
  protected ActivityExcelWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView finish, ImageView qk, ImageView share, LinearLayout webParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finish = finish;
    this.qk = qk;
    this.share = share;
    this.webParent = webParent;
  }

  public abstract void setViewModel(@Nullable ExcelWebViewModel viewModel);

  @Nullable
  public ExcelWebViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityExcelWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExcelWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Same constant as both inflateInternal calls, so bind and inflate resolve to one binding
    // class for this layout.
    return (ActivityExcelWebBinding)bind(component, view, 2131558481);
  }

  @NonNull
  public static ActivityExcelWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExcelWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no layout params from a container.
    return (ActivityExcelWebBinding)inflateInternal(inflater, 2131558481, null, false, component);
  }

  @NonNull
  public static ActivityExcelWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExcelWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to the given parent before the binding
    // is returned.
    return (ActivityExcelWebBinding)inflateInternal(inflater, 2131558481, root, attachToRoot, component);
  }
}
