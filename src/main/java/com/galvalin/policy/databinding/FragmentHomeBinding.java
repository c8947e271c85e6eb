/*
 * Declares the typed view references and the HomeFModel slot for the fragment_home layout, plus
 * static helpers that create a binding for that layout. The inflate overloads inflate
 * R.layout.fragment_home, and bind wraps a view that is already inflated. Both go through
 * ViewDataBinding, which returns a concrete subclass that fills these fields through the protected
 * constructor. Callers then hand a model to setViewModel, which is left abstract here and stores
 * the model in mViewModel in the subclass shown alongside.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.home.homefragment.HomeFModel;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once by the constructor from arguments the subclass
   * supplies, so the NonNull marks promise a value once construction has finished.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final View bbb;

  @NonNull
  public final ConstraintLayout btCs;

  @NonNull
  public final ConstraintLayout btMsg;

  @NonNull
  public final ImageView fx;

  @NonNull
  public final Banner ind;

  @NonNull
  public final ImageView ivCard1Bg;

  @NonNull
  public final ImageView ivCard1Head;

  @NonNull
  public final ImageView ivCard1Head2;

  @NonNull
  public final ImageView ivCard2Bg;

  @NonNull
  public final ImageView ivKf;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final RelativeLayout lv6;

  @NonNull
  public final LFlexibleTextView msgN3;

  @NonNull
  public final ConstraintLayout nt;

  @NonNull
  public final TextView ntcontent;

  @NonNull
  public final ImageView nticon;

  @NonNull
  public final TitleTextView title2;

  @NonNull
  public final TitleTextView tvCard1Count;

  @NonNull
  public final TitleTextView tvCard1Count2;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final View v6;

  /**
   * Stays null until setViewModel stores a model, so getViewModel can return null.
   */
  @Bindable
  protected HomeFModel mViewModel;

  /**
   * The subclass passes views by position, so arguments after _localFieldCount must come in
   * exactly this order. _localFieldCount tells the base class how many observable slots it tracks.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, View bbb, ConstraintLayout btCs, ConstraintLayout btMsg, ImageView fx,
      Banner ind, ImageView ivCard1Bg, ImageView ivCard1Head, ImageView ivCard1Head2,
      ImageView ivCard2Bg, ImageView ivKf, ImageView ivMsg, RelativeLayout lv6,
      LFlexibleTextView msgN3, ConstraintLayout nt, TextView ntcontent, ImageView nticon,
      TitleTextView title2, TitleTextView tvCard1Count, TitleTextView tvCard1Count2, TextView tvKf,
      TextView tvMsg, View v6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bbb = bbb;
    this.btCs = btCs;
    this.btMsg = btMsg;
    this.fx = fx;
    this.ind = ind;
    this.ivCard1Bg = ivCard1Bg;
    this.ivCard1Head = ivCard1Head;
    this.ivCard1Head2 = ivCard1Head2;
    this.ivCard2Bg = ivCard2Bg;
    this.ivKf = ivKf;
    this.ivMsg = ivMsg;
    this.lv6 = lv6;
    this.msgN3 = msgN3;
    this.nt = nt;
    this.ntcontent = ntcontent;
    this.nticon = nticon;
    this.title2 = title2;
    this.tvCard1Count = tvCard1Count;
    this.tvCard1Count2 = tvCard1Count2;
    this.tvKf = tvKf;
    this.tvMsg = tvMsg;
    this.v6 = v6;
  }

  public abstract void setViewModel(@Nullable HomeFModel viewModel);

  @Nullable
  public HomeFModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which makes this the same as the four-argument overload
    // with getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent and the caller must
    // attach it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class for fragment_home and wraps view with it, so view should be
    // the root of that layout for the cast to hold.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
