/*
 * Writes an OcrDegreenTitle's degreen text into the title view. setBean stores the bean, sets
 * dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 to force a full refresh.
 * executeBindings later copies and clears the flags under the object lock, then writes the text if
 * either bit was set. No observable fields are tracked, so the text changes only after setBean or
 * invalidateAll.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterScancompanyHtBindingImpl extends AdapterScancompanyHtBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: this layout has no included layouts and no views found by id alone, so
        // every view is located through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public AdapterScancompanyHtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: slot 0 holds the ConstraintLayout root and slot 1
        // the title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterScancompanyHtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvalin.policy.customview.TitleTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate views during mapping, so they do not stay on
        // the views.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Stores this binding as a tag on root, so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR also drops a pending 0x1; that is harmless because
            // 0x2 alone passes the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the "bean" variable
        if (3 == variableId) {
            setBean((com.galvalin.policy.pages.choosecompanywhenscan.bean.OcrDegreenTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.galvalin.policy.pages.choosecompanywhenscan.bean.OcrDegreenTitle Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding receive 3 as the id of the changed bean property.
        notifyPropertyChanged(3);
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
            // Copying and clearing under the lock means a flag set by another thread after this
            // point is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDegreen = null;
        com.galvalin.policy.pages.choosecompanywhenscan.bean.OcrDegreenTitle bean = mBean;

        // Example: flags are 0x2 after construction and become 0x3 after setBean, and 0x3 & 0x3 is
        // nonzero, so the bean is read. With a null bean, beanDegreen stays null and the title
        // text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.degreen
                    beanDegreen = bean.getDegreen();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, beanDegreen);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
