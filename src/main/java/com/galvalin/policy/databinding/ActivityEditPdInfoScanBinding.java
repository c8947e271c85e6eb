/*
 * Declares the typed view fields and the two bindable variables for one layout, plus static
 * factories that inflate that layout or bind an existing view to it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the same layout id, and bind checks the given view
 * against that id. The concrete subclass fills the view fields through the constructor and
 * implements setViewModel and setPc, which store the values that the getters below return.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.pages.policydetails.bean.PCItem2;
import com.galvalin.policy.pages.scanresults.edit.EditPdInfoScanViewModel;

public abstract class ActivityEditPdInfoScanBinding extends ViewDataBinding {

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView delete;

    @NonNull
    public final ImageView finish;

    @NonNull
    public final FrameLayout fl1;

    @NonNull
    public final com.galvalin.policy.customview.TitleTextView pageTitle;

    @NonNull
    public final TextView insuredYears;

    @NonNull
    public final TextView policyName;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView year;

    @NonNull
    public final ConstraintLayout pancel;

    @NonNull
    public final EditText price;

    @NonNull
    public final TextView productTypeName;

    @NonNull
    public final LFlexibleTextView saveButton;

    @NonNull
    public final FrameLayout title;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel. It is null until set.
     */
    @Bindable
    protected EditPdInfoScanViewModel mViewModel;

    @Bindable
    protected PCItem2 mPc;

  /**
   * _localFieldCount is how many observed objects the subclass registers. The subclass's super
   * call fixes the parameter order: boundFrame1 fills fl1 and pageTitle comes sixth. Reordering
   * here without changing that call would put views in the wrong fields.
   */
  protected ActivityEditPdInfoScanBinding(Object _bindingComponent, View _root,
       int _localFieldCount, TextView amount, TextView delete, ImageView finish,
       FrameLayout boundFrame1, TextView insuredYears,
       com.galvalin.policy.customview.TitleTextView pageTitle, ConstraintLayout pancel,
       TextView policyName, EditText price, TextView productTypeName,
       LFlexibleTextView saveButton, FrameLayout title,
       TextView type, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.delete = delete;
    this.finish = finish;
    this.fl1 = boundFrame1;
    this.insuredYears = insuredYears;
    this.pageTitle = pageTitle;
    this.pancel = pancel;
    this.policyName = policyName;
    this.price = price;
    this.productTypeName = productTypeName;
    this.saveButton = saveButton;
    this.title = title;
    this.type = type;
    this.year = year;
  }

  @NonNull
  public static ActivityEditPdInfoScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditPdInfoScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attach return the inflated view detached, for the caller to
    // place.
    return (ActivityEditPdInfoScanBinding) ViewDataBinding.inflateInternal(inflater, 2131558476, null, false, component);
  }

  @NonNull
  public static ActivityEditPdInfoScanBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, but the caller chooses the parent and whether to attach to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditPdInfoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditPdInfoScanBinding) ViewDataBinding.inflateInternal(inflater, 2131558476, root, attachToRoot, component);
  }

  public static ActivityEditPdInfoScanBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPdInfoScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditPdInfoScanBinding) ViewDataBinding.bind(component, view, 2131558476);
  }

  /**
   * The subclass stores the value, sets its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EditPdInfoScanViewModel viewModel);

  @Nullable
  public EditPdInfoScanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which also registers the item for change notices.
   */
  public abstract void setPc(@Nullable PCItem2 PC);

  @Nullable
  public PCItem2 getPc() {
    return mPc;
  }
}
