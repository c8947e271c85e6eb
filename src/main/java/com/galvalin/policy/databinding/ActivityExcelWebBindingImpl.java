/*
 * Keeps the views in step with an ExcelWebViewModel: a FrameLayout's visibility follows the
 * model's observable loading visibility, and the finish ImageView runs the model's close command
 * on click. Each input owns one bit of mDirtyFlags: a loading-visibility change sets 0x1,
 * setViewModel sets 0x2 and invalidateAll sets 0x4. Each of these then requests a rebind.
 * executeBindings takes the mask, clears it and refreshes only the views whose inputs are marked.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExcelWebBindingImpl extends ActivityExcelWebBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts the views with these ids into slots 3 to 5 of a 6-slot array; slots 0
        // to 2 hold the views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363392, 3);
        sViewsWithIds.put(2131362966, 4);
        sViewsWithIds.put(2131362890, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ActivityExcelWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityExcelWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observation slot, slot 0, which executeBindings uses for the loading
        // visibility.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.finish.setTag(null);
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
                // Assigning 0x4 instead of OR-ing is enough, because both masks tested in
                // executeBindings, 0x7 and 0x6, contain bit 0x4.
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
        // Only id 13 is recognised; any other id returns false and changes nothing, and a value
        // for id 13 that is not an ExcelWebViewModel fails the cast.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.excel.ExcelWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.excel.ExcelWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both 0x7 and 0x6, so a new model, even null, refreshes the visibility
            // and the close command; with null they fall back to 0 and a null command.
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
        // Only fieldId 0 marks bit 0x1; other field ids return false and leave the flags
        // unchanged.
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
            // Copying and zeroing under the lock means a change that arrives mid-pass sets a fresh
            // bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0, which setVisibility treats as VISIBLE, when the model or its field is null.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibility = 0;
        com.galvalin.policy.pages.excel.ExcelWebViewModel viewModel = mViewModel;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelCloseCommand = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Moves observation slot 0 to the current ObservableInt, so its later changes
                // reach onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibility = viewModelLoadingVisibility.get();
                }
        }
        // 0x6 leaves out bit 0x1. For dirty 0x1, 0x1 & 0x6 is 0, so the click command is skipped,
        // while 0x1 & 0x7 is 1, so the visibility is still reapplied.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelCloseCommand = viewModel.getCloseCommand();
                }


                cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelCloseCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel loading visibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
