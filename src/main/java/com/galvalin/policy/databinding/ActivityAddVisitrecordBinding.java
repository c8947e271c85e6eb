/*
 * Holds typed, non-null references to the views of the activity_add_visitrecord layout, plus a
 * bindable AddVisitrecordViewModel slot and the static factories that build it. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that has already been inflated. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which do the actual work. A
 * concrete subclass fills the view fields through the protected constructor and supplies
 * setViewModel, and getViewModel returns what was last stored.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.addvisitrecord.AddVisitrecordViewModel;

public abstract class ActivityAddVisitrecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btAddpic;

  @NonNull
  public final TextView btSave;

  @NonNull
  public final ImageView chang;

  @NonNull
  public final ConstraintLayout clImgs;

  @NonNull
  public final EditText edJlnr;

  @NonNull
  public final EditText edSl;

  @NonNull
  public final EditText edSlje;

  @NonNull
  public final EditText edXsbz;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivImg4;

  @NonNull
  public final ImageView ivImg5;

  @NonNull
  public final ImageView ivImg6;

  @NonNull
  public final ImageView ivImg7;

  @NonNull
  public final ImageView ivImg8;

  @NonNull
  public final ImageView ivLocationicon;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TitleTextView pageTitle;

  @NonNull
  public final TextView timetitle;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitlejlnr;

  @NonNull
  public final TextView tvTitlesl;

  @NonNull
  public final TextView tvTitleslje;

  @NonNull
  public final TextView tvTitlexsbz;

  @NonNull
  public final RelativeLayout visittimeRl;

  @Bindable
  protected AddVisitrecordViewModel mViewModel;

  /**
   * The parameters follow the field order, and a subclass must pass its views in that order: eight
   * of them are ImageViews named ivImg1 to ivImg8, so swapping two would compile and still bind
   * the wrong view.
   */
  protected ActivityAddVisitrecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btAddpic, TextView btSave, ImageView chang, ConstraintLayout clImgs,
      EditText edJlnr, EditText edSl, EditText edSlje, EditText edXsbz, ImageView finish,
      ImageView ivImg1, ImageView ivImg2, ImageView ivImg3, ImageView ivImg4, ImageView ivImg5,
      ImageView ivImg6, ImageView ivImg7, ImageView ivImg8, ImageView ivLocationicon,
      LinearLayout llLocation, TitleTextView pageTitle, TextView timetitle, FrameLayout title,
      TextView tvAdd, TextView tvTime, TextView tvTitlejlnr, TextView tvTitlesl,
      TextView tvTitleslje, TextView tvTitlexsbz, RelativeLayout visittimeRl) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddpic = btAddpic;
    this.btSave = btSave;
    this.chang = chang;
    this.clImgs = clImgs;
    this.edJlnr = edJlnr;
    this.edSl = edSl;
    this.edSlje = edSlje;
    this.edXsbz = edXsbz;
    this.finish = finish;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.ivImg5 = ivImg5;
    this.ivImg6 = ivImg6;
    this.ivImg7 = ivImg7;
    this.ivImg8 = ivImg8;
    this.ivLocationicon = ivLocationicon;
    this.llLocation = llLocation;
    this.pageTitle = pageTitle;
    this.timetitle = timetitle;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvTime = tvTime;
    this.tvTitlejlnr = tvTitlejlnr;
    this.tvTitlesl = tvTitlesl;
    this.tvTitleslje = tvTitleslje;
    this.tvTitlexsbz = tvTitlexsbz;
    this.visittimeRl = visittimeRl;
  }

  /**
   * Abstract, so each concrete binding decides how storing the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable AddVisitrecordViewModel viewModel);

  @Nullable
  public AddVisitrecordViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityAddVisitrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload, which holds the
    // inflation logic.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddVisitrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVisitrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root of the returned binding is not added to
    // any view group, so the caller has to place it, for example as the activity content.
    return ViewDataBinding.<ActivityAddVisitrecordBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.activity_add_visitrecord, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddVisitrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root as a
    // child.
    return ViewDataBinding.<ActivityAddVisitrecordBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.activity_add_visitrecord, root, attachToRoot, component);
  }

  public static ActivityAddVisitrecordBinding bind(@NonNull View view) {
    // Same default-component delegation as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddVisitrecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind, and the cast relies on the binding it returns
    // being the one for activity_add_visitrecord.
    return (ActivityAddVisitrecordBinding)bind(component, view, com.galvalin.policy.R.layout.activity_add_visitrecord);
  }
}
