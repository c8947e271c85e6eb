/*
 * Gives typed access to the views of the activity_policy_details layout and holds the
 * PolicyDetailsViewModel bound to them, as the abstract type that its inflate and bind methods
 * return. Every static entry point ends in either ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource. When the caller passes no component,
 * DataBindingUtil's default component is used. The constructor fills the view fields once.
 * ActivityPolicyDetailsBindingImpl assigns the view model in setViewModel, and getViewModel reads
 * it back.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.policydetails.PolicyDetailsViewModel;

public abstract class ActivityPolicyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View bar;

  @NonNull
  public final ImageView bt1;

  @NonNull
  public final ImageView bt2;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final TextView pricetitle;

  @NonNull
  public final RelativeLayout screening;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RecyclerView tabs;

  @NonNull
  public final ImageView td;

  @NonNull
  public final FrameLayout titlev;

  @NonNull
  public final TextView tvp;

  @NonNull
  public final ViewPager2 vp;

  @Bindable
  protected PolicyDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
   * view arguments are stored exactly as passed, so the caller must have already found each one in
   * the inflated tree.
   */
  protected ActivityPolicyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bar, ImageView bt1, ImageView bt2, ImageView delete, ImageView finish,
      TitleTextView pageTitle, TextView pricetitle, RelativeLayout screening, ImageView share,
      RecyclerView tabs, ImageView td, FrameLayout titlev, TextView tvp, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.delete = delete;
    this.finish = finish;
    this.pageTitle = pageTitle;
    this.pricetitle = pricetitle;
    this.screening = screening;
    this.share = share;
    this.tabs = tabs;
    this.td = td;
    this.titlev = titlev;
    this.tvp = tvp;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable PolicyDetailsViewModel viewModel);

  @Nullable
  public PolicyDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload. The inflated root is
    // added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to attach the returned
    // binding's root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout's root is returned detached.
    return ViewDataBinding.<ActivityPolicyDetailsBinding>inflateInternal(inflater, R.layout.activity_policy_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPolicyDetailsBinding>inflateInternal(inflater, R.layout.activity_policy_details, root, attachToRoot, component);
  }

  public static ActivityPolicyDetailsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_policy_details; the lookup is by that
    // layout id.
    return (ActivityPolicyDetailsBinding)bind(component, view, R.layout.activity_policy_details);
  }
}
