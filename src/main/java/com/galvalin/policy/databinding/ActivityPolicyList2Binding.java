/*
 * Gives typed access to the views of the activity_policy_list2 layout and holds a
 * PolicyListViewModel, as the abstract type returned by its inflate and bind methods. The
 * constructor stores the twenty-three views in final fields. setViewModel is abstract, and
 * getViewModel returns mViewModel, which is null until something assigns it. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_policy_list2
 * resource. DataBindingUtil's default component is supplied when the caller gives none.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.solreza.ltextview.LFlexibleEditText;
import cn.solreza.ltextview.LFlexibleTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvalin.policy.R;
import com.galvalin.policy.pages.policylist.PolicyListViewModel;

public abstract class ActivityPolicyList2Binding extends ViewDataBinding {
  @NonNull
  public final LFlexibleTextView btFilterRules;

  @NonNull
  public final LFlexibleTextView btFilterStatus;

  @NonNull
  public final LFlexibleTextView btFilterStatus2;

  @NonNull
  public final LFlexibleTextView btFilterType;

  @NonNull
  public final LFlexibleTextView btFilterType2;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView cz;

  @NonNull
  public final LFlexibleEditText etSearch;

  @NonNull
  public final RecyclerView filter;

  @NonNull
  public final TextView filterok;

  @NonNull
  public final ImageView ivnoinsureds;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout noinsureds;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final ImageView t11;

  @NonNull
  public final ImageView t22;

  @NonNull
  public final ImageView td;

  @NonNull
  public final TextView tvnoinsureds1;

  @NonNull
  public final TextView tvnoinsureds2;

  @NonNull
  public final TextView tvnoinsureds3;

  @NonNull
  public final TextView tvnoinsureds4;

  @NonNull
  public final View vFilter;

  @Bindable
  protected PolicyListViewModel mViewModel;

  /**
   * Assigns each view argument unchanged, so the caller must pass them in exactly this order.
   * Swapping two arguments of the same type, such as btFilterStatus and btFilterStatus2, would
   * compile and silently bind the wrong views. _localFieldCount goes to ViewDataBinding as the
   * number of observables the subclass tracks.
   */
  protected ActivityPolicyList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LFlexibleTextView btFilterRules, LFlexibleTextView btFilterStatus,
      LFlexibleTextView btFilterStatus2, LFlexibleTextView btFilterType,
      LFlexibleTextView btFilterType2, ImageView clear, TextView cz, LFlexibleEditText etSearch,
      RecyclerView filter, TextView filterok, ImageView ivnoinsureds, RecyclerView list,
      ConstraintLayout noinsureds, SmartRefreshLayout refreshLayout, ConstraintLayout search,
      ImageView t11, ImageView t22, ImageView td, TextView tvnoinsureds1, TextView tvnoinsureds2,
      TextView tvnoinsureds3, TextView tvnoinsureds4, View vFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFilterRules = btFilterRules;
    this.btFilterStatus = btFilterStatus;
    this.btFilterStatus2 = btFilterStatus2;
    this.btFilterType = btFilterType;
    this.btFilterType2 = btFilterType2;
    this.clear = clear;
    this.cz = cz;
    this.etSearch = etSearch;
    this.filter = filter;
    this.filterok = filterok;
    this.ivnoinsureds = ivnoinsureds;
    this.list = list;
    this.noinsureds = noinsureds;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.t11 = t11;
    this.t22 = t22;
    this.td = td;
    this.tvnoinsureds1 = tvnoinsureds1;
    this.tvnoinsureds2 = tvnoinsureds2;
    this.tvnoinsureds3 = tvnoinsureds3;
    this.tvnoinsureds4 = tvnoinsureds4;
    this.vFilter = vFilter;
  }

  public abstract void setViewModel(@Nullable PolicyListViewModel viewModel);

  @Nullable
  public PolicyListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPolicyList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. The layout's root is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPolicyList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the returned root detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPolicyList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean layout parameters from a parent are not applied
    // here.
    return ViewDataBinding.<ActivityPolicyList2Binding>inflateInternal(inflater, R.layout.activity_policy_list2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPolicyList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument variant, always with
    // R.layout.activity_policy_list2.
    return ViewDataBinding.<ActivityPolicyList2Binding>inflateInternal(inflater, R.layout.activity_policy_list2, root, attachToRoot, component);
  }

  public static ActivityPolicyList2Binding bind(@NonNull View view) {
    // Binds an already-inflated view instead of creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyList2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_policy_list2, which is the
    // layout id passed for the lookup.
    return (ActivityPolicyList2Binding)bind(component, view, R.layout.activity_policy_list2);
  }
}
