/*
 * Exposes the views of one message row layout as final fields and holds one bindable Message slot,
 * written only through the subclass's setMs and read through getMs. All static factories reach the
 * library's inflateInternal or bind with one shared integer constant. The overloads without a
 * component argument supply DataBindingUtil's default one. The root view is kept in v2 as a
 * LinearLayout, alongside text and image children and the TitleTextView and LFlexibleView views.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleView;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.notice.bean.Message;

public abstract class AdapterMessageItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final TextView content2;
    @NonNull
    public final ImageView img;
    @NonNull
    public final LFlexibleView point;
    @NonNull
    public final TextView time;
    @NonNull
    public final TitleTextView title2;
    /**
     * Stays null until setMs runs, and getMs only returns it.
     */
    @Bindable
    protected Message mMs;

    @NonNull
    public final LinearLayout v2;

    /**
     * Arguments are positional. btnDelete, content2 and time are all TextViews, so a caller that
     * mixes their order still compiles but wires the wrong view to each field.
     */
    protected AdapterMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDelete,
                                        RelativeLayout content, TextView content2, ImageView img, LFlexibleView point,
                                        TextView time, TitleTextView title2, LinearLayout v2) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnDelete = btnDelete;

        this.content = content;

        this.content2 = content2;

        this.img = img;

        this.point = point;

        this.time = time;

        this.title2 = title2;

        this.v2 = v2;
    }

    public abstract void setMs(@Nullable Message ms);

    @Nullable
    public Message getMs() {
        return mMs;
    }

    @NonNull
    public static AdapterMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Must equal the constant in the other inflate overload and in bind, so every path wraps
        // the same layout.
        return ViewDataBinding.<AdapterMessageItemBinding>inflateInternal(inflater, 2131558569, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AdapterMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterMessageItemBinding>inflateInternal(inflater, 2131558569, root, attachToRoot, component);
    }


    /**
     * Binds to an existing view tree rather than inflating, using the default component.
     */
    public static com.galvalin.policy.databinding.AdapterMessageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.galvalin.policy.databinding.AdapterMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (com.galvalin.policy.databinding.AdapterMessageItemBinding) bind(component, view, 2131558569);
    }
}
