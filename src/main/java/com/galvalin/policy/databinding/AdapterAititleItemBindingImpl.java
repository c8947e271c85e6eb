/*
 * Fills the adapter_aititle_item views from a TitleBean. setBean or invalidateAll raises a bit in
 * mDirtyFlags and requests a rebind; executeBindings later snapshots and clears those bits, reads
 * the bean's title, info, showCheck and showInfo, and pushes them to the views. The bean is never
 * registered for change notifications, so only setBean and invalidateAll mark the binding dirty.
 * Edits made inside the same bean object appear only after one of them is called again. Every read
 * and write of mDirtyFlags happens while synchronized on this.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterAititleItemBindingImpl extends AdapterAititleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the tag view is found by its id, at slot 8 of the nine-slot array that mapBindings
        // fills. The constructor reads slots 0 to 7 by index.
        sViewsWithIds.put(com.galvalin.policy.R.id.tag, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.galvalin.policy.customview.TitleTextView mboundView1;

    public AdapterAititleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterAititleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (cn.solreza.ltextview.LFlexibleView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Each view carrying a binding has its tag reset to null once mapping has read it. The
        // id-mapped tag view is left alone.
        this.c0.setTag(null);
        this.cb0.setTag(null);
        this.icSm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galvalin.policy.customview.TitleTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tag2.setTag(null);
        this.tvName.setTag(null);
        this.tvNotice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The lone 0x2 bit still falls inside the 0x3 mask
                // in executeBindings, so every view is rewritten from the current bean.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galvalin.policy.BR.bean == variableId) {
            setBean((com.galvalin.policy.pages.familyreport.bean.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.galvalin.policy.pages.familyreport.bean.TitleBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. It accumulates with any pending bits until
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galvalin.policy.BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setBean arriving during the view updates
            // sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // bean
        com.galvalin.policy.pages.familyreport.bean.TitleBean bean = mBean;
        // bean.info
        java.lang.String beanInfo = null;
        // bean.showInfo
        boolean beanShowInfo = false;
        // bean.showCheck
        boolean beanShowCheck = false;
        // bean.title
        java.lang.String beanTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every value keeps its default: title and info stay null and
                // both flags stay false. All six visibility calls then get false, and both text
                // views get null.
                if (bean != null) {
                    // read bean.info
                    beanInfo = bean.getInfo();
                    // read bean.showInfo
                    beanShowInfo = bean.getShowInfo();
                    // read bean.showCheck
                    beanShowCheck = bean.getShowCheck();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // showCheck drives c0, cb0 and tvName; showInfo drives icSm, tag2 and tvNotice. The
            // tag view gets no binding at all.
            ui.binding.ViewBindingsKt.bindVisibility(this.c0, beanShowCheck);
            ui.binding.ViewBindingsKt.bindVisibility(this.cb0, beanShowCheck);
            ui.binding.ViewBindingsKt.bindVisibility(this.icSm, beanShowInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTitle);
            ui.binding.ViewBindingsKt.bindVisibility(this.tag2, beanShowInfo);
            ui.binding.ViewBindingsKt.bindVisibility(this.tvName, beanShowCheck);
            ui.binding.ViewBindingsKt.bindVisibility(this.tvNotice, beanShowInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotice, beanInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
