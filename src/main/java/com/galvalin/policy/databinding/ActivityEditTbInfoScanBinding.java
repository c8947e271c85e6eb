/*
 * Holds direct references to 25 views of one inflated layout and two bindable variables, a PCItem4
 * and an EditTbInfoScanViewModel, whose setters are abstract and implemented by
 * ActivityEditTbInfoScanBindingImpl. Callers get an instance through the static bind or inflate
 * methods. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and every path ends in ViewDataBinding.bind or
 * inflateInternal with the same constant, then casts the result to this type. The getters only
 * return the protected fields, so they reflect whatever the latest setter call stored.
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
import com.galvalin.policy.pages.policydetails.bean.PCItem4;
import com.galvalin.policy.pages.scanresults.edit.EditTbInfoScanViewModel;

public abstract class ActivityEditTbInfoScanBinding extends ViewDataBinding {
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
   * Written only by the subclass setPc, which also registers the object as observable slot 2 so
   * its change notifications mark the binding dirty; null is accepted, and the implementation then
   * binds default values.
   */
  @Bindable
  protected PCItem4 mPc;

  /**
   * Written only by the subclass setViewModel; unlike mPc the object itself is not registered for
   * change notifications, only its no-result visibility observable is.
   */
  @Bindable
  protected EditTbInfoScanViewModel mViewModel;

  /**
   * Stores each view exactly as the subclass resolved it from its bindings array; several
   * parameters share a type (five LinearLayouts, three ImageViews), so a swapped argument would
   * still compile but point a field at the wrong view.
   */
  protected ActivityEditTbInfoScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView age, TextView birthdayDate, LFlexibleTextView btXq,
      ImageView finish, ScrollView fl1, EditText idCard, ConstraintLayout info, LinearLayout llAge,
      LinearLayout llBirth, LinearLayout llIdcard, LinearLayout llName, LinearLayout llSex,
      EditText name, TextView nan, ImageView nani, TextView nv, ImageView nvi,
      TitleTextView pageTitle, ConstraintLayout pancel, ChildPresenter persons,
      LFlexibleTextView saveButton, ShadowLayout sl, ImageView tag2, FrameLayout title,
      TextView tvNotice) {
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
   * The implementation stores the value, sets a dirty bit and requests a rebind, so views change
   * on the next executeBindings rather than inside this call.
   */
  public abstract void setPc(@Nullable PCItem4 pc);

  @Nullable
  public PCItem4 getPc() {
    return mPc;
  }

  public abstract void setViewModel(@Nullable EditTbInfoScanViewModel viewModel);

  @Nullable
  public EditTbInfoScanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds to a view tree that is already inflated, using the default component.
   */
  public static ActivityEditTbInfoScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditTbInfoScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The same constant is used by every inflate overload below, so all entry points resolve to
    // one binding class for this layout before the cast.
    return (ActivityEditTbInfoScanBinding)bind(component, view, 2131558480);
  }

  @NonNull
  public static ActivityEditTbInfoScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditTbInfoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return (ActivityEditTbInfoScanBinding)inflateInternal(inflater, 2131558480, null, false, component);
  }

  @NonNull
  public static ActivityEditTbInfoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to the given parent before the binding
    // is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditTbInfoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditTbInfoScanBinding)inflateInternal(inflater, 2131558480, root, attachToRoot, component);
  }
}
