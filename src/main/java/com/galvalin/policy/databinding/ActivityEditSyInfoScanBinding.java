/*
 * Holds typed references to the sixteen views of one data-bound layout and a nullable slot for the
 * scan-edit view model, with static factories that inflate or bind it. Both public inflate
 * overloads fill in the default binding component and forward to deprecated overloads that call
 * ViewDataBinding.inflateInternal; bind forwards to ViewDataBinding.bind, and all of them pass one
 * shared integer constant. The generated subclass supplies the views through the protected
 * constructor and implements setViewModel.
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

import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.scanresults.edit.EditSyInfoScanViewModel;

public abstract class ActivityEditSyInfoScanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout b1;

  @NonNull
  public final ConstraintLayout b2;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ConstraintLayout fd;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final ImageView i1;

  @NonNull
  public final ImageView i2;

  @NonNull
  public final LFlexibleTextView nr;

  @NonNull
  public final ImageView nri;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final ConstraintLayout pancel;

  @NonNull
  public final LFlexibleTextView saveButton;

  @NonNull
  public final RecyclerView sc;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TitleTextView tv1;

  @NonNull
  public final TitleTextView tv2;

  @Bindable
  protected EditSyInfoScanViewModel mViewModel;

  /**
   * The subclass passes each view already cast to its type, in exactly this parameter order;
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected ActivityEditSyInfoScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout b1, ConstraintLayout b2, TextView delete,
      ConstraintLayout fd, ImageView finish, ImageView i1, ImageView i2,
      LFlexibleTextView nr, ImageView nri, TitleTextView pageTitle,
      ConstraintLayout pancel, LFlexibleTextView saveButton, RecyclerView sc,
      FrameLayout title, TitleTextView tv1, TitleTextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b1 = b1;
    this.b2 = b2;
    this.delete = delete;
    this.fd = fd;
    this.finish = finish;
    this.i1 = i1;
    this.i2 = i2;
    this.nr = nr;
    this.nri = nri;
    this.pageTitle = pageTitle;
    this.pancel = pancel;
    this.saveButton = saveButton;
    this.sc = sc;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Implementations record the new model as dirty and request a rebind, so the views update on the
   * next binding pass.
   */
  public abstract void setViewModel(@Nullable EditSyInfoScanViewModel viewModel);

  @Nullable
  public EditSyInfoScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditSyInfoScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that takes a component, supplying the default one and no parent
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditSyInfoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSyInfoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ActivityEditSyInfoScanBinding>inflateInternal(inflater, 2131558478, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditSyInfoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSyInfoScanBinding>inflateInternal(inflater, 2131558478, null, false, component);
  }

  public static ActivityEditSyInfoScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSyInfoScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view came from the layout this class is generated for.
    return (ActivityEditSyInfoScanBinding)bind(component, view, 2131558478);
  }
}
