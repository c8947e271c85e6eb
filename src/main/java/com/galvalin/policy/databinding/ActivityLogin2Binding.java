/*
 * Abstract base binding a login layout to a LoginViewModel: it exposes eight of the layout's views
 * as public final fields and holds the bindable model. The subclass supplies the views through the
 * constructor and implements setViewModel. The short inflate and bind overloads add
 * DataBindingUtil's default component and delegate to overloads that all pass the same numeric
 * layout id to inflateInternal or bind.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.pages.login.LoginViewModel;

public abstract class ActivityLogin2Binding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor from the subclass's mapped views and stays
     * non-null.
     */
    @NonNull
    public final TextView agreedDealText;

    @NonNull
    public final ImageView check;

    @NonNull
    public final LinearLayout dealLine;

    @NonNull
    public final ImageView loginByWx;

    @NonNull
    public final ImageView loginbg;

    @NonNull
    public final FrameLayout parentPanel;

    @NonNull
    public final ImageView shLogin;

    @NonNull
    public final ImageView zlLogin;

    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * The eight views are positional: a subclass must pass them in this exact order, or a view of
     * the wrong type is assigned.
     */
    protected ActivityLogin2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView agreedDealText, ImageView check, LinearLayout dealLine, ImageView loginByWx,
        ImageView loginbg, FrameLayout parentPanel, ImageView shLogin, ImageView zlLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreedDealText = agreedDealText;
        this.check = check;
        this.dealLine = dealLine;
        this.loginByWx = loginByWx;
        this.loginbg = loginbg;
        this.parentPanel = parentPanel;
        this.shLogin = shLogin;
        this.zlLogin = zlLogin;
    }

    /**
     * Implementations must also schedule a rebind, or the views keep the previous model's values.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    /**
     * Null until a model has been set.
     */
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view tree that already exists, which must have been inflated from this same
     * layout.
     */
    public static ActivityLogin2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The literal is the layout resource id; the other two overloads must pass the same one.
        return ViewDataBinding.<ActivityLogin2Binding>inflateInternal(inflater, 2131558499, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned detached.
        return ViewDataBinding.<ActivityLogin2Binding>inflateInternal(inflater, 2131558499, null, false, component);
    }

    @Deprecated
    public static ActivityLogin2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a binding made for this layout id.
        return (ActivityLogin2Binding)bind(component, view, 2131558499);
    }
}
