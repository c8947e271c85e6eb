/*
 * Holds references to the views of the activity_visit_record layout and to the bound
 * VisitRecordViewModel. The views include an add button, a finish button, a list, a
 * SmartRefreshLayout and a title bar. The static inflate and bind overloads without a component
 * supply DataBindingUtil's default component and forward to overloads that pass
 * R.layout.activity_visit_record to ViewDataBinding. ViewDataBinding then builds the concrete
 * binding for that layout.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.visitrecord.VisitRecordViewModel;

public abstract class ActivityVisitRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btAdd;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout title;

  /**
   * Written by the subclass's setViewModel; it stays null until a model is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected VisitRecordViewModel mViewModel;

  /**
   * The subclass supplies the views in this order after the count of observables it watches; the
   * final fields keep these references for the binding's life.
   */
  protected ActivityVisitRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btAdd, ImageView finish, RecyclerView list, TitleTextView pageTitle,
      SmartRefreshLayout refreshLayout, FrameLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.finish = finish;
    this.list = list;
    this.pageTitle = pageTitle;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable VisitRecordViewModel viewModel);

  @Nullable
  public VisitRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself; with true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitRecordBinding>inflateInternal(inflater, R.layout.activity_visit_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the returned root view
    // to the caller.
    return ViewDataBinding.<ActivityVisitRecordBinding>inflateInternal(inflater, R.layout.activity_visit_record, null, false, component);
  }

  public static ActivityVisitRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_visit_record instead of inflating a new one.
    return (ActivityVisitRecordBinding)bind(component, view, R.layout.activity_visit_record);
  }
}
