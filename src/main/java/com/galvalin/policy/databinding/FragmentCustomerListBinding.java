/*
 * Declares the typed binding for the customer list screen. It exposes each view that has an id as
 * a public final field and holds the nullable InsuredViewModel that drives them. It also offers
 * static factories that inflate the layout or attach to an existing view tree. The field values
 * are fixed once the constructor receives them from FragmentCustomerListBindingImpl, which takes
 * them from its mapped view array. The short factory overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones, which pass the layout constant to ViewDataBinding.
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

import cn.solreza.ltextview.LFlexibleEditText;
import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.pages.policy_insured.InsuredViewModel;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class FragmentCustomerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bd;

  @NonNull
  public final View bdb;

  @NonNull
  public final LFlexibleTextView check;

  @NonNull
  public final ImageView clear;

  /**
   * Two-way text field: the subclass writes the view model's search text into it and copies what
   * the user types back into that same field.
   */
  @NonNull
  public final LFlexibleEditText etSearch;

  @NonNull
  public final View etd;

  /**
   * Held only by reference, since no binding expression in the subclass touches it. Callers have
   * to set up its contents themselves.
   */
  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final ImageView ivnoinsureds;

  /**
   * The subclass shows or hides this container from a view-model ObservableInt. The image and four
   * text views under it are only referenced, never bound.
   */
  @NonNull
  public final ConstraintLayout noinsureds;

  @NonNull
  public final ConstraintLayout search;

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

  /**
   * Null until setViewModel runs. While it is null, the subclass applies visibility 0, which
   * Android treats as VISIBLE, and passes null commands.
   */
  @Bindable
  protected InsuredViewModel mViewModel;

  protected FragmentCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bd, View bdb, LFlexibleTextView check, ImageView clear, LFlexibleEditText etSearch,
      View etd, IndexableLayout indexableLayout, ImageView ivnoinsureds,
      ConstraintLayout noinsureds, ConstraintLayout search, ImageView td, TextView tvnoinsureds1,
      TextView tvnoinsureds2, TextView tvnoinsureds3, TextView tvnoinsureds4) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 7, one
    // for each ObservableField or ObservableInt it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.bd = bd;
    this.bdb = bdb;
    this.check = check;
    this.clear = clear;
    this.etSearch = etSearch;
    this.etd = etd;
    this.indexableLayout = indexableLayout;
    this.ivnoinsureds = ivnoinsureds;
    this.noinsureds = noinsureds;
    this.search = search;
    this.td = td;
    this.tvnoinsureds1 = tvnoinsureds1;
    this.tvnoinsureds2 = tvnoinsureds2;
    this.tvnoinsureds3 = tvnoinsureds3;
    this.tvnoinsureds4 = tvnoinsureds4;
  }

  /**
   * The implementation stores the model, sets a dirty bit that every binding group checks, and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable InsuredViewModel viewModel);

  @Nullable
  public InsuredViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCustomerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory here passes the same layout constant, so the binding returned always matches
    // this class.
    return ViewDataBinding.<FragmentCustomerListBinding>inflateInternal(inflater, 2131558743, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerListBinding>inflateInternal(inflater, 2131558743, null, false, component);
  }

  @Deprecated
  public static FragmentCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by that same layout constant, so the view should come from the
    // customer list layout.
    return (FragmentCustomerListBinding)bind(component, view, 2131558743);
  }
}
