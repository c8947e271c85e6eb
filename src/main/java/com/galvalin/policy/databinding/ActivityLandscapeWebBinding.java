/*
 * Holds typed references to four views of a layout, plus a bindable LandscapeWebViewModel slot.
 * Its static inflate and bind methods all resolve to the same layout id. A subclass implements
 * setViewModel and supplies the views through the protected constructor in bar, finish, pageTitle,
 * webParent order.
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

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.newweb.LandscapeWebViewModel;

public abstract class ActivityLandscapeWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bar;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final LinearLayout webParent;

  /**
   * Null until the subclass's setViewModel stores a model, and returned as-is by getViewModel.
   */
  @Bindable
  protected LandscapeWebViewModel mViewModel;

  protected ActivityLandscapeWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bar, ImageView finish, TitleTextView pageTitle, LinearLayout webParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.finish = finish;
    this.pageTitle = pageTitle;
    this.webParent = webParent;
  }

  /**
   * Implementations must store the model and schedule a rebind for views to reflect it.
   */
  public abstract void setViewModel(@Nullable LandscapeWebViewModel viewModel);

  @Nullable
  public LandscapeWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLandscapeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLandscapeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandscapeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<ActivityLandscapeWebBinding>inflateInternal(inflater, 2131558496, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLandscapeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied to the inflated root view.
    return ViewDataBinding.<ActivityLandscapeWebBinding>inflateInternal(inflater, 2131558496, null, false, component);
  }

  public static ActivityLandscapeWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandscapeWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class; the view must come from
    // that layout.
    return (ActivityLandscapeWebBinding)bind(component, view, 2131558496);
  }
}
