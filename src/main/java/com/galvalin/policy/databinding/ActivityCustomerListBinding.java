/*
 * Declares the abstract binding for one layout: it holds one final reference per view, keeps the
 * CustomerListViewModel bound to it, and offers static factories that inflate or bind that layout.
 * Every inflate and bind overload uses the same layout resource id. Overloads without a component
 * argument pass DataBindingUtil's default component, and a concrete subclass must supply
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

import cn.solreza.ltextview.LFlexibleEditText;
import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.customerlist.CustomerListViewModel;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class ActivityCustomerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView bd;

  @NonNull
  public final View bdb;

  @NonNull
  public final LFlexibleTextView btCombination;

  @NonNull
  public final LFlexibleTextView check;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final LFlexibleEditText etSearch;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final ImageView ivnoinsureds;

  @NonNull
  public final ConstraintLayout noinsureds;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final ImageView td;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tvCheckCount;

  @NonNull
  public final TextView tvCheckTitle;

  @NonNull
  public final TextView tvnoinsureds1;

  @NonNull
  public final TextView tvnoinsureds2;

  @NonNull
  public final TextView tvnoinsureds3;

  @NonNull
  public final TextView tvnoinsureds4;

  /**
   * Written by setViewModel implementations and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected CustomerListViewModel mViewModel;

  /**
   * Each view argument is stored as-is in its public final field. _localFieldCount goes to
   * ViewDataBinding as the number of observable slots the subclass will register.
   */
  protected ActivityCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, ImageView bd, View bdb, LFlexibleTextView btCombination, LFlexibleTextView check,
      ImageView clear, LFlexibleEditText etSearch, ImageView finish, IndexableLayout indexableLayout,
      ImageView ivnoinsureds, ConstraintLayout noinsureds, TitleTextView pageTitle,
      ConstraintLayout search, ImageView td, FrameLayout title, TextView tvCheckCount,
      TextView tvCheckTitle, TextView tvnoinsureds1, TextView tvnoinsureds2, TextView tvnoinsureds3,
      TextView tvnoinsureds4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.bd = bd;
    this.bdb = bdb;
    this.btCombination = btCombination;
    this.check = check;
    this.clear = clear;
    this.etSearch = etSearch;
    this.finish = finish;
    this.indexableLayout = indexableLayout;
    this.ivnoinsureds = ivnoinsureds;
    this.noinsureds = noinsureds;
    this.pageTitle = pageTitle;
    this.search = search;
    this.td = td;
    this.title = title;
    this.tvCheckCount = tvCheckCount;
    this.tvCheckTitle = tvCheckTitle;
    this.tvnoinsureds1 = tvnoinsureds1;
    this.tvnoinsureds2 = tvnoinsureds2;
    this.tvnoinsureds3 = tvnoinsureds3;
    this.tvnoinsureds4 = tvnoinsureds4;
  }

  public abstract void setViewModel(@Nullable CustomerListViewModel viewModel);

  @Nullable
  public CustomerListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this path and the deprecated one inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the other inflate overloads and bind, so all of them produce
    // bindings for one layout.
    return ViewDataBinding.<ActivityCustomerListBinding>inflateInternal(inflater, 2131558464, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityCustomerListBinding>inflateInternal(inflater, 2131558464, null, false, component);
  }

  public static ActivityCustomerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view hierarchy that already exists for this layout id; the caller passes its root
    // view, and the result is cast to this class.
    return (ActivityCustomerListBinding)bind(component, view, 2131558464);
  }
}
