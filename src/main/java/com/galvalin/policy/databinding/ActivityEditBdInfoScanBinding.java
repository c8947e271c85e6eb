/*
 * Declares the view fields and bindable variables for the scan variant of the bd-info edit layout,
 * and offers static ways to inflate or attach it. Every inflate and bind overload ends at the
 * library's inflateInternal or bind with the same layout resource id. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). Subclasses implement setPc and
 * setViewModel, which store into mPc and mViewModel; the getters return those fields.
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

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.policydetails.bean.PCItem3;
import com.galvalin.policy.pages.scanresults.edit.EditBdInfoScanViewModel;

public abstract class ActivityEditBdInfoScanBinding extends ViewDataBinding {

    @NonNull
    public final ImageView finish;
    @NonNull
    public final TextView insuranceAgent;
    @NonNull
    public final TextView insuredDate;
    @NonNull
    public final TitleTextView pageTitle;
    @NonNull
    public final ConstraintLayout pancel;
    @NonNull
    public final EditText policyId;
    @NonNull
    public final LFlexibleTextView saveButton;
    @NonNull
    public final FrameLayout title;
    @NonNull
    public final EditText totalPremium;
    @Bindable
    protected PCItem3 mPc;
    @Bindable
    protected EditBdInfoScanViewModel mViewModel;

    /**
     * Receives views already cast from the mapped bindings array; _localFieldCount is how many
     * observable slots the subclass will register.
     */
    protected ActivityEditBdInfoScanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView finish, TextView insuranceAgent, TextView insuredDate, TitleTextView pageTitle, ConstraintLayout pancel, EditText policyId, LFlexibleTextView saveButton, FrameLayout title, EditText totalPremium) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finish = finish;
        this.insuranceAgent = insuranceAgent;
        this.insuredDate = insuredDate;
        this.pageTitle = pageTitle;
        this.pancel = pancel;
        this.policyId = policyId;
        this.saveButton = saveButton;
        this.title = title;
        this.totalPremium = totalPremium;
    }

    /**
     * The subclass stores pc, observes it and schedules a rebind; getPc returns whatever was last
     * stored, or null before any call.
     */
    public abstract void setPc(@Nullable PCItem3 pc);

    @Nullable
    public PCItem3 getPc() {
        return mPc;
    }

    public abstract void setViewModel(@Nullable EditBdInfoScanViewModel viewModel);

    @Nullable
    public EditBdInfoScanViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityEditBdInfoScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditBdInfoScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, via the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditBdInfoScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditBdInfoScanBinding>inflateInternal(inflater, 2131558472, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityEditBdInfoScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditBdInfoScanBinding>inflateInternal(inflater, 2131558472, root, attachToRoot, component);
    }

    public static ActivityEditBdInfoScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditBdInfoScanBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view; the cast assumes the view came from this layout.
        return (ActivityEditBdInfoScanBinding)bind(component, view, 2131558472);
    }
}
