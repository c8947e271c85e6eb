/*
 * Holds the views of a row that shows a PCItem8 model: an image view jt, the llDay container and a
 * TitleTextView title, along with the model in mPc. The plain inflate and bind overloads pass the
 * library's default component to the deprecated variants. Those variants inflate or wrap views
 * using a single integer layout constant. The subclass maps views into the constructor and
 * implements setPc so that assigning a model refreshes the title and sketch text.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.policydetails.bean.PCItem8;

public abstract class AdapterPolycyPcitem8Binding extends ViewDataBinding {
    @NonNull
    public final ImageView jt;
    @NonNull
    public final ConstraintLayout llDay;
    @NonNull
    public final TitleTextView title;
    /**
     * Holds the model last given to setPc; it is null until the first call.
     */
    @Bindable
    protected PCItem8 mPc;

    /**
     * Stores the three views exactly as the subclass passes them, so the parameter order must
     * match the subclass's slot casts.
     */
    protected AdapterPolycyPcitem8Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView jt, ConstraintLayout llDay, TitleTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jt = jt;
        this.llDay = llDay;
        this.title = title;
    }

    public abstract void setPc(@Nullable PCItem8 pc);

    @Nullable
    public PCItem8 getPc() {
        return mPc;
    }

    @NonNull
    public static AdapterPolycyPcitem8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so every inflate path reaches inflateInternal with
        // the same layout constant.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPolycyPcitem8Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of creating one; the two-argument
     * variant performs the cast.
     */
    public static AdapterPolycyPcitem8Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterPolycyPcitem8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterPolycyPcitem8Binding>inflateInternal(inflater, 2131558588, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterPolycyPcitem8Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterPolycyPcitem8Binding>inflateInternal(inflater, 2131558588, null, false, component);
    }

    @Deprecated
    public static AdapterPolycyPcitem8Binding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterPolycyPcitem8Binding)bind(component, view, 2131558588);
    }
}
