/*
 * Gives typed access to the six view fields of the ranking layout and to its RankingViewModel. The
 * inflate and bind overloads without a component fill in the default binding component and forward
 * to the deprecated overloads, which pass a numeric layout resource id to ViewDataBinding. The
 * concrete subclass supplies the views and implements setViewModel.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.pages.ranking.RankingViewModel;

public abstract class ActivityRanking2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView bd;

  @NonNull
  public final TextView count0;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout title;

  /**
   * Last view model given to setViewModel, or null until one is set.
   */
  @Bindable
  protected RankingViewModel mViewModel;

  /**
   * The constructor only stores the views; _localFieldCount tells ViewDataBinding how many
   * observables the subclass will register listeners on.
   */
  protected ActivityRanking2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bd, TextView count0, ImageView finish, ImageView head, TextView name,
      FrameLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bd = bd;
    this.count0 = count0;
    this.finish = finish;
    this.head = head;
    this.name = name;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable RankingViewModel viewModel);

  @Nullable
  public RankingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRanking2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRanking2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRanking2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRanking2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the other two factory overloads, so all three paths create or
    // bind the same layout.
    return ViewDataBinding.<ActivityRanking2Binding>inflateInternal(inflater, 2131558516, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRanking2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRanking2Binding>inflateInternal(inflater, 2131558516, null, false, component);
  }

  @Deprecated
  public static ActivityRanking2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from that same layout.
    return (ActivityRanking2Binding)bind(component, view, 2131558516);
  }
}
