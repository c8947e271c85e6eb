/*
 * Exposes the eighteen views of one product-entry row as final fields, among them three EditTexts,
 * and holds one bindable BdProductDTOS slot that a subclass fills through setBd. The static
 * inflate overloads create a new view tree, while bind wraps an existing one. Both reach the
 * library with the same integer constant, and the overloads without a component argument pass
 * DataBindingUtil's default component. Because every view field is final, code that reads etBe,
 * etBe2 or etBf gets the same EditText for the life of the binding.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.pages.addnewpolicy.bean.BdProductDTOS;

public abstract class AdapterNewpolicyProductItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView btJh;
    @NonNull
    public final ImageView btJhIcon;
    @NonNull
    public final TextView btProduct;
    @NonNull
    public final TextView btYears;
    @NonNull
    public final TextView btYears2;
    @NonNull
    public final TextView btbetype;
    @NonNull
    public final TextView delete;
    @NonNull
    public final ImageView delete2;
    @NonNull
    public final TextView dw2;
    @NonNull
    public final EditText etBe;
    @NonNull
    public final EditText etBe2;
    @NonNull
    public final EditText etBf;
    @NonNull
    public final ImageView ivBtbg;
    @NonNull
    public final TextView tvBeTitle;
    @NonNull
    public final TextView tvBfTitle;
    @NonNull
    public final TextView tvProductTitle;
    @NonNull
    public final TextView tvYears2Title;
    @NonNull
    public final TextView tvYearsTitle;
    /**
     * Only read here, by getBd. This class never assigns it, so its value depends on the
     * subclass's setBd.
     */
    @Bindable
    protected BdProductDTOS mBd;

    /**
     * Eighteen views arrive by position after the three leading arguments. Most are TextViews, so
     * swapping two of them, say tvBeTitle and tvBfTitle, still compiles but leaves each field
     * pointing at the other's view.
     */
    protected AdapterNewpolicyProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btJh,
                                                 ImageView btJhIcon, TextView btProduct, TextView btYears, TextView btYears2,
                                                 TextView btbetype, TextView delete, ImageView delete2, TextView dw2,
                                                 EditText etBe, EditText etBe2, EditText etBf, ImageView ivBtbg,
                                                 TextView tvBeTitle, TextView tvBfTitle, TextView tvProductTitle,
                                                 TextView tvYears2Title, TextView tvYearsTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btJh = btJh;

        this.btJhIcon = btJhIcon;

        this.btProduct = btProduct;

        this.btYears = btYears;

        this.btYears2 = btYears2;

        this.btbetype = btbetype;

        this.delete = delete;

        this.delete2 = delete2;

        this.dw2 = dw2;

        this.etBe = etBe;

        this.etBe2 = etBe2;

        this.etBf = etBf;

        this.ivBtbg = ivBtbg;

        this.tvBeTitle = tvBeTitle;

        this.tvBfTitle = tvBfTitle;

        this.tvProductTitle = tvProductTitle;

        this.tvYears2Title = tvYears2Title;

        this.tvYearsTitle = tvYearsTitle;
    }

    public abstract void setBd(@Nullable BdProductDTOS bd);

    @Nullable
    public BdProductDTOS getBd() {
        return mBd;
    }

    @NonNull
    public static AdapterNewpolicyProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterNewpolicyProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterNewpolicyProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same constant appears in the other inflate overload and in bind. All three must
        // match so that inflating and binding wrap the same layout.
        return ViewDataBinding.<AdapterNewpolicyProductItemBinding>inflateInternal(inflater, 2131558573, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AdapterNewpolicyProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterNewpolicyProductItemBinding>inflateInternal(inflater, 2131558573, root, attachToRoot, component);
    }


    /**
     * Wraps an already inflated view tree with the default component instead of creating new
     * views.
     */
    public static com.galvalin.policy.databinding.AdapterNewpolicyProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.galvalin.policy.databinding.AdapterNewpolicyProductItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a general binding, which is cast here to this type.
        return (com.galvalin.policy.databinding.AdapterNewpolicyProductItemBinding) bind(component, view, 2131558573);
    }
}
