/*
 * Binds a login layout's views to a LoginViewModel. Five views get click commands, the check image
 * follows an observable icon id, and two frames and shLogin follow observable visibilities. Two
 * images get fixed resources. Calling setViewModel, or a change in one of four registered
 * observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits, rereads the view model's getters and reapplies only the groups whose bits are
 * set. The constructor ends with invalidateAll, so the first pass applies every group.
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

import cn.solreza.mvvmbath.R;
import cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter;
import cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt;

public class ActivityLogin2BindingImpl extends ActivityLogin2Binding {

    /**
     * No included layouts are handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // parentPanel is the only view found by its id rather than by a binding tag. It fills slot
        // 10 of the bindings array, which the constructor passes to the base class as a
        // FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentPanel, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Frame from slot 8, whose visibility follows loadingVisibility; the slot 9 frame below
     * follows emptyVisibility.
     */
    @NonNull
    private final FrameLayout mboundView8;
    @NonNull
    private final FrameLayout mboundView9;

    /**
     * One bit per source, as in the flag mapping at the end: bits 0 to 3 are the registered
     * observables, bit 4 is the view model and bit 5 is a full invalidation. The all-ones start
     * value is replaced by 0x20 in the constructor's invalidateAll before any pass. Every read and
     * write of this field holds the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLogin2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array, indices 0 to 10, with the tagged
        // views and the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    private ActivityLogin2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this class registers, under local ids 0 to 3 used by
        // updateRegistration and onFieldChange. Each slot index must match the view type it is
        // cast to.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
        );
        // Clears the tags that mapBindings used to find each view.
        this.agreedDealText.setTag(null);
        this.check.setTag(null);
        this.dealLine.setTag(null);
        this.loginByWx.setTag(null);
        this.loginbg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.shLogin.setTag(null);
        this.zlLogin.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: it replaces any pending bits with 0x20. Every mask tested
            // in executeBindings contains 0x20, so the next pass rereads and reapplies everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x20 left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the only variable id accepted, the same id setViewModel announces through
        // notifyPropertyChanged. Other ids return false and leave the binding unchanged; an object
        // under id 13 that is not a LoginViewModel fails the cast.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.login.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.login.LoginViewModel ViewModel) {
        // Only the reference and bit 0x10 change here. The listeners move to the new view model's
        // observables during executeBindings, when updateRegistration runs with the freshly read
        // values.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 emptyVisibility, 1
        // loadingVisibility, 2 otherLoginTypeVisibility and 3 the check icon. Any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelOtherLoginTypeVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelCheckbg((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        // Only fieldId 0, which reports that the whole observable changed, marks bit 0x1 and
        // returns true. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Same rule for loadingVisibility, bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOtherLoginTypeVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOtherLoginTypeVisibility, int fieldId) {
        // Same rule for otherLoginTypeVisibility, bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckbg(androidx.databinding.ObservableInt ViewModelCheckbg, int fieldId) {
        // Same rule for the check icon, bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under one lock. A change arriving while this pass runs sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay 0 or null when the view model or an observable is null, so the
        // visibility setters then get 0 (View.VISIBLE).
        int viewModelOtherLoginTypeVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelOtherLoginTypeVisibility = null;
        int viewModelLoadingVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelWxLoginCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelShLoginCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelZlLoginCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelToggleAgreementCommand = null;
        androidx.databinding.ObservableInt viewModelCheckIcon = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelPrivacyCommand = null;
        com.galvalin.policy.pages.login.LoginViewModel viewModel = mViewModel;
        int viewModelEmptyVisibilityGet = 0;
        int viewModelCheckIconGet = 0;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;

        // 0x3f covers all six bits; nothing is read when none is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bits 0, 4 and 5. For example, setViewModel leaves 0x10, and 0x10 & 0x31 is
            // nonzero, so this runs; a lone loadingVisibility change leaves 0x2, and 0x2 & 0x31 is
            // 0, so it is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                }
                // Runs even when the value is null, so the listener under id 0 follows whatever
                // observable the current view model returns.
                updateRegistration(0, viewModelEmptyVisibility);


                if (viewModelEmptyVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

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
            // The commands are plain getters rather than observables, so they are read only on
            // bits 4 or 5. zlLogin is given getBindPhoneCommand and shLogin getCheckLoginCommand.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.zlLoginCommand
                    viewModelZlLoginCommand = viewModel.getBindPhoneCommand();
                    // read viewModel.wxLoginCommand
                    viewModelWxLoginCommand = viewModel.getWxLoginCommand();
                    // read viewModel.toggleAgreementCommand
                    viewModelToggleAgreementCommand = viewModel.getToggleAgreementCommand();
                    // read viewModel.shLoginCommand
                    viewModelShLoginCommand = viewModel.getCheckLoginCommand();
                    // read viewModel.privacyCommand
                    viewModelPrivacyCommand = viewModel.getPrivacyCommand();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.OtherLoginTypeVisibility
                    viewModelOtherLoginTypeVisibility = viewModel.getOtherLoginTypeVisibility();
                }
                updateRegistration(2, viewModelOtherLoginTypeVisibility);


                if (viewModelOtherLoginTypeVisibility != null) {
                    // read viewModel.OtherLoginTypeVisibility.get()
                    viewModelOtherLoginTypeVisibilityGet = ViewDataBinding.safeUnbox(viewModelOtherLoginTypeVisibility.get());
                }
            }
            // 0x38 is bit 3 plus bits 4 and 5; the icon id comes from getCheckIcon.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkbg
                    viewModelCheckIcon = viewModel.getCheckIcon();
                }
                updateRegistration(3, viewModelCheckIcon);


                if (viewModelCheckIcon != null) {
                    // read viewModel.checkbg.get()
                    viewModelCheckIconGet = viewModelCheckIcon.get();
                }
            }
        }
        // With a null view model, every command passed here is null.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapterKt.onClickCommand(this.agreedDealText, viewModelPrivacyCommand, false);
            ViewAdapterKt.onClickCommand(this.dealLine, viewModelToggleAgreementCommand, false);
            ViewAdapterKt.onClickCommand(this.loginByWx, viewModelWxLoginCommand, false);
            ViewAdapterKt.onClickCommand(this.shLogin, viewModelShLoginCommand, false);
            ViewAdapterKt.onClickCommand(this.zlLogin, viewModelZlLoginCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Gets 0 when the view model or its icon observable is null.
            ViewAdapter.setImageResource(this.check, viewModelCheckIconGet);
        }
        // Only bit 5 reaches this block: 0x10 & 0x20 is 0, so setViewModel alone does not reapply
        // these fixed resource ids.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewAdapter.setImageResource(this.loginByWx, 2131231282);
            ViewAdapter.setImageResource(this.loginbg, 2131231281);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // mboundView8 follows loadingVisibility and mboundView9 follows emptyVisibility.
            this.mboundView8.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView9.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // shLogin's visibility is set here, while its click command is set in the 0x30 block.
            this.shLogin.setVisibility(viewModelOtherLoginTypeVisibilityGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisibility
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): viewModel.OtherLoginTypeVisibility
        flag 3 (0x8L): viewModel.checkbg
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
