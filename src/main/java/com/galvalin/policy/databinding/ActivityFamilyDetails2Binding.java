/*
 * Declares one layout's views as final public fields plus a FamilyDetailsViewModel slot, and
 * offers static factories that inflate the layout or bind an existing view of it. The
 * non-deprecated factories fill in DataBindingUtil's default component and hand off to the
 * deprecated overloads, which all pass the same fixed layout number to ViewDataBinding. A subclass
 * locates the views, passes them to the constructor in parameter order and implements
 * setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.familydetails.FamilyDetailsViewModel;

public abstract class ActivityFamilyDetails2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btAi;

  @NonNull
  public final ImageView btBd;

  @NonNull
  public final ImageView btBfjl;

  @NonNull
  public final ImageView btCxbd;

  @NonNull
  public final ImageView btDelete2;

  @NonNull
  public final ImageView btExcel;

  @NonNull
  public final ImageView btHdjl;

  @NonNull
  public final ImageView btQk;

  @NonNull
  public final ImageView btXming;

  @NonNull
  public final ImageView btZzbg;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final ImageView ivVipStork;

  @NonNull
  public final TextView jf;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tvPTitle;

  /**
   * Read by getViewModel and written only through the subclass's setViewModel; null until one is
   * set.
   */
  @Bindable
  protected FamilyDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observation slots to reserve; the views arrive
   * already found and cast, and are stored unchanged.
   */
  protected ActivityFamilyDetails2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btAi, ImageView btBd, ImageView btBfjl, ImageView btCxbd, ImageView btDelete2,
      ImageView btExcel, ImageView btHdjl, ImageView btQk, ImageView btXming, ImageView btZzbg,
      ImageView finish, ImageView ivVipStork, TextView jf, RecyclerView list,
      TitleTextView pageTitle, FrameLayout title, TextView tvPTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAi = btAi;
    this.btBd = btBd;
    this.btBfjl = btBfjl;
    this.btCxbd = btCxbd;
    this.btDelete2 = btDelete2;
    this.btExcel = btExcel;
    this.btHdjl = btHdjl;
    this.btQk = btQk;
    this.btXming = btXming;
    this.btZzbg = btZzbg;
    this.finish = finish;
    this.ivVipStork = ivVipStork;
    this.jf = jf;
    this.list = list;
    this.pageTitle = pageTitle;
    this.title = title;
    this.tvPTitle = tvPTitle;
  }

  public abstract void setViewModel(@Nullable FamilyDetailsViewModel viewModel);

  @Nullable
  public FamilyDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFamilyDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null, in which case
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFamilyDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFamilyDetails2Binding bind(@NonNull View view) {
    // Resolves to the two-argument bind below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyDetails2Binding>inflateInternal(inflater, 2131558482, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyDetails2Binding>inflateInternal(inflater, 2131558482, null, false, component);
  }

  @Deprecated
  public static ActivityFamilyDetails2Binding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind resolves to the inherited ViewDataBinding method, not to these
    // overloads, because of its argument types; its result is cast to this type.
    return (ActivityFamilyDetails2Binding)bind(component, view, 2131558482);
  }
}
