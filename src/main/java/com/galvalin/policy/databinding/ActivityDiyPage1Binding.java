/*
 * Declares the view fields and factory methods for a layout bound to a DiyPage1ViewModel, while a
 * concrete subclass supplies setViewModel and the binding work. The inflate overloads all reach
 * inflateInternal with one fixed layout resource id. bind attaches to an already inflated view
 * using the same id, so both paths yield the same set of fields.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.familyreport.diy.page1.DiyPage1ViewModel;

/**
 * Each view field is final and set once in the constructor, so subclasses must pass the views in
 * its parameter order.
 */
public abstract class ActivityDiyPage1Binding extends ViewDataBinding {
  /**
   * Subclasses write this in setViewModel, and getViewModel returns it; it stays null until set.
   */
  @Bindable
  protected DiyPage1ViewModel mViewModel;

  @NonNull
  public final ImageView add2;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ImageView bg3;

  @NonNull
  public final ImageView bg4;

  @NonNull
  public final ImageView bg5;

  @NonNull
  public final ImageView bg6;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final View img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LFlexibleTextView next;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final HorizontalScrollView steps;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tag4;

  @NonNull
  public final TextView tag5;

  @NonNull
  public final TextView tag6;

  @NonNull
  public final ImageView td;

  @NonNull
  public final FrameLayout title;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityDiyPage1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add2, ImageView bg1, ImageView bg2, ImageView bg3, ImageView bg4, ImageView bg5,
      ImageView bg6, ImageView finish, View img, ImageView img1, ImageView img2,
      LFlexibleTextView next, TitleTextView pageTitle, HorizontalScrollView steps, TextView tag1,
      TextView tag2, TextView tag3, TextView tag4, TextView tag5, TextView tag6, ImageView td,
      FrameLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add2 = add2;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bg4 = bg4;
    this.bg5 = bg5;
    this.bg6 = bg6;
    this.finish = finish;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.next = next;
    this.pageTitle = pageTitle;
    this.steps = steps;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tag5 = tag5;
    this.tag6 = tag6;
    this.td = td;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable DiyPage1ViewModel viewModel);

  @Nullable
  public DiyPage1ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDiyPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience overloads fill in the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiyPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiyPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityDiyPage1Binding>inflateInternal(inflater, 2131558466, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDiyPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a view that has no parent.
    return ViewDataBinding.<ActivityDiyPage1Binding>inflateInternal(inflater, 2131558466, null, false, component);
  }

  public static ActivityDiyPage1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiyPage1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to this class's layout id.
    return (ActivityDiyPage1Binding)bind(component, view, 2131558466);
  }
}
