/*
 * Declares the binding type for the policy-and-insured screen. It holds the eight views the layout
 * exposes and the view model variable. Its static inflate and bind methods create a concrete
 * binding for the layout, using the default binding component unless a component is passed in. The
 * subclass supplies setViewModel and the update logic.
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
import androidx.viewpager2.widget.ViewPager2;

import com.galvalin.policy.pages.policy_insured.PolicyAndInsuredViewModel;

public abstract class ActivityPolicyAndInsuredBinding extends ViewDataBinding {

    @NonNull
    public final ImageView add;
    @NonNull
    public final ImageView finish;
    @NonNull
    public final TextView t1;
    @NonNull
    public final TextView t2;
    @NonNull
    public final ImageView tag1;
    @NonNull
    public final ImageView tag2;
    @NonNull
    public final ConstraintLayout title;
    @NonNull
    public final ViewPager2 vpFragment;
    /**
     * Assigned only through a subclass's setViewModel; it stays null until then, and getViewModel
     * returns it unchanged.
     */
    @Bindable
    protected PolicyAndInsuredViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass watches. The views
     * are stored exactly as passed, so each argument must match its field's type.
     */
    protected ActivityPolicyAndInsuredBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView add
            , ImageView finish
            , TextView t1
            , TextView t2
            , ImageView tag1
            , ImageView tag2
            , ConstraintLayout title
            , ViewPager2 vpFragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.finish = finish;
        this.t1 = t1;
        this.t2 = t2;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.title = title;
        this.vpFragment = vpFragment;
    }

    @Nullable
    public PolicyAndInsuredViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PolicyAndInsuredViewModel viewModel);

    /**
     * The overloads without a component delegate to the deprecated ones with the default
     * component, and every path uses the same layout resource id.
     */
    @NonNull
    public static ActivityPolicyAndInsuredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPolicyAndInsuredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPolicyAndInsuredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPolicyAndInsuredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is not added to root, and root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityPolicyAndInsuredBinding>inflateInternal(inflater, 2131558510, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPolicyAndInsuredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPolicyAndInsuredBinding>inflateInternal(inflater, 2131558510, null, false, component);
    }

    @Deprecated
    public static ActivityPolicyAndInsuredBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from this layout, since bind looks up the binding for
        // that layout id.
        return (ActivityPolicyAndInsuredBinding) bind(component, view, 2131558510);
    }
}
