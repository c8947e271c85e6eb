/*
 * Declares the binding type for the activity_edit_car_policy_info layout. It holds a final field
 * for each view in the layout, plus the bindable pc and viewModel values, and leaves the setters
 * to a concrete subclass. The static inflate and bind helpers attach the layout id and a binding
 * component, then pass the work to ViewDataBinding, which creates the concrete instance.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.policydetails.bean.CarBdInfo;
import com.galvalin.policy.pages.policydetails.caredit.EditCarPolicyInfoViewModel;

/**
 * 编辑保单
 */
public abstract class ActivityEditCarPolicyInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btBirth;

  @NonNull
  public final TextView btBirth2;

  @NonNull
  public final EditText btCompany;

  @NonNull
  public final EditText btCompany2;

  @NonNull
  public final EditText etBf;

  @NonNull
  public final EditText etBf2;

  @NonNull
  public final TextView etBf3;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final View iTag1;

  @NonNull
  public final View iTag2;

  @NonNull
  public final RecyclerView imgs;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final ConstraintLayout pancel;

  @NonNull
  public final LFlexibleTextView saveButton;

  @NonNull
  public final ImageView td;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tvBfTitle;

  @NonNull
  public final TextView tvBfTitle2;

  @NonNull
  public final TextView tvBfTitle3;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvCompanyTitle2;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTimeTitle2;

  @NonNull
  public final TitleTextView tvTitleJq;

  @NonNull
  public final TitleTextView tvTitleSy;

  /**
   * Written only through the subclass's setPc, and returned by getPc; it stays null until a value
   * is set.
   */
  @Bindable
  protected CarBdInfo mPc;

  /**
   * Holds the screen's view model once setViewModel stores it; getViewModel returns whatever is
   * currently held.
   */
  @Bindable
  protected EditCarPolicyInfoViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name. The subclass must pass the views
   * in exactly this order, and _localFieldCount tells the superclass how many observable slots to
   * reserve.
   */
  protected ActivityEditCarPolicyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btBirth, TextView btBirth2, EditText btCompany,
      EditText btCompany2, EditText etBf, EditText etBf2, TextView etBf3, EditText etRemark,
      ImageView finish, View iTag1, View iTag2, RecyclerView imgs, TitleTextView pageTitle,
      ConstraintLayout pancel, LFlexibleTextView saveButton, ImageView td, FrameLayout title,
      TextView tvBfTitle, TextView tvBfTitle2, TextView tvBfTitle3, TextView tvCompanyTitle,
      TextView tvCompanyTitle2, TextView tvRemarkTitle, TextView tvTimeTitle, TextView tvTimeTitle2,
      TitleTextView tvTitleJq, TitleTextView tvTitleSy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBirth = btBirth;
    this.btBirth2 = btBirth2;
    this.btCompany = btCompany;
    this.btCompany2 = btCompany2;
    this.etBf = etBf;
    this.etBf2 = etBf2;
    this.etBf3 = etBf3;
    this.etRemark = etRemark;
    this.finish = finish;
    this.iTag1 = iTag1;
    this.iTag2 = iTag2;
    this.imgs = imgs;
    this.pageTitle = pageTitle;
    this.pancel = pancel;
    this.saveButton = saveButton;
    this.td = td;
    this.title = title;
    this.tvBfTitle = tvBfTitle;
    this.tvBfTitle2 = tvBfTitle2;
    this.tvBfTitle3 = tvBfTitle3;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvCompanyTitle2 = tvCompanyTitle2;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTimeTitle2 = tvTimeTitle2;
    this.tvTitleJq = tvTitleJq;
    this.tvTitleSy = tvTitleSy;
  }

  /**
   * Implementations store the value and request a rebind; a null pc is accepted.
   */
  public abstract void setPc(@Nullable CarBdInfo Pc);

  public abstract void setViewModel(@Nullable EditCarPolicyInfoViewModel ViewModel);

  @Nullable
  public CarBdInfo getPc() {
    return mPc;
  }

  @Nullable
  public EditCarPolicyInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditCarPolicyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditCarPolicyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that has already been inflated from this layout; this method is not marked as
   * never returning null.
   */
  public static ActivityEditCarPolicyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCarPolicyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityEditCarPolicyInfoBinding>inflateInternal(inflater, R.layout.activity_edit_car_policy_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditCarPolicyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCarPolicyInfoBinding>inflateInternal(inflater, R.layout.activity_edit_car_policy_info, null, false, component);
  }

  @Deprecated
  public static ActivityEditCarPolicyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_edit_car_policy_info.
    return (ActivityEditCarPolicyInfoBinding)bind(component, view, R.layout.activity_edit_car_policy_info);
  }
}
