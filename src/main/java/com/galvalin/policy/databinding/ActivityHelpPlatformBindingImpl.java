/*
 * Keeps the help platform screen's views in step with a view model: seven observable values and
 * three dto strings flow into views, clicks flow to view model commands, and typed text flows back
 * into the dto. Every change, whether from setViewModel, a fired observable in onFieldChange or
 * invalidateAll, only sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears the bits under the lock, re-reads only the flagged values and updates only the
 * matching views. Clicks on bt1 and bt2 return through _internalCallbackAccept, and three inverse
 * text listeners write edits into the dto.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

import ui.binding.ViewBindingsKt;
import ui.binding.ViewConsumer;

import cn.solreza.ltextview.LFlexibleEditText;
import cn.solreza.ltextview.LFlexibleTextView;
import cn.solreza.mvvmbath.binding.command.BindingCommand;
import cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter;

import com.galvalin.policy.binding.callback.CallbackImpl;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.helpplatform.HelpPlatformViewModel;
import com.galvalin.policy.pages.helpplatform.bean.ApplyProductCompanyDto;

/**
 * Acts as its own click callback target: the two CallbackImpl objects built in the constructor
 * carry source ids 1 and 2, and _internalCallbackAccept switches on those ids.
 */
public class ActivityHelpPlatformBindingImpl extends ActivityHelpPlatformBinding implements CallbackImpl.Callback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root layout, slot 0 of the bindings array; it and the other mboundView fields are views this
     * class updates but the base binding does not expose as fields.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Overlay whose visibility follows the view model's loading visibility integer.
     */
    @NonNull
    private final FrameLayout mboundView15;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    // listeners
    @Nullable
    private final ViewConsumer mCallback23;
    /**
     * Click consumers for bt2 (mCallback23, source id 2) and bt1 (mCallback22, source id 1),
     * attached once in the 0x100 pass of executeBindings.
     */
    @Nullable
    private final ViewConsumer mCallback22;

    static {
        sIncludes = null;
        // Maps the ids of views without binding expressions to slots 16 to 21 of the bindings
        // array, so mapBindings finds them by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(com.galvalin.policy.R.id.tv2, 17);
        sViewsWithIds.put(com.galvalin.policy.R.id.iv2_1, 18);
        sViewsWithIds.put(com.galvalin.policy.R.id.iv2_21, 19);
        sViewsWithIds.put(com.galvalin.policy.R.id.iv2_22, 20);
        sViewsWithIds.put(com.galvalin.policy.R.id.iv2_3, 21);
    }
    /**
     * Bits of pending work: 0x1 to 0x40 are the seven observable slots in the order used by
     * onFieldChange, 0x80 is a new view model and 0x100 is a full refresh. Starting at -1L sets
     * every bit until the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public ActivityHelpPlatformBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root's hierarchy into an array of 22 views: slots 0 to 15 are found by binding
        // tags and slots 16 to 21 through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityHelpPlatformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 tells the base class how many observable slots to track, matching cases 0 to 6 of
        // onFieldChange; the casts hand the other array slots to the base class's view fields.
        super(bindingComponent, root, 7
                , (LFlexibleTextView) bindings[3]
                , (LFlexibleTextView) bindings[5]
                , (ImageView) bindings[11]
                , (LFlexibleTextView) bindings[14]
                , (ImageView) bindings[18]
                , (ImageView) bindings[19]
                , (ImageView) bindings[20]
                , (ImageView) bindings[21]
                , (TitleTextView) bindings[17]
                , (FrameLayout) bindings[16]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (LFlexibleEditText) bindings[7]
                , (LFlexibleEditText) bindings[13]
                , (LFlexibleEditText) bindings[9]
        );
        // Clearing the tags after mapping removes the binding markers, so the views' tags are free
        // once the array has been built.
        this.bt1.setTag(null);
        this.bt2.setTag(null);
        this.btAdd.setTag(null);
        this.btUpdate.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.title1.setTag(null);
        this.title2.setTag(null);
        this.title3.setTag(null);
        this.title4.setTag(null);
        this.tvCompany.setTag(null);
        this.tvPhone.setTag(null);
        this.tvProduct.setTag(null);
        // Ties the root view to this binding so the binding can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new CallbackImpl(this, 2);
        // Source ids 1 and 2 must match the cases in _internalCallbackAccept; an id with no
        // matching case would make that click do nothing.
        mCallback22 = new CallbackImpl(this, 1);
        // Schedules the first full bind; the inverse text listeners at the bottom are instance
        // field initializers, so they already exist when executeBindings installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x100 is part of every mask tested in executeBindings,
            // so the next pass refreshes every view and also installs the one-time click handlers,
            // images and text watchers.
            mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes in a row can be handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1L start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is handled; any other id returns false so the caller learns this
        // layout has no such variable, and the value is ignored.
        if (13 == variableId) {
            setViewModel((HelpPlatformViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.helpplatform.HelpPlatformViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is guarded. Bit 0x80 is part
        // of every read group's mask, so all values are read again from the new view model.
        // Example: setViewModel(null) leaves every read at its default, so the texts become null,
        // the booleans false, the visibilities and icon 0, and the five commands are rebound as
        // null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Announces the change under the same id 13 that setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable fires; localFieldId is the slot given to
        // updateRegistration in executeBindings, so the slot numbers here and there must match.
        // Returning true asks the base class for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelDto((ApplyProductCompanyDto) object, fieldId);
            case 2:
                return onChangeViewModelSelect1((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelCanUpdate((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelShowProductView((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelRes((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelSelect2((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable object changed
    private boolean onChangeViewModelLoadingVisibility(ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Example: a set on the loading visibility observable notifies with field id 0, so 0x1 is
        // ORed in, and the next executeBindings re-reads it and updates the overlay.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dto is observed as a whole: only fieldId 0 sets 0x2, and a change announced with any
     * other field id returns false and leaves the three text fields as they are.
     */
    private boolean onChangeViewModelDto(ApplyProductCompanyDto ViewModelDto, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelect1(ObservableBoolean ViewModelSelect1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanUpdate(ObservableBoolean ViewModelCanUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowProductView(ObservableInt ViewModelShowProductView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRes(ObservableInt ViewModelRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelect2(ObservableBoolean ViewModelSelect2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means changes that arrive while
            // views are being updated set fresh bits and trigger another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dtoCompanyName = null;
        ObservableBoolean viewModelSelect2 = null;
        boolean viewModelSelect2Get = false;
        java.lang.String dtoProductName = null;
        com.galvalin.policy.pages.helpplatform.HelpPlatformViewModel viewModel = mViewModel;
        ObservableInt viewModelLoadingVisibilityObservable = null;
        int viewModelLoadingVisibility = 0;
        ObservableBoolean viewModelCanUpdate = null;
        boolean viewModelCanUpdateGet = false;
        java.lang.String dtoPhone = null;
        ObservableBoolean viewModelSelect1 = null;
        boolean viewModelSelect1Get = false;
        ObservableInt viewModelRes = null;
        int viewModelIconRes = 0;
        com.galvalin.policy.pages.helpplatform.bean.ApplyProductCompanyDto viewModelDto = null;
        ObservableInt viewModelShowProductView = null;
        int viewModelShowProductViewGet = 0;
        BindingCommand<String> viewModelPhoneChangedCommand = null;
        BindingCommand<Object> viewModelExampleCommand = null;
        BindingCommand<Object> viewModelTypeExampleCommand = null;
        BindingCommand<Object> viewModelSubmitCommand = null;
        BindingCommand<Object> viewModelAddPhotoCommand = null;

        // 0x1ff covers all nine bits. Each read group below tests its own bit plus 0x80 and 0x100,
        // so a new view model or a full refresh re-reads everything. Example: only select1
        // changed, so the flags are 0x4, only the 0x184 group reads, and only bt1 and mboundView2
        // are reselected.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loadingVisibility
                        viewModelLoadingVisibilityObservable = viewModel.getLoadingVisibility();
                    }
                    // Moves slot 0's listener to the observable just read and unhooks the previous
                    // one, so after a view model swap the old observable no longer triggers
                    // rebinds; a null observable just clears the slot.
                    updateRegistration(0, viewModelLoadingVisibilityObservable);

                    if (viewModelLoadingVisibilityObservable != null) {
                        // Stays 0 when the view model or its observable is null.
                        viewModelLoadingVisibility = viewModelLoadingVisibilityObservable.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.dto
                        viewModelDto = viewModel.getApplyDto();
                    }
                    // Registered as slot 1 so onChangeViewModelDto hears whole-object changes on
                    // the dto.
                    updateRegistration(1, viewModelDto);


                    // With a null dto all three strings stay null, and the text fields are set to
                    // null in the 0x182 pass below.
                    if (viewModelDto != null) {
                        // read ViewModel.dto.phone
                        dtoPhone = viewModelDto.getPhone();
                        // read ViewModel.dto.companyName
                        dtoCompanyName = viewModelDto.getCompanyName();
                        // read ViewModel.dto.productName
                        dtoProductName = viewModelDto.getProductName();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.select1
                        viewModelSelect1 = viewModel.getTypeOneSelected();
                    }
                    updateRegistration(2, viewModelSelect1);

                    if (viewModelSelect1 != null) {
                        // read ViewModel.select1.get()
                        viewModelSelect1Get = viewModelSelect1.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.canUpdate
                        viewModelCanUpdate = viewModel.getCanSubmit();
                    }
                    updateRegistration(3, viewModelCanUpdate);

                    if (viewModelCanUpdate != null) {
                        // read ViewModel.canUpdate.get()
                        viewModelCanUpdateGet = viewModelCanUpdate.get();
                    }
            }
            // The commands are not registered in any slot, so they are fetched only on a new view
            // model or a full refresh, and only when the view model is non-null; otherwise they
            // stay null.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                viewModelPhoneChangedCommand = viewModel.getOnPhoneChange();
                viewModelExampleCommand = viewModel.getOnExample();
                viewModelTypeExampleCommand = viewModel.getOnTypeExample();
                viewModelSubmitCommand = viewModel.getSubmitCommand();
                viewModelAddPhotoCommand = viewModel.getOnChooseImage();
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showProductView
                        viewModelShowProductView = viewModel.getExampleVisibility();
                    }
                    updateRegistration(4, viewModelShowProductView);

                    if (viewModelShowProductView != null) {
                        // read ViewModel.showProductView.get()
                        viewModelShowProductViewGet = viewModelShowProductView.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.res
                        viewModelRes = viewModel.getIconRes();
                    }
                    updateRegistration(5, viewModelRes);

                    if (viewModelRes != null) {
                        // read ViewModel.res.get()
                        viewModelIconRes = viewModelRes.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.select2
                        viewModelSelect2 = viewModel.getTypeTwoSelected();
                    }
                    updateRegistration(6, viewModelSelect2);

                    if (viewModelSelect2 != null) {
                        // read ViewModel.select2.get()
                        viewModelSelect2Get = viewModelSelect2.get();
                    }
            }
        }
        // The same select1 value drives both bt1 and mboundView2, so the two show the same
        // selected state.
        if ((dirtyFlags & 0x184L) != 0) {

            ViewBindingsKt.bindSelected(this.bt1, viewModelSelect1Get);
            ViewBindingsKt.bindSelected(this.mboundView2, viewModelSelect1Get);
        }
        // Only invalidateAll and the -1L start value set 0x100, so the click consumers, fixed
        // image resources and text watchers are installed once rather than on every change.
        if ((dirtyFlags & 0x100L) != 0) {

            ViewBindingsKt.bindOnClick(this.bt1, this.mCallback22, null);
            ViewBindingsKt.bindOnClick(this.bt2, this.mCallback23, null);
            ViewAdapter.setImageResource(this.title1, 2131230910);
            ViewAdapter.setImageResource(this.title2, 2131230911);
            ViewAdapter.setImageResource(this.title4, 2131230912);
            // On each text change the watcher calls the matching inverse listener, which copies
            // the text into the dto; the before, on and after callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCompany, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCompanyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvProduct, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvProductandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            ViewBindingsKt.bindSelected(this.bt2, viewModelSelect2Get);
            ViewBindingsKt.bindSelected(this.mboundView4, viewModelSelect2Get);
        }
        // Reapplied together on a new view model or full refresh; with a null view model each view
        // gets a null command. All three text fields report text changes to the same phone change
        // command.
        if ((dirtyFlags & 0x180L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btAdd, viewModelAddPhotoCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btUpdate, viewModelSubmitCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView1, viewModelExampleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.title3, viewModelTypeExampleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onTextChangedCommand(this.tvCompany, viewModelPhoneChangedCommand);
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onTextChangedCommand(this.tvPhone, viewModelPhoneChangedCommand);
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onTextChangedCommand(this.tvProduct, viewModelPhoneChangedCommand);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // bt update is enabled only while canUpdate holds true; it is disabled when that
            // observable or the view model is null.
            this.btUpdate.setEnabled(viewModelCanUpdateGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The integer goes straight to setVisibility, so the observable must hold
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            this.mboundView15.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // One integer shows or hides title2 and tvProduct together.
            this.title2.setVisibility(viewModelShowProductViewGet);
            this.tvProduct.setVisibility(viewModelShowProductViewGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // title3's image comes from the res observable, while title1, title2 and title4 get
            // fixed ids in the 0x100 pass.
            ViewAdapter.setImageResource(this.title3, viewModelIconRes);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The data binding setText adapter leaves a view alone when its text already matches,
            // so writing back a dto value that equals the typed text does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, dtoCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, dtoPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, dtoProductName);
        }
    }

    @Override
    public final void _internalCallbackAccept(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean ViewModelIsNull = false;
        // ViewModel
        com.galvalin.policy.pages.helpplatform.HelpPlatformViewModel ViewModel = mViewModel;


        // sourceId is the id given to each CallbackImpl: 1 comes from bt1 and 2 from bt2, and each
        // selects that type on the view model; with a null view model the click does nothing.
        switch(sourceId) {
            case 1: {

                ViewModelIsNull = (ViewModel) != (null);
                if (ViewModelIsNull) {


                    ViewModel.onSetType(1);
                }
                break;
            }
            case 2: {

                ViewModelIsNull = (ViewModel) != (null);
                if (ViewModelIsNull) {


                    ViewModel.onSetType(2);
                }
                break;
            }
        }
    }
    /**
     * Runs on each text change of tvCompany: it reads the current text and stores it as the dto's
     * company name. The view model and dto are looked up at call time, and if either is null the
     * typed text is not stored.
     */
    private InverseBindingListener tvCompanyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.dto.companyName
            java.lang.String tvCompanyandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCompany);
            // localize variables for thread safety
            // ViewModel.dto
            com.galvalin.policy.pages.helpplatform.bean.ApplyProductCompanyDto ViewModelDto = null;
            // ViewModel != null
            boolean ViewModelIsNull = false;
            // ViewModel.dto != null
            boolean ViewModelDtoIsNull = false;
            // ViewModel
            com.galvalin.policy.pages.helpplatform.HelpPlatformViewModel ViewModel = mViewModel;


            ViewModelIsNull = (ViewModel) != (null);
            if (ViewModelIsNull) {




                ViewModelDto = ViewModel.getApplyDto();

                ViewModelDtoIsNull = (ViewModelDto) != (null);
                if (ViewModelDtoIsNull) {




                    ViewModelDto.setCompanyName(((java.lang.String) (tvCompanyandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Same path for tvPhone: the current text is stored as the dto's phone, and nothing is stored
     * while the view model or dto is null.
     */
    private InverseBindingListener tvPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.dto.phone
            java.lang.String tvPhoneandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            // localize variables for thread safety
            // ViewModel.dto
            com.galvalin.policy.pages.helpplatform.bean.ApplyProductCompanyDto ViewModelDto = null;
            // ViewModel != null
            boolean ViewModelIsNull = false;
            // ViewModel.dto != null
            boolean ViewModelDtoIsNull = false;
            // ViewModel
            com.galvalin.policy.pages.helpplatform.HelpPlatformViewModel ViewModel = mViewModel;


            ViewModelIsNull = (ViewModel) != (null);
            if (ViewModelIsNull) {




                ViewModelDto = ViewModel.getApplyDto();

                ViewModelDtoIsNull = (ViewModelDto) != (null);
                if (ViewModelDtoIsNull) {




                    ViewModelDto.setPhone(((java.lang.String) (tvPhoneandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Same path for tvProduct into the dto's product name; the listener does not check
     * showProductView, so text in this field is stored whether the field is shown or hidden.
     */
    private InverseBindingListener tvProductandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.dto.productName
            java.lang.String tvProductandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvProduct);
            // localize variables for thread safety
            // ViewModel.dto
            com.galvalin.policy.pages.helpplatform.bean.ApplyProductCompanyDto ViewModelDto = null;
            // ViewModel
            com.galvalin.policy.pages.helpplatform.HelpPlatformViewModel ViewModel = mViewModel;
            // ViewModel != null
            boolean ViewModelIsNull = false;
            // ViewModel.dto != null
            boolean ViewModelDtoIsNull = false;




            ViewModelIsNull = (ViewModel) != (null);
            if (ViewModelIsNull) {




                ViewModelDto = ViewModel.getApplyDto();

                ViewModelDtoIsNull = (ViewModelDto) != (null);
                if (ViewModelDtoIsNull) {




                    ViewModelDto.setProductName(((java.lang.String) (tvProductandroidTextAttrChanged)));
                }
            }
        }
    };

}
