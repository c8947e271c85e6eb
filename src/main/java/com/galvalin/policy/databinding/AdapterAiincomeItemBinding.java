/*
 * Holds the views and the bound InComeBean for the adapter_aiincome_item layout, and offers static
 * factories that inflate that layout or bind an existing view. The inflate and bind overloads
 * without a component forward to deprecated overloads using DataBindingUtil's default component.
 * Those overloads pass the layout id to inflateInternal or bind. The subclass implements setBean
 * and fills the four view fields through the protected constructor.
 */
package com.galvalin.policy.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.solreza.ltextview.LFlexibleView;

import com.galvalin.policy.pages.familyreport.bean.InComeBean;

public abstract class AdapterAiincomeItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final EditText etPrice;
    @NonNull
    public final TextView minor;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final LFlexibleView vIncome;
    // variables
    @Bindable
    protected InComeBean mBean;

    /**
     * Each view argument is stored as given in the matching final field; _localFieldCount goes to
     * the base class.
     */
    protected AdapterAiincomeItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.EditText etPrice, android.widget.TextView minor, android.widget.TextView tvName
        , cn.solreza.ltextview.LFlexibleView vIncome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPrice = etPrice;
        this.minor = minor;
        this.tvName = tvName;
        this.vIncome = vIncome;
    }
    /**
     * Left to the subclass, which stores the bean and schedules a rebind; getBean returns null
     * until then.
     */
    public abstract void setBean(@Nullable InComeBean Bean);
    @Nullable
    public InComeBean getBean() {
        return mBean;
    }

    @NonNull
    public static AdapterAiincomeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterAiincomeItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller attaches the returned root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterAiincomeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AdapterAiincomeItemBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_aiincome_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AdapterAiincomeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<AdapterAiincomeItemBinding>inflateInternal(inflater, com.galvalin.policy.R.layout.adapter_aiincome_item, root, attachToRoot, bindingComponent);
    }
    public static AdapterAiincomeItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterAiincomeItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Only valid for a view inflated from adapter_aiincome_item, the layout id the cast
        // depends on.
        return (AdapterAiincomeItemBinding)bind(component, view, com.galvalin.policy.R.layout.adapter_aiincome_item);
    }
}
