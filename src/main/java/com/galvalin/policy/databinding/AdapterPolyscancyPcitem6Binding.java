/*
 * Exposes the eight views of the adapter_polyscancy_pcitem6 layout as final fields and holds the
 * PCItem6 that fills them. A concrete subclass passes each view to the constructor and implements
 * setPc, and getPc returns whatever mPc last held. The inflate overloads build the view tree from
 * the layout through ViewDataBinding.inflateInternal, while the bind overloads wrap a view already
 * inflated from it. Overloads without a component supply DataBindingUtil's default one.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.R;
import com.galvalin.policy.pages.policydetails.bean.PCItem6;

public abstract class AdapterPolyscancyPcitem6Binding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llDay;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @Bindable
  protected PCItem6 mPc;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 3.
   * Each view is stored exactly as passed.
   */
  protected AdapterPolyscancyPcitem6Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, ConstraintLayout llDay, TextView tvContent2,
      TextView tvContent3, TextView tvContent4, TextView tvTitle2, TextView tvTitle3,
      TextView tvTitle4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llDay = llDay;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  /**
   * A null item is accepted; the subclass decides which dirty bit it sets.
   */
  public abstract void setPc(@Nullable PCItem6 pc);

  @Nullable
  public PCItem6 getPc() {
    return mPc;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root, as in LayoutInflater.
   */
  @NonNull
  public static AdapterPolyscancyPcitem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPolyscancyPcitem6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPolyscancyPcitem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPolyscancyPcitem6Binding>inflateInternal(inflater, R.layout.adapter_polyscancy_pcitem6, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterPolyscancyPcitem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPolyscancyPcitem6Binding>inflateInternal(inflater, R.layout.adapter_polyscancy_pcitem6, null, false, component);
  }

  /**
   * The two-argument form casts the result, which assumes the view was inflated from
   * adapter_polyscancy_pcitem6.
   */
  public static AdapterPolyscancyPcitem6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPolyscancyPcitem6Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterPolyscancyPcitem6Binding)bind(component, view, R.layout.adapter_polyscancy_pcitem6);
  }
}
