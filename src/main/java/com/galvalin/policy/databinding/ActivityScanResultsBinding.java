/*
 * Gives typed access to the eight views of the scan results layout and to its
 * ScanResultsViewModel. It creates the binding by inflating that layout or by binding a view
 * already inflated from it. The overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
 * The concrete subclass locates the views, passes them to the constructor and implements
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.scanresults.ScanResultsViewModel;

public abstract class ActivityScanResultsBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final ImageView bd;

  @NonNull
  public final TextView continueScan;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final FrameLayout finishScan;

  @NonNull
  public final TextView notSatisfied;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final FrameLayout title;

  /**
   * Last view model passed to setViewModel, or null before any has been set.
   */
  @Bindable
  protected ScanResultsViewModel mViewModel;

  /**
   * The subclass must pass the arguments in the same order as these parameters. Several share the
   * types ImageView, TextView and FrameLayout, so two views swapped with each other would still
   * compile.
   */
  protected ActivityScanResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bar, ImageView bd, TextView continueScan, ImageView finish, FrameLayout finishScan,
      TextView notSatisfied, TitleTextView pageTitle, FrameLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.bd = bd;
    this.continueScan = continueScan;
    this.finish = finish;
    this.finishScan = finishScan;
    this.notSatisfied = notSatisfied;
    this.pageTitle = pageTitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ScanResultsViewModel viewModel);

  @Nullable
  public ScanResultsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityScanResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout under root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityScanResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanResultsBinding>inflateInternal(inflater, R.layout.activity_scan_results, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScanResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanResultsBinding>inflateInternal(inflater, R.layout.activity_scan_results, null, false, component);
  }

  @Deprecated
  public static ActivityScanResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (ActivityScanResultsBinding)bind(component, view, R.layout.activity_scan_results);
  }
}
