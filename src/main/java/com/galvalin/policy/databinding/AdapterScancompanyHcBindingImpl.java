/*
 * Binds one insurance company's name into the single text view of a list row. setBean stores the
 * bean and marks bit 0x1, and invalidateAll marks bit 0x2; both ask for a rebind. executeBindings
 * later takes and clears the flags under the lock and, when either bit is set, copies getName()
 * into tvName.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterScancompanyHcBindingImpl extends AdapterScancompanyHcBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1 bean, 0x2 all
    private long mDirtyFlags = -1L;

    public AdapterScancompanyHcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and tvName at 1. With no id table, mapBindings finds both views
        // by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterScancompanyHcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
    this.tvName.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass writes the text even before any bean arrives.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (3 == variableId) {
            setBean((com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    java.lang.String beanTvName = null;
        com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS Bean = mBean;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, a setBean makes them
        // 0x3, and one pass clears them. A null bean leaves beanTvName null, so the row's text is
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Bean != null) {
                beanTvName = Bean.getName();
            }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanTvName);
        }
    }
}
