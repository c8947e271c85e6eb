/*
 * Holds typed references to every view of the activity_statistics layout, plus one bindable slot
 * for a StatisticsViewModel. Callers get an instance only through the static inflate or bind
 * factories, which hand layout inflation or lookup of an existing view tree to ViewDataBinding.
 * ViewDataBinding then builds the concrete subclass that fills each field through the protected
 * constructor. The expected order is: obtain a binding, call setViewModel, then read getViewModel
 * or the view fields; until setViewModel runs, the view model reads as null.
 */
package com.galvalin.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.R;
import com.galvalin.policy.customview.ArcView;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.statistics.StatisticsViewModel;

/**
 * Abstract because setViewModel has no body here, so a concrete subclass must supply it. The view
 * fields are public and final, which lets an activity touch any view directly without a
 * findViewById lookup, but the field set cannot be swapped after construction.
 */
public abstract class ActivityStatisticsBinding extends ViewDataBinding {
    /**
     * Every view field is final, marked NonNull and assigned exactly once in the constructor from
     * the argument of the same name; the constructor itself performs no null check.
     */
    @NonNull
    public final View acv;
    @NonNull
    public final ImageView agebg;
    @NonNull
    public final View al1;
    @NonNull
    public final View al2;
    @NonNull
    public final View al3;
    @NonNull
    public final View al4;
    @NonNull
    public final View al5;
    /**
     * Declared as the project's ArcView type, so code reading it can call ArcView members without
     * a cast.
     */
    @NonNull
    public final ArcView arc;
    @NonNull
    public final View at1;
    @NonNull
    public final View at2;
    @NonNull
    public final View at3;
    @NonNull
    public final View at4;
    @NonNull
    public final View at5;
    @NonNull
    public final TextView attv1;
    @NonNull
    public final TextView attv2;
    @NonNull
    public final TextView attv3;
    @NonNull
    public final TextView attv4;
    @NonNull
    public final TextView attv5;
    @NonNull
    public final TextView atv1;
    @NonNull
    public final TextView atv2;
    @NonNull
    public final TextView atv3;
    @NonNull
    public final TextView atv4;
    @NonNull
    public final TextView atv5;
    @NonNull
    public final TextView ay1;
    @NonNull
    public final TextView ay2;
    @NonNull
    public final TextView ay3;
    @NonNull
    public final TextView ay4;
    @NonNull
    public final TextView ay5;
    @NonNull
    public final TitleTextView btCount;
    /**
     * Typed as LFlexibleTextView from the cn.solreza library rather than a plain TextView, so that
     * library's extra members are reachable on it.
     */
    @NonNull
    public final LFlexibleTextView btPg;
    @NonNull
    public final View cl1;
    @NonNull
    public final View cl2;
    @NonNull
    public final View cl3;
    @NonNull
    public final View cl4;
    @NonNull
    public final View cl5;
    @NonNull
    public final ImageView companysbg;
    @NonNull
    public final View ct1;
    @NonNull
    public final View ct2;
    @NonNull
    public final View ct3;
    @NonNull
    public final View ct4;
    @NonNull
    public final View ct5;
    @NonNull
    public final TextView cttv1;
    @NonNull
    public final TextView cttv2;
    @NonNull
    public final TextView cttv3;
    @NonNull
    public final TextView cttv4;
    @NonNull
    public final TextView cttv5;
    @NonNull
    public final TextView ctv1;
    @NonNull
    public final TextView ctv2;
    @NonNull
    public final TextView ctv3;
    @NonNull
    public final TextView ctv4;
    @NonNull
    public final TextView ctv5;
    @NonNull
    public final TextView cy1;
    @NonNull
    public final TextView cy2;
    @NonNull
    public final TextView cy3;
    @NonNull
    public final TextView cy4;
    @NonNull
    public final TextView cy5;
    @NonNull
    public final ImageView finish;
    @NonNull
    public final ImageView ivxbnan;
    @NonNull
    public final ImageView ivxbnv;
    @NonNull
    public final View lcv;
    @NonNull
    public final TextView p1c1;
    @NonNull
    public final TextView p1c2;
    @NonNull
    public final TextView p1c3;
    @NonNull
    public final TextView p1n1;
    @NonNull
    public final TextView p1n2;
    @NonNull
    public final TextView p1n3;
    @NonNull
    public final TextView p2c1;
    @NonNull
    public final TextView p2c2;
    @NonNull
    public final TextView p2c3;
    @NonNull
    public final TextView p2n1;
    @NonNull
    public final TextView p2n2;
    @NonNull
    public final TextView p2n3;
    @NonNull
    public final TitleTextView pageTitle;
    @NonNull
    public final ImageView person1bg;
    @NonNull
    public final ImageView person2bg;
    @NonNull
    public final ImageView ph1;
    @NonNull
    public final ImageView ph11;
    @NonNull
    public final ImageView ph12;
    @NonNull
    public final ImageView ph13;
    @NonNull
    public final ImageView ph2;
    @NonNull
    public final ImageView ph3;
    @NonNull
    public final ImageView pi1;
    @NonNull
    public final ImageView pi11;
    @NonNull
    public final ImageView pi12;
    @NonNull
    public final ImageView pi13;
    @NonNull
    public final ImageView pi2;
    @NonNull
    public final ImageView pi3;
    @NonNull
    public final TitleTextView rank;
    @NonNull
    public final View rankbt;
    @NonNull
    public final ScrollView sc;
    @NonNull
    public final View tc1;
    @NonNull
    public final View tc2;
    @NonNull
    public final View tc3;
    @NonNull
    public final View tc4;
    @NonNull
    public final View tc5;
    @NonNull
    public final FrameLayout title;
    @NonNull
    public final TextView tp1;
    @NonNull
    public final TextView tp2;
    @NonNull
    public final TextView tp3;
    @NonNull
    public final TextView tp4;
    @NonNull
    public final TextView tp5;
    @NonNull
    public final TextView tvnan;
    @NonNull
    public final TextView tvnv;
    @NonNull
    public final ImageView typesbg;
    @NonNull
    public final ImageView xbbg;
    @NonNull
    public final View xbd;
    @NonNull
    public final View xbnanline;
    @NonNull
    public final View xbnvline;
    /**
     * Storage read by getViewModel; nothing in this class writes it except through a subclass, so
     * it stays null until an implementation of setViewModel assigns it. Bindable marks it as a
     * property that the data-binding library can observe.
     */
    @Bindable
    protected StatisticsViewModel mViewModel;

    /**
     * Parameters follow the field declaration order one for one, so adding or removing a view
     * means changing the field list, this signature and every caller's argument order together. A
     * mismatch of two same-typed views would compile yet wire the wrong view to a field.
     */
    protected ActivityStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View acv, ImageView agebg, View al1, View al2, View al3, View al4, View al5,
        ArcView arc, View at1, View at2, View at3, View at4, View at5, TextView attv1,
        TextView attv2, TextView attv3, TextView attv4, TextView attv5, TextView atv1,
        TextView atv2, TextView atv3, TextView atv4, TextView atv5, TextView ay1, TextView ay2,
        TextView ay3, TextView ay4, TextView ay5, TitleTextView btCount, LFlexibleTextView btPg,
        View cl1, View cl2, View cl3, View cl4, View cl5, ImageView companysbg, View ct1, View ct2,
        View ct3, View ct4, View ct5, TextView cttv1, TextView cttv2, TextView cttv3,
        TextView cttv4, TextView cttv5, TextView ctv1, TextView ctv2, TextView ctv3, TextView ctv4,
        TextView ctv5, TextView cy1, TextView cy2, TextView cy3, TextView cy4, TextView cy5,
        ImageView finish, ImageView ivxbnan, ImageView ivxbnv, View lcv, TextView p1c1,
        TextView p1c2, TextView p1c3, TextView p1n1, TextView p1n2, TextView p1n3, TextView p2c1,
        TextView p2c2, TextView p2c3, TextView p2n1, TextView p2n2, TextView p2n3,
        TitleTextView pageTitle, ImageView person1bg, ImageView person2bg, ImageView ph1,
        ImageView ph11, ImageView ph12, ImageView ph13, ImageView ph2, ImageView ph3,
        ImageView pi1, ImageView pi11, ImageView pi12, ImageView pi13, ImageView pi2,
        ImageView pi3, TitleTextView rank, View rankbt, ScrollView sc, View tc1, View tc2,
        View tc3, View tc4, View tc5, FrameLayout title, TextView tp1, TextView tp2, TextView tp3,
        TextView tp4, TextView tp5, TextView tvnan, TextView tvnv, ImageView typesbg,
        ImageView xbbg, View xbd, View xbnanline, View xbnvline) {
        // Must run first, as Java requires. The local field count is passed on to ViewDataBinding,
        // which uses it to decide how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain reference copies with no checks; a null argument would break the NonNull promise
        // on the field without any error here.
        this.acv = acv;
        this.agebg = agebg;
        this.al1 = al1;
        this.al2 = al2;
        this.al3 = al3;
        this.al4 = al4;
        this.al5 = al5;
        this.arc = arc;
        this.at1 = at1;
        this.at2 = at2;
        this.at3 = at3;
        this.at4 = at4;
        this.at5 = at5;
        this.attv1 = attv1;
        this.attv2 = attv2;
        this.attv3 = attv3;
        this.attv4 = attv4;
        this.attv5 = attv5;
        this.atv1 = atv1;
        this.atv2 = atv2;
        this.atv3 = atv3;
        this.atv4 = atv4;
        this.atv5 = atv5;
        this.ay1 = ay1;
        this.ay2 = ay2;
        this.ay3 = ay3;
        this.ay4 = ay4;
        this.ay5 = ay5;
        this.btCount = btCount;
        this.btPg = btPg;
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.cl4 = cl4;
        this.cl5 = cl5;
        this.companysbg = companysbg;
        this.ct1 = ct1;
        this.ct2 = ct2;
        this.ct3 = ct3;
        this.ct4 = ct4;
        this.ct5 = ct5;
        this.cttv1 = cttv1;
        this.cttv2 = cttv2;
        this.cttv3 = cttv3;
        this.cttv4 = cttv4;
        this.cttv5 = cttv5;
        this.ctv1 = ctv1;
        this.ctv2 = ctv2;
        this.ctv3 = ctv3;
        this.ctv4 = ctv4;
        this.ctv5 = ctv5;
        this.cy1 = cy1;
        this.cy2 = cy2;
        this.cy3 = cy3;
        this.cy4 = cy4;
        this.cy5 = cy5;
        this.finish = finish;
        this.ivxbnan = ivxbnan;
        this.ivxbnv = ivxbnv;
        this.lcv = lcv;
        this.p1c1 = p1c1;
        this.p1c2 = p1c2;
        this.p1c3 = p1c3;
        this.p1n1 = p1n1;
        this.p1n2 = p1n2;
        this.p1n3 = p1n3;
        this.p2c1 = p2c1;
        this.p2c2 = p2c2;
        this.p2c3 = p2c3;
        this.p2n1 = p2n1;
        this.p2n2 = p2n2;
        this.p2n3 = p2n3;
        this.pageTitle = pageTitle;
        this.person1bg = person1bg;
        this.person2bg = person2bg;
        this.ph1 = ph1;
        this.ph11 = ph11;
        this.ph12 = ph12;
        this.ph13 = ph13;
        this.ph2 = ph2;
        this.ph3 = ph3;
        this.pi1 = pi1;
        this.pi11 = pi11;
        this.pi12 = pi12;
        this.pi13 = pi13;
        this.pi2 = pi2;
        this.pi3 = pi3;
        this.rank = rank;
        this.rankbt = rankbt;
        this.sc = sc;
        this.tc1 = tc1;
        this.tc2 = tc2;
        this.tc3 = tc3;
        this.tc4 = tc4;
        this.tc5 = tc5;
        this.title = title;
        this.tp1 = tp1;
        this.tp2 = tp2;
        this.tp3 = tp3;
        this.tp4 = tp4;
        this.tp5 = tp5;
        this.tvnan = tvnan;
        this.tvnv = tvnv;
        this.typesbg = typesbg;
        this.xbbg = xbbg;
        this.xbd = xbd;
        this.xbnanline = xbnanline;
        this.xbnvline = xbnvline;
    }

    /**
     * An implementation is expected to assign mViewModel, because getViewModel reads only that
     * field; passing null is allowed and clears the model.
     */
    public abstract void setViewModel(@Nullable StatisticsViewModel viewModel);

    @Nullable
    public StatisticsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the app-wide default binding component and forwards to the four-argument overload, so
     * all inflate-with-parent paths end in the same inflateInternal call.
     */
    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that takes an explicit component instead of the default one. With the
     * usual LayoutInflater rules, attachToRoot true adds the new view to root, while a non-null
     * root with false only supplies layout parameters.
     */
    @Deprecated
    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so this overload can never inflate any other layout; the
        // generic type argument fixes the return type without a cast at the call site.
        return ViewDataBinding.<ActivityStatisticsBinding>inflateInternal(inflater, R.layout.activity_statistics, root, attachToRoot, component);
    }

    /**
     * For callers with no parent view, such as an activity that then sets the binding's root as
     * its content view.
     */
    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the two-argument overload below, which has no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null root and false mean the view is returned detached, without parent-derived layout
        // parameters, so the caller must attach it.
        return ViewDataBinding.<ActivityStatisticsBinding>inflateInternal(inflater, R.layout.activity_statistics, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated elsewhere, for example by the activity, instead
     * of inflating a new one; uses the default component.
     */
    public static ActivityStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant taking an explicit component; both bind paths end here.
     */
    @Deprecated
    public static ActivityStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's own three-argument static bind with the activity_statistics id;
        // the cast to this type relies on that id describing the view passed in.
        return (ActivityStatisticsBinding)bind(component, view, R.layout.activity_statistics);
    }
}
