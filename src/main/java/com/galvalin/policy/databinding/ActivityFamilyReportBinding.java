/*
 * Holds typed references to one layout's views plus a bindable FamilyReportViewModel, and provides
 * static bind and inflate factories. Every bind or inflate path passes the same layout number to
 * ViewDataBinding, so all of them return the same binding type. Subclasses must implement
 * setViewModel.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.familyreport.FamilyReportViewModel;

public abstract class ActivityFamilyReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView finish;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout nt;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final ImageView tag2;

  @NonNull
  public final ImageView td;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tvNotice;

  /**
   * getViewModel reads this field, and implementations of setViewModel are expected to write it.
   */
  @Bindable
  protected FamilyReportViewModel mViewModel;

  /**
   * Stores the views the subclass extracted. _localFieldCount tells the base class how many
   * observable slots to track.
   */
  protected ActivityFamilyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView finish, RecyclerView list, ConstraintLayout nt, TitleTextView pageTitle,
      ImageView tag2, ImageView td, FrameLayout title, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finish = finish;
    this.list = list;
    this.nt = nt;
    this.pageTitle = pageTitle;
    this.tag2 = tag2;
    this.td = td;
    this.title = title;
    this.tvNotice = tvNotice;
  }

  /**
   * Uses the default binding component set in DataBindingUtil, if there is one.
   */
  public static ActivityFamilyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, using the same layout number as the inflate
    // overloads.
    return (ActivityFamilyReportBinding)ViewDataBinding.bind(component, view, 2131558486);
  }

  @NonNull
  public static ActivityFamilyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFamilyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and casts the result to this
    // binding type.
    return (ActivityFamilyReportBinding)ViewDataBinding.inflateInternal(inflater, 2131558486, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return (ActivityFamilyReportBinding)ViewDataBinding.inflateInternal(inflater, 2131558486, null, false, component);
  }

  public abstract void setViewModel(@Nullable FamilyReportViewModel viewModel);

  @Nullable
  public FamilyReportViewModel getViewModel() {
    return mViewModel;
  }
}
