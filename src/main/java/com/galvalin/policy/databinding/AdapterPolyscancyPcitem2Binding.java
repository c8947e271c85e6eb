/*
 * Declares the typed binding for a PCItem2 row built from eight title text views, eight content
 * text views, three images and an inner ConstraintLayout. The views arrive through the constructor
 * from an implementing class and are kept in public final fields. The bound item is held for
 * getPc. The static factories either inflate the layout or wrap an existing view, and each passes
 * the same layout constant to ViewDataBinding. setPc is abstract, so how a new item reaches the
 * views is decided by the implementing class.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.pages.policydetails.bean.PCItem2;

public abstract class AdapterPolyscancyPcitem2Binding extends ViewDataBinding {
  /**
   * These image and layout fields are plain view references. Nothing in this class writes to them
   * after construction.
   */
  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView ivBtbg;

  @NonNull
  public final ImageView jt;

  @NonNull
  public final ConstraintLayout llDay;

  /**
   * The content views are stored in the exact parameter order of the constructor.
   */
  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvContent6;

  @NonNull
  public final TextView tvContent7;

  @NonNull
  public final TextView tvContent8;

  /**
   * The title views follow the content views in the constructor's parameter list.
   */
  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvTitle8;

  /**
   * The row's current item. It is protected so the implementing class can assign it. It stays null
   * until one is set.
   */
  @Bindable
  protected PCItem2 mPc;

  /**
   * Takes twenty views, and their order must match the argument order the implementing class uses.
   * Swapping two parameters of the same type, such as tvContent1 and tvContent2, would compile but
   * bind the wrong views.
   */
  protected AdapterPolyscancyPcitem2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView edit, ImageView ivBtbg, ImageView jt,
      ConstraintLayout llDay, TextView tvContent1, TextView tvContent2, TextView tvContent3,
      TextView tvContent4, TextView tvContent5, TextView tvContent6, TextView tvContent7,
      TextView tvContent8, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3,
      TextView tvTitle4, TextView tvTitle5, TextView tvTitle6, TextView tvTitle7,
      TextView tvTitle8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.ivBtbg = ivBtbg;
    this.jt = jt;
    this.llDay = llDay;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvContent7 = tvContent7;
    this.tvContent8 = tvContent8;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
  }

  /**
   * The implementation decides which parts of the row a new item marks for rebinding.
   */
  public abstract void setPc(@Nullable PCItem2 pc);

  /**
   * Returns whatever was last stored in mPc, possibly null.
   */
  @Nullable
  public PCItem2 getPc() {
    return mPc;
  }

  /**
   * Uses the default component. With attachToRoot false, root only contributes layout parameters.
   */
  @NonNull
  public static AdapterPolyscancyPcitem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the inflated root is detached and has no parent layout parameters.
   */
  @NonNull
  public static AdapterPolyscancyPcitem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component but still passes a null parent and false.
   */
  @Deprecated
  @NonNull
  public static AdapterPolyscancyPcitem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPolyscancyPcitem2Binding>inflateInternal(inflater, 2131558595, null, false, component);
  }

  /**
   * Passes every argument straight to inflateInternal along with the shared layout constant.
   */
  @Deprecated
  @NonNull
  public static AdapterPolyscancyPcitem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPolyscancyPcitem2Binding>inflateInternal(inflater, 2131558595, root, attachToRoot, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, without inflating it again.
   */
  public static AdapterPolyscancyPcitem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPolyscancyPcitem2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result back to this binding type, using the same layout constant as the
    // inflate methods.
    return (AdapterPolyscancyPcitem2Binding)bind(component, view, 2131558595);
  }
}
