/*
 * Gives a list row a typed handle on each of its views and on the PCItem4 it shows. Creation goes
 * through the static inflate and bind factories, which all hand the data-binding runtime one
 * shared constant. AdapterPolyscancyPcitem4BindingImpl passes the views to the protected
 * constructor and supplies setPc, which keeps the item in mPc and schedules the view updates that
 * getPc's caller will see reflected.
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

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.policydetails.bean.PCItem4;

/**
 * setPc is abstract, so instances are always of a subclass such as
 * AdapterPolyscancyPcitem4BindingImpl.
 */
public abstract class AdapterPolyscancyPcitem4Binding extends ViewDataBinding {
  @NonNull
  public final View edit;

  @NonNull
  public final ImageView edit1;

  @NonNull
  public final ConstraintLayout llDay;

  @NonNull
  public final TitleTextView title2;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TitleTextView tvPos;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final ImageView xx;

  /**
   * Holds the item last given to setPc. It is null at first, and null leaves the row with null
   * text and color 0.
   */
  @Bindable
  protected PCItem4 mPc;

  /**
   * Only stores views that the subclass resolved. The subclass passes 4 as _localFieldCount, one
   * slot per observed value.
   */
  protected AdapterPolyscancyPcitem4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View edit, ImageView edit1, ConstraintLayout llDay,
      TitleTextView title2, TextView tvContent1, TextView tvContent2, TextView tvContent3,
      TextView tvContent4, TitleTextView tvPos, TextView tvTitle1, TextView tvTitle2,
      TextView tvTitle3, TextView tvTitle4, ImageView xx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.edit1 = edit1;
    this.llDay = llDay;
    this.title2 = title2;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvPos = tvPos;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.xx = xx;
  }

  /**
   * In the subclass this also moves the change registration to the new item and flags the row for
   * a rebind.
   */
  public abstract void setPc(@Nullable PCItem4 pc);

  /**
   * Returns the stored item without copying it.
   */
  @Nullable
  public PCItem4 getPc() {
    return mPc;
  }

  @NonNull
  public static AdapterPolyscancyPcitem4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default binding component and no parent, so the row is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPolyscancyPcitem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unless attachToParent is true, the parent only contributes layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPolyscancyPcitem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload reaches this call with the constant that bind also uses.
    return ViewDataBinding.<AdapterPolyscancyPcitem4Binding>inflateInternal(inflater, 2131558597, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AdapterPolyscancyPcitem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Acts like a null parent with attachToParent false.
    return ViewDataBinding.<AdapterPolyscancyPcitem4Binding>inflateInternal(inflater, 2131558597, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast in the overload expects a view from the matching
   * layout.
   */
  public static AdapterPolyscancyPcitem4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPolyscancyPcitem4Binding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterPolyscancyPcitem4Binding)bind(component, view, 2131558597);
  }
}
