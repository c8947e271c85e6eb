/*
 * Declares the typed view references and the MineModel slot for the fragment_mine layout, plus
 * static helpers that inflate that layout or wrap an existing view through ViewDataBinding. A
 * concrete subclass fills every view field through the protected constructor and implements
 * setViewModel, which is left abstract here.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleView;

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.home.minefragment.MineModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once by the constructor, so the NonNull marks promise
   * a value after construction.
   */
  @NonNull
  public final ImageView btEdit;

  @NonNull
  public final ConstraintLayout btGywm;

  @NonNull
  public final ConstraintLayout btQb;

  @NonNull
  public final ConstraintLayout btSjtj;

  @NonNull
  public final ConstraintLayout btTjyl;

  @NonNull
  public final ImageView btVip;

  @NonNull
  public final ImageView btVip2;

  @NonNull
  public final ConstraintLayout btWdkf;

  @NonNull
  public final ConstraintLayout btZlyj;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView portrait;

  @NonNull
  public final LFlexibleView portraitbg;

  @NonNull
  public final ImageView topbg;

  @NonNull
  public final TitleTextView tvName;

  @NonNull
  public final FrameLayout vipinfo;

  /**
   * Stays null until a subclass's setViewModel stores a model, and getViewModel returns it as is.
   */
  @Bindable
  protected MineModel mViewModel;

  /**
   * Views arrive by position, so a subclass must pass them in exactly this order. _localFieldCount
   * sets how many observable slots the base class tracks.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btEdit, ConstraintLayout btGywm, ConstraintLayout btQb, ConstraintLayout btSjtj,
      ConstraintLayout btTjyl, ImageView btVip, ImageView btVip2, ConstraintLayout btWdkf,
      ConstraintLayout btZlyj, ImageView ivVip, ImageView portrait, LFlexibleView portraitbg,
      ImageView topbg, TitleTextView tvName, FrameLayout vipinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEdit = btEdit;
    this.btGywm = btGywm;
    this.btQb = btQb;
    this.btSjtj = btSjtj;
    this.btTjyl = btTjyl;
    this.btVip = btVip;
    this.btVip2 = btVip2;
    this.btWdkf = btWdkf;
    this.btZlyj = btZlyj;
    this.ivVip = ivVip;
    this.portrait = portrait;
    this.portraitbg = portraitbg;
    this.topbg = topbg;
    this.tvName = tvName;
    this.vipinfo = vipinfo;
  }

  public abstract void setViewModel(@Nullable MineModel viewModel);

  @Nullable
  public MineModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only sized by root's layout
    // params.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned root view without a parent for the caller to
    // attach.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class from fragment_mine and casts the result, so view should be
    // the root of that layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
