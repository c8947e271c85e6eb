/*
 * Holds direct references to the views of the activity_vip layout and to the bound VipViewModel,
 * and offers static factories that inflate or attach that layout. Each inflate and bind overload
 * without a component fills in DataBindingUtil's default component. It then forwards to the
 * overload that hands R.layout.activity_vip to ViewDataBinding, which picks the concrete binding
 * for the layout. The view fields are set once by the constructor from the views the subclass
 * finds.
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

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.vip.VipViewModel;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView finish;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final View titlebg;

  /**
   * Assigned only through the subclass's setViewModel, which also schedules a rebind; getViewModel
   * just returns it and gives null before any model is set.
   */
  @Bindable
  protected VipViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass watches; the views are
   * stored as given and the final fields are never reassigned.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView finish, RecyclerView list, TitleTextView pageTitle, FrameLayout title, View titlebg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finish = finish;
    this.list = list;
    this.pageTitle = pageTitle;
    this.title = title;
    this.titlebg = titlebg;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the views of a layout already inflated from activity_vip rather than inflating new
    // ones.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
