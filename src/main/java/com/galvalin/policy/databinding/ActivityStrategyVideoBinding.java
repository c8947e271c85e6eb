/*
 * Holds the typed view references and the view-model slot for the activity_strategy_video layout,
 * and offers the static ways to create one. The inflate overloads without a component argument
 * fill in DataBindingUtil's default component and pass it to the two overloads that call
 * inflateInternal with this layout. bind attaches to a view already inflated from the same layout.
 * Subclasses implement setViewModel, and getViewModel reads back the shared protected field.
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

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.galvalin.policy.R;
import com.galvalin.policy.pages.strategy.StrategyVideoViewModel;

public abstract class ActivityStrategyVideoBinding extends ViewDataBinding {
  /**
   * detailPlayer and share are final and are assigned once in the constructor, from views that the
   * subclass has located in the inflated tree.
   */
  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final ImageView share;

  /**
   * Only a subclass's setViewModel writes this field, so getViewModel returns null until a view
   * model has been set.
   */
  @Bindable
  protected StrategyVideoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register
   * listeners in.
   */
  protected ActivityStrategyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer detailPlayer, ImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailPlayer = detailPlayer;
    this.share = share;
  }

  public abstract void setViewModel(@Nullable StrategyVideoViewModel viewModel);

  @Nullable
  public StrategyVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStrategyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStrategyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent and
    // the caller must add it to the view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStrategyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStrategyVideoBinding>inflateInternal(inflater, R.layout.activity_strategy_video, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStrategyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStrategyVideoBinding>inflateInternal(inflater, R.layout.activity_strategy_video, root, attachToRoot, component);
  }

  public static ActivityStrategyVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStrategyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the matching binding class, and the cast relies on the
    // view having been inflated from activity_strategy_video.
    return (ActivityStrategyVideoBinding)bind(component, view, R.layout.activity_strategy_video);
  }
}
