/*
 * Gives typed access to the views of the question web layout and to its QuestionWebViewModel. It
 * creates that binding either by inflating the layout or by binding a view already inflated from
 * it. The overloads without a component fill in DataBindingUtil's default component and forward to
 * the deprecated overloads, which hand the layout id to ViewDataBinding. The concrete subclass
 * locates the views, passes them to the constructor and implements setViewModel.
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
import com.galvalin.policy.pages.cusservice.QuestionWebViewModel;

public abstract class ActivityQuestionWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView finish;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final LinearLayout webParent;

  /**
   * Holds the last view model given to setViewModel; getViewModel returns it, and it is null until
   * one has been set.
   */
  @Bindable
  protected QuestionWebViewModel mViewModel;

  /**
   * Stores the views the subclass has already located in final fields, so each field stays fixed
   * for the binding's lifetime.
   */
  protected ActivityQuestionWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView finish, TitleTextView pageTitle, FrameLayout title, LinearLayout webParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finish = finish;
    this.pageTitle = pageTitle;
    this.title = title;
    this.webParent = webParent;
  }

  public abstract void setViewModel(@Nullable QuestionWebViewModel viewModel);

  @Nullable
  public QuestionWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQuestionWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added under root; with false, root only supplies layout
    // parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQuestionWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionWebBinding>inflateInternal(inflater, R.layout.activity_question_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionWebBinding>inflateInternal(inflater, R.layout.activity_question_web, null, false, component);
  }

  @Deprecated
  public static ActivityQuestionWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (ActivityQuestionWebBinding)bind(component, view, R.layout.activity_question_web);
  }
}
