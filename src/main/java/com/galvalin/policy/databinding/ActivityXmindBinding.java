/*
 * Holds references to the views of the activity_xmind layout and to the bound XMaindViewModel. The
 * views include a finish button, share and td image views, a persons RecyclerView and a
 * LinearLayout named webParent. Static inflate and bind overloads without a component supply
 * DataBindingUtil's default component and forward to overloads that hand R.layout.activity_xmind
 * to ViewDataBinding. ViewDataBinding then creates the binding for that layout, and the
 * constructor stores the views it is given.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.xmind.XMaindViewModel;

public abstract class ActivityXmindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView finish;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final RecyclerView persons;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView td;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final LinearLayout webParent;

  /**
   * Assigned by the subclass's setViewModel; getViewModel returns null until a model is set.
   */
  @Bindable
  protected XMaindViewModel mViewModel;

  /**
   * Views are taken in this order after the count of observables the subclass watches, and the
   * final fields keep them for the binding's life.
   */
  protected ActivityXmindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView finish, TitleTextView pageTitle, RecyclerView persons, ImageView share,
      ImageView td, FrameLayout title, LinearLayout webParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finish = finish;
    this.pageTitle = pageTitle;
    this.persons = persons;
    this.share = share;
    this.td = td;
    this.title = title;
    this.webParent = webParent;
  }

  public abstract void setViewModel(@Nullable XMaindViewModel viewModel);

  @Nullable
  public XMaindViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityXmindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXmindBinding>inflateInternal(inflater, R.layout.activity_xmind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivityXmindBinding>inflateInternal(inflater, R.layout.activity_xmind, null, false, component);
  }

  public static ActivityXmindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmindBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to views already inflated from activity_xmind rather than creating new ones.
    return (ActivityXmindBinding)bind(component, view, R.layout.activity_xmind);
  }
}
