/*
 * Implements the binding by tracking a 64-bit dirty mask. Storing a view model, or a change in one
 * of its three ObservableInt values, sets a bit and requests a rebind. executeBindings takes a
 * snapshot of the mask and clears it under the object's lock. It then re-reads only the values
 * whose bits are set and re-registers listeners on the observables it reads. The results drive the
 * visibility of btDy and of two FrameLayouts held only here, and attach click commands to btDy,
 * finish and share.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

import cn.solreza.mvvmbath.binding.command.BindingCommand;
import cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt;

import com.galvalin.policy.customview.TitleTextView;

public class ActivityPaperReportBindingImpl extends ActivityPaperReportBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 6 to 10 of the bindings
        // array, so mapBindings finds them by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(2131362768, 7);
        sViewsWithIds.put(2131363392, 8);
        sViewsWithIds.put(2131361959, 9);
        sViewsWithIds.put(2131361958, 10);
    }
    /**
     * Root view at slot 0; it is held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 4 view; its visibility follows the view model's loading value.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Slot 5 view; its visibility follows the view model's empty value.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    /**
     * mapBindings fills an 11-element array covering slots 0 to 10: bound views are found by tag
     * and the others through sViewsWithIds.
     */
    public ActivityPaperReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the local field count, matching observable slots 0 to 2 used by
     * updateRegistration.
     */
    private ActivityPaperReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (TitleTextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.btDy.setTag(null);
        this.finish.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.share.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Runs last, after every field is assigned, because it requests the first bind pass, which
        // reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing into it, leaving only bit 0x10. Every mask
                // in executeBindings includes that bit, so the next pass refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id accepted, the same id setViewModel announces. Any other id
        // changes nothing and returns false.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.familyreport.PaperReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.familyreport.PaperReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every block in executeBindings runs after this, because each of its per-value masks
            // includes bit 0x8.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of variable 13 first, then schedules the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for getGetHelpVisibility, 1 for
        // the empty value and 2 for the loading value. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDyVisibility(androidx.databinding.ObservableInt ViewModelDyVisibility, int fieldId) {
        // ObservableInt.set reports fieldId 0, the all-properties id, so every change to the value
        // sets bit 0x1; the same rule holds for the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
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
        // Taking the snapshot and clearing the mask under the lock means a change that arrives
        // during this pass sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of 0 equal View.VISIBLE, so a null view model or a null observable leaves the
        // three views visible; the commands default to null.
        int viewModelDyVisibilityGet = 0;
        com.galvalin.policy.pages.familyreport.PaperReportViewModel viewModel = mViewModel;
        ObservableInt viewModelDyVisibility = null;
        BindingCommand<java.lang.Object> viewModelHelpCommand = null;
        BindingCommand<java.lang.Object> viewModelFinishCommand = null;
        ObservableInt viewModelEmptyVisibility = null;
        int viewModelEmptyVisibilityGet = 0;
        ObservableInt viewModelLoadingVisibility = null;
        int viewModelLoadingVisibilityGet = 0;
        BindingCommand<java.lang.Object> viewModelShareCommand = null;

        // Example: if only the loading observable changed, dirtyFlags is 0x4. 0x4 & 0x1c is
        // non-zero, so the loading value is re-read and mboundView4 is updated. The 0x19, 0x18 and
        // 0x1a checks give zero, so their views are left as they are.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.dyVisibility
                        viewModelDyVisibility = viewModel.getGetHelpVisibility();
                    }
                    // Re-registers slot 0 on whichever observable was just read, so a new view
                    // model moves the listener; null removes it.
                    updateRegistration(0, viewModelDyVisibility);

                    // read ViewModel.dyVisibility.get()
                    viewModelDyVisibilityGet = viewModelDyVisibility != null ? viewModelDyVisibility.get() : 0;
            }
            // The commands are plain values rather than observables, so they are refreshed only on
            // a view-model change (0x8) or a full invalidation (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.helpCommand
                        viewModelHelpCommand = viewModel.getGetHelpCommand();
                        // read ViewModel.finishCommand
                        viewModelFinishCommand = viewModel.getFinishCommand();
                        // read ViewModel.shareCommand
                        viewModelShareCommand = viewModel.getGetShareCommand();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                    }
                    updateRegistration(1, viewModelEmptyVisibility);

                    // read ViewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility != null ? viewModelEmptyVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateRegistration(2, viewModelLoadingVisibility);

                    // read ViewModel.loadingVisibility.get()
                    viewModelLoadingVisibilityGet = viewModelLoadingVisibility != null ? viewModelLoadingVisibility.get() : 0;
            }
        }
        // btDy takes the value read from getGetHelpVisibility.
        if ((dirtyFlags & 0x19L) != 0) {

            this.btDy.setVisibility(viewModelDyVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapterKt.onClickCommand(this.btDy, viewModelHelpCommand, false);
            ViewAdapterKt.onClickCommand(this.finish, viewModelFinishCommand, false);
            ViewAdapterKt.onClickCommand(this.share, viewModelShareCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView4.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView5.setVisibility(viewModelEmptyVisibilityGet);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dyVisibility
        flag 1 (0x2L): viewModel.emptyVisibility
        flag 2 (0x4L): viewModel.loadingVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
