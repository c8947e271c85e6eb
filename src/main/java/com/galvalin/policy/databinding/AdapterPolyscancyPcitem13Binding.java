/*
 * Declares the typed binding for one PCItem13 row. It keeps four views from the inflated tree in
 * public final fields and holds the item shown in the row. Its static factories either inflate the
 * layout or wrap a view that is already inflated. Each factory passes the same layout constant to
 * ViewDataBinding, and setPc is left for the implementing class.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.pages.policydetails.bean.PCItem13;

public abstract class AdapterPolyscancyPcitem13Binding extends ViewDataBinding {
  @NonNull
  public final LFlexibleTextView nr;

  @NonNull
  public final ImageView nri;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  /**
   * The row's current item. The implementing class assigns it and getPc returns it. It stays null
   * until an item is supplied.
   */
  @Bindable
  protected PCItem13 mPc;

  /**
   * Receives views the implementing class has already looked up. _localFieldCount tells the
   * superclass how many observable slots to track.
   */
  protected AdapterPolyscancyPcitem13Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LFlexibleTextView nr, ImageView nri, TextView t1, TextView t2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nr = nr;
    this.nri = nri;
    this.t1 = t1;
    this.t2 = t2;
  }

  /**
   * The implementing class decides whether assigning an item also schedules a rebind.
   */
  public abstract void setPc(@Nullable PCItem13 pc);

  @Nullable
  public PCItem13 getPc() {
    return mPc;
  }

  /**
   * Uses the process-wide default component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AdapterPolyscancyPcitem13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root is detached and gets no parent layout parameters.
   */
  @NonNull
  public static AdapterPolyscancyPcitem13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPolyscancyPcitem13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is always detached.
    return ViewDataBinding.<AdapterPolyscancyPcitem13Binding>inflateInternal(inflater, 2131558594, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AdapterPolyscancyPcitem13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPolyscancyPcitem13Binding>inflateInternal(inflater, 2131558594, root, attachToRoot, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, without inflating it again.
   */
  public static AdapterPolyscancyPcitem13Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPolyscancyPcitem13Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result back to this binding type.
    return (AdapterPolyscancyPcitem13Binding)bind(component, view, 2131558594);
  }
}
