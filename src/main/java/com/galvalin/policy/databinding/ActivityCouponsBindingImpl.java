/*
 * Binds the coupons screen's views to a CouponsViewModel. The finish button and the refresh
 * layout's refresh and load-more actions go to the view model's commands, the list gets its
 * adapter, and two frames follow the empty and loading visibility values. setViewModel,
 * invalidateAll and the two observable callbacks record work as bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and updates only the affected
 * views. Bits 0x1 and 0x2 belong to the observables, 0x4 to the view model, and 0x8 to a full
 * rebind.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvalin.policy.BR;

public class ActivityCouponsBindingImpl extends ActivityCouponsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title frame and page title are found by id, into slots 6 and 7; slots 0 to 5
        // come from tagged views.
        sViewsWithIds.put(com.galvalin.policy.R.id.title, 6);
        sViewsWithIds.put(com.galvalin.policy.R.id.page_title, 7);
    }
    /**
     * The frames in slots 4 and 5 take the empty and loading visibility and have no public field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    /**
     * -1 marks every bit pending until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 for EmptyVisibility and 1 for LoadingVisibility. Slot 0
        // of the mapped array is the root, stored as pancel.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.galvalin.policy.customview.TitleTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.finish.setTag(null);
        this.list.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.pancel.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask in executeBindings (0xd, 0xe and 0xc), so a full rebind
                // rereads and rewrites everything.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 goes to setViewModel, with the same cast rule as the other binding; other ids
        // return false.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.coupons.CouponsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galvalin.policy.pages.coupons.CouponsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in all three masks, so a new or null view model re-registers both
            // observables and rewires the adapter and commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: slot 0 sets bit 0x1 and slot 1 sets bit 0x2; a
        // true return schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        // Only BR._all, the id an observable reports when its own value changes, marks the bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means updates that arrive mid-pass set
            // new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        int viewModelEmptyVisibilityGet = 0;
        int viewModelLoadingVisibilityGet = 0;
        com.galvalin.policy.pages.coupons.CouponsViewModel viewModel = mViewModel;
        com.galvalin.policy.pages.coupons.CouponsAdapter viewModelAdapter = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelRefreshCommand = null;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelFinishCommand = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelLoadMoreCommand = null;

        // Example: an EmptyVisibility change alone leaves dirtyFlags at 0x1. 0x1 & 0xd is nonzero,
        // while 0x1 & 0xe and 0x1 & 0xc are zero, so only mboundView4 is updated and the adapter
        // and commands are left alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.EmptyVisibility
                        viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                    }
                    // Registers the current field in slot 0, replacing any listener on a previous
                    // view model's field; a null value unregisters the slot.
                    updateRegistration(0, viewModelEmptyVisibility);


                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.EmptyVisibility.get()
                        viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.LoadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateRegistration(1, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.LoadingVisibility.get()
                        viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // The adapter and commands are plain values, read only when the view model is
                    // replaced or on a full rebind.
                    if (viewModel != null) {
                        // read viewModel.Adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.RefreshCommand
                        viewModelRefreshCommand = viewModel.getRefreshCommand();
                        // read viewModel.FinishCommand
                        viewModelFinishCommand = viewModel.getFinishCommand();
                        // read viewModel.LoadMoreCommand
                        viewModelLoadMoreCommand = viewModel.getLoadMoreCommand();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelFinishCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.list, viewModelAdapter);
            // The refresh and load-more commands are both attached to the same refreshLayout; with
            // a null view model, both receive null.
            cn.solreza.mvvmbath.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
            cn.solreza.mvvmbath.binding.viewadapter.smartrefresh.ViewAdapter.onLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model, both visibility values stay 0, which is View.VISIBLE, so both
            // frames show.
            this.mboundView4.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView5.setVisibility(viewModelLoadingVisibilityGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.EmptyVisibility
        flag 1 (0x2L): viewModel.LoadingVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
