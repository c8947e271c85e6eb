/*
 * Binds a PortraitWebViewModel to the portrait web layout. The finish ImageView gets the view
 * model's finish command as its click handler, and two FrameLayouts take their visibility from the
 * loadingVisibility and emptyVisibility ObservableInts. setViewModel and the two observable
 * callbacks each set one bit in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose mask overlaps them. The
 * constructor locates the views in a nine-slot array and ends with invalidateAll, so the first
 * pass writes every view.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPortraitWebBindingImpl extends ActivityPortraitWebBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 4 to 8 of the array that mapBindings fills, and slots 0 to
        // 3 hold the other views the constructor reads. Both sides must agree, because the private
        // constructor casts each slot to a specific view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361951, 4);
        sViewsWithIds.put(com.galvalin.policy.R.id.pageTitle, 5);
        sViewsWithIds.put(2131362891, 6);
        sViewsWithIds.put(2131362966, 7);
        sViewsWithIds.put(2131363392, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 view, whose visibility executeBindings sets from loadingVisibility.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Slot 3 view, whose visibility follows emptyVisibility.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public ActivityPortraitWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at nine so that slots 0 to 8 exist for both the tagged views
        // and the sViewsWithIds entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPortraitWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches, matching the two cases in
        // onFieldChange. Slot 1 supplies finish, and slots 4 to 8 supply the views found through
        // sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.galvalin.policy.customview.TitleTextView) bindings[5]
            , (com.galvalin.policy.customview.TitleTextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.finish.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // invalidateAll comes last so that the first binding pass runs only after every view field
        // has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x8 alone overlaps every mask in
                // executeBindings (0xd, 0xe, 0xc), so one full pass rewrites all three bindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is still set, including the 0x8 from construction before the
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 13, the same id notified in setViewModel, is accepted. Any other id
            // returns false and stores nothing, and a value of the wrong type for id 13 fails the
            // cast.
            if (13 == variableId) {
                setViewModel((com.galvalin.policy.pages.newweb.PortraitWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.newweb.PortraitWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 overlaps all three masks in executeBindings, so a new view model re-reads
            // and re-registers both observables and re-attaches the finish command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // emptyVisibility and 1 for loadingVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        // ObservableInt.set reports changes with BR._all, so only that id marks bit 0x1. Returning
        // true tells the base class that a rebind is needed.
        if (fieldId == com.galvalin.policy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Same rule as the handler above, but it marks bit 0x2 for loadingVisibility.
        if (fieldId == com.galvalin.policy.BR._all) {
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
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both visibilities default to 0, which is View.VISIBLE, so a null view model or
        // observable leaves both FrameLayouts shown.
        int viewModelEmptyVisibility = 0;
        androidx.databinding.ObservableInt viewModelEmptyVisibility1 = null;
        int viewModelLoadingVisibility = 0;
        com.galvalin.policy.pages.newweb.PortraitWebViewModel viewModel = mViewModel;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelFinishCommand = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility1 = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8 | 0x4 | 0x1: a full invalidate, a new view model or an emptyVisibility
            // change. For example, after only loadingVisibility.set the flags are 0x2, so this
            // block is skipped and only the 0xe block below runs.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility1 = viewModel.getEmptyVisibility();
                }
                // Points slot 0 at the current observable, so after a view model swap the old
                // observable no longer feeds onFieldChange.
                updateRegistration(0, viewModelEmptyVisibility1);


                if (viewModelEmptyVisibility1 != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyVisibility = viewModelEmptyVisibility1.get();
                }
            }
            // 0xe is 0x8 | 0x4 | 0x2: a full invalidate, a new view model or a loadingVisibility
            // change.
            if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loadingVisibility
                            viewModelLoadingVisibility1 = viewModel.getLoadingVisibility();
                        }
                        updateRegistration(1, viewModelLoadingVisibility1);


                        if (viewModelLoadingVisibility1 != null) {
                            // read viewModel.loadingVisibility.get()
                            viewModelLoadingVisibility = viewModelLoadingVisibility1.get();
                        }
                }
            // 0xc covers only a full invalidate and a new view model, so an observable change
            // never re-reads the finish command.
            if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.finishCommand
                            viewModelFinishCommand = viewModel.getFinishCommand();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelFinishCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(viewModelEmptyVisibility);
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
