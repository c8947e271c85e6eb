/*
 * Gives typed access to the views of the activity_share layout and to the ShareViewModel bound to
 * it. Each static factory ends in ViewDataBinding.inflateInternal or bind with the activity_share
 * layout id, and substitutes DataBindingUtil's default component when none is supplied. The
 * concrete subclass passes the resolved views to the protected constructor and implements
 * setViewModel. Get an instance from a factory first, then set the view model so the subclass can
 * apply it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.share.ShareViewModel;

public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView finish;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final FrameLayout titleV;

  @NonNull
  public final View titlebg;

  /**
   * Null until setViewModel assigns it. getViewModel hands it back unchanged.
   */
  @Bindable
  protected ShareViewModel mViewModel;

  /**
   * titlebg is typed as a plain View, so only View methods are available on it through this field.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView finish, RecyclerView listView, TitleTextView pageTitle, FrameLayout titleV,
      View titlebg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finish = finish;
    this.listView = listView;
    this.pageTitle = pageTitle;
    this.titleV = titleV;
    this.titlebg = titlebg;
  }

  public abstract void setViewModel(@Nullable ShareViewModel viewModel);

  @Nullable
  public ShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument form, which inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or at the two-argument form, and both pass
    // R.layout.activity_share.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_share.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
