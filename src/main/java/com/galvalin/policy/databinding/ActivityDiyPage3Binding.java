/*
 * Declares the typed view fields and view-model slot of a binding for one layout, plus the static
 * ways to obtain one. Every inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout resource id, and both bind overloads go through ViewDataBinding.bind with that id, so
 * they yield the binding registered for this layout. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(); setViewModel is left to the concrete subclass.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.czt.mp3recorder.MP3RecordView;
import com.galvalin.policy.customview.TitleTextView;

public abstract class ActivityDiyPage3Binding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ImageView finish;

  @NonNull
  public final cn.solreza.ltextview.LFlexibleTextView next;

  @NonNull
  public final com.galvalin.policy.customview.TitleTextView pageTitle;

  @NonNull
  public final TextView prev;

  @NonNull
  public final android.widget.HorizontalScrollView steps;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final com.czt.mp3recorder.MP3RecordView viewRecord;

  /**
   * Held here so getViewModel can return it; the concrete setViewModel writes it and may store
   * null.
   */
  @Bindable
  protected com.galvalin.policy.pages.familyreport.diy.page3.DiyPage3ViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register; the views arrive already
   * cast from the bindings array and are stored as given.
   */
  protected ActivityDiyPage3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView finish, cn.solreza.ltextview.LFlexibleTextView next, TitleTextView pageTitle,
      TextView prev, HorizontalScrollView steps, FrameLayout title, MP3RecordView viewRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finish = finish;
    this.next = next;
    this.pageTitle = pageTitle;
    this.prev = prev;
    this.steps = steps;
    this.title = title;
    this.viewRecord = viewRecord;
  }

  @Nullable
  public com.galvalin.policy.pages.familyreport.diy.page3.DiyPage3ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(
      @Nullable com.galvalin.policy.pages.familyreport.diy.page3.DiyPage3ViewModel viewModel);

  @NonNull
  public static ActivityDiyPage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiyPage3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is inflated detached and the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiyPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This layout id must equal the one in the other inflate and in bind, or the paths would build
    // bindings for different layouts.
    return ViewDataBinding.<ActivityDiyPage3Binding>inflateInternal(inflater, 2131558468, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDiyPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiyPage3Binding>inflateInternal(inflater, 2131558468, root, attachToRoot, component);
  }

  public static ActivityDiyPage3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiyPage3Binding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view; the cast assumes that view's tree came from this
    // layout id.
    return (ActivityDiyPage3Binding) ViewDataBinding.bind(component, view, 2131558468);
  }
}
