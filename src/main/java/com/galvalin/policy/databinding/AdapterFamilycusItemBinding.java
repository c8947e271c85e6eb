/*
 * Declares the bound views and the family-member variable for one list item, and offers static
 * inflate and bind helpers that build it through the data-binding runtime; setCus is abstract, so
 * the concrete class decides how the member reaches the views.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleTextView;
import cn.solreza.ltextview.LFlexibleView;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.familydetails.bean.Member;

public abstract class AdapterFamilycusItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LFlexibleTextView tvCTag;

  @NonNull
  public final TitleTextView tvInfo1;

  @NonNull
  public final TitleTextView tvInfo2;

  @NonNull
  public final TitleTextView tvInfo3;

  @NonNull
  public final TitleTextView tvInfo4;

  @NonNull
  public final TitleTextView tvName;

  @NonNull
  public final LFlexibleView vInfo;

  /**
   * Written only by setCus in the concrete class and returned by getCus; it may be null.
   */
  @Bindable
  protected Member mCus;

  /**
   * The concrete class passes each view in once, taken from its mapped bindings array, and each is
   * kept in a final field.
   */
  protected AdapterFamilycusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, LFlexibleTextView tvCTag, TitleTextView tvInfo1, TitleTextView tvInfo2,
      TitleTextView tvInfo3, TitleTextView tvInfo4, TitleTextView tvName, LFlexibleView vInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvCTag = tvCTag;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvInfo4 = tvInfo4;
    this.tvName = tvName;
    this.vInfo = vInfo;
  }

  public abstract void setCus(@Nullable Member cus);

  @Nullable
  public Member getCus() {
    return mCus;
  }

  @NonNull
  public static AdapterFamilycusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component and forward to the
    // variants that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFamilycusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload shares this layout constant, so they must all change
    // together.
    return ViewDataBinding.<AdapterFamilycusItemBinding>inflateInternal(inflater, 2131558553, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFamilycusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFamilycusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFamilycusItemBinding>inflateInternal(inflater, 2131558553, null, false, component);
  }

  public static AdapterFamilycusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFamilycusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if bind returns a binding that is not an
    // AdapterFamilycusItemBinding.
    return (AdapterFamilycusItemBinding)bind(component, view, 2131558553);
  }
}
