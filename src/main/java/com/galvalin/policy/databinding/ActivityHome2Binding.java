/*
 * Holds one typed reference per view of an inflated layout, plus a bindable HomeViewModel slot.
 * Callers get an instance from an inflate or bind method, then hand it a view model through
 * setViewModel, which a concrete subclass implements. That subclass also fills every view field
 * once, through the protected constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, always with
 * the same layout id. If the id changes in one method, it must change in every one of them, or the
 * instances will disagree about their layout.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.customview.SkVideoPlayer2;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.home.HomeViewModel;

/**
 * Abstract because setViewModel must also mark dirty state and request a rebind, and only the
 * subclass tracks that state. This class only stores the model for getViewModel.
 */
public abstract class ActivityHome2Binding extends ViewDataBinding {
  @NonNull
  public final View adExit;

  @NonNull
  public final TextView adTv;

  @NonNull
  public final ImageView adimg;

  @NonNull
  public final FrameLayout adview;

  @NonNull
  public final LinearLayout b1h;

  @NonNull
  public final LinearLayout b2h;

  @NonNull
  public final LinearLayout b3h;

  @NonNull
  public final ConstraintLayout btAdd;

  @NonNull
  public final ImageView btAddI;

  @NonNull
  public final ConstraintLayout btHome;

  @NonNull
  public final ConstraintLayout btMine;

  @NonNull
  public final ImageView btSpBig;

  @NonNull
  public final ImageView btSpClose;

  @NonNull
  public final ImageView btSpShare;

  @NonNull
  public final ConstraintLayout btStrategy;

  @NonNull
  public final ConstraintLayout btTerms;

  @NonNull
  public final View btYdAdd;

  @NonNull
  public final SkVideoPlayer2 detailPlayer;

  @NonNull
  public final FrameLayout fm;

  @NonNull
  public final View gbjl;

  @NonNull
  public final View gddd1;

  @NonNull
  public final View gddd2;

  @NonNull
  public final FrameLayout gdview;

  @NonNull
  public final TextView huodejiangli;

  @NonNull
  public final ImageView i1;

  @NonNull
  public final ImageView i2;

  @NonNull
  public final ImageView i3;

  @NonNull
  public final ImageView i4;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together, so
   * setting visibility on the individual members can be overridden by this group.
   */
  @NonNull
  public final Group iconGroup;

  @NonNull
  public final ConstraintLayout jl1;

  @NonNull
  public final TextView jl1price;

  @NonNull
  public final TextView jl1yang;

  @NonNull
  public final TextView jl1yuan;

  @NonNull
  public final ConstraintLayout jl2;

  @NonNull
  public final TextView jl2price;

  @NonNull
  public final TitleTextView jl2share;

  @NonNull
  public final TextView jl2yuan;

  @NonNull
  public final TextView jl3;

  @NonNull
  public final TitleTextView jlbt1;

  @NonNull
  public final ImageView jlhbbg;

  @NonNull
  public final TextView jlinfo;

  @NonNull
  public final ConstraintLayout jlview;

  @NonNull
  public final ImageView light;

  @NonNull
  public final ImageView p1;

  @NonNull
  public final ImageView p2;

  @NonNull
  public final ImageView p3;

  @NonNull
  public final TextView pt1;

  @NonNull
  public final TextView pt2;

  @NonNull
  public final TextView pt3;

  @NonNull
  public final ConstraintLayout shareLayoutH;

  @NonNull
  public final TextView spInfo;

  @NonNull
  public final ConstraintLayout spcontent;

  @NonNull
  public final ConstraintLayout spview;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final ImageView you;

  @NonNull
  public final ImageView zuo;

  /**
   * Written by the subclass's setViewModel and read there during binding passes. Null until a
   * model is set, and null again if null is passed.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The view arguments are positional, so the subclass must pass them in exactly this order.
   * Swapping two views of the same type still compiles but silently binds the wrong view.
   * _localFieldCount is the number of observable slots the subclass registers listeners on.
   */
  protected ActivityHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View adExit, TextView adTv, ImageView adimg, FrameLayout adview, LinearLayout b1h,
      LinearLayout b2h, LinearLayout b3h, ConstraintLayout btAdd, ImageView btAddI,
      ConstraintLayout btHome, ConstraintLayout btMine, ImageView btSpBig, ImageView btSpClose,
      ImageView btSpShare, ConstraintLayout btStrategy, ConstraintLayout btTerms, View btYdAdd,
      SkVideoPlayer2 detailPlayer, FrameLayout fm, View gbjl, View gddd1, View gddd2,
      FrameLayout gdview, TextView huodejiangli, ImageView i1, ImageView i2, ImageView i3,
      ImageView i4, Group iconGroup, ConstraintLayout jl1, TextView jl1price, TextView jl1yang,
      TextView jl1yuan, ConstraintLayout jl2, TextView jl2price, TitleTextView jl2share,
      TextView jl2yuan, TextView jl3, TitleTextView jlbt1, ImageView jlhbbg, TextView jlinfo,
      ConstraintLayout jlview, ImageView light, ImageView p1, ImageView p2, ImageView p3,
      TextView pt1, TextView pt2, TextView pt3, ConstraintLayout shareLayoutH, TextView spInfo,
      ConstraintLayout spcontent, ConstraintLayout spview, TextView t1, TextView t2, TextView t3,
      TextView t4, ImageView you, ImageView zuo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adExit = adExit;
    this.adTv = adTv;
    this.adimg = adimg;
    this.adview = adview;
    this.b1h = b1h;
    this.b2h = b2h;
    this.b3h = b3h;
    this.btAdd = btAdd;
    this.btAddI = btAddI;
    this.btHome = btHome;
    this.btMine = btMine;
    this.btSpBig = btSpBig;
    this.btSpClose = btSpClose;
    this.btSpShare = btSpShare;
    this.btStrategy = btStrategy;
    this.btTerms = btTerms;
    this.btYdAdd = btYdAdd;
    this.detailPlayer = detailPlayer;
    this.fm = fm;
    this.gbjl = gbjl;
    this.gddd1 = gddd1;
    this.gddd2 = gddd2;
    this.gdview = gdview;
    this.huodejiangli = huodejiangli;
    this.i1 = i1;
    this.i2 = i2;
    this.i3 = i3;
    this.i4 = i4;
    this.iconGroup = iconGroup;
    this.jl1 = jl1;
    this.jl1price = jl1price;
    this.jl1yang = jl1yang;
    this.jl1yuan = jl1yuan;
    this.jl2 = jl2;
    this.jl2price = jl2price;
    this.jl2share = jl2share;
    this.jl2yuan = jl2yuan;
    this.jl3 = jl3;
    this.jlbt1 = jlbt1;
    this.jlhbbg = jlhbbg;
    this.jlinfo = jlinfo;
    this.jlview = jlview;
    this.light = light;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.pt1 = pt1;
    this.pt2 = pt2;
    this.pt3 = pt3;
    this.shareLayoutH = shareLayoutH;
    this.spInfo = spInfo;
    this.spcontent = spcontent;
    this.spview = spview;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.you = you;
    this.zuo = zuo;
  }

  /**
   * Implementations must store the model into mViewModel and schedule a rebind. Otherwise views
   * keep showing the previous model's values.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns null before the first setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so no custom component is involved unless one
    // was installed globally through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the matching binding. With attachToRoot
    // true the inflated tree is added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityHome2Binding>inflateInternal(inflater, 2131558491, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false means no parent layout parameters are applied to the inflated
    // root view.
    return ViewDataBinding.<ActivityHome2Binding>inflateInternal(inflater, 2131558491, null, false, component);
  }

  /**
   * For a view tree that is already inflated. The view must come from the same layout id, or no
   * binding of this type can be produced.
   */
  public static ActivityHome2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHome2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast relies on the layout id resolving to
    // this binding class.
    return (ActivityHome2Binding)bind(component, view, 2131558491);
  }
}
