/*
 * Declares the view fields and the CusServiceViewModel slot of the activity_cus_service layout,
 * and provides static factories to inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those overloads do the
 * work through inflateInternal or bind with R.layout.activity_cus_service, and setViewModel is
 * left to the concrete subclass.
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

import cn.solreza.ltextview.LFlexibleView;

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.cusservice.CusServiceViewModel;

public abstract class ActivityCusServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView finish;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final LFlexibleView tag;

  @NonNull
  public final FrameLayout title;

  /**
   * Filled by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected CusServiceViewModel mViewModel;

  /**
   * The subclass passes its count of observable slots and the views it took from the mapped array.
   */
  protected ActivityCusServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView finish, RecyclerView list, TitleTextView pageTitle, LFlexibleView tag,
      FrameLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finish = finish;
    this.list = list;
    this.pageTitle = pageTitle;
    this.tag = tag;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CusServiceViewModel viewModel);

  @Nullable
  public CusServiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCusServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCusServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCusServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is null, the root is not attached even if attachToParent is true.
    return ViewDataBinding.<ActivityCusServiceBinding>inflateInternal(inflater, R.layout.activity_cus_service, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCusServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityCusServiceBinding>inflateInternal(inflater, R.layout.activity_cus_service, null, false, component);
  }

  public static ActivityCusServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCusServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_cus_service layout.
    return (ActivityCusServiceBinding)bind(component, view, R.layout.activity_cus_service);
  }
}
