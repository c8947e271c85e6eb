/*
 * Binds one member tab's text view to a ReportMemberVOS through dirty bits. setBean stores the
 * bean and sets 0x1, invalidateAll sets 0x2, and requestRebind schedules executeBindings. That
 * pass takes and clears the flags under the lock and, when either bit was set, writes memberName
 * as the text and isCheck to the bindSelected adapter. Every read and write of mDirtyFlags sits
 * inside synchronized(this), so a setter and a running pass never see half-updated flags.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.pages.familyreport.bean.ReportMemberVOS;

/**
 * Shows a member's name and whether it is the chosen member (isCheck) on one text view.
 */
public class AdapterReportmemberItemBindingImpl extends AdapterReportmemberItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills just the two bound
        // views: index 0 the root LinearLayout, index 1 the text view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.solreza.ltextview.LFlexibleTextView mboundView1;

    public AdapterReportmemberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array, one slot per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterReportmemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, which is why onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.solreza.ltextview.LFlexibleTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs with mBean null: beanMemberName stays null and beanIsCheck false, so
        // the tab starts with no text and unselected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind; it falls inside the 0x3 mask, so executeBindings
                // redraws even when the bean did not change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value before the constructor
            // runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this binding accepts; any other id returns false and leaves
        // mBean as it was.
        if (3 == variableId) {
            setBean((ReportMemberVOS) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable ReportMemberVOS Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 are told before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setBean arriving during this pass sets its bit again
            // and gets its own rebind.
            mDirtyFlags = 0;
        }
        // field name initialization
        java.lang.String beanMemberName = null;
        com.galvalin.policy.pages.familyreport.bean.ReportMemberVOS bean = mBean;
        boolean beanIsCheck = false;

        // Example: setBean with a member whose isCheck is true sets 0x1; 0x1 & 0x3 is nonzero, so
        // the text becomes its memberName and isCheck true goes to bindSelected.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.isCheck
                    beanIsCheck = bean.isCheck();
                    // read bean.memberName
                    beanMemberName = bean.getMemberName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanMemberName);
            ui.binding.ViewBindingsKt.bindSelected(this.mboundView1, beanIsCheck);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
