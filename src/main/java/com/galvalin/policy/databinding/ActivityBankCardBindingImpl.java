/*
 * Binds a BankCardViewModel to a layout holding a finish image, a RecyclerView and two frame
 * layouts whose visibility follows observable values. setViewModel and the two observable
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes the bits and
 * updates only the affected views. The RecyclerView receives the adapter returned by getMAdapter,
 * and the finish image receives the finish command.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;

import cn.solreza.mvvmbath.binding.command.BindingCommand;
import cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter;
import cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.backcard.BankCardAdapter;
import com.galvalin.policy.pages.backcard.BankCardViewModel;

public class ActivityBankCardBindingImpl extends ActivityBankCardBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 5 to 7 of the 8-slot bindings array; slots 0 to 4 are the marked views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(2131362768, 6);
        sViewsWithIds.put(2131362722, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Receives the view model's adapter whenever bit 2 or 3 is set.
     */
    @NonNull
    private final RecyclerView mboundView2;
    /**
     * Visibility follows the empty visibility value.
     */
    @NonNull
    private final FrameLayout mboundView3;
    /**
     * Visibility follows the loading visibility value.
     */
    @NonNull
    private final FrameLayout mboundView4;
    /**
     * Starts as all ones, so bindings count as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public ActivityBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 holds the empty visibility and 1 the loading visibility; the cast
        // at each array index must match the view type in that slot.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (TitleTextView) bindings[6]
                , (FrameLayout) bindings[5]
        );
        this.finish.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask executeBindings tests (0xf, 0xc, 0xd, 0xe), so this one
                // bit refreshes everything.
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
        // Only this id is accepted, the same id setViewModel reports; any other id returns false,
        // and a wrong type under this id fails the cast.
        if (13 == variableId) {
            setViewModel((BankCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BankCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 lies in 0xc, 0xd and 0xe, so replacing the view model rebinds the adapter, the
            // command and both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the updateRegistration slots: 0 is the empty visibility and 1 the loading
        // visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(ObservableInt ViewModelEmptyVisibility, int fieldId) {
        // Only a whole-object notification (field id 0), as ObservableInt sends on set, marks bit
        // 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Same rule for the loading visibility, which marks bit 1.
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
        // Flags are read and cleared together under the lock, so changes made during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model these defaults are bound: a null adapter, a null command, and
        // visibility 0, which is View.VISIBLE for both frames.
        BankCardAdapter viewModelGetAdapter = null;
        BankCardViewModel viewModel = mViewModel;
        int viewModelEmptyVisibilityGet = 0;
        int viewModelLoadingVisibilityGet = 0;
        BindingCommand<Object> viewModelFinishFunction = null;
        ObservableInt viewModelEmptyVisibility = null;
        ObservableInt viewModelLoadingVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The adapter and command are plain reads, not registered observables, so a later
            // change to them reaches the views only on a pass with bit 2 or 3 set.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getMAdapter()
                        viewModelGetAdapter = viewModel.getMAdapter();
                        // read viewModel.finishFunction
                        viewModelFinishFunction = viewModel.getFinishCommand();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emptyVisibility
                            viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                        }
                        // Registering slot 0, even with null, drops the listener on any earlier
                        // view model's observable.
                        updateRegistration(0, viewModelEmptyVisibility);


                        if (viewModelEmptyVisibility != null) {
                            // read viewModel.emptyVisibility.get()
                            viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                        }
            }
            // Example: a loading change alone gives dirtyFlags 0x2. 0x2 & 0xe is nonzero, but 0x2
            // & 0xc and 0x2 & 0xd are zero. So only mboundView4's visibility is updated.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadingVisibility
                            viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                        }
                        // Slot 1 pairs with onChangeViewModelLoadingVisibility.
                        updateRegistration(1, viewModelLoadingVisibility);


                        if (viewModelLoadingVisibility != null) {
                            // read viewModel.loadingVisibility.get()
                            viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                        }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapterKt.onClickCommand(this.finish, viewModelFinishFunction, false);
            // The RecyclerView takes the adapter read above, which is null when there is no view
            // model.
            ViewAdapter.setAdapter(this.mboundView2, viewModelGetAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The raw int from the empty visibility observable goes straight to setVisibility.
            this.mboundView3.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Likewise for the loading visibility, on the other frame layout.
            this.mboundView4.setVisibility(viewModelLoadingVisibilityGet);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.emptyVisibility
//   flag 1 (0x2L): viewModel.loadingVisibility
//   flag 2 (0x4L): viewModel
//   flag 3 (0x8L): null
//  flag mapping end
