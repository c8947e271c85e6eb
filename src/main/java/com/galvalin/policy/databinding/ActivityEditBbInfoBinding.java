/*
 * Binds the edit form's layout (R.layout.activity_edit_bb_info) to two variables, a PCItem5 and an
 * EditBbInfoViewModel, and holds one final reference to each view with an id. The concrete
 * subclass supplies setPc, setViewModel and the code that moves data between views and variables.
 * Callers get an instance from inflate, which builds the view tree from the layout, or from bind,
 * which wraps a tree already inflated from it. Both routes go through ViewDataBinding and use the
 * default binding component unless one is passed in. setPc and setViewModel must be called after
 * creation before the fields show data or clicks reach any command.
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
import com.galvalin.policy.pages.policydetails.bean.PCItem5;
import com.galvalin.policy.pages.policydetails.edit.EditBbInfoViewModel;

public abstract class ActivityEditBbInfoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned. The subclass casts
   * each one from the array of views found in the layout, so a field's type must match the view
   * declared in the layout or construction fails with a ClassCastException.
   */
  @NonNull
  public final EditText address;

  @NonNull
  public final TextView addytitle;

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
  public final RelativeLayout icic;

  @NonNull
  public final EditText idCard;

  @NonNull
  public final ConstraintLayout info;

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
  public final TextView tvNotice;

  /**
   * mPc supplies the strings and observable ints shown in the form and receives text typed into
   * the four EditTexts. It should change only through setPc, so that its observer registration and
   * dirty flag stay in step with it.
   */
  @Bindable
  protected PCItem5 mPc;

  /**
   * mViewModel supplies the click commands, the search adapter and two visibility observables.
   * While it is null, each of those reads falls back to null or 0.
   */
  @Bindable
  protected EditBbInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observer slots the base class reserves for observed objects;
   * the subclass passes 5, matching its local field ids 0 to 4.
   */
  protected ActivityEditBbInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText address, TextView addytitle, TextView age, TextView birthdayDate,
      LFlexibleTextView btXq, ImageView finish, ScrollView fl1, RelativeLayout icic,
      EditText idCard, ConstraintLayout info, RelativeLayout llAdress, LinearLayout llAge,
      LinearLayout llBirth, LinearLayout llIdcard, LinearLayout llName, LinearLayout llPhone,
      LinearLayout llSex, EditText name, TextView nan, ImageView nani, TextView nv, ImageView nvi,
      TitleTextView pageTitle, ConstraintLayout pancel, ChildPresenter persons, EditText phoneNum,
      LFlexibleTextView saveButton, ShadowLayout sl, ImageView tag2, FrameLayout title,
      TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addytitle = addytitle;
    this.age = age;
    this.birthdayDate = birthdayDate;
    this.btXq = btXq;
    this.finish = finish;
    this.fl1 = fl1;
    this.icic = icic;
    this.idCard = idCard;
    this.info = info;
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
    this.tvNotice = tvNotice;
  }

  public abstract void setPc(@Nullable PCItem5 pc);

  /**
   * Returns null until setPc has been called with a non-null item.
   */
  @Nullable
  public PCItem5 getPc() {
    return mPc;
  }

  public abstract void setViewModel(@Nullable EditBbInfoViewModel viewModel);

  @Nullable
  public EditBbInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot follow the usual LayoutInflater
   * rules for choosing layout params and for adding the tree to its parent.
   */
  @NonNull
  public static ActivityEditBbInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityEditBbInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBbInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding created for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<ActivityEditBbInfoBinding>inflateInternal(inflater, R.layout.activity_edit_bb_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditBbInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBbInfoBinding>inflateInternal(inflater, R.layout.activity_edit_bb_info, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_edit_bb_info; the base bind looks
   * up the binding for that layout id, and the result is cast to this type.
   */
  public static ActivityEditBbInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBbInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditBbInfoBinding)bind(component, view, R.layout.activity_edit_bb_info);
  }
}
