/*
 * Keeps a layout's views in step with a MyTidyViewModel: its image URL goes to ivJgz, two
 * ObservableInt values set the visibility of two FrameLayouts, and its finish command becomes the
 * click action of finish. The constructor maps the view tree into a nine-slot array, keeps the
 * bound views in fields and marks everything dirty. Setting the view-model, or a change in one of
 * the three observed values, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object's lock and updates only the views whose bits
 * are set.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

@SuppressWarnings("unchecked")
public class ActivityMyTidyBindingImpl extends ActivityMyTidyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids mapped to array slots 6 to 8, for views the constructor reads but binds nothing to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    /**
     * Bits are listed in the flag mapping below; -1 sets all of them until the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(2131362768, 7);
        sViewsWithIds.put(2131362056, 8);
    }

    public ActivityMyTidyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 to 5 hold the bound views, and 6 to 8 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityMyTidyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the registration ids 0 to 2 used in executeBindings and the three cases of
        // onFieldChange.
        super(bindingComponent, root, 3
                , (cn.solreza.ltextview.LFlexibleTextView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (com.galvalin.policy.customview.TitleTextView) bindings[7]
                , (android.widget.FrameLayout) bindings[6]
        );
        // Clears the tags mapBindings used to find the bound views; from here on they are reached
        // through fields.
        this.finish.setTag(null);
        this.ivJgz.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: every mask tested in executeBindings contains 0x10, and
                // only this bit reapplies the fixed image on mboundView2.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id this binding uses for its view-model; any other id returns false and
        // changes nothing.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.statistics.MyTidyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.statistics.MyTidyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the masks 0x19, 0x1a, 0x1c and 0x18, so a new or null view-model
            // makes every property be read again, but the fixed image is not reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for the image URL, 1 for empty
        // visibility, 2 for loading visibility. True means the change is relevant and a rebind
        // follows; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImg(androidx.databinding.ObservableField<java.lang.String> ViewModelImg, int fieldId) {
        // Only fieldId 0, which an observable reports when its whole value is set, records bit
        // 0x1; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and zeroed under the lock the setters use, so a change during this pass sets new
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImgGet = null;
        int viewModelEmptyVisibilityGet = 0;
        com.galvalin.policy.pages.statistics.MyTidyViewModel viewModel = mViewModel;
        cn.solreza.mvvmbath.binding.command.BindingCommand finishCommandViewModel = null;
        int viewModelLoadingVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImg = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the image bit plus the view-model and full-refresh bits. Example: if only
            // the URL changed, flags are 0x1, so this block runs while 0x1 & 0x1a and 0x1 & 0x1c
            // are 0 and both visibility blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.img
                    viewModelImg = viewModel.getDownloadUrl();
                }
                // Called even with null, so the listener moves to the current field or is dropped
                // when there is no view-model.
                updateRegistration(0, viewModelImg);

                if (viewModelImg != null) {
                    // read ViewModel.img.get()
                    viewModelImgGet = viewModelImg.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                }
                updateRegistration(1, viewModelEmptyVisibility);

                if (viewModelEmptyVisibility != null) {
                    // read ViewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                updateRegistration(2, viewModelLoadingVisibility);

                if (viewModelLoadingVisibility != null) {
                    // read ViewModel.loadingVisibility.get()
                    viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                }
            }
            // The finish command is not observable, so it is read again only when the view-model
            // changes or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.finishCommand
                    finishCommandViewModel = viewModel.getFinishCommand();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, finishCommandViewModel, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageUrl(this.ivJgz, viewModelImgGet, 0);
        }
        // Only full invalidation applies this fixed drawable; setViewModel alone never sets it
        // again.
        if ((dirtyFlags & 0x10L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.mboundView2, 2131231193);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no view-model or field the value stays 0, which is View.VISIBLE, so this frame
            // shows; the same default holds for mboundView5.
            this.mboundView4.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView5.setVisibility(viewModelEmptyVisibilityGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.img
        flag 1 (0x2L): viewModel.emptyVisibility
        flag 2 (0x4L): viewModel.loadingVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
