/*
 * Declares the typed view references and view-model slot for the activity_video_content layout,
 * plus static factories to inflate it or attach it to an existing view. The overloads without a
 * component fill in DataBindingUtil's default component and pass it to the ones that call
 * inflateInternal or bind with this layout id. The subclass finds the three exposed views and
 * implements setViewModel, and getViewModel returns the shared protected field.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvalin.policy.R;
import com.galvalin.policy.customview.SkVideoPlayer;
import com.galvalin.policy.pages.videocontent.VideoContentViewModel;

public abstract class ActivityVideoContentBinding extends ViewDataBinding {
  /**
   * detailPlayer, refreshLayout and share are final and are set once in the constructor from views
   * the subclass located.
   */
  @NonNull
  public final SkVideoPlayer detailPlayer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView share;

  /**
   * Only the subclass's setViewModel writes this field, so it is null until a view model is
   * assigned.
   */
  @Bindable
  protected VideoContentViewModel mViewModel;

  /**
   * The subclass passes the views already cast in this order, so the order must match its super
   * call.
   */
  protected ActivityVideoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkVideoPlayer detailPlayer, SmartRefreshLayout refreshLayout, ImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailPlayer = detailPlayer;
    this.refreshLayout = refreshLayout;
    this.share = share;
  }

  public abstract void setViewModel(@Nullable VideoContentViewModel viewModel);

  @Nullable
  public VideoContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false; the caller must attach the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoContentBinding>inflateInternal(inflater, R.layout.activity_video_content, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_video_content and returns the binding the library creates
    // for that layout.
    return ViewDataBinding.<ActivityVideoContentBinding>inflateInternal(inflater, R.layout.activity_video_content, root, attachToRoot, component);
  }

  public static ActivityVideoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_video_content, whose layout id selects
    // the binding class.
    return (ActivityVideoContentBinding)bind(component, view, R.layout.activity_video_content);
  }
}
