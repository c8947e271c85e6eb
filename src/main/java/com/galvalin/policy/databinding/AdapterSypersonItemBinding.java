/*
 * Holds typed references to the ten views of one item layout, among them the EditTexts etName and
 * etP, plus a slot for a SyPerson model. It also provides static factories that inflate or bind
 * the layout. Every factory overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with one fixed layout id. When no component is given, the component
 * defaults to DataBindingUtil.getDefaultComponent(). The subclass fills the view fields through
 * the protected constructor and implements setSy, which stores the model in mSy for getSy to
 * return.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.pages.addnewpolicy.bean.SyPerson;

public abstract class AdapterSypersonItemBinding extends ViewDataBinding {
  @NonNull
  public final LFlexibleTextView btXq;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etP;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvOderTitle;

  @NonNull
  public final TextView tvPrpP;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvSyOder;

  @NonNull
  public final ImageView xx;

  /**
   * Set by the subclass's setSy and null until then; while it is null, the subclass's text
   * listeners drop edits instead of writing them back.
   */
  @Bindable
  protected SyPerson mSy;

  /**
   * Each view is stored exactly as passed, so a subclass must keep this parameter order; etName
   * and etP share a type, and swapping them would still compile.
   */
  protected AdapterSypersonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LFlexibleTextView btXq, ImageView delete, EditText etName, EditText etP, TextView tvNameTitle,
      TextView tvOderTitle, TextView tvPrpP, TextView tvShareTitle, TextView tvSyOder,
      ImageView xx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btXq = btXq;
    this.delete = delete;
    this.etName = etName;
    this.etP = etP;
    this.tvNameTitle = tvNameTitle;
    this.tvOderTitle = tvOderTitle;
    this.tvPrpP = tvPrpP;
    this.tvShareTitle = tvShareTitle;
    this.tvSyOder = tvSyOder;
    this.xx = xx;
  }

  public abstract void setSy(@Nullable SyPerson sy);

  @Nullable
  public SyPerson getSy() {
    return mSy;
  }

  @NonNull
  public static AdapterSypersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the two-argument overload with a null parent and attachToRoot false,
    // leaving the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSypersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout parameters for the inflated root view, and that view
    // is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSypersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSypersonItemBinding>inflateInternal(inflater, 2131558634, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterSypersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSypersonItemBinding>inflateInternal(inflater, 2131558634, null, false, component);
  }

  public static AdapterSypersonItemBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSypersonItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSypersonItemBinding)bind(component, view, 2131558634);
  }
}
