/*
 * Shows a Types entry as a tab label: the name goes into an LFlexibleTextView, and the select flag
 * is passed to ViewBindingsKt.bindSelected for that same view. v1 and v2 are looked up by id only
 * and get nothing from the bean. Changes go through the dirty-flag cycle: setBean marks 0x1,
 * invalidateAll marks 0x2, and executeBindings copies, clears and applies them once per pass.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.ViewBindingsKt;

import cn.solreza.ltextview.LFlexibleTextView;

public class AdapterStrategytabItenBindingImpl extends AdapterStrategytabItenBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two ids map to slots 2 and 3, which the constructor passes to the base class as v1
        // and v2.
        sViewsWithIds.put(2131363340, 2);
        sViewsWithIds.put(2131363341, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LFlexibleTextView mboundView1;
    private long mDirtyFlags = -1L;
    public AdapterStrategytabItenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the LinearLayout root at 0, the label at 1, and v1 and v2 at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterStrategytabItenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.solreza.ltextview.LFlexibleTextView) bindings[1];
        // Clears the binding tag used to find the label; the views found by id had no such tag.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs the first pass with flags 0x2, so the label is filled even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial 0x2, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the "bean" variable
        if (3 == variableId) {
            setBean((com.galvalin.policy.pages.strategy.bean.Types) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.galvalin.policy.pages.strategy.bean.Types Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules a pass instead of writing the views now, so several setBean calls before the
        // next frame lead to one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count passed to super is 0), so field
        // changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when the bean is null: an empty label, with false passed to
        // bindSelected.
        boolean beanSelect = false;
        java.lang.String beanName = null;
        com.galvalin.policy.pages.strategy.bean.Types bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.select
                    beanSelect = bean.isSelect();
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both calls target mboundView1: the text is written first, then the selection flag is
            // passed on.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
            ViewBindingsKt.bindSelected(this.mboundView1, beanSelect);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
