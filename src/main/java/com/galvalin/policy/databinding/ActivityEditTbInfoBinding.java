/*
 * Declares the typed handle for the edit-info screen layout: one final field per view in
 * activity_edit_tb_info, plus two bindable variables, a PCItem4 item and an EditTbInfoViewModel.
 * The static inflate and bind methods create or attach an instance through the data binding
 * library, which returns the concrete subclass. That subclass fills the view fields through the
 * protected constructor and implements setPc and setViewModel. Once callers set the two variables,
 * the subclass pushes their values into the views and copies edits in four text fields back into
 * the item.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.galvalin.policy.R;
import com.galvalin.policy.customview.ChildPresenter;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.policydetails.bean.PCItem4;
import com.galvalin.policy.pages.policydetails.edit.EditTbInfoViewModel;

public abstract class ActivityEditTbInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText address;

  @NonNull
  public final TextView addytitle;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView birthdayDate;

  @NonNull
  public final TextView btBank;

  @NonNull
  public final LFlexibleTextView btXq;

  @NonNull
  public final ConstraintLayout clBkName;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final ScrollView fl1;

  @NonNull
  public final RelativeLayout icic;

  @NonNull
  public final EditText idCard;

  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final ImageView jt;

  @NonNull
  public final RelativeLayout llAdress;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llIdcard;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSex;

  /**
   * The item's name is bound two ways here, and its text changes also feed the view model's search
   * command.
   */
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

  /**
   * Receives the view model's search adapter when the view model is set.
   */
  @NonNull
  public final ChildPresenter persons;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final LFlexibleTextView saveButton;

  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final ImageView tag2;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNameTitle;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvNotice;

  /**
   * The item whose name, ID number, phone, address, age and birth date fill the form. Change it
   * only through setPc, because the subclass's setter also registers it for change callbacks and
   * schedules a rebind.
   */
  @Bindable
  protected PCItem4 mPc;

  /**
   * Supplies the click and search commands, the bank info and the loading and search visibility
   * values. getViewModel returns whatever was last set, which may be null.
   */
  @Bindable
  protected EditTbInfoViewModel mViewModel;

  /**
   * Receives views the subclass has already located, in the same order as the fields.
   * _localFieldCount sizes the library's table of observed objects.
   */
  protected ActivityEditTbInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText address, TextView addytitle, TextView age, TextView birthdayDate, TextView btBank,
      LFlexibleTextView btXq, ConstraintLayout clBkName, ImageView finish, ScrollView fl1,
      RelativeLayout icic, EditText idCard, ConstraintLayout info, ImageView jt,
      RelativeLayout llAdress, LinearLayout llAge, LinearLayout llBirth, LinearLayout llIdcard,
      LinearLayout llName, LinearLayout llPhone, LinearLayout llSex, EditText name, TextView nan,
      ImageView nani, TextView nv, ImageView nvi, TitleTextView pageTitle,
      ConstraintLayout pancel, ChildPresenter persons, EditText phoneNum,
      LFlexibleTextView saveButton, ShadowLayout sl, ImageView tag2, FrameLayout title,
      TextView tvBankName, TextView tvBankNameTitle, TextView tvBankNum, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addytitle = addytitle;
    this.age = age;
    this.birthdayDate = birthdayDate;
    this.btBank = btBank;
    this.btXq = btXq;
    this.clBkName = clBkName;
    this.finish = finish;
    this.fl1 = fl1;
    this.icic = icic;
    this.idCard = idCard;
    this.info = info;
    this.jt = jt;
    this.llAdress = llAdress;
    this.llAge = llAge;
    this.llBirth = llBirth;
    this.llIdcard = llIdcard;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llSex = llSex;
    this.name = name;
    this.nan = nan;
    this.nani = nani;
    this.nv = nv;
    this.nvi = nvi;
    this.pageTitle = pageTitle;
    this.pancel = pancel;
    this.persons = persons;
    this.phoneNum = phoneNum;
    this.saveButton = saveButton;
    this.sl = sl;
    this.tag2 = tag2;
    this.title = title;
    this.tvBankName = tvBankName;
    this.tvBankNameTitle = tvBankNameTitle;
    this.tvBankNum = tvBankNum;
    this.tvNotice = tvNotice;
  }

  /**
   * Implementations store pc in mPc, because getPc and the subclass's text listeners read that
   * field.
   */
  public abstract void setPc(@Nullable PCItem4 pc);

  @Nullable
  public PCItem4 getPc() {
    return mPc;
  }

  /**
   * Implementations store viewModel in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable EditTbInfoViewModel viewModel);

  @Nullable
  public EditTbInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout against root using the default binding component. With attachToRoot false,
   * the caller still has to add the returned root view.
   */
  @NonNull
  public static ActivityEditTbInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but passes the given component through to inflateInternal
   * instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityEditTbInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditTbInfoBinding>inflateInternal(inflater, R.layout.activity_edit_tb_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters from a parent are not
   * applied.
   */
  @NonNull
  public static ActivityEditTbInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditTbInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditTbInfoBinding>inflateInternal(inflater, R.layout.activity_edit_tb_info, null, false, component);
  }

  /**
   * Wraps an existing view tree. The view is expected to be the root inflated from
   * activity_edit_tb_info.
   */
  public static ActivityEditTbInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditTbInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds this layout's binding class for that view.
    return (ActivityEditTbInfoBinding)bind(component, view, R.layout.activity_edit_tb_info);
  }
}
