/*
 * Binds a single RecyclerView to the adapter held by a PolicyViewModel. setViewModel or
 * invalidateAll set a dirty bit and request a rebind; executeBindings then reads getAdapter and
 * hands the adapter to the RecyclerView. No observable fields are registered, so the view updates
 * only when the view model is replaced or the binding is invalidated.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPolicyBindingImpl extends FragmentPolicyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so the two views are found by their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array: slot 0 holds the root ConstraintLayout and slot
        // 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero listener slots are reserved, since nothing in the view model is observed.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first pass binds the adapter even before any view
        // model is set.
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
        // Id 13 is the only variable accepted; any other id returns false and leaves the binding
        // unchanged.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.policydetails.fragment.PolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.policydetails.fragment.PolicyViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model; either this bit or 0x2 makes executeBindings re-read
            // the adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero listener slots no observable is ever registered, so there is never a change to
        // report.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a setViewModel that arrives during this
            // pass sets a bit for the next pass.
            mDirtyFlags = 0;
        }
        com.galvalin.policy.pages.policydetails.PolicyDetailsAdapter viewModelAdapter = null;
        com.galvalin.policy.pages.policydetails.fragment.PolicyViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                    // getAdapter is read once per pass; a null view model leaves viewModelAdapter
                    // null, and that null is still passed to setAdapter.
                    if (ViewModel != null) {
                        // read ViewModel.adapter
                        viewModelAdapter = ViewModel.getAdapter();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.mboundView1, viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
