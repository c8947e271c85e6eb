/*
 * Declares the view fields and the inflate and bind entry points for a message list item driven by
 * an OtherMessage. A subclass constructor hands in the view references after the layout has been
 * mapped, and the subclass implements setOm to store the message and schedule a rebind. Every
 * inflate and bind overload resolves to the same layout resource, adapter_othermessage_item.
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

import cn.solreza.ltextview.LFlexibleTextView;
import cn.solreza.ltextview.LFlexibleView;

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.notice.bean.OtherMessage;

public abstract class AdapterOthermessageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bt1;

  @NonNull
  public final ImageView bt2;

  @NonNull
  public final LFlexibleTextView btnDelete;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TitleTextView name;

  @NonNull
  public final LFlexibleView point;

  @NonNull
  public final ConstraintLayout pv;

  /**
   * Read by getOm and set through setOm in a subclass; it is null until a message has been set.
   */
  @Bindable
  protected OtherMessage mOm;

  /**
   * _localFieldCount is passed to the base class as the number of observed fields; each view is
   * stored as given in its final field and never replaced.
   */
  protected AdapterOthermessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bt1, ImageView bt2, LFlexibleTextView btnDelete, TextView content, ImageView iv1,
      ImageView iv2, TitleTextView name, LFlexibleView point, ConstraintLayout pv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.btnDelete = btnDelete;
    this.content = content;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.name = name;
    this.point = point;
    this.pv = pv;
  }

  public abstract void setOm(@Nullable OtherMessage om);

  @Nullable
  public OtherMessage getOm() {
    return mOm;
  }

  @NonNull
  public static AdapterOthermessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component so binding adapters use whatever component DataBindingUtil
    // currently holds as default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterOthermessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOthermessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the parent only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<AdapterOthermessageItemBinding>inflateInternal(inflater, R.layout.adapter_othermessage_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AdapterOthermessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<AdapterOthermessageItemBinding>inflateInternal(inflater, R.layout.adapter_othermessage_item, null, false, component);
  }

  public static AdapterOthermessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOthermessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of adapter_othermessage_item, the layout id used
    // for the lookup.
    return (AdapterOthermessageItemBinding)bind(component, view, R.layout.adapter_othermessage_item);
  }
}
