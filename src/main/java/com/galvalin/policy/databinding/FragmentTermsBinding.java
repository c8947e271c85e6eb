/*
 * Declares typed view handles and a bindable ProductListViewModel for the fragment_terms layout,
 * plus static factories to inflate or bind it. The constructor stores each view passed in by a
 * concrete subclass, and setViewModel is left to that subclass; getViewModel only returns the
 * stored field. The short factories add the default DataBindingUtil component and forward to the
 * longer overloads, which call inflateInternal or bind with R.layout.fragment_terms.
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

public abstract class FragmentTermsBinding extends ViewDataBinding {

  @NonNull
  public final LFlexibleView addbg;

  @NonNull
  public final View bg;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final RecyclerView list;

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
   * Written only through the subclass's setViewModel; null until that setter runs.
   */
  @Bindable
  protected ProductListViewModel mViewModel;

  /**
   * Views arrive positionally, so argument order must match this parameter list.
   */
  protected FragmentTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LFlexibleView addbg, View bg, ImageView clear, RecyclerView list,
      SmartRefreshLayout refreshLayout, LinearLayout search, EditText searchEt,
      ImageView sousuokongbai, FrameLayout title, TitleTextView tvCompanyname, ImageView xzgs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addbg = addbg;
    this.bg = bg;
    this.clear = clear;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.searchEt = searchEt;
    this.sousuokongbai = sousuokongbai;
    this.title = title;
    this.tvCompanyname = tvCompanyname;
    this.xzgs = xzgs;
  }

  public abstract void setViewModel(@Nullable ProductListViewModel viewModel);

  @Nullable
  public ProductListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root.
   */
  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_terms layout.
   */
  public static FragmentTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties this factory to fragment_terms.
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, null, false, component);
  }

  @Deprecated
  public static FragmentTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_terms, because the base bind resolves
    // the binding by that layout id.
    return (FragmentTermsBinding)bind(component, view, R.layout.fragment_terms);
  }
}
