/*
 * Declares the view fields, including a RecyclerView named members, and the factory methods for a
 * layout bound to a DiyPage2ViewModel. A concrete subclass implements setViewModel. Every inflate
 * and bind path resolves to the same fixed layout resource id.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.familyreport.diy.page2.DiyPage2ViewModel;

/**
 * The view fields are final and assigned once, in constructor parameter order.
 */
public abstract class ActivityDiyPage2Binding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until set.
   */
  @Bindable
  protected DiyPage2ViewModel mViewModel;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final RecyclerView members;

  @NonNull
  public final LFlexibleTextView next;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final TextView prev;

  @NonNull
  public final HorizontalScrollView steps;

  @NonNull
  public final FrameLayout title;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected ActivityDiyPage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView finish, RecyclerView members, LFlexibleTextView next, TitleTextView pageTitle,
      TextView prev, HorizontalScrollView steps, FrameLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finish = finish;
    this.members = members;
    this.next = next;
    this.pageTitle = pageTitle;
    this.prev = prev;
    this.steps = steps;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable DiyPage2ViewModel viewModel);

  @Nullable
  public DiyPage2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDiyPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiyPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiyPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityDiyPage2Binding>inflateInternal(inflater, 2131558467, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDiyPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a parentless view.
    return ViewDataBinding.<ActivityDiyPage2Binding>inflateInternal(inflater, 2131558467, null, false, component);
  }

  public static ActivityDiyPage2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiyPage2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (ActivityDiyPage2Binding)bind(component, view, 2131558467);
  }
}
