/*
 * Declares the typed binding for one layout, exposing its buttons, images, title views and three
 * text fields as public final fields, plus a HelpPlatformViewModel slot. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and pass a fixed
 * layout id to ViewDataBinding. A concrete subclass supplies setViewModel and passes every view
 * into the constructor.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleEditText;
import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.helpplatform.HelpPlatformViewModel;

public abstract class ActivityHelpPlatformBinding extends ViewDataBinding {
  @NonNull
  public static ActivityHelpPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is shared by both inflate paths and by bind, so each produces a binding for
    // the same layout.
    return ViewDataBinding.<ActivityHelpPlatformBinding>inflateInternal(inflater, 2131558490, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHelpPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpPlatformBinding>inflateInternal(inflater, 2131558490, null, false, component);
  }

  public static ActivityHelpPlatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpPlatformBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpPlatformBinding)bind(component, view, 2131558490);
  }

  @Nullable
  public HelpPlatformViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable HelpPlatformViewModel viewModel);

  @Bindable
  protected HelpPlatformViewModel mViewModel;

  @NonNull
  public final LFlexibleTextView bt1;

  @NonNull
  public final LFlexibleTextView bt2;

  @NonNull
  public final ImageView btAdd;

  @NonNull
  public final LFlexibleTextView btUpdate;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final ImageView title1;

  @NonNull
  public final ImageView title2;

  @NonNull
  public final ImageView title3;

  @NonNull
  public final ImageView title4;

  @NonNull
  public final LFlexibleEditText tvCompany;

  @NonNull
  public final LFlexibleEditText tvPhone;

  @NonNull
  public final LFlexibleEditText tvProduct;

  /**
   * The view parameters arrive positionally from the subclass, and each is stored in the field of
   * the same name. Reordering them without changing the subclass's call would swap views between
   * fields of the same type.
   */
  protected ActivityHelpPlatformBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LFlexibleTextView bt1, LFlexibleTextView bt2, ImageView btAdd,
      LFlexibleTextView btUpdate, ImageView finish, ImageView img1, ImageView img2, ImageView img3,
      TitleTextView pageTitle, FrameLayout title, ImageView title1, ImageView title2,
      ImageView title3, ImageView title4, LFlexibleEditText tvCompany, LFlexibleEditText tvPhone,
      LFlexibleEditText tvProduct) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.btAdd = btAdd;
    this.btUpdate = btUpdate;
    this.finish = finish;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.pageTitle = pageTitle;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.tvCompany = tvCompany;
    this.tvPhone = tvPhone;
    this.tvProduct = tvProduct;
  }
}
