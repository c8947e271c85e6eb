/*
 * Declares the binding for the activity_product_list layout. It holds public final fields for each
 * view reachable from code, a bindable view-model field, and static factories that inflate or bind
 * that layout. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_product_list, and the overloads without a component argument fill in
 * DataBindingUtil's default component. The concrete subclass passes the already-located views in
 * through the constructor and implements setViewModel.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.solreza.ltextview.LFlexibleView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.productslist.ProductListViewModel;

public abstract class ActivityProductListBinding extends ViewDataBinding {
  @NonNull
  public final LFlexibleView addbg;

  @NonNull
  public final View bg;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView sousuokongbai;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TitleTextView tvCompanyname;

  @NonNull
  public final ImageView xzgs;

  /**
   * Assigned only through the subclass's setViewModel, which also marks the bindings dirty.
   * getViewModel reads it back, and the subclass reads it during executeBindings and in its text
   * listener.
   */
  @Bindable
  protected ProductListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * arrive already cast from the subclass's bindings array.
   */
  protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LFlexibleView addbg, View bg, ImageView clear, ImageView finish, RecyclerView list,
      TitleTextView pageTitle, SmartRefreshLayout refreshLayout, LinearLayout search,
      EditText searchEt, ImageView sousuokongbai, FrameLayout title, TitleTextView tvCompanyname,
      ImageView xzgs) {
    // The base class must be set up before the view fields are stored, because Java requires super
    // to be the first call.
    super(_bindingComponent, _root, _localFieldCount);
    this.addbg = addbg;
    this.bg = bg;
    this.clear = clear;
    this.finish = finish;
    this.list = list;
    this.pageTitle = pageTitle;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.searchEt = searchEt;
    this.sousuokongbai = sousuokongbai;
    this.title = title;
    this.tvCompanyname = tvCompanyname;
    this.xzgs = xzgs;
  }

  /**
   * The implementation stores the view model, marks it dirty and requests a rebind, so views
   * update later rather than inside this call.
   */
  public abstract void setViewModel(@Nullable ProductListViewModel viewModel);

  @Nullable
  public ProductListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, and when attachToRoot is true the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the layout's root view gets no layout params from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout resource, so the returned binding
    // always matches activity_product_list.
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
  }

  public static ActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_product_list layout.
    return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
  }
}
