/*
 * Binds the layout's views to a LoginForCheckViewModel in both directions. Username and password
 * observables fill the two edit texts, and text watchers copy what the user types back into those
 * same observables. Three views get click commands, the check image follows an icon-id observable,
 * and a frame follows a loading visibility. setViewModel and four registered observables set bits
 * in mDirtyFlags. executeBindings takes and clears those bits, rereads the getters and reapplies
 * only the groups whose bits are set.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter;
import cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt;

public class ActivityLoginForCheckBindingImpl extends ActivityLoginForCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-mapped views, so mapBindings fills every slot from binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Frame from slot 8 whose visibility follows loadingVisibility.
     */
    @NonNull
    private final FrameLayout mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPassandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etPass once its watcher is installed. It reads mViewModel at
        // call time, so a replaced view model receives input at once.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPass);
            // viewModel
            com.galvalin.policy.pages.loginforcheck.viewmodel.LoginForCheckViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;


            // If the view model or its password observable is null, the typed text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    // set notifies the listener under local id 3, which sets bit 0x8 and asks for
                    // a rebind that writes the same text back. TextViewBindingAdapter.setText
                    // leaves an unchanged text alone, which ends the round trip.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the password listener, but it copies etPhone's text into the observable from
     * getUsername.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // viewModel
            com.galvalin.policy.pages.loginforcheck.viewmodel.LoginForCheckViewModel viewModel = mViewModel;
            // viewModel.userName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // This is the same getter executeBindings reads under bit 0x2, so the stored text
                // comes back to etPhone on the next pass.
                viewModelUserName = viewModel.getUsername();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits follow the flag mapping at the end: 0 loading, 1 username, 2 icon, 3 password, 4 view
     * model and 5 full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginForCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private ActivityLoginForCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observables use local ids 0 to 3. Slot 1 is the bg image, slot 2 is etPhone and slot 3
        // is etPass.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (cn.solreza.ltextview.LFlexibleTextView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (cn.solreza.ltextview.LFlexibleEditText) bindings[3]
                , (cn.solreza.ltextview.LFlexibleEditText) bindings[2]
        );
        this.agreedDealText.setTag(null);
        this.bg.setTag(null);
        this.btLogin.setTag(null);
        this.check.setTag(null);
        this.dealLine.setTag(null);
        this.etPass.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 5 alone is the only route to the block that installs the text watchers and the
            // bg image.
            mDirtyFlags = 0x20L;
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
        // 13 is the only id accepted; other ids return false.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.loginforcheck.viewmodel.LoginForCheckViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.loginforcheck.viewmodel.LoginForCheckViewModel ViewModel) {
        // The text listeners read this field on every change, so input goes to the new view model
        // even before the rebind runs.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match updateRegistration: 0 loadingVisibility, 1 username, 2 the icon from
        // getIconRes and 3 password. Other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelCheckbg((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks a bit; the handlers below set
        // 0x2, 0x4 and 0x8 the same way.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckbg(androidx.databinding.ObservableInt ViewModelCheckbg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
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
        synchronized (this) {
            // Snapshot and clear under one lock, so a keystroke arriving mid-pass sets a bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingVisibilityGet = 0;
        int viewModelCheckbgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableInt viewModelCheckbg = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        // When the view model or an observable is null, these stay null and etPhone and etPass are
        // given null text.
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelPasswordGet = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelAgreementCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelLoginCommand = null;
        com.galvalin.policy.pages.loginforcheck.viewmodel.LoginForCheckViewModel viewModel = mViewModel;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelToggleCommand = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bits 0, 4 and 5. For example, a username keystroke leaves 0x2, and 0x2 &
            // 0x31 is 0, so loading visibility is not reread.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                updateRegistration(0, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.get()
                    viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                }
            }
            // Each typed character sets bit 0x2 through the inverse listener, so this block runs
            // again after every keystroke in etPhone.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUsername();
                }
                updateRegistration(1, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            // The icon id comes from getIconRes and drives the check image.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkbg
                    viewModelCheckbg = viewModel.getIconRes();
                }
                updateRegistration(2, viewModelCheckbg);


                if (viewModelCheckbg != null) {
                    // read viewModel.checkbg.get()
                    viewModelCheckbgGet = viewModelCheckbg.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(3, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            // Commands are read only when the view model is replaced or on a full invalidation,
            // bits 0x30.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.agreementCommand
                    viewModelAgreementCommand = viewModel.getAgreementCommand();
                    // read viewModel.loginCommand
                    viewModelLoginCommand = viewModel.getLoginCommand();
                    // read viewModel.toggleCommand
                    viewModelToggleCommand = viewModel.getToggleCommand();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapterKt.onClickCommand(this.agreedDealText, viewModelAgreementCommand, false);
            ViewAdapterKt.onClickCommand(this.btLogin, viewModelLoginCommand, false);
            ViewAdapterKt.onClickCommand(this.dealLine, viewModelToggleCommand, false);
        }
        // 0x10 & 0x20 is 0, so setViewModel does not reach this block. The watchers and bg image
        // are set in the first pass after the constructor's invalidateAll, or after a later
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewAdapter.setImageResource(this.bg, 2131230935);
            // Only the inverse listener is given; the before-, on- and after-change callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etPassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewAdapter.setImageResource(this.check, viewModelCheckbgGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Password text comes from the bit 3 block and user name text from the bit 1 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPass, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Gets 0 (View.VISIBLE) when the view model or its loadingVisibility is null.
            this.mboundView8.setVisibility(viewModelLoadingVisibilityGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.checkbg
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
