/*
 * Binds a customer-service screen's views to a CusServiceViewModel through Android data binding.
 * The constructor resolves nine layout views, keeps the bound ones, and calls invalidateAll so the
 * first pass binds everything. Setting the view model, or a change in either of its two
 * ObservableInt visibility fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose mask overlaps
 * them: two click commands, the RecyclerView adapter, and the visibility of two FrameLayouts.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvalin.policy.BR;
import com.galvalin.policy.R;

public class ActivityCusServiceBindingImpl extends ActivityCusServiceBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array;
     * slots 0 to 5 hold the tagged, bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public ActivityCusServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 must cover the highest slot used (8, for submit) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCusServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the registration ids 0 and 1 used in
        // executeBindings; slots 6 to 8 come from sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.galvalin.policy.customview.TitleTextView) bindings[7]
            , (cn.solreza.ltextview.LFlexibleView) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Each tagged view's tag is cleared once mapBindings has used it to place the view in its
        // slot.
        this.finish.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets flag 3 so the first executeBindings pass reads every view-model value and sets the
        // call icon.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than OR-ing it in; 0x8 overlaps every mask in
     * executeBindings (0xc, 0xd, 0xe and 0x8), so one pass rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the flags.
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

    /**
     * Only variable id 13, the view model, is accepted; any other id returns false and changes
     * nothing. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.cusservice.CusServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.cusservice.CusServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) overlaps 0xc, 0xd and 0xe, so a new view model re-reads the adapter,
            // both commands and both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is emptyVisibility, 1 is
        // loadingVisibility; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        // Only a whole-value change (BR._all), which ObservableInt.set raises, marks the field
        // dirty; any other field id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view model or a field is null, both visibilities stay 0, which is View.VISIBLE.
        int viewModelLoadingVisibilityGet = 0;
        int viewModelEmptyVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        com.galvalin.policy.pages.cusservice.QuetionsAdapter viewModelAdapter = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> viewModelFinish = null;
        com.galvalin.policy.pages.cusservice.CusServiceViewModel viewModel = mViewModel;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> viewModelCallCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is flag 2 or flag 3: the adapter and commands depend only on the view model
            // reference.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMAdapter()
                        viewModelAdapter = viewModel.getMAdapter();
                        // read viewModel.getFinishCommand()
                        viewModelFinish = viewModel.getFinishCommand();
                        // read viewModel.getCallCommand()
                        viewModelCallCommand = viewModel.getCallCommand();
                    }
            }
            // 0xd adds flag 0. Example: emptyVisibility changes, flags become 0x1; 0x1 & 0xd is
            // non-zero but 0x1 & 0xc and 0x1 & 0xe are 0, so only mboundView5 is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getEmptyVisibility()
                            viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                        }
                        // Moves listener id 0 to the current ObservableInt, so a replaced view
                        // model's old field stops triggering rebinds; passing null drops the
                        // registration.
                        updateRegistration(0, viewModelEmptyVisibility);


                        if (viewModelEmptyVisibility != null) {
                            // read viewModel.getEmptyVisibility().get()
                            viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getLoadingVisibility()
                            viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                        }
                        // Same as above for listener id 1 and loadingVisibility.
                        updateRegistration(1, viewModelLoadingVisibility);


                        if (viewModelLoadingVisibility != null) {
                            // read viewModel.getLoadingVisibility().get()
                            viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                        }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelFinish, false);
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.list, viewModelAdapter);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView3, viewModelCallCommand, false);
        }
        // Flag 3 is set only by invalidateAll, so the image resource is applied on the first pass
        // or a full invalidation, never on a view-model change alone.
        if ((dirtyFlags & 0x8L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.mboundView3, R.drawable.dialph_5x5);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView4 follows the loading visibility, mboundView5 below follows the empty
            // visibility.
            this.mboundView4.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView5.setVisibility(viewModelEmptyVisibilityGet);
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
