/*
 * Declares typed handles to the views of the activity_add_bank_card layout and an
 * AddBankCardViewModel variable, and offers static inflate and bind entry points. Each
 * non-deprecated factory passes DataBindingUtil's default component to a deprecated overload.
 * Those overloads inflate or bind the layout through ViewDataBinding and cast the result to this
 * type. setViewModel is left abstract, so the concrete subclass decides how assigning a model
 * schedules a view refresh.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.backcard.AddBankCardViewModel;

public abstract class ActivityAddBankCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView bank;

  @NonNull
  public final EditText bankCardId;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final LFlexibleTextView next;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final FrameLayout title;

  /**
   * Holds the model last given to setViewModel; getViewModel returns it unchanged, and it stays
   * null until one is set.
   */
  @Bindable
  protected AddBankCardViewModel mViewModel;

  /**
   * Receives the views already located in the inflated layout plus the number of observable fields
   * the subclass tracks, and stores each view in its final field.
   */
  protected ActivityAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bank, EditText bankCardId, ImageView finish, LFlexibleTextView next,
      TitleTextView pageTitle, FrameLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bank = bank;
    this.bankCardId = bankCardId;
    this.finish = finish;
    this.next = next;
    this.pageTitle = pageTitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable AddBankCardViewModel viewModel);

  @Nullable
  public AddBankCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the bank card layout into root, attaching only when attachToRoot is true, using the
   * default binding component.
   */
  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment (null, false below), so the caller must place the
   * returned root view itself.
   */
  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from activity_add_bank_card instead of inflating a new
   * one.
   */
  public static ActivityAddBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBankCardBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.activity_add_bank_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBankCardBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.activity_add_bank_card, null, false, component);
  }

  /**
   * The cast assumes the binding found for this layout id is a subclass of this type.
   */
  @Deprecated
  public static ActivityAddBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddBankCardBinding)bind(component, view, com.galvalin.policy.R.layout.activity_add_bank_card);
  }
}
