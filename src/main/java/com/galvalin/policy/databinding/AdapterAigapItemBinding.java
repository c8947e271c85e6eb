/*
 * Declares the view references and the bound ReportMemberVO for the adapter_aigap_item layout,
 * together with static factories that create its binding. The inflate and bind overloads without a
 * component forward to the deprecated overloads with DataBindingUtil's default component. Those
 * hand the layout id to inflateInternal or to the base class bind. The concrete subclass supplies
 * setBean and the binding logic, and passes in the views from its mapped bindings array through
 * the protected constructor.
 */
package com.galvalin.policy.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.solreza.ltextview.LFlexibleView;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.familyreport.bean.ReportMemberVO;

/**
 * The view fields are final and set once in the constructor, so holders of a binding reach each
 * child view directly.
 */
public abstract class AdapterAigapItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView c0;
    @NonNull
    public final ImageView c1;
    @NonNull
    public final ImageView c2;
    @NonNull
    public final ImageView c3;
    @NonNull
    public final ImageView c4;
    @NonNull
    public final View cb0;
    @NonNull
    public final View cb1;
    @NonNull
    public final View cb2;
    @NonNull
    public final View cb3;
    @NonNull
    public final View cb4;
    @NonNull
    public final EditText etPrice1;
    @NonNull
    public final EditText etPrice2;
    @NonNull
    public final EditText etPrice3;
    @NonNull
    public final EditText etPrice4;
    @NonNull
    public final TitleTextView tvName;
    @NonNull
    public final TextView tvNjTitle;
    @NonNull
    public final TextView tvSjTitle;
    @NonNull
    public final TextView tvYlTitle;
    @NonNull
    public final TextView tvZzTitle;
    @NonNull
    public final LFlexibleView vGap;
    // variables
    @Bindable
    protected ReportMemberVO mBean;

    /**
     * _localFieldCount goes straight to the base class and sets how many observables the subclass
     * may register; each other argument is stored unchanged in the field of the same name.
     */
    protected AdapterAigapItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView c0, android.widget.ImageView c1, android.widget.ImageView c2
        , android.widget.ImageView c3, android.widget.ImageView c4, android.view.View cb0
        , android.view.View cb1, android.view.View cb2, android.view.View cb3
        , android.view.View cb4, android.widget.EditText etPrice1, android.widget.EditText etPrice2
        , android.widget.EditText etPrice3, android.widget.EditText etPrice4
        , TitleTextView tvName, android.widget.TextView tvNjTitle
        , android.widget.TextView tvSjTitle, android.widget.TextView tvYlTitle, android.widget.TextView tvZzTitle
        , cn.solreza.ltextview.LFlexibleView vGap
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.c0 = c0;
        this.c1 = c1;
        this.c2 = c2;
        this.c3 = c3;
        this.c4 = c4;
        this.cb0 = cb0;
        this.cb1 = cb1;
        this.cb2 = cb2;
        this.cb3 = cb3;
        this.cb4 = cb4;
        this.etPrice1 = etPrice1;
        this.etPrice2 = etPrice2;
        this.etPrice3 = etPrice3;
        this.etPrice4 = etPrice4;
        this.tvName = tvName;
        this.tvNjTitle = tvNjTitle;
        this.tvSjTitle = tvSjTitle;
        this.tvYlTitle = tvYlTitle;
        this.tvZzTitle = tvZzTitle;
        this.vGap = vGap;
    }
    /**
     * Abstract so the subclass can store the bean and schedule a rebind in one call.
     */
    public abstract void setBean(@Nullable ReportMemberVO Bean);
    @Nullable
    public ReportMemberVO getBean() {
        // Returns the last bean given to setBean, or null before any call.
        return mBean;
    }

    @NonNull
    public static AdapterAigapItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so one set through DataBindingUtil applies without the
        // caller passing it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterAigapItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterAigapItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AdapterAigapItemBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_aigap_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AdapterAigapItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates adapter_aigap_item and returns its binding typed as this class.
        return androidx.databinding.ViewDataBinding.<AdapterAigapItemBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_aigap_item, root, attachToRoot, bindingComponent);
    }
    public static AdapterAigapItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterAigapItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from adapter_aigap_item, the layout id passed
        // here.
        return (AdapterAigapItemBinding)bind(component, view, com.galvalin.policy.R.layout.adapter_aigap_item);
    }
}
