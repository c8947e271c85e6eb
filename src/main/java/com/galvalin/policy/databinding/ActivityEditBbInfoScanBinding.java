/*
 * Declares the binding for one edit screen: a typed reference to each view in its layout, the two
 * bindable variables pc (a PCItem5) and viewModel (an EditBbInfoScanViewModel), and static
 * factories that inflate or bind that layout. The variable setters are abstract, so a concrete
 * subclass decides how a new value is stored, observed and rebound. The getters here only return
 * the protected fields that subclass writes. Every inflate and bind path ends in ViewDataBinding
 * with the same layout resource id, and the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleTextView;

import com.lihang.ShadowLayout;
import com.galvalin.policy.customview.ChildPresenter;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.policydetails.bean.PCItem5;
import com.galvalin.policy.pages.scanresults.edit.EditBbInfoScanViewModel;

public abstract class ActivityEditBbInfoScanBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final TextView birthdayDate;

  @NonNull
  public final LFlexibleTextView btXq;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final ScrollView fl1;

  @NonNull
  public final EditText idCard;

  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llIdcard;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView nan;

  @NonNull
  public final ImageView nani;

  @NonNull
  public final TextView nv;

  @NonNull
  public final ImageView nvi;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final ConstraintLayout pancel;

  @NonNull
  public final ChildPresenter persons;

  @NonNull
  public final LFlexibleTextView saveButton;

  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final ImageView tag2;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tvNotice;

  /**
   * Holds the value last passed to setPc, which may be null; the subclass's setter writes it and
   * also registers it for change events, so assigning this field directly would skip both steps.
   */
  @Bindable
  protected PCItem5 mPc;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is, including null
   * before any view model is set.
   */
  @Bindable
  protected EditBbInfoScanViewModel mViewModel;

  /**
   * Receives views the subclass has already resolved from the inflated hierarchy. _localFieldCount
   * is passed on to ViewDataBinding as the number of observable slots the subclass registers, four
   * in the implementation below.
   */
  protected ActivityEditBbInfoScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, TextView birthdayDate, LFlexibleTextView btXq, ImageView finish, ScrollView fl1,
      EditText idCard, ConstraintLayout info, LinearLayout llAge, LinearLayout llBirth,
      LinearLayout llIdcard, LinearLayout llName, LinearLayout llSex, EditText name, TextView nan,
      ImageView nani, TextView nv, ImageView nvi, TitleTextView pageTitle, ConstraintLayout pancel,
      ChildPresenter persons, LFlexibleTextView saveButton, ShadowLayout sl, ImageView tag2,
      FrameLayout title, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.birthdayDate = birthdayDate;
    this.btXq = btXq;
    this.finish = finish;
    this.fl1 = fl1;
    this.idCard = idCard;
    this.info = info;
    this.llAge = llAge;
    this.llBirth = llBirth;
    this.llIdcard = llIdcard;
    this.llName = llName;
    this.llSex = llSex;
    this.name = name;
    this.nan = nan;
    this.nani = nani;
    this.nv = nv;
    this.nvi = nvi;
    this.pageTitle = pageTitle;
    this.pancel = pancel;
    this.persons = persons;
    this.saveButton = saveButton;
    this.sl = sl;
    this.tag2 = tag2;
    this.title = title;
    this.tvNotice = tvNotice;
  }

  /**
   * Implemented by the subclass, which stores the value, marks pc-dependent views dirty and
   * requests a rebind.
   */
  public abstract void setPc(@Nullable PCItem5 pc);

  @Nullable
  public PCItem5 getPc() {
    return mPc;
  }

  /**
   * Implemented by the subclass; a new value makes the command, adapter and visibility bindings
   * refresh on the next pass.
   */
  public abstract void setViewModel(@Nullable EditBbInfoScanViewModel viewModel);

  @Nullable
  public EditBbInfoScanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it; the call delegates to the overload that takes an explicit component.
   */
  @NonNull
  public static ActivityEditBbInfoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant, both passing the same layout
   * resource id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityEditBbInfoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBbInfoScanBinding>inflateInternal(inflater, 2131558470, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until a caller adds
   * it to a container.
   */
  @NonNull
  public static ActivityEditBbInfoScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditBbInfoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBbInfoScanBinding>inflateInternal(inflater, 2131558470, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default binding component.
   */
  public static ActivityEditBbInfoScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBbInfoScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditBbInfoScanBinding)bind(component, view, 2131558470);
  }
}
