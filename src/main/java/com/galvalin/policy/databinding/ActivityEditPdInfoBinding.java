/*
 * Declares the view fields and two bindable variables, a PCItem2 and an EditPdInfoViewModel, for
 * the activity_edit_pd_info layout. A subclass supplies setPc and setViewModel along with their
 * change tracking. Every inflate and bind factory funnels into ViewDataBinding.inflateInternal or
 * bind with that layout id, using DataBindingUtil's default component when the caller gives none.
 * Callers get an instance from a factory first, then supply the variables through the setters.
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

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.policydetails.bean.PCItem2;
import com.galvalin.policy.pages.policydetails.edit.EditPdInfoViewModel;

/**
 * Each view field is final and assigned exactly once, in the constructor, from views the subclass
 * has already located.
 */
public abstract class ActivityEditPdInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final TextView insuredYears;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final ConstraintLayout pancel;

  @NonNull
  public final TextView policyName;

  @NonNull
  public final EditText price;

  @NonNull
  public final TextView productTypeName;

  @NonNull
  public final LFlexibleTextView saveButton;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView year;

  /**
   * Protected so the subclass setter can store into it. getPc returns whatever was last stored,
   * including null.
   */
  @Bindable
  protected PCItem2 mPc;

  @Bindable
  protected EditPdInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register through
   * updateRegistration.
   */
  protected ActivityEditPdInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView delete, ImageView finish, FrameLayout fl1, TextView insuredYears,
      TitleTextView pageTitle, ConstraintLayout pancel, TextView policyName, EditText price,
      TextView productTypeName, LFlexibleTextView saveButton, FrameLayout title, TextView type,
      TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.delete = delete;
    this.finish = finish;
    this.fl1 = fl1;
    this.insuredYears = insuredYears;
    this.pageTitle = pageTitle;
    this.pancel = pancel;
    this.policyName = policyName;
    this.price = price;
    this.productTypeName = productTypeName;
    this.saveButton = saveButton;
    this.title = title;
    this.type = type;
    this.year = year;
  }

  @NonNull
  public static ActivityEditPdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditPdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditPdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityEditPdInfoBinding>inflateInternal(inflater, R.layout.activity_edit_pd_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditPdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityEditPdInfoBinding>inflateInternal(inflater, R.layout.activity_edit_pd_info, null, false, component);
  }

  public static ActivityEditPdInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPdInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already-inflated view. The cast holds only if that view was inflated from
    // activity_edit_pd_info.
    return (ActivityEditPdInfoBinding)bind(component, view, R.layout.activity_edit_pd_info);
  }

  @Nullable
  public PCItem2 getPc() {
    return mPc;
  }

  /**
   * Implementations must store the value in mPc and schedule a rebind for the views to update.
   */
  public abstract void setPc(@Nullable PCItem2 mPc);

  @Nullable
  public EditPdInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable EditPdInfoViewModel mViewModel);
}
