/*
 * Declares the view fields and the view model slot for the activity_coupons layout and offers
 * static factories to inflate or bind it. Each factory that has no component parameter passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads call
 * inflateInternal or bind with R.layout.activity_coupons, and the concrete subclass fills
 * mViewModel through setViewModel.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.coupons.CouponsViewModel;

public abstract class ActivityCouponsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView finish;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final ConstraintLayout pancel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout title;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it unchanged, so it is null
   * until a view model is set.
   */
  @Bindable
  protected CouponsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate; each view arrives
   * already cast from the mapped array.
   */
  protected ActivityCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView finish, RecyclerView list, TitleTextView pageTitle, ConstraintLayout pancel,
      SmartRefreshLayout refreshLayout, FrameLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finish = finish;
    this.list = list;
    this.pageTitle = pageTitle;
    this.pancel = pancel;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CouponsViewModel viewModel);

  @Nullable
  public CouponsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is null, the root is not attached even if attachToParent is true.
    return ViewDataBinding.<ActivityCouponsBinding>inflateInternal(inflater, R.layout.activity_coupons, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityCouponsBinding>inflateInternal(inflater, R.layout.activity_coupons, null, false, component);
  }

  public static ActivityCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_coupons layout.
    return (ActivityCouponsBinding)bind(component, view, R.layout.activity_coupons);
  }
}
