/*
 * Declares the base binding class for the activity_add_car_policy_info layout. It holds final
 * references to the layout's views and to an AddCarPolicyInfoViewModel, and offers static inflate
 * and bind factories. The factories pass the layout id to ViewDataBinding, which returns a
 * concrete subclass; that subclass supplies the views through the protected constructor and
 * implements setViewModel. Callers inflate or bind first, then set the view model.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.addnewcarpolicy.AddCarPolicyInfoViewModel;

/**
 * Abstract because setViewModel has no body here; instances come from the inflate and bind
 * factories, not from direct construction.
 */
public abstract class ActivityAddCarPolicyInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btBirth;
    @NonNull
    public final TextView btBirth2;
    @NonNull
    public final EditText etBf;
    @NonNull
    public final EditText etBf2;
    @NonNull
    public final TitleTextView etBf3;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etName2;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final ImageView finish;
    @NonNull
    public final RecyclerView imgs;
    @NonNull
    public final ImageView jt;
    @NonNull
    public final ImageView jt2;
    @NonNull
    public final ConstraintLayout llDay;
    @NonNull
    public final LFlexibleTextView next;
    @NonNull
    public final TitleTextView pageTitle;
    @NonNull
    public final ConstraintLayout pancel;
    @NonNull
    public final LFlexibleTextView s1;
    @NonNull
    public final LFlexibleTextView s2;
    @NonNull
    public final TitleTextView st1;
    @NonNull
    public final TitleTextView st2;
    @NonNull
    public final ImageView td;
    @NonNull
    public final FrameLayout title;
    @NonNull
    public final TitleTextView title1;
    @NonNull
    public final TitleTextView title2;
    @NonNull
    public final TextView tvBfTitle;
    @NonNull
    public final TextView tvBfTitle2;
    @NonNull
    public final TitleTextView tvBfTitle3;
    @NonNull
    public final TextView tvBirthTitle;
    @NonNull
    public final TextView tvBirthTitle2;
    @NonNull
    public final TextView tvNameTitle;
    @NonNull
    public final TextView tvNameTitle2;
    @NonNull
    public final TitleTextView tvPos;
    @NonNull
    public final TitleTextView tvPos2;
    @NonNull
    public final TextView tvRemarkCount;
    @NonNull
    public final TextView tvRemarkTitle;
    @NonNull
    public final View vBottom;
    @NonNull
    public final View vStep;
    @NonNull
    public final ImageView xinxuxian2;
    @Bindable
    protected AddCarPolicyInfoViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the implementation will register. Each
     * later argument is stored in the field of the same name, so the call site must keep this
     * order.
     */
    protected ActivityAddCarPolicyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btBirth, TextView btBirth2, EditText etBf, EditText etBf2, TitleTextView etBf3, EditText etName, EditText etName2
        , EditText etRemark, ImageView finish, RecyclerView imgs, ImageView jt, ImageView jt2, ConstraintLayout llDay
        , LFlexibleTextView next, TitleTextView pageTitle, ConstraintLayout pancel, LFlexibleTextView s1, LFlexibleTextView s2
        , TitleTextView st1, TitleTextView st2, ImageView td, FrameLayout title, TitleTextView title1, TitleTextView title2
        , TextView tvBfTitle, TextView tvBfTitle2, TitleTextView tvBfTitle3, TextView tvBirthTitle, TextView tvBirthTitle2
        , TextView tvNameTitle, TextView tvNameTitle2, TitleTextView tvPos, TitleTextView tvPos2, TextView tvRemarkCount
        , TextView tvRemarkTitle, View vBottom, View vStep, ImageView xinxuxian2) {
        // The slot count reaches the base class before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btBirth = btBirth;
        this.btBirth2 = btBirth2;
        this.etBf = etBf;
        this.etBf2 = etBf2;
        this.etBf3 = etBf3;
        this.etName = etName;
        this.etName2 = etName2;
        this.etRemark = etRemark;
        this.finish = finish;
        this.imgs = imgs;
        this.jt = jt;
        this.jt2 = jt2;
        this.llDay = llDay;
        this.next = next;
        this.pageTitle = pageTitle;
        this.pancel = pancel;
        this.s1 = s1;
        this.s2 = s2;
        this.st1 = st1;
        this.st2 = st2;
        this.td = td;
        this.title = title;
        this.title1 = title1;
        this.title2 = title2;
        this.tvBfTitle = tvBfTitle;
        this.tvBfTitle2 = tvBfTitle2;
        this.tvBfTitle3 = tvBfTitle3;
        this.tvBirthTitle = tvBirthTitle;
        this.tvBirthTitle2 = tvBirthTitle2;
        this.tvNameTitle = tvNameTitle;
        this.tvNameTitle2 = tvNameTitle2;
        this.tvPos = tvPos;
        this.tvPos2 = tvPos2;
        this.tvRemarkCount = tvRemarkCount;
        this.tvRemarkTitle = tvRemarkTitle;
        this.vBottom = vBottom;
        this.vStep = vStep;
        this.xinxuxian2 = xinxuxian2;
    }

    /**
     * This method receives the specified
     * DataBindingComponent and uses it for binding.
     *
     * @param component the DataBindingComponent to be used
     *                     for binding to views.
     * @return The generated binding.
     */
    @Deprecated
    @NonNull
    public static ActivityAddCarPolicyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the layout with the given parent and attach flag. With attachToRoot false, the
        // parent is used only to create the root's layout params, and the view is not added to it.
        return ViewDataBinding.<ActivityAddCarPolicyInfoBinding>inflateInternal(
                 inflater, com.galvalin.policy.R.layout.activity_add_car_policy_info, root, attachToRoot, component);
    }

    /**
     * This method uses the DataBindingComponent
     * from DataBindingUtil for binding.
     *
     * @return The generated binding.
     */
    @NonNull
    public static ActivityAddCarPolicyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called earlier.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the specified
     * DataBindingComponent and uses it for binding.
     *
     * @param component the DataBindingComponent to be used
     *                     for binding to views.
     * @return The generated binding.
     */
    @Deprecated
    @NonNull
    public static ActivityAddCarPolicyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root's layout params from the XML are
        // not resolved against any container.
        return ViewDataBinding.<ActivityAddCarPolicyInfoBinding>inflateInternal(
                 inflater, com.galvalin.policy.R.layout.activity_add_car_policy_info, null, false, component);
    }

    /**
     * This method uses the DataBindingComponent
     * from DataBindingUtil for binding.
     *
     * @return The generated binding.
     */
    @NonNull
    public static ActivityAddCarPolicyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload above, using the default component in place of an explicit one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddCarPolicyInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Builds a binding for a view already inflated from this layout, instead of inflating a
        // new one; the view passed in must be that layout's root.
        return (ActivityAddCarPolicyInfoBinding)bind(component, view, com.galvalin.policy.R.layout.activity_add_car_policy_info);
    }

    /**
     * This method uses the DataBindingComponent
     * from DataBindingUtil for binding.
     *
     * @return The generated binding.
     */
    public static ActivityAddCarPolicyInfoBinding bind(@NonNull View view) {
        // Same as the deprecated bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Implemented by the concrete binding, which receives the model that the layout's expressions
     * read; null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable AddCarPolicyInfoViewModel viewModel);

    @Nullable
    public AddCarPolicyInfoViewModel getViewModel() {
        // Returns the model last stored in mViewModel, or null if none has been set.
        return mViewModel;
    }
}
