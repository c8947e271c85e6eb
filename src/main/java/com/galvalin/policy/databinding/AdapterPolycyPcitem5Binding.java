/*
 * Declares the view holder for the list item layout that shows a PCItem5. This layout has a second
 * group of views (title22, tvPos2, editSy, same and xx2) alongside six content and six title text
 * views. Public final fields point at the views, and the bindable mPc keeps the item currently
 * shown. Static inflate and bind methods call ViewDataBinding with one fixed layout number and
 * return the concrete subclass. That subclass fills the fields and implements setPc, while getPc
 * returns the stored item.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.policydetails.bean.PCItem5;

public abstract class AdapterPolycyPcitem5Binding extends ViewDataBinding {
    @NonNull
    public final View edit;
    @NonNull
    public final ImageView edit1;
    @NonNull
    public final ImageView editSy;
    @NonNull
    public final ConstraintLayout llDay;
    @NonNull
    public final FrameLayout same;
    @NonNull
    public final TitleTextView title2;
    @NonNull
    public final TitleTextView title22;
    @NonNull
    public final TextView tvContent1;
    @NonNull
    public final TextView tvContent2;
    @NonNull
    public final TextView tvContent3;
    @NonNull
    public final TextView tvContent4;
    @NonNull
    public final TextView tvContent5;
    @NonNull
    public final TextView tvContent6;
    @NonNull
    public final TitleTextView tvPos;
    @NonNull
    public final TitleTextView tvPos2;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvTitle3;
    @NonNull
    public final TextView tvTitle4;
    @NonNull
    public final TextView tvTitle5;
    @NonNull
    public final TextView tvTitle6;
    @NonNull
    public final ImageView xx;
    @NonNull
    public final ImageView xx2;
    /**
     * Holds the value most recently passed to setPc, or null before any call. The implementation
     * reads it each time it rebinds.
     */
    @Bindable
    protected PCItem5 mPc;

    /**
     * Assigns each view as received. The subclass chooses which bindings slot feeds which
     * parameter, so reordering this list means reordering its casts too. _localFieldCount is the
     * number of observable slots the base class keeps.
     */
    protected AdapterPolycyPcitem5Binding(Object _bindingComponent, View _root, int _localFieldCount,
        View edit, ImageView edit1, ImageView editSy, ConstraintLayout llDay, FrameLayout same,
        TitleTextView title2, TitleTextView title22, TextView tvContent1, TextView tvContent2,
        TextView tvContent3, TextView tvContent4, TextView tvContent5, TextView tvContent6,
        TitleTextView tvPos, TitleTextView tvPos2, TextView tvTitle1, TextView tvTitle2,
        TextView tvTitle3, TextView tvTitle4, TextView tvTitle5, TextView tvTitle6, ImageView xx,
        ImageView xx2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edit = edit;
        this.edit1 = edit1;
        this.editSy = editSy;
        this.llDay = llDay;
        this.same = same;
        this.title2 = title2;
        this.title22 = title22;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvContent4 = tvContent4;
        this.tvContent5 = tvContent5;
        this.tvContent6 = tvContent6;
        this.tvPos = tvPos;
        this.tvPos2 = tvPos2;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle5 = tvTitle5;
        this.tvTitle6 = tvTitle6;
        this.xx = xx;
        this.xx2 = xx2;
    }

    /**
     * Abstract because the implementation also registers the item for change notices and requests
     * a rebind.
     */
    public abstract void setPc(@Nullable PCItem5 pc);

    @Nullable
    public PCItem5 getPc() {
        return mPc;
    }

    @NonNull
    public static AdapterPolycyPcitem5Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and continues in the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPolycyPcitem5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterPolycyPcitem5Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to root. When it is false, root only
        // provides layout parameters, as with LayoutInflater.
        return ViewDataBinding.<AdapterPolycyPcitem5Binding>inflateInternal(inflater, 2131558585, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterPolycyPcitem5Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the returned
        // root view.
        return ViewDataBinding.<AdapterPolycyPcitem5Binding>inflateInternal(inflater, 2131558585, null, false, component);
    }

    public static AdapterPolycyPcitem5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterPolycyPcitem5Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree. The cast relies on that tree having been inflated from this
        // layout number.
        return (AdapterPolycyPcitem5Binding)bind(component, view, 2131558585);
    }
}
