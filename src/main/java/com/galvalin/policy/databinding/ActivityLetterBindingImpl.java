/*
 * Binds a LetterViewModel to the letter page: the finish image gets the model's finish command as
 * a click handler, and two FrameLayouts follow the model's loadingVisibility and emptyVisibility
 * observable ints. mDirtyFlags holds four bits: emptyVisibility, loadingVisibility, model and full
 * invalidate. Setters and observable callbacks OR in bits and request a rebind. executeBindings
 * swaps the bits to zero under lock and uses masks 0xd, 0xe and 0xc so that each view is updated
 * only when one of its inputs changed.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.R;

public class ActivityLetterBindingImpl extends ActivityLetterBinding  {

    /**
     * Without includes, ids map views lacking binding expressions to slots 4 to 7, after the four
     * tagged slots 0 to 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.page_title, 5);
        sViewsWithIds.put(R.id.qk, 6);
        sViewsWithIds.put(R.id.web_parent, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public ActivityLetterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total, matching the four tagged views plus the four id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots. Views are passed in the superclass order (finish, pageTitle, qk,
        // title, webParent), which is why the slot numbers run 1, 5, 6, 4, 7.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.galvalin.policy.customview.TitleTextView) bindings[5]
            , (com.galvalin.policy.customview.TitleTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Tags were only markers for mapBindings and are cleared once each view is held in a
        // field.
        this.finish.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the pass it schedules uses finish,
        // mboundView2 and mboundView3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 (flag 3) intersects masks 0xf, 0xd, 0xe and 0xc, so every view is refreshed
                // on the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: id of the viewModel variable
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.familyreport.letter.LetterViewModel) variable);
        }
        else {
            // Other ids are not variables of this layout, so false is returned and nothing
            // changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.familyreport.letter.LetterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) hits all three inner masks, so replacing the model re-reads both
            // observables and the command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is emptyVisibility and slot 1 is loadingVisibility, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        // Reacts only to the catch-all id 0 that an ObservableInt reports on set.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 & 0xd is nonzero while 0x1 & 0xe and 0x1 & 0xc are both zero, so only
                    // mboundView3 is updated.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only inside 0xe, so only mboundView2 is updated.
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
            // Snapshot and clear together under lock, so a change during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Default 0 is View.VISIBLE, so a null model or observable leaves both FrameLayouts shown.
        int viewModelEmptyVisibilityGet = 0;
        int viewModelLoadingVisibilityGet = 0;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> viewModelFinishCommand = null;
        com.galvalin.policy.pages.familyreport.letter.LetterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3. For example, a change to emptyVisibility alone gives dirty
            // 0x1, which enters here but skips the 0xe and 0xc blocks.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                    }
                    // Rebinds slot 0 to the current observable, or clears it when null, so the old
                    // model's observable stops driving this view.
                    updateRegistration(0, viewModelEmptyVisibility);


                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                    }
            }
            // 0xe is flags 1, 2 and 3.
            if ((dirtyFlags & 0xeL) != 0) {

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
            // Only a new model or a full invalidate (0xc) reloads the command, since it is read
            // once and not observed.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.getFinishCommand();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Receives null when there is no model.
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelFinishCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Guarded by the same mask as the read, so a visibility of 0 is never written by
            // mistake while the other observable changes.
            this.mboundView2.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(viewModelEmptyVisibilityGet);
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
