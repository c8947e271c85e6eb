/*
 * Declares the view handles and bindable item for the adapter_polycy_pcitem11 row, together with
 * its static factories. Each inflate or bind overload delegates to ViewDataBinding.inflateInternal
 * or bind with this layout's id and returns the binding as this type. A concrete subclass supplies
 * the twelve mapped views through the constructor and implements setPc. Code using the row reads
 * views from the public final fields, passes the item to setPc and can read it back with getPc.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.pages.policydetails.bean.PCItem11;

public abstract class AdapterPolycyPcitem11Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.ImageView jt;

    @NonNull
    public final android.widget.ImageView hbIm;

    @NonNull
    public final android.widget.ImageView im;

    @NonNull
    public final android.widget.TextView tvContent8;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl2;

    @NonNull
    public final android.view.View edit;

    @NonNull
    public final android.widget.ImageView edit1;

    @NonNull
    public final android.widget.TextView tvPhone3;

    @NonNull
    public final android.widget.FrameLayout same;

    @NonNull
    public final android.widget.ImageView editSy;

    @Bindable
    protected PCItem11 mPc;

    /**
     * The twelve views come in the subclass's slot order 2 to 13 and are kept in final fields,
     * fixed for the life of the binding.
     */
    protected AdapterPolycyPcitem11Binding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView title, android.widget.TextView tvContent, android.widget.ImageView jt, android.widget.ImageView hbIm, android.widget.ImageView im, android.widget.TextView tvContent8, androidx.constraintlayout.widget.ConstraintLayout cl2, android.view.View edit, android.widget.ImageView edit1, android.widget.TextView tvPhone3, android.widget.FrameLayout same, android.widget.ImageView editSy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.tvContent = tvContent;
        this.jt = jt;
        this.hbIm = hbIm;
        this.im = im;
        this.tvContent8 = tvContent8;
        this.cl2 = cl2;
        this.edit = edit;
        this.edit1 = edit1;
        this.tvPhone3 = tvPhone3;
        this.same = same;
        this.editSy = editSy;
    }

    public abstract void setPc(@Nullable PCItem11 pc);

    @Nullable
    public PCItem11 getPc() {
        // Null before any setPc call, and after setPc(null).
        return mPc;
    }

    @NonNull
    public static AdapterPolycyPcitem11Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPolycyPcitem11Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller adds the returned root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterPolycyPcitem11Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the root to root. With false, a non-null root is used only for
        // layout params.
        return ViewDataBinding.<AdapterPolycyPcitem11Binding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_polycy_pcitem11, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterPolycyPcitem11Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflating without a parent makes LayoutInflater ignore layout params on the layout's
        // root element.
        return ViewDataBinding.<AdapterPolycyPcitem11Binding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_polycy_pcitem11, null, false, component);
    }

    public static AdapterPolycyPcitem11Binding bind(@NonNull View view) {
        // view has to be the root of an inflated adapter_polycy_pcitem11 layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterPolycyPcitem11Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects this layout id to produce this binding type.
        return (AdapterPolycyPcitem11Binding)bind(component, view, com.galvalin.policy.R.layout.adapter_polycy_pcitem11);
    }
}
