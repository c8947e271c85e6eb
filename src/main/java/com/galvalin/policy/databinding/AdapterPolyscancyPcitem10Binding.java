/*
 * Declares the binding for adapter_polyscancy_pcitem10, whose one exposed view, tvName, is kept as
 * a public final field, and whose PCItem10 is kept in mPc. The static inflate and bind overloads
 * fill in DataBindingUtil's default component when none is given and pass this layout's id to
 * ViewDataBinding. setPc is left to the subclass, and getPc returns whatever it last stored.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.pages.policydetails.bean.PCItem10;

public abstract class AdapterPolyscancyPcitem10Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Null until setPc first runs, so getPc may return null.
   */
  @Bindable
  protected PCItem10 mPc;

  /**
   * Stores the TextView the subclass found; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected AdapterPolyscancyPcitem10Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setPc(@Nullable PCItem10 pc);

  @Nullable
  public PCItem10 getPc() {
    return mPc;
  }

  /**
   * Delegates to the four-argument form with the default component; attachToRoot decides whether
   * the row is added to root.
   */
  @NonNull
  public static AdapterPolyscancyPcitem10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static AdapterPolyscancyPcitem10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPolyscancyPcitem10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form called with a null parent and attachToRoot false.
    return ViewDataBinding.<AdapterPolyscancyPcitem10Binding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_polyscancy_pcitem10, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AdapterPolyscancyPcitem10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPolyscancyPcitem10Binding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_polyscancy_pcitem10, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from adapter_polyscancy_pcitem10; the cast in the two-argument
   * form narrows the binding found for it.
   */
  public static AdapterPolyscancyPcitem10Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPolyscancyPcitem10Binding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterPolyscancyPcitem10Binding)bind(component, view, com.galvalin.policy.R.layout.adapter_polyscancy_pcitem10);
  }
}
