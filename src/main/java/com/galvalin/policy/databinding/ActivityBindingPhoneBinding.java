/*
 * Declares the typed binding for the activity_binding_phone layout, exposing twelve of its views
 * as final fields and holding the bound BindingPhoneViewModel. The constructor only stores the
 * views it is handed; a concrete subclass supplies them and implements setViewModel. The static
 * inflate methods create the views from the layout resource, bind wraps a tree already inflated
 * from it, and overloads without a component use DataBindingUtil's default component.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.galvalin.policy.pages.bindphone.BindingPhoneViewModel;
import com.tuo.customview.VerificationCodeView;

public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreedDealText;

  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout dealLine;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final VerificationCodeView icv;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView info2;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TitleTextView title2;

  @NonNull
  public final TitleTextView title3;

  @NonNull
  public final EditText tvPhone;

  @Bindable
  protected BindingPhoneViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields are declared, so a subclass passing them in
   * another order would assign them wrongly; the types would not always catch it, since info,
   * info2 and agreedDealText are all TextView and pageTitle, title2 and title3 all TitleTextView.
   */
  protected ActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreedDealText, ImageView check, LinearLayout dealLine, ImageView finish,
      VerificationCodeView icv, TextView info, TextView info2, TitleTextView pageTitle,
      FrameLayout title, TitleTextView title2, TitleTextView title3, EditText tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreedDealText = agreedDealText;
    this.check = check;
    this.dealLine = dealLine;
    this.finish = finish;
    this.icv = icv;
    this.info = info;
    this.info2 = info2;
    this.pageTitle = pageTitle;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.tvPhone = tvPhone;
  }

  public abstract void setViewModel(@Nullable BindingPhoneViewModel viewModel);

  @Nullable
  public BindingPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, null, false, component);
  }

  public static ActivityBindingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_binding_phone, since the base
    // bind's result is cast to this type.
    return (ActivityBindingPhoneBinding)bind(component, view, R.layout.activity_binding_phone);
  }
}
