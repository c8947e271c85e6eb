/*
 * Binds activity_share: maps seven views, records changes as dirty flags, and in executeBindings
 * applies the view model's finish command, list adapter and loading visibility. setViewModel and
 * the loadingVisibility callback only set flags and schedule a rebind. executeBindings reads and
 * clears those flags under the object's lock before it touches the views. The single observable
 * slot is re-registered on each pass, so the listener follows whatever ObservableInt the current
 * view model returns.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvalin.policy.pages.share.ShareAdapter;

public class ActivityShareBindingImpl extends ActivityShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // titleV, titlebg and pageTitle have no expressions and take slots 4 to 6. Slots 0 to 3
        // hold the root, listView, finish and the loading FrameLayout.
        sViewsWithIds.put(com.galvalin.policy.R.id.titleV, 4);
        sViewsWithIds.put(com.galvalin.policy.R.id.titlebg, 5);
        sViewsWithIds.put(com.galvalin.policy.R.id.pageTitle, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public ActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the root hierarchy, indexed as described for
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only loadingVisibility is observed, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.galvalin.policy.customview.TitleTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.finish.setTag(null);
        this.listView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Full invalidation makes the first pass apply all bindings before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag. It falls inside both 0x6 and 0x7, so every binding
                // runs.
                mDirtyFlags = 0x4L;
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
        // 13: view model variable id
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.share.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.share.ShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model. It lies in both 0x6 and 0x7, so the command, adapter and
            // visibility are all re-read.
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
        // Only fieldId 0 counts. It sets 0x1, which is in 0x7 but not in 0x6, so the next pass
        // refreshes only mboundView3's visibility.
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
        // Copies and resets the flags under the lock. A change that arrives during the pass sets
        // new flags and requests another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> viewModelGetFinishCommand = null;
        ShareAdapter viewModelAdapter = null;
        com.galvalin.policy.pages.share.ShareViewModel viewModel = mViewModel;

        // Any flag enters this block. The two 0x6 checks gather the command and the adapter, while
        // the visibility read below runs for every flag, including 0x1 alone.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFinishCommand()
                    viewModelGetFinishCommand = viewModel.getFinishCommand();
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelAdapter = viewModel.getAdapter();
                }
            }

                    if (viewModel != null) {
                        // read viewModel.getLoadingVisibility()
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    // Registers the listener on the current observable, or drops it when null.
                    // With no view model the visibility stays 0 (View.VISIBLE).
                    updateRegistration(0, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.getLoadingVisibility().get()
                        viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                    }
        }
        // Only a new view model or a full invalidation rebinds the click command and the adapter.
        // A visibility change leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelGetFinishCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.listView, viewModelAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int goes straight to setVisibility, so the observable must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView3.setVisibility(viewModelLoadingVisibilityGet);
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
