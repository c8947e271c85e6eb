/*
 * Holds typed references to the twenty views of one item layout, including a ChildPresenter, a
 * ShadowLayout and a ConstraintLayout, plus a slot for a TbPerson model. It also provides static
 * factories that inflate or bind that layout. Each factory overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with one fixed layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass fills the
 * view fields through the protected constructor and implements setTb, and getTb returns mTb.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleTextView;

import com.lihang.ShadowLayout;
import com.galvalin.policy.customview.ChildPresenter;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.addnewpolicy.bean.TbPerson;

public abstract class AdapterTbpersonItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btBirth;

  @NonNull
  public final LFlexibleTextView btXq;

  @NonNull
  public final EditText etIdName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView icF;

  @NonNull
  public final ImageView icNan;

  @NonNull
  public final ImageView icNv;

  @NonNull
  public final ImageView jt;

  @NonNull
  public final ConstraintLayout llDay;

  @NonNull
  public final ChildPresenter persons;

  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final TitleTextView title;

  @NonNull
  public final TextView tvBirthTitle;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNan;

  @NonNull
  public final TextView tvNv;

  @NonNull
  public final TitleTextView tvPos;

  @NonNull
  public final TextView tvSexTitle;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Written by the subclass's setTb and returned by getTb; it is null until a model is set.
   */
  @Bindable
  protected TbPerson mTb;

  /**
   * All twenty views are stored exactly as passed, so a subclass must supply them in this
   * parameter order. Swapping two views of the same type, such as tvNan and tvNv, would compile
   * yet wire the wrong fields.
   */
  protected AdapterTbpersonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btBirth, LFlexibleTextView btXq, EditText etIdName,
      EditText etName, ImageView icF, ImageView icNan, ImageView icNv, ImageView jt,
      ConstraintLayout llDay, ChildPresenter persons, ShadowLayout sl, TitleTextView title,
      TextView tvBirthTitle, TextView tvIdTitle, TextView tvNameTitle, TextView tvNan, TextView tvNv,
      TitleTextView tvPos, TextView tvSexTitle, TextView tvTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBirth = btBirth;
    this.btXq = btXq;
    this.etIdName = etIdName;
    this.etName = etName;
    this.icF = icF;
    this.icNan = icNan;
    this.icNv = icNv;
    this.jt = jt;
    this.llDay = llDay;
    this.persons = persons;
    this.sl = sl;
    this.title = title;
    this.tvBirthTitle = tvBirthTitle;
    this.tvIdTitle = tvIdTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvNan = tvNan;
    this.tvNv = tvNv;
    this.tvPos = tvPos;
    this.tvSexTitle = tvSexTitle;
    this.tvTimeTitle = tvTimeTitle;
  }

  /**
   * Abstract here; getTb returns only what the concrete implementation keeps in mTb.
   */
  public abstract void setTb(@Nullable TbPerson tb);

  @Nullable
  public TbPerson getTb() {
    return mTb;
  }

  @NonNull
  public static AdapterTbpersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the two-argument overload with a null parent and attachToRoot false, so the
    // root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterTbpersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout parameters for the inflated root, and that root is
    // added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTbpersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the same layout id, so every overload yields the same view
    // tree.
    return ViewDataBinding.<AdapterTbpersonItemBinding>inflateInternal(inflater, 2131558636, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterTbpersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterTbpersonItemBinding>inflateInternal(inflater, 2131558636, null, false, component);
  }

  public static AdapterTbpersonItemBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one; that view must come from this layout, since
    // bind receives this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTbpersonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding built for this layout id is an
    // AdapterTbpersonItemBinding.
    return (AdapterTbpersonItemBinding)bind(component, view, 2131558636);
  }
}
