/*
 * Declares the views and bindable variables of the car-policy edit layout, whose pc is a CarBdInfo
 * and whose view model is an EditCarPolicyCarViewModel. It also offers static ways to inflate or
 * attach that layout. Each inflate and bind overload ends at the library's inflateInternal or bind
 * with one layout resource id, and DataBindingUtil.getDefaultComponent() is filled in where no
 * component is given. The constructor only stores the views it receives; subclasses implement
 * setPc and setViewModel and decide which views are bound and observed.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleTextView;

import com.lihang.ShadowLayout;
import com.galvalin.policy.customview.ChildPresenter;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.policydetails.bean.CarBdInfo;
import com.galvalin.policy.pages.policydetails.caredit.EditCarPolicyCarViewModel;

public abstract class ActivityEditCarPolicyCarBinding extends ViewDataBinding {

    @NonNull
    public final EditText address;
    @NonNull
    public final TextView addytitle;
    @NonNull
    public final TextView age;
    @NonNull
    public final TextView birthdayDate;
    @NonNull
    public final LFlexibleTextView btXq;
    @NonNull
    public final EditText etCarIdName;
    @NonNull
    public final ImageView finish;
    @NonNull
    public final ScrollView fl1;
    @NonNull
    public final RelativeLayout icic;
    @NonNull
    public final EditText idCard;
    @NonNull
    public final LinearLayout keyboardParent;
    @NonNull
    public final RelativeLayout llAdress;
    @NonNull
    public final LinearLayout llAge;
    @NonNull
    public final LinearLayout llBirth;
    @NonNull
    public final LinearLayout llCarNum;
    @NonNull
    public final LinearLayout llIdcard;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final LinearLayout llSex;
    @NonNull
    public final EditText name;
    @NonNull
    public final TextView nan;
    @NonNull
    public final ImageView nani;
    @NonNull
    public final TextView nv;
    @NonNull
    public final ImageView nvi;
    @NonNull
    public final TitleTextView pageTitle;
    @NonNull
    public final ConstraintLayout pancel;
    @NonNull
    public final ChildPresenter persons;
    @NonNull
    public final EditText phoneNum;
    @NonNull
    public final LFlexibleTextView saveButton;
    @NonNull
    public final ShadowLayout sl;
    @NonNull
    public final ImageView td;
    @NonNull
    public final FrameLayout title;
    /**
     * Read by getPc and written by the subclass's setPc; it is null until a pc is set.
     */
    @Bindable
    protected CarBdInfo mPc;
    @Bindable
    protected EditCarPolicyCarViewModel mViewModel;

    /**
     * The 32 views arrive already cast from the mapped bindings array in parameter order, so a
     * subclass must pass them in exactly this order. _localFieldCount is forwarded for the
     * subclass's observable slots.
     */
    protected ActivityEditCarPolicyCarBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText address, TextView addytitle, TextView age, TextView birthdayDate, LFlexibleTextView btXq, EditText etCarIdName, ImageView finish, ScrollView fl1, RelativeLayout icic, EditText idCard, LinearLayout keyboardParent, RelativeLayout llAdress, LinearLayout llAge, LinearLayout llBirth, LinearLayout llCarNum, LinearLayout llIdcard, LinearLayout llName, LinearLayout llPhone, LinearLayout llSex, EditText name, TextView nan, ImageView nani, TextView nv, ImageView nvi, TitleTextView pageTitle, ConstraintLayout pancel, ChildPresenter persons, EditText phoneNum, LFlexibleTextView saveButton, ShadowLayout sl, ImageView td, FrameLayout title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addytitle = addytitle;
        this.age = age;
        this.birthdayDate = birthdayDate;
        this.btXq = btXq;
        this.etCarIdName = etCarIdName;
        this.finish = finish;
        this.fl1 = fl1;
        this.icic = icic;
        this.idCard = idCard;
        this.keyboardParent = keyboardParent;
        this.llAdress = llAdress;
        this.llAge = llAge;
        this.llBirth = llBirth;
        this.llCarNum = llCarNum;
        this.llIdcard = llIdcard;
        this.llName = llName;
        this.llPhone = llPhone;
        this.llSex = llSex;
        this.name = name;
        this.nan = nan;
        this.nani = nani;
        this.nv = nv;
        this.nvi = nvi;
        this.pageTitle = pageTitle;
        this.pancel = pancel;
        this.persons = persons;
        this.phoneNum = phoneNum;
        this.saveButton = saveButton;
        this.sl = sl;
        this.td = td;
        this.title = title;
    }

    /**
     * The subclass stores pc here; getPc returns it, or null before any call.
     */
    public abstract void setPc(@Nullable CarBdInfo pc);

    @Nullable
    public CarBdInfo getPc() {
        return mPc;
    }

    /**
     * As with setPc, the implementation stores into mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable EditCarPolicyCarViewModel viewModel);

    @Nullable
    public EditCarPolicyCarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityEditCarPolicyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditCarPolicyCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditCarPolicyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Both deprecated overloads take the component as a plain Object and pass it, together
        // with the layout id, straight to inflateInternal.
        return ViewDataBinding.<ActivityEditCarPolicyCarBinding>inflateInternal(inflater, 2131558473, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityEditCarPolicyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditCarPolicyCarBinding>inflateInternal(inflater, 2131558473, root, attachToRoot, component);
    }

    public static ActivityEditCarPolicyCarBinding bind(@NonNull View view) {
        // Uses the default component, the same one the inflate overloads fall back to.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditCarPolicyCarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (ActivityEditCarPolicyCarBinding)bind(component, view, 2131558473);
    }
}
