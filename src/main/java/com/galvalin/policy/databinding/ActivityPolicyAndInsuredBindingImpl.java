/*
 * Keeps the policy-and-insured screen in step with its view model. It shows or hides a loading
 * overlay and an empty-state view from two observable ints, and wires the add button to the view
 * model's add command. setViewModel, invalidateAll and the two change handlers set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits, rereads only
 * the values whose masks they hit, and re-registers both observables in local slots 0 and 1.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class ActivityPolicyAndInsuredBindingImpl extends ActivityPolicyAndInsuredBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids of views without binding tags map to slots 4 to 10 of the 11-element bindings array;
        // slots 0 to 3 come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(2131362364, 5);
        sViewsWithIds.put(2131363026, 6);
        sViewsWithIds.put(2131363028, 7);
        sViewsWithIds.put(2131363035, 8);
        sViewsWithIds.put(2131363036, 9);
        sViewsWithIds.put(2131363391, 10);
    }

    /**
     * mboundView0 is the root layout, mboundView2 follows loadingVisibility and mboundView3
     * follows emptyVisibility.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final FrameLayout mboundView3;

    /**
     * Bits: 0x1 emptyVisibility, 0x2 loadingVisibility, 0x4 view model replaced, 0x8 full rebind.
     * Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1;

    public ActivityPolicyAndInsuredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityPolicyAndInsuredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are watched: 0 for emptyVisibility and 1 for loadingVisibility.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[10]
        );
        // Tags on the four tagged views are cleared once mapBindings has used them to find the
        // views.
        this.add.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x8 alone; every mask in executeBindings contains it, so
            // the next pass rereads everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the view model's variable id here as well; any other id returns false.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.policy_insured.PolicyAndInsuredViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.policy_insured.PolicyAndInsuredViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 appears in all three masks, so a new view model rereads both visibilities and
            // the add command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 emptyVisibility, 1 loadingVisibility.
        // A true return triggers a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        // Only field id 0 marks the empty-state value dirty; other ids cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Field id 0 sets 0x2, which reruns only the loading overlay blocks.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared under the lock, so changes arriving mid-pass set fresh
            // bits and get another pass.
            mDirtyFlags = 0;
        }
        int ViewModelEmptyVisibilityGet = 0;
        androidx.databinding.ObservableInt ViewModelEmptyVisibility = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> ViewModelAddCusCommand = null;
        androidx.databinding.ObservableInt ViewModelLoadingVisibility = null;
        com.galvalin.policy.pages.policy_insured.PolicyAndInsuredViewModel ViewModel = mViewModel;
        int ViewModelLoadingVisibilityGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1 combined. For example, an emptyVisibility change alone sets
            // 0x1, so 0xd matches but 0xe and 0xc do not, and the loading overlay and add command
            // are left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.emptyVisibility
                    ViewModelEmptyVisibility = ViewModel.getEmptyVisibility();
                }
                updateRegistration(0, ViewModelEmptyVisibility);


                // A null view model or observable leaves 0, which setVisibility treats as visible.
                if (ViewModelEmptyVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    ViewModelEmptyVisibilityGet = ViewModelEmptyVisibility.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (ViewModel != null) {
                    // read viewModel.loadingVisibility
                    ViewModelLoadingVisibility = ViewModel.getLoadingVisibility();
                }
                updateRegistration(1, ViewModelLoadingVisibility);


                if (ViewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.get()
                    ViewModelLoadingVisibilityGet = ViewModelLoadingVisibility.get();
                }
            }
            // The command is reread only on a new view model or a full rebind (0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.addCusCommand
                    ViewModelAddCusCommand = ViewModel.getAddCusCommand();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model passes a null command to the click adapter.
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.add, ViewModelAddCusCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The loading int is applied directly as the overlay's visibility.
            this.mboundView2.setVisibility(ViewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The empty-state int is applied directly as mboundView3's visibility.
            this.mboundView3.setVisibility(ViewModelEmptyVisibilityGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisibility
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
