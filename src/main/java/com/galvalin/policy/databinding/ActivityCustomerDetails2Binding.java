/*
 * Declares the binding base for the activity_customer_details2 layout. It holds one final
 * reference per identified view and two bindable variables, a CustomerDetailsViewModel and a
 * CustomerRsp. The variable setters are abstract, so a concrete subclass stores values and
 * schedules rebinds, while the getters here return the stored fields. Static inflate and bind
 * factories create instances from an inflater or an existing view. Each one routes through
 * ViewDataBinding with this layout's resource id and, unless a component is given, the default
 * DataBindingComponent.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.customer.CustomerDetailsViewModel;
import com.galvalin.policy.pages.customer.bean.CustomerRsp;

public abstract class ActivityCustomerDetails2Binding extends ViewDataBinding {
  @NonNull
  public final LFlexibleTextView addFamily;

  @NonNull
  public final ImageView addPolicy;

  @NonNull
  public final View bar;

  @NonNull
  public final ConstraintLayout bb;

  @NonNull
  public final ImageView btEdit;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final View iTag1;

  @NonNull
  public final View iTag2;

  @NonNull
  public final ImageView icBbCount;

  @NonNull
  public final ImageView icBbPrice;

  @NonNull
  public final ImageView icTbCount;

  @NonNull
  public final ImageView icTbPrice;

  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final ImageView ivCusHeader;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final View sc1;

  @NonNull
  public final View sc2;

  @NonNull
  public final ImageView share;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TitleTextView tvPrice1;

  @NonNull
  public final TitleTextView tvPrice2;

  @NonNull
  public final ImageView vIcon1;

  @NonNull
  public final ImageView vIcon2;

  @NonNull
  public final ImageView vIconPhone;

  @NonNull
  public final ImageView xin1;

  @NonNull
  public final ImageView xin2;

  @NonNull
  public final ImageView xin3;

  @NonNull
  public final ImageView xx;

  @NonNull
  public final ImageView xx2;

  /**
   * Last view model given to setViewModel; null until one is set.
   */
  @Bindable
  protected CustomerDetailsViewModel mViewModel;

  /**
   * Last customer given to setCus; null until one is set.
   */
  @Bindable
  protected CustomerRsp mCus;

  /**
   * Receives views that are already resolved and stores each in its final field, unchanged.
   */
  protected ActivityCustomerDetails2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LFlexibleTextView addFamily, ImageView addPolicy, View bar, ConstraintLayout bb,
      ImageView btEdit, ImageView finish, View iTag1, View iTag2, ImageView icBbCount,
      ImageView icBbPrice, ImageView icTbCount, ImageView icTbPrice, ConstraintLayout info,
      ImageView ivCusHeader, TitleTextView pageTitle, View sc1, View sc2, ImageView share,
      FrameLayout title, TitleTextView tvPrice1, TitleTextView tvPrice2, ImageView vIcon1,
      ImageView vIcon2, ImageView vIconPhone, ImageView xin1, ImageView xin2, ImageView xin3,
      ImageView xx, ImageView xx2) {
    // _localFieldCount goes to ViewDataBinding and sets how many observable fields a subclass can
    // register listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFamily = addFamily;
    this.addPolicy = addPolicy;
    this.bar = bar;
    this.bb = bb;
    this.btEdit = btEdit;
    this.finish = finish;
    this.iTag1 = iTag1;
    this.iTag2 = iTag2;
    this.icBbCount = icBbCount;
    this.icBbPrice = icBbPrice;
    this.icTbCount = icTbCount;
    this.icTbPrice = icTbPrice;
    this.info = info;
    this.ivCusHeader = ivCusHeader;
    this.pageTitle = pageTitle;
    this.sc1 = sc1;
    this.sc2 = sc2;
    this.share = share;
    this.title = title;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.vIcon1 = vIcon1;
    this.vIcon2 = vIcon2;
    this.vIconPhone = vIconPhone;
    this.xin1 = xin1;
    this.xin2 = xin2;
    this.xin3 = xin3;
    this.xx = xx;
    this.xx2 = xx2;
  }

  /**
   * Abstract: the subclass decides how the value is stored in mViewModel and rebound.
   */
  public abstract void setViewModel(@Nullable CustomerDetailsViewModel viewModel);

  @Nullable
  public CustomerDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCus(@Nullable CustomerRsp cus);

  @Nullable
  public CustomerRsp getCus() {
    return mCus;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated layout is added
   * under root.
   */
  @NonNull
  public static ActivityCustomerDetails2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; inflateInternal inflates
   * R.layout.activity_customer_details2 and returns its binding.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomerDetails2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerDetails2Binding>inflateInternal(inflater, R.layout.activity_customer_details2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container.
   */
  @NonNull
  public static ActivityCustomerDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerDetails2Binding>inflateInternal(inflater, R.layout.activity_customer_details2, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityCustomerDetails2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerDetails2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_customer_details2; ViewDataBinding picks the
    // binding class by that layout id.
    return (ActivityCustomerDetails2Binding)bind(component, view, R.layout.activity_customer_details2);
  }
}
