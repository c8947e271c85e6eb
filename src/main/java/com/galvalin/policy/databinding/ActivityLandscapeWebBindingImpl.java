/*
 * Binds a LandscapeWebViewModel to a landscape web screen: the finish image gets the model's
 * finish command as its click handler, and two FrameLayouts take their visibility from the model's
 * loadingVisibility and emptyVisibility observable ints. All pending work is kept as bits in
 * mDirtyFlags. The setter and the observable callbacks set bits and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits are set. The constructor stores every view before calling invalidateAll,
 * because the first pass reads those fields.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.R;

public class ActivityLandscapeWebBindingImpl extends ActivityLandscapeWebBinding  {

    /**
     * No included layouts. sViewsWithIds sends views that have an id but no binding expression to
     * slots 4 to 6 of the bindings array, while slots 0 to 3 hold the tagged views the constructor
     * reads.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.landscape_back_title, 4);
        sViewsWithIds.put(R.id.page_title, 5);
        sViewsWithIds.put(R.id.web_parent, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public ActivityLandscapeWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 7 slots, filled from view tags and from the
        // id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLandscapeWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers (ids 0 and 1 in
        // executeBindings). The views must be passed in the superclass constructor's order, which
        // is not slot order: 4, 1, 5, 6.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.galvalin.policy.customview.TitleTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Tags are needed only to locate views during mapBindings, so they are cleared once each
        // view is held in a field.
        this.finish.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Must come last, since the pass it schedules dereferences finish, mboundView2 and
        // mboundView3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which overlaps every mask tested in executeBindings (0xf, 0xd,
                // 0xe, 0xc), so the next pass refreshes all three views. It assigns rather than
                // ORs, replacing any bits already pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero bits mean executeBindings has not yet consumed some change.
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
            setViewModel((com.galvalin.policy.pages.newweb.LandscapeWebViewModel) variable);
        }
        else {
            // Any id other than the viewModel one is rejected with false, so the caller knows the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.newweb.LandscapeWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is flag 2, which matches masks 0xd, 0xe and 0xc. A new model therefore re-reads
            // both observables and the finish command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for emptyVisibility, 1 for
        // loadingVisibility. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        // Only fieldId 0, the catch-all id reported when the whole value is set, marks the binding
        // dirty. Other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches 0xd but neither 0xe nor 0xc, so only the empty-state FrameLayout
                    // (mboundView3) is updated.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches 0xe only, so only the loading FrameLayout (mboundView2) is
                    // updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change arriving mid-pass sets fresh bits
        // and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay 0 when the model or an observable is null, and 0 is View.VISIBLE, so with no
        // model both FrameLayouts are shown.
        int viewModelEmptyVisibilityGet = 0;
        int viewModelLoadingVisibilityGet = 0;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> viewModelFinishCommand = null;
        com.galvalin.policy.pages.newweb.LandscapeWebViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0, 2 and 3. For example, after setViewModel the dirty value is 0x4,
            // and 0x4 & 0xd = 0x4, so this block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                    }
                    // Re-points slot 0 at the current observable, or at nothing when it is null,
                    // so later changes to it reach onFieldChange.
                    updateRegistration(0, viewModelEmptyVisibility);


                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                    }
            }
            // 0xe covers flags 1, 2 and 3: loadingVisibility changed, model replaced, or full
            // invalidate.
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
            // 0xc covers only flags 2 and 3. The finish command is not observed, so it is re-read
            // only for a new model or a full invalidate.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.getFinishCommand();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When the model is null, viewModelFinishCommand is still null here and that null is
            // what gets passed.
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelFinishCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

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
