/*
 * Holds typed references to the seventeen views of adapter_bbperson_item and the BdInsuredDTO
 * bound to them. The views are two EditText inputs, seven TextView, two ImageView, two
 * TitleTextView, an LFlexibleTextView, a ConstraintLayout, a ShadowLayout and a ChildPresenter.
 * Instances come from the static inflate or bind overloads on that layout, which pass through the
 * data binding runtime. Storing the bean and updating the views is left to a subclass through the
 * abstract setBb.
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
import com.galvalin.policy.R;
import com.galvalin.policy.customview.ChildPresenter;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.addnewpolicy.bean.BdInsuredDTO;

public abstract class AdapterBbpersonItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btBirth;

  @NonNull
  public final LFlexibleTextView btXq;

  @NonNull
  public final EditText etIdName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView icNan;

  @NonNull
  public final ImageView icNv;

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

  /**
   * Only a subclass's setBb writes mBb; getBb returns whatever was last stored.
   */
  @Bindable
  protected BdInsuredDTO mBb;

  /**
   * All seventeen views are matched to fields by position. Seven parameters are plain TextView and
   * two are TitleTextView, so swapping arguments of the same type would compile silently and bind
   * the wrong views.
   */
  protected AdapterBbpersonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btBirth, LFlexibleTextView btXq, EditText etIdName, EditText etName, ImageView icNan,
      ImageView icNv, ConstraintLayout llDay, ChildPresenter persons, ShadowLayout sl,
      TitleTextView title, TextView tvBirthTitle, TextView tvIdTitle, TextView tvNameTitle,
      TextView tvNan, TextView tvNv, TitleTextView tvPos, TextView tvSexTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBirth = btBirth;
    this.btXq = btXq;
    this.etIdName = etIdName;
    this.etName = etName;
    this.icNan = icNan;
    this.icNv = icNv;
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
  }

  public abstract void setBb(@Nullable BdInsuredDTO bb);

  @Nullable
  public BdInsuredDTO getBb() {
    return mBb;
  }

  public static AdapterBbpersonItemBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component, as do the parameterless inflate and the
    // three-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBbpersonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_bbperson_item.
    return (AdapterBbpersonItemBinding)bind(component, view, R.layout.adapter_bbperson_item);
  }

  @NonNull
  public static AdapterBbpersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterBbpersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBbpersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach choice go straight to the runtime. Passing the list container
    // with false resolves the root's layout attributes without adding the view.
    return (AdapterBbpersonItemBinding)inflateInternal(inflater, R.layout.adapter_bbperson_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterBbpersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned view is detached, and its root layout attributes are not
    // resolved against any container.
    return (AdapterBbpersonItemBinding)inflateInternal(inflater, R.layout.adapter_bbperson_item, null, false, component);
  }
}
