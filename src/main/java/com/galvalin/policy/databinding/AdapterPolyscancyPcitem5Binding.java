/*
 * Exposes the views of the adapter_polyscancy_pcitem5 layout as final fields and holds the PCItem5
 * that fills them. A concrete subclass hands every view to the constructor and implements setPc,
 * while getPc returns whatever was last stored in mPc. The inflate overloads build a new view tree
 * from the layout through ViewDataBinding.inflateInternal. The bind overloads attach a binding to
 * a view that was already inflated from that layout. The shorter overloads only add
 * DataBindingUtil's default component and forward to the longer ones.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.policydetails.bean.PCItem5;

public abstract class AdapterPolyscancyPcitem5Binding extends ViewDataBinding {
  @NonNull
  public final View edit;

  @NonNull
  public final ImageView edit1;

  @NonNull
  public final ImageView editSy;

  @NonNull
  public final ConstraintLayout llDay;

  @NonNull
  public final FrameLayout same;

  @NonNull
  public final TitleTextView title2;

  @NonNull
  public final TitleTextView title22;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TitleTextView tvPos;

  @NonNull
  public final TitleTextView tvPos2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final ImageView xx;

  @NonNull
  public final ImageView xx2;

  @Bindable
  protected PCItem5 mPc;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will track; the
   * Impl passes 4. Views are stored exactly as passed, so every field is only as valid as the
   * argument given for it.
   */
  protected AdapterPolyscancyPcitem5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View edit, ImageView edit1, ImageView editSy, ConstraintLayout llDay, FrameLayout same,
      TitleTextView title2, TitleTextView title22, TextView tvContent1, TextView tvContent2,
      TextView tvContent3, TextView tvContent4, TitleTextView tvPos, TitleTextView tvPos2,
      TextView tvTitle1, TextView tvTitle2, TextView tvTitle3, TextView tvTitle4, ImageView xx,
      ImageView xx2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.edit1 = edit1;
    this.editSy = editSy;
    this.llDay = llDay;
    this.same = same;
    this.title2 = title2;
    this.title22 = title22;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvPos = tvPos;
    this.tvPos2 = tvPos2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.xx = xx;
    this.xx2 = xx2;
  }

  /**
   * Each subclass decides which dirty bits to set and what to observe; a null item is allowed and
   * clears the bound content.
   */
  public abstract void setPc(@Nullable PCItem5 pc);

  @Nullable
  public PCItem5 getPc() {
    return mPc;
  }

  /**
   * attachToRoot keeps its LayoutInflater meaning: when true, the inflated tree is added to root.
   */
  @NonNull
  public static AdapterPolyscancyPcitem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the layout's root is inflated without being attached anywhere.
   */
  @NonNull
  public static AdapterPolyscancyPcitem5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPolyscancyPcitem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPolyscancyPcitem5Binding>inflateInternal(inflater, R.layout.adapter_polyscancy_pcitem5, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterPolyscancyPcitem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPolyscancyPcitem5Binding>inflateInternal(inflater, R.layout.adapter_polyscancy_pcitem5, null, false, component);
  }

  /**
   * The cast inside the two-argument form assumes the view came from adapter_polyscancy_pcitem5,
   * the layout id it passes to ViewDataBinding.bind.
   */
  public static AdapterPolyscancyPcitem5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPolyscancyPcitem5Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterPolyscancyPcitem5Binding)bind(component, view, R.layout.adapter_polyscancy_pcitem5);
  }
}
