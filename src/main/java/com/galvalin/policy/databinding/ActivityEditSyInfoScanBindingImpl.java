/*
 * Binds the scan-edit view model to three views: a click command on the finish image, an adapter
 * on the RecyclerView, and an observable int that drives a loading container's visibility. Setters
 * and observable callbacks only set bits in mDirtyFlags under a lock and ask for a rebind;
 * executeBindings later takes and clears those bits and pushes values only where the matching bits
 * are set.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

public class ActivityEditSyInfoScanBindingImpl extends ActivityEditSyInfoScanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are layout view ids, values are the slots in the bindings array; views without an entry
     * here, slots 0 to 3, are found by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(2131362768, 5);
        sViewsWithIds.put(2131362223, 6);
        sViewsWithIds.put(2131361928, 7);
        sViewsWithIds.put(2131362436, 8);
        sViewsWithIds.put(2131363121, 9);
        sViewsWithIds.put(2131361930, 10);
        sViewsWithIds.put(2131362437, 11);
        sViewsWithIds.put(2131363122, 12);
        sViewsWithIds.put(2131362353, 13);
        sViewsWithIds.put(2131362732, 14);
        sViewsWithIds.put(2131362734, 15);
        sViewsWithIds.put(2131362931, 16);
    }

    @NonNull
    private final android.widget.FrameLayout loadingContainer;
    /**
     * Initialised to all ones so the binding counts as pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditSyInfoScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of slots in the bindings array, covering indexes 0 to 16 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityEditSyInfoScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (cn.solreza.ltextview.LFlexibleTextView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (com.galvalin.policy.customview.TitleTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (cn.solreza.ltextview.LFlexibleTextView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
                , (com.galvalin.policy.customview.TitleTextView) bindings[9]
                , (com.galvalin.policy.customview.TitleTextView) bindings[12]
        );
        // Clears the tags that mapBindings used to find these views, then sets the root tag before
        // the first invalidation.
        this.finish.setTag(null);
        this.loadingContainer = (android.widget.FrameLayout) bindings[3];
        this.loadingContainer.setTag(null);
        this.pancel.setTag(null);
        this.sc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidate uses bit 0x4, which executeBindings treats like a new view model,
            // so the adapter, command and visibility are all re-pushed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Matches the id this class passes to notifyPropertyChanged in setViewModel; unknown ids
        // leave the binding unchanged and return false.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.scanresults.edit.EditSyInfoScanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.scanresults.edit.EditSyInfoScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 lies inside both masks that executeBindings tests, so a new model refreshes
            // every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only one executeBindings registers, holding the model's
                // loadingVisibility observable.
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false and no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step lets updates that arrive during this
            // pass queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelOnFinish = null;
        com.galvalin.policy.pages.scanresults.edit.EditSyInfoScanAdapter viewModelAdapterGetValue = null;
        com.galvalin.policy.pages.scanresults.edit.EditSyInfoScanViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: dirtyFlags 0x1 fails the 0x6 test, so the adapter and command are not
            // re-read or re-applied, while 0x2 or 0x4 passes it.
            if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                // read viewModel.adapter
                viewModelAdapterGetValue = viewModel.getMAdapter();
                // read viewModel.onFinish
                viewModelOnFinish = viewModel.getFinishCommand();
            }
            // read viewModel.loadingVisibility
            viewModelLoadingVisibility = viewModel != null ? viewModel.getLoadingVisibility() : null;
            // Re-registering on every pass swaps the listener to the current model's observable,
            // or removes it when that observable is null.
            updateRegistration(0, viewModelLoadingVisibility);


            // read viewModel.loadingVisibility.get()
            viewModelLoadingVisibilityGet = viewModelLoadingVisibility != null ? viewModelLoadingVisibility.get() : 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model both arguments are null, and they are still passed through whenever
            // bit 0x2 or 0x4 is set.
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelOnFinish, false);
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.sc, viewModelAdapterGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Falls back to 0, which setVisibility treats as VISIBLE, when either the model or its
            // observable is null.
            this.loadingContainer.setVisibility(viewModelLoadingVisibilityGet);
        }

    }
    // flag mapping
    //         flag 0 (0x1L): viewModel.loadingVisibility
    //         flag 1 (0x2L): viewModel
    //         flag 2 (0x4L): null
    // flag mapping end
}
