/*
 * Binds the scan results layout to a ScanResultsViewModel, and its only bound value is the view
 * model's adapter, set on the RecyclerView. The view model setter and invalidateAll each set one
 * bit in mDirtyFlags and request a rebind. executeBindings reads and clears the bits under the
 * object lock, then applies the adapter if either bit was set. Nothing observable is registered,
 * so a new adapter inside the same view model reaches the list only after the view model is set
 * again or the binding is invalidated.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter;

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.scanresults.ScanResultsAdapter;

public class ActivityScanResultsBindingImpl extends ActivityScanResultsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight views are looked up by id at slots 2 to 9. Slot 0 is the root and slot 1 the
        // RecyclerView, both found by their binding tags, so mapBindings needs 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.page_title, 4);
        sViewsWithIds.put(R.id.finish, 5);
        sViewsWithIds.put(R.id.not_satisfied, 6);
        sViewsWithIds.put(R.id.continue_scan, 7);
        sViewsWithIds.put(R.id.finish_scan, 8);
        sViewsWithIds.put(R.id.bd, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityScanResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityScanResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are registered, hence a local field count of 0 and the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (TitleTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Only the root and the RecyclerView carried binding tags, so only their tags are cleared
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate bit 0x2 and schedules the first
        // bind, which sets the adapter.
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
        // Only variable id 13 is handled; any other id returns false.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.scanresults.ScanResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.scanresults.ScanResultsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
        // Flags are copied and cleared under the lock, so a view model set while bindings run sets
        // a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScanResultsAdapter viewModelAdapter = null;
        com.galvalin.policy.pages.scanresults.ScanResultsViewModel viewModel = mViewModel;

        // Mask 0x3 is the view model bit 0x1 plus the invalidate bit 0x2. With a null view model
        // the adapter passed to setAdapter is null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }


                // read cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.adapter(mboundView1, viewModelAdapter)
                ViewAdapter.setAdapter(this.mboundView1, viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
