/*
 * Concrete binding for the strategy web layout that drives three views from StrategyWebViewModel:
 * the click command on finish and the visibility of two frames from the view model's loading and
 * empty ObservableInt values. Four dirty bits record what changed (each observable, the view model
 * itself and a full invalidation), and setViewModel and the change handlers set them before a
 * rebind is requested. executeBindings takes and clears the bits under the lock, reads only the
 * values the set bits need, re-registers listeners on the observables it read, and applies each
 * result only when its mask matches.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.solreza.mvvmbath.binding.command.BindingCommand;
import cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt;

import com.galvalin.policy.BR;
import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.strategy.StrategyWebViewModel;

public class ActivityStrategyWebBindingImpl extends ActivityStrategyWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 4 to 7. Slots 1 to 3 (finish and the two frames) are found by their
        // binding tags instead, and slot 0 is the root, so the array holds 8 entries.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.pageTitle, 5);
        sViewsWithIds.put(R.id.share, 6);
        sViewsWithIds.put(R.id.webParent, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final FrameLayout mboundView3;

    public ActivityStrategyWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStrategyWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for emptyVisibility and slot 1 for
        // loadingVisibility, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (TitleTextView) bindings[5]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[7]
            );
        // Views found by binding tag have those tags cleared once they have been looked up.
        this.finish.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, and every mask in executeBindings includes it,
                // so all three updates run on the next pass.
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
        if (BR.viewModel == variableId) {
            setViewModel((StrategyWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StrategyWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps bits that the observables may already have set. 0x4 appears in all
            // three masks, so a new view model refreshes the command and both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings (0 for
        // emptyVisibility, 1 for loadingVisibility); any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(ObservableInt ViewModelEmptyVisibility, int fieldId) {
        // ObservableInt reports changes to its own value as BR._all, so only that id sets the bit.
        // Returning true makes the library schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Same rule for loadingVisibility, using bit 0x2.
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StrategyWebViewModel viewModel = mViewModel;
        // The ints default to 0, which is View.VISIBLE, so both frames are shown when the view
        // model or its observable is null.
        int viewModelEmptyVisibilityInt = 0;
        int viewModelLoadingVisibilityInt = 0;
        ObservableInt viewModelEmptyVisibility = null;
        BindingCommand<Object> finishAndroidViewViewOnClickListenerCommandNull = null;
        ObservableInt viewModelLoadingVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so this branch runs when emptyVisibility changed, the view model
            // changed or everything is invalid. For example, setting a view model gives 0x4, and
            // 0x4 & 0xd = 0x4, so the branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                    }

                    // Registering on every pass moves the listener to the current observable, or
                    // drops it when the value is null, so an observable from a replaced view model
                    // stops marking this binding dirty.
                    updateRegistration(0, viewModelEmptyVisibility);

                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyVisibilityInt = viewModelEmptyVisibility.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8. When only loadingVisibility changed, the flags are 0x2, so this
            // branch runs while the 0xd and 0xc branches are skipped, and only mboundView2 is
            // updated.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }

                    updateRegistration(1, viewModelLoadingVisibility);

                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.get()
                        viewModelLoadingVisibilityInt = viewModelLoadingVisibility.get();
                    }
            }
            // 0xc holds only the view-model and invalidate bits, because the finish command is not
            // observable and changes only when the view model is replaced.
            if ((dirtyFlags & 0xcL) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull)
                    {


                        // read viewModel.finishOnClickCommand
                        finishAndroidViewViewOnClickListenerCommandNull = viewModel.getFinishCommand();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model the command stays null and is passed to the adapter as null.
            ViewAdapterKt.onClickCommand(this.finish, finishAndroidViewViewOnClickListenerCommandNull, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView2 follows loadingVisibility and mboundView3 follows emptyVisibility, each
            // guarded by the same mask as the branch that read its value.
            this.mboundView2.setVisibility(viewModelLoadingVisibilityInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(viewModelEmptyVisibilityInt);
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
