/*
 * Binds a LaunchViewModel to the launch layout: it sets a fixed image on imgLaunchbg and drives
 * one FrameLayout's visibility from the model's loadingVisibility observable int. It uses three
 * dirty bits: the observable (0x1), the model (0x2) and full invalidate (0x4). executeBindings
 * snapshots and clears them under lock. A model change refreshes only the visibility, while the
 * image is set only when bit 0x4 is present.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLaunch2BindingImpl extends ActivityLaunch2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: all three slots (root, image, FrameLayout) are found by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ActivityLaunch2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLaunch2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for loadingVisibility at registration id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        // Tags only serve to locate the views in mapBindings and are cleared once the fields hold
        // them.
        this.imgLaunchbg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit the image check tests, so the fixed image is applied on the
                // first pass and after each invalidateAll, but never merely because the model
                // changed.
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
        // 13: id of the viewModel variable
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.launch.LaunchViewModel) variable);
        }
        else {
            // Unknown variable ids return false and leave the binding untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.launch.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches mask 0x7 but not 0x4. For example, a new model yields dirty 0x2, which
            // re-reads loadingVisibility but skips setImageResource.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot reports no change.
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Only the catch-all id 0 counts as a value change.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means changes arriving during the pass set new bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        // Stays 0 (View.VISIBLE) when the model or its observable is null.
        int viewModelLoadingVisibilityGet = 0;
        com.galvalin.policy.pages.launch.LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;

        // 0x7 spans all three bits, because every kind of change can alter which observable is
        // read or its value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Moves slot 0's listener to the current observable, dropping the old one, so
                // later value changes call onFieldChange.
                updateRegistration(0, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.get()
                    viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The literal is an image resource id that does not depend on the model.
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.imgLaunchbg, 2131231341);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Tested with the same 0x7 mask as the read above, so the value written is always the
            // one just read.
            this.mboundView2.setVisibility(viewModelLoadingVisibilityGet);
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
