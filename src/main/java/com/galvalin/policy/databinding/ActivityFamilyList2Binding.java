/*
 * Declares one layout's views as final public fields plus a FamilyListViewModel slot, and offers
 * static factories that inflate the layout or bind an existing view of it. The non-deprecated
 * factories fill in DataBindingUtil's default component and hand off to deprecated overloads,
 * which all use one fixed layout number. A subclass finds the views, passes them in parameter
 * order and implements setViewModel.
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

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.familylist.FamilyListViewModel;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class ActivityFamilyList2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final LFlexibleEditText etSearch;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View etd;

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
  public final TextView tvnoinsureds1;

  @NonNull
  public final TextView tvnoinsureds2;

  @NonNull
  public final TextView tvnoinsureds3;

  @NonNull
  public final TextView tvnoinsureds4;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected FamilyListViewModel mViewModel;

  /**
   * Sixteen views arrive already found and cast, in this parameter order, which the subclass must
   * keep; _localFieldCount is the number of observation slots the base class reserves.
   */
  protected ActivityFamilyList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, ImageView clear, LFlexibleEditText etSearch, View etd, ImageView finish,
      IndexableLayout indexableLayout, ImageView ivnoinsureds, ConstraintLayout noinsureds,
      TitleTextView pageTitle, ConstraintLayout search, ImageView td, FrameLayout title,
      TextView tvnoinsureds1, TextView tvnoinsureds2, TextView tvnoinsureds3, TextView tvnoinsureds4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.clear = clear;
    this.etSearch = etSearch;
    this.etd = etd;
    this.finish = finish;
    this.indexableLayout = indexableLayout;
    this.ivnoinsureds = ivnoinsureds;
    this.noinsureds = noinsureds;
    this.pageTitle = pageTitle;
    this.search = search;
    this.td = td;
    this.title = title;
    this.tvnoinsureds1 = tvnoinsureds1;
    this.tvnoinsureds2 = tvnoinsureds2;
    this.tvnoinsureds3 = tvnoinsureds3;
    this.tvnoinsureds4 = tvnoinsureds4;
  }

  public abstract void setViewModel(@Nullable FamilyListViewModel viewModel);

  @Nullable
  public FamilyListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFamilyList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFamilyList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFamilyList2Binding bind(@NonNull View view) {
    // Resolves to the two-argument overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyList2Binding>inflateInternal(inflater, 2131558483, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyList2Binding>inflateInternal(inflater, 2131558483, null, false, component);
  }

  @Deprecated
  public static ActivityFamilyList2Binding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's inherited method, chosen by its argument types;
    // its result is cast to this type.
    return (ActivityFamilyList2Binding)bind(component, view, 2131558483);
  }
}
