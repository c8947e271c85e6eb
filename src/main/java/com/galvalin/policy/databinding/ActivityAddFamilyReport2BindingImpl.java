/*
 * Connects an AddFamilyReport2ViewModel to the family-report views. It sets the page title text,
 * the recycler view adapter, several click commands, a check-all icon and a loading overlay's
 * visibility. Bits in mDirtyFlags decide which sections executeBindings re-reads and re-applies.
 * setViewModel, invalidateAll and three observable-change handlers set those bits under a lock on
 * this. executeBindings takes the bits and clears them before reading anything. Observables read
 * there are registered under local ids 0 to 2, so their changes come back through onFieldChange.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.solreza.mvvmbath.binding.command.BindingCommand;
import cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt;

import com.galvalin.policy.pages.familyreport.AddFamilyReportAdapter;

public class ActivityAddFamilyReport2BindingImpl extends ActivityAddFamilyReport2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 12 to 16 to views that have ids but no binding expressions. mapBindings fills
     * the bound views into slots 0 to 11, for 17 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvalin.policy.R.id.title, 12);
        sViewsWithIds.put(com.galvalin.policy.R.id.steps, 13);
        sViewsWithIds.put(com.galvalin.policy.R.id.info, 14);
        sViewsWithIds.put(com.galvalin.policy.R.id.tag2, 15);
        sViewsWithIds.put(com.galvalin.policy.R.id.tvNotice, 16);
    }

    /**
     * The loading overlay, whose visibility follows getLoadingVisibility.
     */
    @NonNull
    private final FrameLayout mboundView11;
    // dirty flag
    private long mDirtyFlags;

    public ActivityAddFamilyReport2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must match the highest slot index used here, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAddFamilyReport2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The value 3 is the number of observable slots, matching registration ids 0 to 2 and the
        // cases in onFieldChange.
        super(bindingComponent, root, 3, (cn.solreza.ltextview.LFlexibleTextView) bindings[10], (android.widget.ImageView) bindings[4], (android.view.View) bindings[5], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[14], (androidx.recyclerview.widget.RecyclerView) bindings[9], (com.galvalin.policy.customview.TitleTextView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[3], (android.widget.HorizontalScrollView) bindings[13], (android.widget.ImageView) bindings[15], (android.widget.FrameLayout) bindings[12], (com.galvalin.policy.customview.TitleTextView) bindings[6], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[8]);
        // Marks every bit dirty until invalidateAll below replaces the value with 0x10.
        this.mDirtyFlags = -1;
        this.btNext.setTag(null);
        this.c0.setTag(null);
        this.cb0.setTag(null);
        this.finish.setTag(null);
        this.icSm.setTag(null);
        this.list.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.pageTitle.setTag(null);
        this.pancel.setTag(null);
        this.prev.setTag(null);
        this.tvName.setTag(null);
        this.tvSm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask used by executeBindings: 0x18, 0x19, 0x1a and 0x1c. So
                // this forces a full refresh, and replacing the other pending bits loses nothing.
                mDirtyFlags = 0x10L;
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
        // Same variable id that setViewModel passes to notifyPropertyChanged. Other ids return
        // false.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.familyreport.AddFamilyReport2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.familyreport.AddFamilyReport2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is also in every mask, so a new view model re-reads everything, commands and
            // adapter included.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations in executeBindings: 0 is getTitle, 1 is getLoadingVisibility
        // and 2 is getCheckIcon. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCheckAllRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets a bit; any other field id returns false and leaves the binding clean. Bit
     * 0x1 re-runs the title blocks.
     */
    private boolean onChangeViewModelPageTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelPageTitle, int fieldId) {
        if (fieldId == com.galvalin.policy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-runs the read and the apply of the overlay's visibility.
     */
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == com.galvalin.policy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads the check icon and sets c0's image.
     */
    private boolean onChangeViewModelCheckAllRes(androidx.databinding.ObservableInt ViewModelCheckAllRes, int fieldId) {
        if (fieldId == com.galvalin.policy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPageTitleGet = null;
        AddFamilyReportAdapter viewModelAdapter = null;
        int viewModelCheckAllResGet = 0;
        int viewModelLoadingVisibilityGet = 0;
        com.galvalin.policy.pages.familyreport.AddFamilyReport2ViewModel viewModel = mViewModel;
        BindingCommand<Object> viewModelInstructionsCommand = null;
        BindingCommand<Object> viewModelNextCommand = null;
        BindingCommand<Object> viewModelFinishCommand = null;
        BindingCommand<Object> viewModelCheckAllCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPageTitle = null;
        androidx.databinding.ObservableInt viewModelCheckAllRes = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;

        // The commands and the adapter are not observed, so they are read only on a new view model
        // or an invalidate. A later change to the view model's adapter shows only after one of
        // those.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // The instructions command comes from getOpenDialogCommand, and the next
                    // command from getSaveCommand.
                    viewModelInstructionsCommand = viewModel.getOpenDialogCommand();
                    viewModelNextCommand = viewModel.getSaveCommand();
                    viewModelAdapter = viewModel.getAdapter();
                    viewModelFinishCommand = viewModel.getFinishCommand();
                    viewModelCheckAllCommand = viewModel.getCheckAllCommand();
                }
        }
        // Example: a title change sets 0x1. 0x1 & 0x19 is nonzero, so the title is re-read and
        // applied. 0x1 & 0x1a and 0x1 & 0x1c are zero, so the visibility and the icon are left
        // alone.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pageTitle
                    viewModelPageTitle = viewModel.getTitle();
                }
                // Runs even when the title observable is null, which detaches the listener from
                // any previous one.
                updateRegistration(0, viewModelPageTitle);


                if (viewModelPageTitle != null) {
                    // read viewModel.pageTitle.get()
                    viewModelPageTitleGet = viewModelPageTitle.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                updateRegistration(1, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.get()
                    viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.checkAllRes
                    viewModelCheckAllRes = viewModel.getCheckIcon();
                }
                updateRegistration(2, viewModelCheckAllRes);


                if (viewModelCheckAllRes != null) {
                    // read viewModel.checkAllRes.get()
                    viewModelCheckAllResGet = viewModelCheckAllRes.get();
                }
        }
        // The title text is null when there is no title observable, which clears the view's text.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageTitle, viewModelPageTitleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapterKt.onClickCommand(this.btNext, viewModelNextCommand, false);
            // The check-all command goes to both cb0 and tvName, and the finish command to both
            // finish and prev. The instructions command is attached to icSm and tvSm.
            ViewAdapterKt.onClickCommand(this.cb0, viewModelCheckAllCommand, false);
            ViewAdapterKt.onClickCommand(this.finish, viewModelFinishCommand, false);
            ViewAdapterKt.onClickCommand(this.icSm, viewModelInstructionsCommand, false);
            // Passes null when there is no view model.
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.list, viewModelAdapter);
            ViewAdapterKt.onClickCommand(this.prev, viewModelFinishCommand, false);
            ViewAdapterKt.onClickCommand(this.tvName, viewModelCheckAllCommand, false);
            ViewAdapterKt.onClickCommand(this.tvSm, viewModelInstructionsCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The image value comes from getCheckIcon and is 0 when the observable is missing.
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.c0, viewModelCheckAllResGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The raw int goes straight to setVisibility. It is 0, which is VISIBLE, when no
            // observable exists.
            this.mboundView11.setVisibility(viewModelLoadingVisibilityGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pageTitle
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): viewModel.checkAllRes
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
