/*
 * Binds a FamilyReportViewModel to an inflated view tree. The constructor collects eleven views
 * through mapBindings. setViewModel and the observable callbacks record what changed as bits in
 * mDirtyFlags, and executeBindings later reads those bits to push the adapter, the back command
 * and two visibility values into the views. Each change path only marks flags and calls
 * requestRebind, so views are updated in executeBindings rather than at the moment of the change.
 * The two ObservableInt values are watched through local field slots 0 and 1, which onFieldChange
 * maps back to their flag bits.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.galvalin.policy.pages.familyreport.FamilyReportAdapter;
import com.galvalin.policy.pages.familyreport.FamilyReportViewModel;

public class ActivityFamilyReportBindingImpl extends ActivityFamilyReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have no binding tag, so mapBindings places them by id into slots 5 to
        // 10 of the bindings array. Slots 0 to 4 come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(2131362768, 6);
        sViewsWithIds.put(2131362735, 7);
        sViewsWithIds.put(2131363185, 8);
        sViewsWithIds.put(2131363036, 9);
        sViewsWithIds.put(2131363055, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final FrameLayout mboundView4;

    public ActivityFamilyReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root at 0, the tagged views at 1 to 4 and the id-mapped views at
        // 5 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots, matching the emptyVisibility and
        // loadingVisibility registrations in executeBindings. The array indices here must agree
        // with the slot numbers set in sViewsWithIds.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (TitleTextView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[8]
            );
        // Tags are cleared once mapBindings has used them to find each view.
        this.finish.setTag(null);
        this.list.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starting with every binding dirty makes the first executeBindings fill all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit: it falls inside every mask in executeBindings (0xc,
                // 0xd, 0xe), so all values are read again.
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
        // Only variable id 13 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (13 == variableId) {
            setViewModel((FamilyReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FamilyReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model. It is part of masks 0xc, 0xd and 0xe, so all three
            // groups of values are read again from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for emptyVisibility, 1 for
        // loadingVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(ObservableInt ViewModelEmptyVisibility, int fieldId) {
        // An ObservableInt reports a change of its value with field id 0. Other ids are ignored
        // and return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(ObservableInt ViewModelLoadingVisibility, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change arriving while the views are
            // being updated then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<Object> androidDatabindingDataBindingBindingCommandBack = null;
        int viewModelEmptyVisibilityInt = 0;
        FamilyReportViewModel viewModel = mViewModel;
        ObservableInt viewModelEmptyVisibility = null;
        FamilyReportAdapter viewModelAdapter = null;
        int viewModelLoadingVisibilityInt = 0;
        ObservableInt viewModelLoadingVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getGetAdapter();
                    // read viewModel.backCommand
                    androidDatabindingDataBindingBindingCommandBack = viewModel.getFinishCommand();
                }
            }
            // Example: if only emptyVisibility changed, dirtyFlags is 0x1. Then 0xc & 0x1 is 0,
            // 0xd & 0x1 is 1 and 0xe & 0x1 is 0, so only the empty observable is read again and
            // only mboundView4 is updated.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                    }
                    // With a null view model this registers null, which drops the listener held on
                    // slot 0. The visibility then stays 0, which is View.VISIBLE.
                    updateRegistration(0, viewModelEmptyVisibility);


                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyVisibilityInt = viewModelEmptyVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateRegistration(1, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.get()
                        viewModelLoadingVisibilityInt = viewModelLoadingVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The command and the adapter are passed even when the view model is null, so the
            // adapters decide what a null value does to the views.
            ViewAdapterKt.onClickCommand(this.finish, androidDatabindingDataBindingBindingCommandBack, false);
            ViewAdapter.setAdapter(this.list, viewModelAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView3 follows loadingVisibility and mboundView4 follows emptyVisibility.
            this.mboundView3.setVisibility(viewModelLoadingVisibilityInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView4.setVisibility(viewModelEmptyVisibilityInt);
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
