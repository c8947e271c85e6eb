/*
 * Holds typed references to the eleven views of one item layout and a slot for a SyHead model. It
 * also provides static factories that inflate or bind that layout. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with one fixed layout id.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). A concrete
 * subclass passes the views in through the protected constructor and implements setSy, and getSy
 * returns whatever that setter stored in mSy.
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

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.addnewpolicy.bean.SyHead;

public abstract class AdapterSyheadItemBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView icFd;

  @NonNull
  public final ImageView icZd;

  @NonNull
  public final LFlexibleTextView nr;

  @NonNull
  public final View nrb;

  @NonNull
  public final ImageView nri;

  @NonNull
  public final TitleTextView title;

  @NonNull
  public final TextView tvFd;

  @NonNull
  public final TitleTextView tvPos;

  @NonNull
  public final TextView tvZd;

  @NonNull
  public final ImageView xx;

  /**
   * Written by the subclass's setSy and read by getSy; it stays null until a model is set.
   */
  @Bindable
  protected SyHead mSy;

  /**
   * Stores each view exactly as passed, so a subclass must supply them in this parameter order or
   * fields point at the wrong views.
   */
  protected AdapterSyheadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ImageView icFd, ImageView icZd, LFlexibleTextView nr, View nrb, ImageView nri,
      TitleTextView title, TextView tvFd, TitleTextView tvPos, TextView tvZd, ImageView xx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.icFd = icFd;
    this.icZd = icZd;
    this.nr = nr;
    this.nrb = nrb;
    this.nri = nri;
    this.title = title;
    this.tvFd = tvFd;
    this.tvPos = tvPos;
    this.tvZd = tvZd;
    this.xx = xx;
  }

  public abstract void setSy(@Nullable SyHead sy);

  @Nullable
  public SyHead getSy() {
    return mSy;
  }

  @NonNull
  public static AdapterSyheadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSyheadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSyheadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id, so all of them produce the same
    // view tree.
    return ViewDataBinding.<AdapterSyheadItemBinding>inflateInternal(inflater, 2131558633, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterSyheadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSyheadItemBinding>inflateInternal(inflater, 2131558633, null, false, component);
  }

  public static AdapterSyheadItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating one; that view must come from this same
    // layout, since bind is given this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSyheadItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSyheadItemBinding)bind(component, view, 2131558633);
  }
}
