/*
 * Concrete binding for the PCItem8 row. mapBindings fills five slots: slot 0 is the root
 * FrameLayout, slot 1 the title, slot 2 a private TextView for the sketch, and slots 3 and 4 are
 * llDay and jt, found by id. setPc, or setVariable with id 10, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. When either bit is set, executeBindings copies the title and
 * sketch text from the model.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.R;
import com.galvalin.policy.pages.policydetails.bean.PCItem8;

public class AdapterPolycyPcitem8BindingImpl extends AdapterPolycyPcitem8Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // llDay and jt get slots 3 and 4 by id; they are referenced but never bound to data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDay, 3);
        sViewsWithIds.put(R.id.jt, 4);
    }
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * The base class does not expose this view, so the subclass keeps its own reference for
     * writing the sketch text.
     */
    @NonNull
    private final TextView sketchView;

    public AdapterPolycyPcitem8BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterPolycyPcitem8BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no model fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.galvalin.policy.customview.TitleTextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sketchView = (android.widget.TextView) bindings[2];
        this.sketchView.setTag(null);
        // Tags on the root and on the bound views are cleared once they are mapped, and setRootTag
        // then links the root back to this binding.
        this.title.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill the texts even if setPc is never called.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setPc((PCItem8) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPc(@Nullable PCItem8 Pc) {
        this.mPc = Pc;
        synchronized(this) {
            // The bit is set under the lock, so it cannot be lost between a concurrent
            // executeBindings snapshot and clear.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 10, the same id that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock; any change after this point schedules a
            // new pass.
            mDirtyFlags = 0;
        }
        java.lang.String pcTitle = null;
        com.galvalin.policy.pages.policydetails.bean.PCItem8 pc = mPc;
        java.lang.String pcSketch = null;

        // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the block runs. If pc is
        // null, both texts stay null and the title and sketch views are emptied.
        if ((dirtyFlags & 0x3L) != 0) {

                if (pc != null) {
                    // read pc.title
                    pcTitle = pc.getTitle();
                    // read pc.sketch
                    pcSketch = pc.getSketch();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sketchView, pcSketch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, pcTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pc
        flag 1 (0x2L): null
    flag mapping end*/
}
