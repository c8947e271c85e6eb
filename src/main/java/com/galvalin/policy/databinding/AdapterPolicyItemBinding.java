/*
 * Declares the view fields and the inflate and bind entry points for a policy list item bound to a
 * Bd bean. A subclass constructor supplies each view once the layout is mapped, and setBean is
 * left abstract for the subclass to implement, while getBean returns whatever mBean holds. Every
 * inflate and bind overload targets adapter_policy_item, so the inflate forms differ only in
 * parent handling and in which component is used.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.policylist.bean.Bd;

public abstract class AdapterPolicyItemBinding extends ViewDataBinding {
  @NonNull
  public final TitleTextView bbName;

  @NonNull
  public final ImageView ivExp;

  @NonNull
  public final LinearLayout llBbinfo;

  @NonNull
  public final LinearLayout llPds;

  @NonNull
  public final LinearLayout llTbinfo;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final FrameLayout p1;

  @NonNull
  public final FrameLayout p2;

  @NonNull
  public final FrameLayout p3;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView price3;

  @NonNull
  public final ImageView shiliflag;

  @NonNull
  public final TitleTextView tbName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TitleTextView tvTypes;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vTag;

  /**
   * The layout's bean variable; getBean returns it as is, so it is null until a subclass sets it.
   */
  @Bindable
  protected Bd mBean;

  /**
   * _localFieldCount goes straight to the base class; every view argument is stored unchanged in
   * the final field of the same name, so a subclass must pass the views in exactly this order.
   */
  protected AdapterPolicyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleTextView bbName, ImageView ivExp, LinearLayout llBbinfo, LinearLayout llPds,
      LinearLayout llTbinfo, TextView name1, TextView name2, TextView name3, FrameLayout p1,
      FrameLayout p2, FrameLayout p3, TextView price1, TextView price2, TextView price3,
      ImageView shiliflag, TitleTextView tbName, TextView tvPrice, TextView tvTime,
      TitleTextView tvTypes, View vLine1, View vLine2, View vLine3, View vLine4, View vTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbName = bbName;
    this.ivExp = ivExp;
    this.llBbinfo = llBbinfo;
    this.llPds = llPds;
    this.llTbinfo = llTbinfo;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.shiliflag = shiliflag;
    this.tbName = tbName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTypes = tvTypes;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vTag = vTag;
  }

  public abstract void setBean(@Nullable Bd bean);

  @Nullable
  public Bd getBean() {
    // Returns the stored bean without copying, so changes through the returned object act on the
    // bound instance.
    return mBean;
  }

  @NonNull
  public static AdapterPolicyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; when attachToParent is true the inflated root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and binding happen in one step through inflateInternal, keyed by the layout id.
    return ViewDataBinding.<AdapterPolicyItemBinding>inflateInternal(inflater, R.layout.adapter_policy_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AdapterPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is not attached and gets no layout parameters from a container.
    return ViewDataBinding.<AdapterPolicyItemBinding>inflateInternal(inflater, R.layout.adapter_policy_item, null, false, component);
  }

  public static AdapterPolicyItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from adapter_policy_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPolicyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is adapter_policy_item, the id passed to the lookup.
    return (AdapterPolicyItemBinding)bind(component, view, R.layout.adapter_policy_item);
  }
}
