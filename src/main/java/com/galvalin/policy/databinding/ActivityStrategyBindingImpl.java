/*
 * Binds the strategy layout to a StrategyViewModel. A 4-bit dirty mask tracks two observed
 * ObservableInt visibilities, the model reference and a full-refresh bit; setViewModel,
 * invalidateAll and the change callbacks set bits under the instance lock, and executeBindings
 * takes and clears the mask, re-reads only the affected model values and applies them. The two
 * list adapters and the refresh and load-more commands are read only on a model change and are not
 * observed, while the two visibilities are observed and each drives one FrameLayout.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityStrategyBindingImpl extends ActivityStrategyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: all six views the binding holds are tagged and fill slots 0 to 5 of
        // mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public ActivityStrategyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must match the tagged views, since slots 0 to 5 feed the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStrategyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1 for the two ObservableInt values; the views go in
        // as list, refreshLayout, title, so slot 3 becomes list and slot 1 becomes title.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Tags that mapBindings used to find each view are cleared once the view is held.
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.refreshLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices because every test in executeBindings includes that bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The same variable id 13 that setViewModel reports; any other id returns false.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.strategy.StrategyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.strategy.StrategyViewModel ViewModel) {
        // Bit 0x4 makes the next pass re-read adapters, commands and both visibilities; a null
        // model installs null adapters and commands and visibility 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        // Only field id 0, which ObservableInt.set reports, marks the mask.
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

    /**
     * Example: a new model gives mask 0x4, and 0x4 & 0xc, 0x4 & 0xd and 0x4 & 0xe are all
     * non-zero, so adapters, commands and both visibilities are refreshed; a change to only the
     * loading observable gives 0x2, only 0xe matches, and just mboundView5 changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a change during this pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelSmartRefreshCommand = null;
        com.galvalin.policy.pages.strategy.StrategyViewModel viewModel = mViewModel;
        com.galvalin.policy.pages.home.strategyfragment.StrategyTabAdapter viewModelMTabAdapter = null;
        int viewModelEmptyVisibilityGet = 0;
        com.galvalin.policy.pages.strategy.StrategyAdapter viewModelMStrategyAdapter = null;
        int viewModelLoadingVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelSmartRefreshLoadMoreCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Adapters and commands come from getTabAdapter, getMAdapter, getRefreshCommand
                // and getLoadMoreCommand only when the model is set or on a full refresh; new
                // objects returned later do not reach the views until setViewModel is called
                // again.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.TabAdapter
                            viewModelMTabAdapter = viewModel.getTabAdapter();
                            // read com.galvalin.policy.pages.strategy.StrategyAdapter
                            viewModelMStrategyAdapter = viewModel.getMAdapter();
                            // read viewModel.SmartRefreshCommand
                            viewModelSmartRefreshCommand = viewModel.getRefreshCommand();
                            // read viewModel.SmartRefreshLoadMoreCommand
                            viewModelSmartRefreshLoadMoreCommand = viewModel.getLoadMoreCommand();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.EmptyVisibility
                            viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                        }
                        // Moves the slot-0 observer onto this observable; with null, the earlier
                        // registration is dropped.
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
                        // Slot 1 follows the loading observable, so its set calls mark bit 0x2.
                        updateRegistration(1, viewModelLoadingVisibility);


                        if (viewModelLoadingVisibility != null) {
                            // read viewModel.LoadingVisibility.get()
                            viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                        }
                }
        }
        // Both adapters and both refresh handlers are applied in the same branch, so they always
        // come from the same model read.
        if ((dirtyFlags & 0xcL) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.list, viewModelMStrategyAdapter);
            cn.solreza.mvvmbath.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelSmartRefreshCommand);
            cn.solreza.mvvmbath.binding.viewadapter.smartrefresh.ViewAdapter.onLoadMoreCommand(this.refreshLayout, viewModelSmartRefreshLoadMoreCommand);
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.title, viewModelMTabAdapter);
        }
        // mboundView4 follows the empty visibility and mboundView5 below follows loading; with no
        // model both get 0, which shows them.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView4.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView5.setVisibility(viewModelLoadingVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.EmptyVisibility
        flag 1 (0x2L): viewModel.LoadingVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
