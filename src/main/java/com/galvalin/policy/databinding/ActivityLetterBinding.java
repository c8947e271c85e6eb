/*
 * Abstract base binding a letter page layout to a LetterViewModel: it exposes five of the layout's
 * views as public final fields and holds the bindable model. The subclass passes the views in
 * through the constructor and implements setViewModel. The short inflate and bind overloads add
 * DataBindingUtil's default component and delegate to the overloads that pass
 * R.layout.activity_letter to inflateInternal or bind.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.familyreport.letter.LetterViewModel;

public abstract class ActivityLetterBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and is non-null for the binding's
     * lifetime.
     */
    @NonNull
    public final ImageView finish;

    @NonNull
    public final TitleTextView pageTitle;

    @NonNull
    public final TitleTextView qk;

    @NonNull
    public final FrameLayout title;

    @NonNull
    public final LinearLayout webParent;

    @Bindable
    protected LetterViewModel mViewModel;

    /**
     * The view parameters are positional, so a subclass must pass them in exactly this order:
     * finish, pageTitle, qk, title, webParent.
     */
    protected ActivityLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView finish, TitleTextView pageTitle, TitleTextView qk, FrameLayout title,
        LinearLayout webParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finish = finish;
        this.pageTitle = pageTitle;
        this.qk = qk;
        this.title = title;
        this.webParent = webParent;
    }

    /**
     * Implementations must also mark the binding dirty and request a rebind so the views reflect
     * the new model.
     */
    public abstract void setViewModel(@Nullable LetterViewModel viewModel);

    /**
     * Returns whatever was last set, which is null until setViewModel is called.
     */
    @Nullable
    public LetterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLetterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to an existing view tree instead of inflating, so the view must have been inflated
     * from activity_letter.
     */
    public static ActivityLetterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLetterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the caller's parent and attach flag through, so layout params come from root when
        // it is given.
        return ViewDataBinding.<ActivityLetterBinding>inflateInternal(inflater, R.layout.activity_letter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLetterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the root view comes back detached.
        return ViewDataBinding.<ActivityLetterBinding>inflateInternal(inflater, R.layout.activity_letter, null, false, component);
    }

    @Deprecated
    public static ActivityLetterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast follows the library's bind, which must return a binding created for this layout
        // id.
        return (ActivityLetterBinding)bind(component, view, R.layout.activity_letter);
    }
}
