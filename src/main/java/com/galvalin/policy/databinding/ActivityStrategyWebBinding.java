/*
 * Declares the typed view references and the view-model slot for the activity_strategy_web layout,
 * together with the static factories that create or attach such a binding. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and pass it to the
 * overloads that call inflateInternal or bind with this layout id. The subclass supplies
 * setViewModel and finds the five views, which the protected constructor stores.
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

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.strategy.StrategyWebViewModel;

public abstract class ActivityStrategyWebBinding extends ViewDataBinding {
  /**
   * The five view fields (finish and share image views, the TitleTextView pageTitle, the title
   * frame and the webParent linear layout) are final and assigned once in the constructor.
   */
  @NonNull
  public final ImageView finish;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final ImageView share;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final LinearLayout webParent;

  /**
   * Only the subclass's setViewModel writes this field; getViewModel returns null until then.
   */
  @Bindable
  protected StrategyWebViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass in this parameter order, so the order must match
   * the subclass's super call.
   */
  protected ActivityStrategyWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView finish, TitleTextView pageTitle, ImageView share, FrameLayout title,
      LinearLayout webParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finish = finish;
    this.pageTitle = pageTitle;
    this.share = share;
    this.title = title;
    this.webParent = webParent;
  }

  public abstract void setViewModel(@Nullable StrategyWebViewModel viewModel);

  @Nullable
  public StrategyWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStrategyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStrategyWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller is responsible for adding the
    // returned root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStrategyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStrategyWebBinding>inflateInternal(inflater, R.layout.activity_strategy_web, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStrategyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_strategy_web and returns the binding the library creates
    // for that layout.
    return ViewDataBinding.<ActivityStrategyWebBinding>inflateInternal(inflater, R.layout.activity_strategy_web, root, attachToRoot, component);
  }

  public static ActivityStrategyWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStrategyWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_strategy_web, whose layout id
    // is passed so the library can pick this binding type.
    return (ActivityStrategyWebBinding)bind(component, view, R.layout.activity_strategy_web);
  }
}
