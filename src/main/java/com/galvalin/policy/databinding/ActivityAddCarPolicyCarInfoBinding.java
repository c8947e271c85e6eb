/*
 * Declares typed handles to the 30 views of the activity_add_car_policy_car_info layout together
 * with an AddCarPolicyCarInfoViewModel variable, and offers static inflate and bind entry points.
 * A concrete subclass supplies the located views to the constructor and implements setViewModel;
 * getViewModel only returns the stored field. Each non-deprecated factory fills in
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload
 * inflates or binds the layout through ViewDataBinding and casts the result to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleTextView;

import com.lihang.ShadowLayout;
import com.galvalin.policy.customview.ChildPresenter;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.addnewcarpolicy.AddCarPolicyCarInfoViewModel;

/**
 * Every view field is public and final, so callers reach views directly and the references never
 * change after construction.
 */
public abstract class ActivityAddCarPolicyCarInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btBirth;

  @NonNull
  public final LFlexibleTextView btXq;

  @NonNull
  public final EditText etCarIdName;

  @NonNull
  public final EditText etIdName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final ImageView icNan;

  @NonNull
  public final ImageView icNv;

  @NonNull
  public final ImageView jt;

  @NonNull
  public final LinearLayout keyboardParent;

  @NonNull
  public final ConstraintLayout llDay;

  @NonNull
  public final LFlexibleTextView next;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final ConstraintLayout pancel;

  /**
   * persons is typed as the project's ChildPresenter view, so its own methods are callable through
   * this field without a cast.
   */
  @NonNull
  public final ChildPresenter persons;

  @NonNull
  public final LFlexibleTextView s1;

  @NonNull
  public final LFlexibleTextView s2;

  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final TitleTextView st1;

  @NonNull
  public final TitleTextView st2;

  @NonNull
  public final ImageView td;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tvBirthTitle;

  @NonNull
  public final TextView tvCarIdTitle;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNan;

  @NonNull
  public final TextView tvNv;

  @NonNull
  public final TextView tvSexTitle;

  /**
   * vStep is held as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View vStep;

  /**
   * Stores the model given to setViewModel; it is protected so the subclass can assign it, and it
   * stays null until then.
   */
  @Bindable
  protected AddCarPolicyCarInfoViewModel mViewModel;

  /**
   * Arguments must arrive in exactly this order: the subclass passes them by position, and
   * swapping two views of the same type, such as etName and etIdName, would bind the wrong widget
   * with no error at all.
   */
  protected ActivityAddCarPolicyCarInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btBirth, LFlexibleTextView btXq, EditText etCarIdName,
      EditText etIdName, EditText etName, ImageView finish, ImageView icNan, ImageView icNv,
      ImageView jt, LinearLayout keyboardParent, ConstraintLayout llDay, LFlexibleTextView next,
      TitleTextView pageTitle, ConstraintLayout pancel, ChildPresenter persons,
      LFlexibleTextView s1, LFlexibleTextView s2, ShadowLayout sl, TitleTextView st1,
      TitleTextView st2, ImageView td, FrameLayout title, TextView tvBirthTitle,
      TextView tvCarIdTitle, TextView tvIdTitle, TextView tvNameTitle, TextView tvNan,
      TextView tvNv, TextView tvSexTitle, View vStep) {
    // _localFieldCount tells ViewDataBinding how many observable registration slots the subclass
    // will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBirth = btBirth;
    this.btXq = btXq;
    this.etCarIdName = etCarIdName;
    this.etIdName = etIdName;
    this.etName = etName;
    this.finish = finish;
    this.icNan = icNan;
    this.icNv = icNv;
    this.jt = jt;
    this.keyboardParent = keyboardParent;
    this.llDay = llDay;
    this.next = next;
    this.pageTitle = pageTitle;
    this.pancel = pancel;
    this.persons = persons;
    this.s1 = s1;
    this.s2 = s2;
    this.sl = sl;
    this.st1 = st1;
    this.st2 = st2;
    this.td = td;
    this.title = title;
    this.tvBirthTitle = tvBirthTitle;
    this.tvCarIdTitle = tvCarIdTitle;
    this.tvIdTitle = tvIdTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvNan = tvNan;
    this.tvNv = tvNv;
    this.tvSexTitle = tvSexTitle;
    this.vStep = vStep;
  }

  /**
   * Left abstract so the subclass both records the model and schedules the matching view refresh.
   */
  public abstract void setViewModel(@Nullable AddCarPolicyCarInfoViewModel viewModel);

  @Nullable
  public AddCarPolicyCarInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddCarPolicyCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then inflates into root and attaches only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddCarPolicyCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment (null, false below), leaving the caller to place
    // the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddCarPolicyCarInfoBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_add_car_policy_car_info instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCarPolicyCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCarPolicyCarInfoBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.activity_add_car_policy_car_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddCarPolicyCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCarPolicyCarInfoBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.activity_add_car_policy_car_info, null, false, component);
  }

  @Deprecated
  public static ActivityAddCarPolicyCarInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for this layout id being a subclass of this type.
    return (ActivityAddCarPolicyCarInfoBinding)bind(component, view, com.galvalin.policy.R.layout.activity_add_car_policy_car_info);
  }
}
