/*
 * Declares the bound views and the coupon variable for one coupon list item, and offers static
 * inflate and bind helpers that build it through the data-binding runtime; setCp is abstract, so
 * the concrete class decides how the coupon reaches the views.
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

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.coupons.bean.Coupon;

public abstract class AdapterCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final View imgbg;

  @NonNull
  public final ConstraintLayout pancel;

  @NonNull
  public final TextView tvDjq;

  @NonNull
  public final TitleTextView tvJe;

  @NonNull
  public final TitleTextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Written only by setCp in the concrete class and returned by getCp; it may be null.
   */
  @Bindable
  protected Coupon mCp;

  /**
   * The concrete class passes each view in once, taken from its mapped bindings array, and each is
   * kept in a final field.
   */
  protected AdapterCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, View imgbg, ConstraintLayout pancel, TextView tvDjq, TitleTextView tvJe,
      TitleTextView tvName, TextView tvRemark, TextView tvTimeEnd, TextView tvTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.imgbg = imgbg;
    this.pancel = pancel;
    this.tvDjq = tvDjq;
    this.tvJe = tvJe;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  public abstract void setCp(@Nullable Coupon cp);

  @Nullable
  public Coupon getCp() {
    return mCp;
  }

  @NonNull
  public static AdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component and forward to the
    // variants that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload passes this same layout constant, so they must all change
    // together.
    return ViewDataBinding.<AdapterCouponItemBinding>inflateInternal(inflater, 2131558550, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCouponItemBinding>inflateInternal(inflater, 2131558550, null, false, component);
  }

  public static AdapterCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if bind returns a binding that is not an
    // AdapterCouponItemBinding.
    return (AdapterCouponItemBinding)bind(component, view, 2131558550);
  }
}
