/*
 * Connects a layout to a DiyPage3ViewModel. The constructor pulls 17 slots from the inflated tree,
 * including an MP3RecordView that the base stores and no binding here writes to. executeBindings
 * sets click commands for the close, close-to-1 and submit targets, the step list adapter, and the
 * loading and empty visibility. Changes from setViewModel, invalidateAll and the two ObservableInt
 * fields each set a bit in mDirtyFlags under a lock; a pass takes and clears them and rewrites
 * only the groups whose mask overlaps.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

/**
 * Apart from its initializer, every access to mDirtyFlags is inside synchronized(this); mViewModel
 * comes from the base.
 */
@SuppressWarnings("unchecked")
public class ActivityDiyPage3BindingImpl extends ActivityDiyPage3Binding {

    /**
     * No included sub-layouts, so pending work is judged only by this binding's flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id instead of binding tag fill slots 13 to 16; slot 16 becomes the
        // MP3RecordView handed to the base.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(2131362768, 14);
        sViewsWithIds.put(2131363019, 15);
        sViewsWithIds.put(2131363382, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout loadingLayout;
    @NonNull
    private final android.widget.FrameLayout emptyLayout;
    @NonNull
    private final cn.solreza.ltextview.LFlexibleTextView closeTo1Text;
    @NonNull
    private final com.galvalin.policy.customview.TitleTextView closeTo1Title;
    @NonNull
    private final cn.solreza.ltextview.LFlexibleTextView closeText;
    @NonNull
    private final com.galvalin.policy.customview.TitleTextView closeTitle;
    @NonNull
    private final cn.solreza.ltextview.LFlexibleTextView submitText;
    @NonNull
    private final com.galvalin.policy.customview.TitleTextView submitTitle;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView stepRecycler;

    public ActivityDiyPage3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17-slot array must reach index 16, the highest slot the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDiyPage3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two ObservableInt registrations, ids 0 and 1, in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[10]
            , (com.galvalin.policy.customview.TitleTextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (com.czt.mp3recorder.MP3RecordView) bindings[16]
            );
        // Clearing each tag after the cast removes the marker the layout used to locate that view.
        this.finish.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (android.widget.FrameLayout) bindings[11];
        this.loadingLayout.setTag(null);
        this.emptyLayout = (android.widget.FrameLayout) bindings[12];
        this.emptyLayout.setTag(null);
        this.closeTo1Text = (cn.solreza.ltextview.LFlexibleTextView) bindings[3];
        this.closeTo1Text.setTag(null);
        this.closeTo1Title = (com.galvalin.policy.customview.TitleTextView) bindings[4];
        this.closeTo1Title.setTag(null);
        this.closeText = (cn.solreza.ltextview.LFlexibleTextView) bindings[5];
        this.closeText.setTag(null);
        this.closeTitle = (com.galvalin.policy.customview.TitleTextView) bindings[6];
        this.closeTitle.setTag(null);
        this.submitText = (cn.solreza.ltextview.LFlexibleTextView) bindings[7];
        this.submitText.setTag(null);
        this.submitTitle = (com.galvalin.policy.customview.TitleTextView) bindings[8];
        this.submitTitle.setTag(null);
        // stepRecycler only receives the adapter; nothing else here touches it.
        this.stepRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.stepRecycler.setTag(null);
        this.next.setTag(null);
        this.prev.setTag(null);
        // Registers this binding on the root view; invalidateAll comes after all fields are set
        // because the pass it requests writes to every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 lies in masks 0xc, 0xd and 0xe, so every
                // group is rebound whatever bits were replaced.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false only after executeBindings has cleared the flags and nothing new has
            // arrived.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the only variable accepted, the same id notified in setViewModel; others return
        // false.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.familyreport.diy.page3.DiyPage3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.familyreport.diy.page3.DiyPage3ViewModel ViewModel) {
        // Bit 0x4 is in all three masks, so replacing the model, even with null, re-reads
        // commands, adapter and both visibilities.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the ids used by updateRegistration for emptyVisibility and
        // loadingVisibility; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        // Only fieldId 0, the whole-value change of an ObservableInt, marks bit 0x1 and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // The same rule sets bit 0x2 for the loading value.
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
        // Snapshot then zero under the lock, so a change during the pass sets new bits and a later
        // pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model or observable, commands and adapter stay null and both visibilities
        // stay 0 (View.VISIBLE), so loadingLayout and emptyLayout both show.
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        com.galvalin.policy.pages.familyreport.diy.page3.DiyPage3ViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibility = 0;
        cn.solreza.mvvmbath.binding.command.BindingCommand closeTo1Command = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand closeCommand = null;
        com.galvalin.policy.pages.familyreport.diy.page3.DiyPage3Adapter adapter = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand submitCommand = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;

        // A zero snapshot skips every read and write.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc covers only the model bit and the invalidate bit, so commands and the
            // adapter are not re-read on visibility changes.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.closeCommand
                        closeCommand = viewModel.getCloseCommand();
                        // read viewModel.closeTo1Command
                        closeTo1Command = viewModel.getCloseTo1Command();
                        // read viewModel.submitCommand
                        submitCommand = viewModel.getSubmitCommand();
                        // read viewModel.adapter
                        adapter = viewModel.getAdapter();
                    }
            }
            // Mask 0xd is bits 0x1, 0x4 and 0x8; a pure loading change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                    }
                    // Registering with null still runs and drops the listener on an older model's
                    // field; slot 0 matches onFieldChange case 0.
                    updateRegistration(0, viewModelEmptyVisibility);


                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibility = viewModelEmptyVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    // Slot 1 matches onFieldChange case 1.
                    updateRegistration(1, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibility = viewModelLoadingVisibility.get();
                    }
            }
        }
        // submitCommand drives submitText, submitTitle and next; closeCommand drives finish,
        // closeText, closeTitle and prev; closeTo1Command drives only its two views.
        if ((dirtyFlags & 0xcL) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, closeCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.closeTo1Text, closeTo1Command, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.closeTo1Title, closeTo1Command, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.closeText, closeCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.closeTitle, closeCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.submitText, submitCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.submitTitle, submitCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.stepRecycler, adapter);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.next, submitCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.prev, closeCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: loadingVisibility set to 8 (View.GONE) leaves flags at 0x2; only the 0xe
            // checks match, so loadingLayout gets 8 and no other view is written.
            this.loadingLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The raw int goes to setVisibility, so the model must supply View visibility
            // constants.
            this.emptyLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibility);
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
