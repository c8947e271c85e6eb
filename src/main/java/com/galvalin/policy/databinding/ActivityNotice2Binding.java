/*
 * Declares the public view fields and the NoticeViewModel slot shared by bindings of the
 * activity_notice2 layout, plus static factories that inflate that layout or bind a view already
 * inflated from it. Each view field is final and set once by the protected constructor, which
 * subclasses call with views taken from their mapped array. setViewModel is left to the subclass,
 * which writes mViewModel and triggers the rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.solreza.ltextview.LFlexibleTextView;
import cn.solreza.ltextview.LFlexibleView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.notice.NoticeViewModel;

/**
 * Subclasses supply the binding logic; callers reach the views through these public fields and the
 * view-model through getViewModel.
 */
public abstract class ActivityNotice2Binding extends ViewDataBinding {

    @NonNull
    public final TextView btBirth;
    @NonNull
    public final TextView btNotice;
    @NonNull
    public final TextView btRenewal;
    @NonNull
    public final ImageView finish;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LFlexibleTextView msgN1;
    @NonNull
    public final LFlexibleTextView msgN2;
    @NonNull
    public final LFlexibleTextView msgN3;
    @NonNull
    public final TitleTextView pageTitle;
    @NonNull
    public final TextView readAll;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final FrameLayout title;
    @NonNull
    public final LFlexibleView v1;
    @NonNull
    public final LFlexibleView v2;
    @NonNull
    public final LFlexibleView v3;

    /**
     * Written by the subclass in setViewModel and returned as is by getViewModel; null until one
     * is set.
     */
    @Bindable
    protected NoticeViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass will register; the view arguments are
     * stored exactly as they arrive.
     */
    protected ActivityNotice2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView btBirth,
                                     TextView btNotice,
                                     TextView btRenewal,
                                     ImageView finish,
                                     RecyclerView list,
                                     LFlexibleTextView msgN1,
                                     LFlexibleTextView msgN2,
                                     LFlexibleTextView msgN3,
                                     TitleTextView pageTitle,
                                     TextView readAll,
                                     SmartRefreshLayout refreshLayout,
                                     FrameLayout title,
                                     LFlexibleView v1,
                                     LFlexibleView v2,
                                     LFlexibleView v3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBirth = btBirth;
        this.btNotice = btNotice;
        this.btRenewal = btRenewal;
        this.finish = finish;
        this.list = list;
        this.msgN1 = msgN1;
        this.msgN2 = msgN2;
        this.msgN3 = msgN3;
        this.pageTitle = pageTitle;
        this.readAll = readAll;
        this.refreshLayout = refreshLayout;
        this.title = title;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    public abstract void setViewModel(@Nullable NoticeViewModel viewModel);

    @Nullable
    public NoticeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNotice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotice2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNotice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the layout's root view without attaching
        // it anywhere.
        return inflate(inflater, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityNotice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here; inflateInternal inflates activity_notice2 and returns
        // its binding typed as this class.
        return ViewDataBinding.<ActivityNotice2Binding>inflateInternal(inflater, R.layout.activity_notice2, root, attachToRoot, bindingComponent);
    }

    public static ActivityNotice2Binding bind(@NonNull View view) {
        // For a view already inflated from activity_notice2, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotice2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from activity_notice2, the layout id passed
        // here.
        return (ActivityNotice2Binding)bind(bindingComponent, view, R.layout.activity_notice2);
    }
}
