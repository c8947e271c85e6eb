/*
 * Gives typed access to the views of the activity_set_relationship layout and to the
 * SetRelationshipViewModel bound to it. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with the activity_set_relationship layout id, and uses
 * DataBindingUtil's default component when none is passed. The concrete subclass receives the
 * resolved views through the protected constructor and implements setViewModel. Callers first get
 * an instance from one of the factories and then set the view model, after which the subclass
 * pushes the model's values into the view fields below.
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

import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.setrelationship.SetRelationshipViewModel;

public abstract class ActivitySetRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView finish;

  @NonNull
  public final LFlexibleTextView next;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FrameLayout title;

  /**
   * Stays null until setViewModel assigns it, and getViewModel returns it as it is, so callers of
   * the getter must handle null.
   */
  @Bindable
  protected SetRelationshipViewModel mViewModel;

  /**
   * The subclass passes views it has already taken from the inflated hierarchy. _localFieldCount
   * tells the base class how many observable slots the subclass may register for change listening.
   */
  protected ActivitySetRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView finish, LFlexibleTextView next, TitleTextView pageTitle, RecyclerView rv,
      FrameLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finish = finish;
    this.next = next;
    this.pageTitle = pageTitle;
    this.rv = rv;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SetRelationshipViewModel viewModel);

  @Nullable
  public SetRelationshipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySetRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form and fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetRelationshipBinding>inflateInternal(inflater, R.layout.activity_set_relationship, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySetRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and
    // the caller must add it to a window or parent.
    return ViewDataBinding.<ActivitySetRelationshipBinding>inflateInternal(inflater, R.layout.activity_set_relationship, null, false, component);
  }

  public static ActivitySetRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetRelationshipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_set_relationship.
    return (ActivitySetRelationshipBinding)bind(component, view, R.layout.activity_set_relationship);
  }
}
