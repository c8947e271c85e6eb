/*
 * Declares the typed binding for a layout with a finish image, a next image, a title text and a
 * title frame. It also holds a bindable BankCardViewModel reference and static inflate and bind
 * helpers. The non-deprecated helpers supply DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads all use one layout resource, through inflateInternal
 * or bind.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.backcard.BankCardViewModel;

public abstract class ActivityBankCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView finish;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final FrameLayout title;

  /**
   * Set through the subclass's setViewModel; getViewModel returns it as is, possibly null.
   */
  @Bindable
  protected BankCardViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register; the four views arrive
   * already cast from the subclass's bindings array.
   */
  protected ActivityBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView finish, ImageView next, TitleTextView pageTitle, FrameLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finish = finish;
    this.next = next;
    this.pageTitle = pageTitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable BankCardViewModel viewModel);

  @Nullable
  public BankCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through; when it is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every helper names this same layout resource, so each inflate path yields a binding for one
    // layout only.
    return ViewDataBinding.<ActivityBankCardBinding>inflateInternal(inflater, 2131558451, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBankCardBinding>inflateInternal(inflater, 2131558451, null, false, component);
  }

  @Deprecated
  public static ActivityBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from this layout.
    return (ActivityBankCardBinding)bind(component, view, 2131558451);
  }
}
