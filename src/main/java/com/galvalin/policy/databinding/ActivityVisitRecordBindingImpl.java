/*
 * Keeps the activity_visit_record views in step with a VisitRecordViewModel. Setting the model,
 * and changes to its emptyVisibility and loadingVisibility observables, each set their own bit in
 * mDirtyFlags. executeBindings reads the bits to decide which views to refresh. The add and finish
 * click commands, the list adapter and the refresh and load-more commands are reapplied only when
 * the model or a full invalidation is flagged. Each observable drives only its own overlay's
 * visibility, and every flag update happens under the instance lock.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVisitRecordBindingImpl extends ActivityVisitRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvalin.policy.R.id.title, 7);
        sViewsWithIds.put(com.galvalin.policy.R.id.page_title, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;

    public ActivityVisitRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVisitRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observables are watched: slot 0 for emptyVisibility and slot 1 for loadingVisibility,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.galvalin.policy.customview.TitleTextView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clears the tags that were used to find these views in the inflated layout.
        this.btAdd.setTag(null);
        this.finish.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Requests the first binding pass, with every view flagged for refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside every mask executeBindings tests (0xf, 0xc, 0xd and 0xe), so
                // all views are refreshed.
                mDirtyFlags = 8L;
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
        // Any id other than 13 leaves the binding unchanged and returns false.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.visitrecord.VisitRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.visitrecord.VisitRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new model causes every value to be read
            // from it again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        // Only fieldId 0 counts as a change; the return value tells the caller whether this
        // binding now needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps any bits set during this pass for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both visibilities default to 0, the value of View.VISIBLE, so without a model both
        // overlays are shown.
        int viewModelEmptyVisibilityViewVISIBLEViewGONE = 0;
        int viewModelLoadingVisibilityViewVISIBLEViewGONE = 0;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelAddCommand = null;
        com.galvalin.policy.pages.visitrecord.VisitRecordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        com.galvalin.policy.pages.visitrecord.adapter.VisitListAdapter viewModelAdapter = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelRefreshCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelBackCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelLoadMoreCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc covers the model bit and full invalidation; the commands and adapter come
            // from the model itself, not from the observables.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addCommand
                        viewModelAddCommand = viewModel.getAddCommand();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getMAdapter();
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.getRefreshCommand();
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.getFinishCommand();
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.getLoadMoreCommand();
                    }
            }
            // Mask 0xd adds the emptyVisibility bit. Re-registering slot 0 moves the listener to
            // the current model's observable, and a null observable leaves the visibility at its
            // default.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                    }
                    updateRegistration(0, viewModelEmptyVisibility);


                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyVisibilityViewVISIBLEViewGONE = viewModelEmptyVisibility.get();
                    }
            }
            // Mask 0xe follows the same pattern for loadingVisibility at slot 1.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateRegistration(1, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.get()
                        viewModelLoadingVisibilityViewVISIBLEViewGONE = viewModelLoadingVisibility.get();
                    }
            }
        }
        // When the model is null these calls receive null commands and a null adapter.
        if ((dirtyFlags & 0xcL) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btAdd, viewModelAddCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelBackCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.list, viewModelAdapter);
            cn.solreza.mvvmbath.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
            cn.solreza.mvvmbath.binding.viewadapter.smartrefresh.ViewAdapter.onLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
        }
        // Example: when only emptyVisibility changes, dirtyFlags is 0x1. Then 0x1 & 0xc and 0x1 &
        // 0xe are 0, so only mboundView6's visibility is set. A loadingVisibility change alone
        // (0x2) updates only mboundView5.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView5.setVisibility(viewModelLoadingVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView6.setVisibility(viewModelEmptyVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisibility
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
