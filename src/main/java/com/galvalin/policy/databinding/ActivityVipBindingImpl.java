/*
 * Keeps the activity_vip views in step with a VipViewModel. The constructor locates the views,
 * marks everything dirty and requests a rebind. Calling setViewModel, or a change to the model's
 * loadingVisibility observable, sets bits in mDirtyFlags. executeBindings later reads those bits
 * and refreshes only the affected values: the finish button's click command, the list adapter and
 * the loading overlay's visibility. Every read and write of mDirtyFlags happens under the instance
 * lock.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvalin.policy.R.id.title, 4);
        sViewsWithIds.put(com.galvalin.policy.R.id.titlebg, 5);
        sViewsWithIds.put(com.galvalin.policy.R.id.page_title, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding watches, matching the single
        // registration slot used for loadingVisibility in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.galvalin.policy.customview.TitleTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clears the tags that were used to locate these views in the inflated layout.
        this.finish.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Requests the first binding pass, with every value flagged for refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks tested by executeBindings (0x7 and 0x6), so one
                // call refreshes every bound view.
                mDirtyFlags = 4L;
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
        // 13 is the only variable id this binding accepts; for any other id the value is ignored
        // and false tells the caller it was not applied.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.vip.VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 causes every value taken from the model to be read again, since all of them
            // depend on which model is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Only fieldId 0 marks loadingVisibility dirty; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, the value of View.VISIBLE, so with no view model or no observable the
        // loading overlay is shown.
        int viewModelLoadingVisibilityViewVISIBLEViewGONE = 0;
        com.galvalin.policy.pages.vip.VipViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand backCommandStringCommand = null;
        com.galvalin.policy.pages.vip.VipAdapter adapter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Re-registering at slot 0 moves the change listener to the current model's
                // observable, so changes on a replaced model no longer reach this binding.
                updateRegistration(0, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.get()
                    viewModelLoadingVisibilityViewVISIBLEViewGONE = viewModelLoadingVisibility.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.backCommand
                    backCommandStringCommand = viewModel.getFinishCommand();
                    // read viewModel.adapter
                    adapter = viewModel.getMAdapter();
                }
        }
        // Example: a loadingVisibility change alone leaves dirtyFlags at 0x1. Because 0x1 & 0x6 is
        // 0, the click command and adapter are not reapplied. Because 0x1 & 0x7 is nonzero, only
        // the overlay's visibility is set.
        if ((dirtyFlags & 0x6L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, backCommandStringCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.list, adapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setVisibility(viewModelLoadingVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
