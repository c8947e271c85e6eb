/*
 * Binds activity_set_relationship: maps the inflated views, tracks changed inputs as bits in a
 * dirty-flag field, and in executeBindings copies the view model's adapter, click commands,
 * loading visibility and enabled state into the views. setViewModel and the two observable
 * callbacks only set flags and request a rebind. The view updates happen later in executeBindings,
 * which reads and clears the flags under the object's lock. Observables are re-registered on each
 * pass through updateRegistration, so replacing the view model moves the listeners to the new
 * instance's observables.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvalin.policy.pages.setrelationship.SetRelationshipAdapter;

public class ActivitySetRelationshipBindingImpl extends ActivitySetRelationshipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 5 and 6 in the bindings array.
        // Slots 0 to 4 hold the root, finish, rv, next and the loading FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvalin.policy.R.id.title, 5);
        sViewsWithIds.put(com.galvalin.policy.R.id.pageTitle, 6);
    }
    /**
     * Root ConstraintLayout of the layout, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * FrameLayout whose visibility follows viewModel.loadingVisibility in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public ActivitySetRelationshipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 7-slot array, one slot per mapped view,
        // which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySetRelationshipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches the two observable slots used in executeBindings: slot 0
        // for loadingVisibility and slot 1 for the ObservableBoolean stored in viewModelCanNext.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[3]
            , (com.galvalin.policy.customview.TitleTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Clears the tags used for mapping once the views are captured, so each tag slot is free
        // again.
        this.finish.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.next.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Starting from a full invalidation forces the first executeBindings to apply every
        // binding, even with no view model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all flag. It falls inside every mask in executeBindings (0xf,
                // 0xc, 0xd and 0xe), so all views are updated on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty flag still waits for executeBindings to clear it.
     */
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
        // Returns false for any variable id other than 13, so callers can tell that the layout
        // does not declare that variable.
        boolean variableSet = true;
        // 13: view model variable id
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.setrelationship.SetRelationshipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.setrelationship.SetRelationshipViewModel ViewModel) {
        // Flag 0x4 marks the view model itself as changed. It lies in all three masks (0xc, 0xd,
        // 0xe), so every binding re-reads from the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that variable 13 changed before the rebind is scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Other slots are ignored and return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCanNext((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Only fieldId 0 sets flag 0x1. Since 0x1 & 0xd is nonzero but 0x1 & 0xc and 0x1 & 0xe are
        // zero, the next pass refreshes just mboundView4's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanNext(androidx.databinding.ObservableBoolean ViewModelCanNext, int fieldId) {
        // Sets 0x2, which only mask 0xe contains, so the next pass refreshes only next's enabled
        // state.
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
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // updated sets fresh flags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: visibility 0
        // (View.VISIBLE), enabled false, and null commands and adapter.
        int viewModelLoadingVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        boolean viewModelCanNextGet = false;
        androidx.databinding.ObservableBoolean viewModelCanNext = null;
        SetRelationshipAdapter viewModelAdapter = null;
        com.galvalin.policy.pages.setrelationship.SetRelationshipViewModel viewModel = mViewModel;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> viewModelGetFinishCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> viewModelNextCommand = null;

        // 0xf covers all four flags. Each inner mask combines its own observable's flag with the
        // view model flag 0x4 and the catch-all 0x8, for example 0xd = 0x1 | 0x4 | 0x8.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getAdapter()
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.getFinishCommand()
                        viewModelGetFinishCommand = viewModel.getFinishCommand();
                        // read viewModel.getNextCommand()
                        viewModelNextCommand = viewModel.getSubmitCommand();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoadingVisibility()
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    // Registers slot 0 on the observable just read, or drops the registration when
                    // it is null, so onFieldChange follows the current instance.
                    updateRegistration(0, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.getLoadingVisibility().get()
                        viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCanNext()
                        viewModelCanNext = viewModel.getLoading();
                    }
                    // Registers slot 1 the same way. The boolean read here drives next.setEnabled
                    // below.
                    updateRegistration(1, viewModelCanNext);


                    if (viewModelCanNext != null) {
                        // read viewModel.getCanNext().get()
                        viewModelCanNextGet = viewModelCanNext.get();
                    }
            }
        }
        // Commands and adapter are reapplied only when the view model flag or the catch-all flag
        // is set. A change in an observable alone skips them.
        if ((dirtyFlags & 0xcL) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelGetFinishCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.next, viewModelNextCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.rv, viewModelAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int goes straight to setVisibility, so the observable must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView4.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.next.setEnabled(viewModelCanNextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel.canNext
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
