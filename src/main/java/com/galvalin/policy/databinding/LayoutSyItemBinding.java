/*
 * Declares the typed binding for one row layout: eleven view references and a bindable BdSyDTOS
 * bean, with setBean left to the implementing class. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with the same layout id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

import com.galvalin.policy.pages.addnewpolicy.bean.BdSyDTOS;

public abstract class LayoutSyItemBinding extends ViewDataBinding {
  @NonNull
  public final LFlexibleTextView btXq;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ConstraintLayout pancel;

  @NonNull
  public final EditText share;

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
   * The bean shown by this row. It is stored by the implementing class's setBean and stays null
   * until set.
   */
  @Bindable
  protected BdSyDTOS mBean;

  /**
   * Only stores the view references. _localFieldCount is passed to the base class as the number of
   * observable slots.
   */
  protected LayoutSyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LFlexibleTextView btXq, ImageView delete, EditText etName, ConstraintLayout pancel,
      EditText share, TextView tvNameTitle, TextView tvOderTitle, TextView tvPrpP,
      TextView tvShareTitle, TextView tvSyOder, ImageView xx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btXq = btXq;
    this.delete = delete;
    this.etName = etName;
    this.pancel = pancel;
    this.share = share;
    this.tvNameTitle = tvNameTitle;
    this.tvOderTitle = tvOderTitle;
    this.tvPrpP = tvPrpP;
    this.tvShareTitle = tvShareTitle;
    this.tvSyOder = tvSyOder;
    this.xx = xx;
  }

  /**
   * Implementations store the bean and schedule a rebind.
   */
  public abstract void setBean(@Nullable BdSyDTOS bean);

  @Nullable
  public BdSyDTOS getBean() {
    return mBean;
  }

  @NonNull
  public static LayoutSyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<LayoutSyItemBinding>inflateInternal(inflater, 2131558774, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutSyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<LayoutSyItemBinding>inflateInternal(inflater, 2131558774, null, false, bindingComponent);
  }

  public static LayoutSyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSyItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (LayoutSyItemBinding)bind(bindingComponent, view, 2131558774);
  }
}
