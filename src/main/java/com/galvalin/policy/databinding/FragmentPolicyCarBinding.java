/*
 * Declares typed handles for the views of the fragment_policy_car layout and two bindable
 * variables, a CarBdInfo and a CarPolicyViewModel, plus static factories that inflate or bind that
 * layout. The constructor assigns each view field once from views that the concrete subclass pulls
 * out of the inflated tree, so callers reach views without searching for them. The two variables
 * live in protected fields that only the subclass setters write, and the getters here just read
 * them back. The short factories add the default DataBindingUtil component and forward to the
 * longer overloads, which call inflateInternal or bind with the layout id.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.policydetails.bean.CarBdInfo;
import com.galvalin.policy.pages.policydetails.carfragment.CarPolicyViewModel;

public abstract class FragmentPolicyCarBinding extends ViewDataBinding {

  /**
   * Car data shown by the layout; null until setCarbd runs, and getCarbd returns whatever was last
   * set, including null.
   */
  @Bindable protected CarBdInfo mCarbd;
  /**
   * Source of the image list adapter; like mCarbd, it is written only through setViewModel.
   */
  @Bindable protected CarPolicyViewModel mViewModel;

  @NonNull
  public final View btEdit1;

  @NonNull
  public final View btEdit2;

  @NonNull
  public final View cxxx;

  @NonNull
  public final View czzl;

  @NonNull
  public final ImageView edit1;

  @NonNull
  public final ImageView edit2;

  @NonNull
  public final TextView etBf3;

  @NonNull
  public final View iTag1;

  @NonNull
  public final View iTag2;

  @NonNull
  public final RecyclerView imgs;

  @NonNull
  public final ConstraintLayout llDay;

  @NonNull
  public final TitleTextView title2;

  @NonNull
  public final TitleTextView title22;

  @NonNull
  public final TextView tvBfTitle3;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent10;

  @NonNull
  public final TextView tvContent11;

  @NonNull
  public final TextView tvContent12;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvContent7;

  @NonNull
  public final TextView tvContent8;

  @NonNull
  public final TextView tvContent9;

  @NonNull
  public final TitleTextView tvPos;

  @NonNull
  public final TitleTextView tvPos2;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle10;

  @NonNull
  public final TextView tvTitle11;

  @NonNull
  public final TextView tvTitle12;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvTitle8;

  @NonNull
  public final TextView tvTitle9;

  @NonNull
  public final TextView tvTitleRemark;

  @NonNull
  public final ImageView xinxuxian2;

  @NonNull
  public final ImageView xx;

  @NonNull
  public final ImageView xx2;

  @NonNull
  public final ImageView xx3;

  @NonNull
  public final ImageView xx4;

  /**
   * The subclass passes the views positionally, so argument order must match this parameter list
   * exactly. _localFieldCount tells the base class how many observable variables the subclass
   * tracks.
   */
  protected FragmentPolicyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btEdit1, View btEdit2, View cxxx, View czzl, ImageView edit1, ImageView edit2,
      TextView etBf3, View iTag1, View iTag2, RecyclerView imgs, ConstraintLayout llDay,
      TitleTextView title2, TitleTextView title22, TextView tvBfTitle3, TextView tvContent1,
      TextView tvContent10, TextView tvContent11, TextView tvContent12, TextView tvContent2,
      TextView tvContent3, TextView tvContent4, TextView tvContent5, TextView tvContent7,
      TextView tvContent8, TextView tvContent9, TitleTextView tvPos, TitleTextView tvPos2,
      TextView tvRemark, TextView tvTitle1, TextView tvTitle10, TextView tvTitle11,
      TextView tvTitle12, TextView tvTitle2, TextView tvTitle3, TextView tvTitle4, TextView tvTitle5,
      TextView tvTitle7, TextView tvTitle8, TextView tvTitle9, TextView tvTitleRemark,
      ImageView xinxuxian2, ImageView xx, ImageView xx2, ImageView xx3, ImageView xx4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEdit1 = btEdit1;
    this.btEdit2 = btEdit2;
    this.cxxx = cxxx;
    this.czzl = czzl;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.etBf3 = etBf3;
    this.iTag1 = iTag1;
    this.iTag2 = iTag2;
    this.imgs = imgs;
    this.llDay = llDay;
    this.title2 = title2;
    this.title22 = title22;
    this.tvBfTitle3 = tvBfTitle3;
    this.tvContent1 = tvContent1;
    this.tvContent10 = tvContent10;
    this.tvContent11 = tvContent11;
    this.tvContent12 = tvContent12;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent7 = tvContent7;
    this.tvContent8 = tvContent8;
    this.tvContent9 = tvContent9;
    this.tvPos = tvPos;
    this.tvPos2 = tvPos2;
    this.tvRemark = tvRemark;
    this.tvTitle1 = tvTitle1;
    this.tvTitle10 = tvTitle10;
    this.tvTitle11 = tvTitle11;
    this.tvTitle12 = tvTitle12;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
    this.tvTitle9 = tvTitle9;
    this.tvTitleRemark = tvTitleRemark;
    this.xinxuxian2 = xinxuxian2;
    this.xx = xx;
    this.xx2 = xx2;
    this.xx3 = xx3;
    this.xx4 = xx4;
  }

  /**
   * Implementations store the value, mark the car data dirty and schedule a rebind. Passing null
   * is allowed and blanks the bound text on the next pass.
   */
  public abstract void setCarbd(@Nullable CarBdInfo carbd);

  @Nullable
  public CarBdInfo getCarbd() {
    return mCarbd;
  }

  public abstract void setViewModel(@Nullable CarPolicyViewModel viewModel);

  @Nullable
  public CarPolicyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated root is added to
   * root.
   */
  @NonNull
  public static FragmentPolicyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentPolicyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_policy_car layout; the binding is found or
   * created for that view.
   */
  public static FragmentPolicyCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and inflateInternal returns its binding typed
    // as this class.
    return ViewDataBinding.<FragmentPolicyCarBinding>inflateInternal(inflater, R.layout.fragment_policy_car, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicyCarBinding>inflateInternal(inflater, R.layout.fragment_policy_car, null, false, component);
  }

  @Deprecated
  public static FragmentPolicyCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view carries this layout, because the base bind looks the binding
    // up by that layout id.
    return (FragmentPolicyCarBinding)bind(component, view, R.layout.fragment_policy_car);
  }
}
