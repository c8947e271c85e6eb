/*
 * Exposes the views of adapter_bankcard_item as public final fields, together with the InsuredBank
 * held in mBd. Static bind and inflate overloads go through the data binding runtime with that
 * layout id, filling in the default component when none is given. A subclass supplies setBd, which
 * stores the bank record and refreshes the row.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.customer.bean.InsuredBank;

public abstract class AdapterBankcardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final TitleTextView name;

  @NonNull
  public final ConstraintLayout pancel;

  @NonNull
  public final ImageView sd;

  @NonNull
  public final ImageView sd2;

  /**
   * Only a subclass's setBd writes mBd; getBd returns it unchanged.
   */
  @Bindable
  protected InsuredBank mBd;

  /**
   * The views are taken positionally. delete, ic, sd and sd2 are all ImageView, so reordering them
   * here or in a subclass would compile yet point fields at the wrong views.
   */
  protected AdapterBankcardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, ImageView ic, TitleTextView name, ConstraintLayout pancel, ImageView sd,
      ImageView sd2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.ic = ic;
    this.name = name;
    this.pancel = pancel;
    this.sd = sd;
    this.sd2 = sd2;
  }

  public abstract void setBd(@Nullable InsuredBank bd);

  @Nullable
  public InsuredBank getBd() {
    return mBd;
  }

  public static AdapterBankcardItemBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBankcardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from adapter_bankcard_item.
    return (AdapterBankcardItemBinding)bind(component, view, R.layout.adapter_bankcard_item);
  }

  @NonNull
  public static AdapterBankcardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterBankcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBankcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterBankcardItemBinding)inflateInternal(inflater, R.layout.adapter_bankcard_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterBankcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is detached and its root layout
    // attributes are not resolved against a parent. Use the three-argument overload inside a list
    // container.
    return (AdapterBankcardItemBinding)inflateInternal(inflater, R.layout.adapter_bankcard_item, null, false, component);
  }
}
