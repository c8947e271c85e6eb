/*
 * Declares the binding for an edit screen with ten view references, among them the editable
 * policyId and totalPremium fields, the insuredDate, insuranceAgent and eprice text views and a
 * save button, plus the bindable pc (a PCItem3) and viewModel (an EditBdInfoViewModel). The
 * setters are abstract and left to a concrete subclass, which decides how new values are stored
 * and rebound. The getters return the protected fields that subclass fills. All inflate and bind
 * overloads resolve the same layout resource id through ViewDataBinding, and the overloads without
 * a component argument pass DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.policydetails.bean.PCItem3;
import com.galvalin.policy.pages.policydetails.edit.EditBdInfoViewModel;

public abstract class ActivityEditBdInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView eprice;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final TextView insuranceAgent;

  @NonNull
  public final TextView insuredDate;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final ConstraintLayout pancel;

  @NonNull
  public final EditText policyId;

  @NonNull
  public final LFlexibleTextView saveButton;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final EditText totalPremium;

  /**
   * Holds the last value given to setPc, possibly null; only the subclass's setter should write
   * it, so that a rebind is scheduled along with the change.
   */
  @Bindable
  protected PCItem3 mPc;

  @Bindable
  protected EditBdInfoViewModel mViewModel;

  /**
   * Receives already resolved views; _localFieldCount is passed on to ViewDataBinding as the
   * number of observable slots the subclass will register.
   */
  protected ActivityEditBdInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eprice, ImageView finish, TextView insuranceAgent, TextView insuredDate,
      TitleTextView pageTitle, ConstraintLayout pancel, EditText policyId,
      LFlexibleTextView saveButton, FrameLayout title, EditText totalPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eprice = eprice;
    this.finish = finish;
    this.insuranceAgent = insuranceAgent;
    this.insuredDate = insuredDate;
    this.pageTitle = pageTitle;
    this.pancel = pancel;
    this.policyId = policyId;
    this.saveButton = saveButton;
    this.title = title;
    this.totalPremium = totalPremium;
  }

  /**
   * Abstract so that storing the value, marking it dirty and requesting a rebind happen together
   * in the subclass.
   */
  public abstract void setPc(@Nullable PCItem3 pc);

  @Nullable
  public PCItem3 getPc() {
    return mPc;
  }

  public abstract void setViewModel(@Nullable EditBdInfoViewModel viewModel);

  @Nullable
  public EditBdInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ActivityEditBdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditBdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBdInfoBinding>inflateInternal(inflater, 2131558471, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditBdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditBdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBdInfoBinding>inflateInternal(inflater, 2131558471, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityEditBdInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBdInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditBdInfoBinding)bind(component, view, 2131558471);
  }
}
