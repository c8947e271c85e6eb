/*
 * Keeps the Question for one question row and offers static ways to build the binding. The short
 * inflate overloads and bind(View) add DataBindingUtil's default component and pass to the
 * deprecated overloads, which inflate or bind against one fixed layout resource id.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.pages.cusservice.bean.Question;

/**
 * Abstract binding for the question row. Callers get an instance from the static inflate or bind
 * methods, and the subclass holds the views and implements setBean.
 */
public abstract class AdapterQuestionItemBinding extends ViewDataBinding {
  /**
   * Assigned through the subclass's setBean and returned as is by getBean, so it is null until a
   * bean is set.
   */
  @Bindable
  protected Question mBean;

  protected AdapterQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable Question bean);

  @Nullable
  public Question getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout with the given parent and component and returns
    // the binding made for it.
    return ViewDataBinding.<AdapterQuestionItemBinding>inflateInternal(inflater, 2131558605, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterQuestionItemBinding>inflateInternal(inflater, 2131558605, null, false, component);
  }

  @Deprecated
  public static AdapterQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from the row's layout, instead of inflating a new
    // one.
    return (AdapterQuestionItemBinding)bind(component, view, 2131558605);
  }
}
