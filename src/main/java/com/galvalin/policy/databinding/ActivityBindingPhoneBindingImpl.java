/*
 * Binds the phone-binding screen's views to a BindingPhoneViewModel through a 12-bit dirty mask,
 * one bit per observable value plus 0x400 for a new view model and 0x800 for a full refresh.
 * setViewModel, invalidateAll and the onChange handlers only set bits under the object lock and
 * ask for a rebind. executeBindings later takes and clears the mask, re-reads only the values
 * whose masks match, re-registers listeners on those observables and pushes the values into the
 * views. Each observable uses one local field index (0 to 9), and its dirty bit is 1 << index, so
 * updateRegistration, onFieldChange and the masks must agree. The phone EditText is two-way:
 * tvPhoneTextAttrChanged copies typed text back into the view model's phone-number field.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.galvalin.policy.BR;

/**
 * Adds the root, button and overlay views that have bindings but are not exposed through the base
 * class, together with the dirty-flag state that executeBindings consumes.
 */
public class ActivityBindingPhoneBindingImpl extends ActivityBindingPhoneBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing extra to resolve for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to their slots 12 to 17 in the
        // bindings array, after the bound views, which fill slots 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvalin.policy.R.id.title, 12);
        sViewsWithIds.put(com.galvalin.policy.R.id.t, 13);
        sViewsWithIds.put(com.galvalin.policy.R.id.t1, 14);
        sViewsWithIds.put(com.galvalin.policy.R.id.info, 15);
        sViewsWithIds.put(com.galvalin.policy.R.id.t2, 16);
        sViewsWithIds.put(com.galvalin.policy.R.id.verifycode, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final cn.solreza.ltextview.LFlexibleTextView submitButton;
    /**
     * This is the inverse half of the two-way phone binding. It copies the EditText's current text
     * into the view model's phone-number field, and it does nothing if the view model or that
     * field is null. Setting a different value notifies with BR._all, which sets bit 0x80 through
     * onChangeViewModelPhone and schedules a pass that writes the text back to tvPhone.
     */
    private InverseBindingListener tvPhoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.getPhone().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPhone()
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            com.galvalin.policy.pages.bindphone.BindingPhoneViewModel viewModel = mViewModel;
            // viewModel.getPhone() != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getPhone()
                viewModelPhone = viewModel.getPhoneNumber();

                // The field is fetched from the model on each edit, so text typed before a view
                // model is set is simply dropped.
                viewModelJavaLangObjectNull1 = (viewModelPhone) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // read viewModel.getPhone().set(((java.lang.String) callbackArg_0))
                    viewModelPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Dirty Flags
    private  long mDirtyFlags = -0x1L;
    /**
     * These overlay and button views are bound in executeBindings, but only this class holds
     * references to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout progressLayout;
    @NonNull
    private final cn.solreza.ltextview.LFlexibleTextView resendButton;
    @NonNull
    private final android.widget.FrameLayout loadingLayout;
    @NonNull
    private final android.widget.FrameLayout emptyLayout;

    // StateField Invalidate Flags
    private static final int INDEX_BINDINGPHONETOPVIEWMODEL_SHOWCODEVIEW = 0;
    /**
     * Each index is both the local field id passed to updateRegistration and the bit position of
     * that observable's dirty flag. For example, index 7 (the phone number) pairs with bit 0x80.
     */
    private static final int INDEX_BINDINGPHONETOPVIEWMODEL_REGET = 1;
    private static final int INDEX_BINDINGPHONETOPVIEWMODEL_EMPTYVISIBILITY = 2;
    private static final int INDEX_BINDINGPHONETOPVIEWMODEL_LOADINGVISIBILITY = 3;
    private static final int INDEX_BINDINGPHONETOPVIEWMODEL_CANREGET = 4;
    private static final int INDEX_BINDINGPHONETOPVIEWMODEL_CANNEXT = 5;
    private static final int INDEX_BINDINGPHONETOPVIEWMODEL_PHONE2 = 6;
    private static final int INDEX_BINDINGPHONETOPVIEWMODEL_PHONE = 7;
    private static final int INDEX_BINDINGPHONETOPVIEWMODEL_CHECKBG = 8;
    private static final int INDEX_BINDINGPHONETOPVIEWMODEL_SHOWBACK = 9;
    // End StateField Invalidate Flags

    public ActivityBindingPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total view count: 12 bound views in slots 0 to 11 plus the 6 id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBindingPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable fields this binding can listen to, matching indexes 0 to
        // 9. The views the base class exposes are handed over by their bindings slot.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.tuo.customview.VerificationCodeView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (com.galvalin.policy.customview.TitleTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (com.galvalin.policy.customview.TitleTextView) bindings[14]
            , (com.galvalin.policy.customview.TitleTextView) bindings[16]
            , (android.widget.EditText) bindings[2]
            );
        // Each bound view's layout tag is cleared once mapBindings has used it to locate the view.
        this.agreedDealText.setTag(null);
        this.check.setTag(null);
        this.dealLine.setTag(null);
        this.finish.setTag(null);
        this.info2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (cn.solreza.ltextview.LFlexibleTextView) bindings[3];
        this.submitButton.setTag(null);
        this.progressLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.progressLayout.setTag(null);
        this.resendButton = (cn.solreza.ltextview.LFlexibleTextView) bindings[5];
        this.resendButton.setTag(null);
        this.loadingLayout = (android.widget.FrameLayout) bindings[7];
        this.loadingLayout.setTag(null);
        this.emptyLayout = (android.widget.FrameLayout) bindings[8];
        this.emptyLayout.setTag(null);
        this.tvPhone.setTag(null);
        // Tags the root view with this binding so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules the first full bind, replacing the initial all-ones mask with only the 0x800
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x800 is part of every mask in executeBindings, so
                // on its own it forces every value to be re-read. It is also the only bit that
                // re-attaches the phone text watcher.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the view-model bit 0x400.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id for viewModel, the same id that setViewModel announces. Any other
        // id is rejected with false and its value is ignored, and a value of the wrong type fails
        // the cast.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.bindphone.BindingPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.bindphone.BindingPhoneViewModel ViewModel) {
        // The model is stored before the flag is set, so the next executeBindings, which reads
        // mViewModel, sees it. Bit 0x400 is in every read mask, so every observable is re-read and
        // re-registered on the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that property 13 changed, then asks for a rebind that
        // will run executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateRegistration, so each case casts back
        // to the type registered at that index. An unknown index returns false.
        switch (localFieldId) {
            case INDEX_BINDINGPHONETOPVIEWMODEL_SHOWCODEVIEW :
                return onChangeViewModelShowCodeView((androidx.databinding.ObservableInt) object, fieldId);
            case INDEX_BINDINGPHONETOPVIEWMODEL_REGET :
                return onChangeViewModelReget((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX_BINDINGPHONETOPVIEWMODEL_EMPTYVISIBILITY :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case INDEX_BINDINGPHONETOPVIEWMODEL_LOADINGVISIBILITY :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case INDEX_BINDINGPHONETOPVIEWMODEL_CANREGET :
                return onChangeViewModelCanReGet((androidx.databinding.ObservableBoolean) object, fieldId);
            case INDEX_BINDINGPHONETOPVIEWMODEL_CANNEXT :
                return onChangeViewModelCanNext((androidx.databinding.ObservableBoolean) object, fieldId);
            case INDEX_BINDINGPHONETOPVIEWMODEL_PHONE2 :
                return onChangeViewModelPhone2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX_BINDINGPHONETOPVIEWMODEL_PHONE :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX_BINDINGPHONETOPVIEWMODEL_CHECKBG :
                return onChangeViewModelCheckbg((androidx.databinding.ObservableInt) object, fieldId);
            case INDEX_BINDINGPHONETOPVIEWMODEL_SHOWBACK :
                return onChangeViewModelShowBack((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowCodeView(androidx.databinding.ObservableInt ViewModelShowCodeView, int fieldId) {
        // Only a whole-object change (BR._all, which the observable's set sends) marks the value
        // dirty. Returning true makes the base class request a rebind, while other field ids are
        // ignored with false. The handlers below follow the same pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReget(androidx.databinding.ObservableField<java.lang.String> ViewModelReget, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanReGet(androidx.databinding.ObservableBoolean ViewModelCanReGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanNext(androidx.databinding.ObservableBoolean ViewModelCanNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone2(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 tracks the phone text, including changes made by tvPhoneTextAttrChanged.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckbg(androidx.databinding.ObservableInt ViewModelCheckbg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBack(androidx.databinding.ObservableInt ViewModelShowBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock. Changes that arrive while the views are
        // being updated set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model or an observable is null: ints stay 0,
        // which is View.VISIBLE when used as a visibility; text stays null; and enabled states
        // stay false.
        int viewModelShowCodeViewGet = 0;
        java.lang.String viewModelRegetGet = null;
        int viewModelEmptyVisibilityGet = 0;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReget = null;
        androidx.databinding.ObservableBoolean viewModelCanReGet = null;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        int viewModelLoadingVisibilityGet = 0;
        java.lang.String viewModelPhone2Get = null;
        androidx.databinding.ObservableBoolean viewModelCanNext = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelClickCommand = null;
        androidx.databinding.ObservableInt viewModelCheckbg = null;
        androidx.databinding.ObservableInt viewModelShowCodeView = null;
        boolean viewModelCanReGetGet = false;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        boolean viewModelCanNextGet = false;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelAgreedDealTextCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        com.galvalin.policy.pages.bindphone.BindingPhoneViewModel viewModel = mViewModel;
        int viewModelCheckbgGet = 0;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelDealLineCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone2 = null;
        androidx.databinding.ObservableInt viewModelShowBack = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelFinishCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.String> viewModelPhoneTextChangedCommand = null;
        int viewModelShowBackGet = 0;

        // 0xfff covers all twelve bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is the field's own bit plus 0x400 and 0x800. For example, 0xc01 = 0x1 |
            // 0x400 | 0x800, so the progress value is re-read when it changes, when the view model
            // is replaced, or on invalidateAll.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowCodeView()
                        viewModelShowCodeView = viewModel.getProgressVisibility();
                    }
                    // Registering even a null observable keeps field 0 tied to the current object.
                    // A new observable gets a listener, and a null one removes the listener from
                    // the old object.
                    updateRegistration(0, viewModelShowCodeView);


                    if (viewModelShowCodeView != null) {
                        // read viewModel.getShowCodeView().get()
                        viewModelShowCodeViewGet = viewModelShowCodeView.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getReget()
                        viewModelReget = viewModel.getResendText();
                    }
                    updateRegistration(1, viewModelReget);


                    if (viewModelReget != null) {
                        // read viewModel.getReget().get()
                        viewModelRegetGet = viewModelReget.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmptyVisibility()
                        viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                    }
                    updateRegistration(2, viewModelEmptyVisibility);


                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.getEmptyVisibility().get()
                        viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoadingVisibility()
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateRegistration(3, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.getLoadingVisibility().get()
                        viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCanReGet()
                        viewModelCanReGet = viewModel.getResendEnabled();
                    }
                    updateRegistration(4, viewModelCanReGet);


                    if (viewModelCanReGet != null) {
                        // read viewModel.getCanReGet().get()
                        viewModelCanReGetGet = viewModelCanReGet.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCanNext()
                        viewModelCanNext = viewModel.getSubmitEnabled();
                    }
                    updateRegistration(5, viewModelCanNext);


                    if (viewModelCanNext != null) {
                        // read viewModel.getCanNext().get()
                        viewModelCanNextGet = viewModelCanNext.get();
                    }
            }
            // Commands are plain values, not observables, so they are read only when the view
            // model is replaced or everything is invalidated. No listener is registered for them.
            if ((dirtyFlags & 0xc00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getClickCommand()
                        viewModelClickCommand = viewModel.getNextCommand();
                        // read viewModel.getDealLineCommand()
                        viewModelDealLineCommand = viewModel.getAgreementCommand();
                        // read viewModel.getFinishCommand()
                        viewModelFinishCommand = viewModel.getFinishCommand();
                        // read viewModel.getPhoneTextChangedCommand()
                        viewModelPhoneTextChangedCommand = viewModel.getPhoneChangedCommand();
                        // read viewModel.getAgreedDealTextCommand()
                        viewModelAgreedDealTextCommand = viewModel.getEyeToggleCommand();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhone2()
                        viewModelPhone2 = viewModel.getSentHint();
                    }
                    updateRegistration(6, viewModelPhone2);


                    if (viewModelPhone2 != null) {
                        // read viewModel.getPhone2().get()
                        viewModelPhone2Get = viewModelPhone2.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhone()
                        viewModelPhone = viewModel.getPhoneNumber();
                    }
                    // Field 7 is the same phone-number field that tvPhoneTextAttrChanged writes
                    // into.
                    updateRegistration(7, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.getPhone().get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // 0xd00 = 0x100 | 0x400 | 0x800, which gates the eye-icon resource for the check
            // image.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCheckbg()
                        viewModelCheckbg = viewModel.getEyeIconRes();
                    }
                    updateRegistration(8, viewModelCheckbg);


                    if (viewModelCheckbg != null) {
                        // read viewModel.getCheckbg().get()
                        viewModelCheckbgGet = viewModelCheckbg.get();
                    }
            }
            // 0xe00 = 0x200 | 0x400 | 0x800, which gates the tip visibility applied to finish.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowBack()
                        viewModelShowBack = viewModel.getTipVisibility();
                    }
                    updateRegistration(9, viewModelShowBack);


                    if (viewModelShowBack != null) {
                        // read viewModel.getShowBack().get()
                        viewModelShowBackGet = viewModelShowBack.get();
                    }
            }
        }
        // Click and text-change commands are attached together, and only when the view model
        // changes or on a full refresh. With a null view model every command passed is null.
        if ((dirtyFlags & 0xc00L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.agreedDealText, viewModelAgreedDealTextCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.dealLine, viewModelDealLineCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelFinishCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.submitButton, viewModelClickCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.resendButton, viewModelClickCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onTextChangedCommand(this.tvPhone, viewModelPhoneTextChangedCommand);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The int from getEyeIconRes is passed as an image resource id, and it is 0 when the
            // view model or field is null.
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.check, viewModelCheckbgGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The int is passed straight to setVisibility, so 0, for example from a null view
            // model, shows the view.
            this.finish.setVisibility(viewModelShowBackGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info2, viewModelPhone2Get);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The default false disables submitButton until a view model supplies a true enabled
            // state.
            this.submitButton.setEnabled(viewModelCanNextGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Like loadingLayout and emptyLayout below, this takes the raw visibility int read
            // from the view model.
            this.progressLayout.setVisibility(viewModelShowCodeViewGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.resendButton.setEnabled(viewModelCanReGetGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Puts the resend text onto resendButton, while resendButton's enabled state comes
            // separately from getResendEnabled.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendButton, viewModelRegetGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.loadingLayout.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.emptyLayout.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Writing to tvPhone after a user edit does not loop back, because the text adapter
            // skips a setText whose content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneGet);
        }
        // Only the full-refresh bit attaches the watcher, so it is installed after construction or
        // invalidateAll and kept across view-model changes. All three text-watch callbacks are
        // null, so only the inverse listener reacts to edits.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showCodeView
        flag 1 (0x2L): viewModel.reget
        flag 2 (0x4L): viewModel.emptyVisibility
        flag 3 (0x8L): viewModel.loadingVisibility
        flag 4 (0x10L): viewModel.canReGet
        flag 5 (0x20L): viewModel.canNext
        flag 6 (0x40L): viewModel.phone2
        flag 7 (0x80L): viewModel.phone
        flag 8 (0x100L): viewModel.checkbg
        flag 9 (0x200L): viewModel.showBack
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
