/*
 * Holds the RankPerson bean and offers static ways to create a binding or attach one to an
 * existing view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * adapter_rank_item, and the one-argument forms pass no parent. Both bind overloads cast the base
 * bind result for that same layout. No view fields are exposed, so the bean set through setBean is
 * the only way to change what the row shows.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.pages.ranking.bean.RankPerson;

/**
 * Binding of a ranking row: rank, head image, name and policy count of one RankPerson.
 */
public abstract class AdapterRankItemBinding extends ViewDataBinding {
  @Bindable
  protected RankPerson mBean;

  protected AdapterRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are handed up from the subclass; only the local field count is passed through.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable RankPerson bean);

  @Nullable
  public RankPerson getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRankItemBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_rank_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the row unattached.
    return ViewDataBinding.<AdapterRankItemBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_rank_item, null, false, component);
  }

  @Deprecated
  public static AdapterRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_rank_item.
    return (AdapterRankItemBinding)bind(component, view, com.galvalin.policy.R.layout.adapter_rank_item);
  }
}
