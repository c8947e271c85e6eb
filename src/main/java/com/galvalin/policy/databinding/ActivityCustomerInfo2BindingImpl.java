/*
 * Connects one layout to a CustomerRsp (Cus) and a CustomerInfoViewModel. It fills texts, images
 * and visibility from the customer, hooks click views to the view model's commands, and writes
 * edits in five EditTexts back to the customer. Setters and change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs are flagged. Observables are registered in four
 * local slots (0 to 3), so a change notification arrives in onFieldChange and maps to one bit for
 * the next pass.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

import ui.binding.ViewBindingsKt;

/**
 * After its initializer, every read and write of mDirtyFlags in this class happens inside
 * synchronized(this), so bits set by setters on one thread are not lost while another thread runs
 * a binding pass.
 */
public class ActivityCustomerInfo2BindingImpl extends ActivityCustomerInfo2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are handed to mapBindings, so every bound view comes from this
        // layout's own hierarchy.
        sIncludes = null;
        // Maps view ids to slots 22 through 42 of the bindings array; the private constructor
        // reads slots 0 to 42 from that same array, so any change to an index here must be
        // mirrored in the constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 22);
        sViewsWithIds.put(2131362768, 23);
        sViewsWithIds.put(R.id.info, 24);
        sViewsWithIds.put(2131363036, 25);
        sViewsWithIds.put(2131363185, 26);
        sViewsWithIds.put(2131363166, 27);
        sViewsWithIds.put(2131363181, 28);
        sViewsWithIds.put(2131363208, 29);
        sViewsWithIds.put(2131363191, 30);
        sViewsWithIds.put(2131363134, 31);
        sViewsWithIds.put(2131363124, 32);
        sViewsWithIds.put(2131363169, 33);
        sViewsWithIds.put(2131363123, 34);
        sViewsWithIds.put(2131363127, 35);
        sViewsWithIds.put(2131362593, 36);
        sViewsWithIds.put(2131362488, 37);
        sViewsWithIds.put(2131362473, 38);
        sViewsWithIds.put(2131362474, 39);
        sViewsWithIds.put(2131362475, 40);
        sViewsWithIds.put(2131362479, 41);
        sViewsWithIds.put(2131363204, 42);
    }
    // views
    @NonNull
    private final cn.solreza.ltextview.LFlexibleTextView mboundView18;
    /**
     * Follows viewModel.loadingVisibility: executeBindings passes the int from that ObservableInt
     * straight to setVisibility.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView21;
    /**
     * Shows Cus.headImg through setImageUrl and runs the view model's picture command when
     * clicked.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    public ActivityCustomerInfo2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the length of the bindings array that mapBindings fills from root, one slot for
        // each index 0 to 42 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerInfo2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local observable slots, matching the updateRegistration ids 0 to 3
        // used below. Each cast must match the view type actually at that slot, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.galvalin.policy.customview.TitleTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the tags that mapBindings used to locate these views, once each view is held in a
        // field.
        this.btAge.setTag(null);
        this.btBank.setTag(null);
        this.btBirth.setTag(null);
        this.btDelete2.setTag(null);
        this.clBkName.setTag(null);
        this.etAddress.setTag(null);
        this.etIdCard.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etRemark.setTag(null);
        this.finish.setTag(null);
        this.mboundView18 = (cn.solreza.ltextview.LFlexibleTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.FrameLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.nan.setTag(null);
        this.nani.setTag(null);
        this.next.setTag(null);
        this.nv.setTag(null);
        this.nvi.setTag(null);
        this.pancel.setTag(null);
        this.tvBankName.setTag(null);
        this.tvBankNum.setTag(null);
        // Stores this binding as the root view's tag, tying the hierarchy to this instance.
        setRootTag(root);
        // Starts the first full pass: bit 0x20 is in every mask that executeBindings tests, so all
        // views are set on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone already selects every block, including the
                // one-time text watcher setup. It also replaces the all-ones initial value of
                // mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; it clears mDirtyFlags when
            // it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 and 13 are the same ids this class passes to notifyPropertyChanged for Cus and
        // viewModel. A wrongly typed value throws ClassCastException, and an unknown id returns
        // false and changes nothing.
        if (6 == variableId) {
            setCus((com.galvalin.policy.pages.customer.bean.CustomerRsp) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.customer.CustomerInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCus(@Nullable com.galvalin.policy.pages.customer.bean.CustomerRsp Cus) {
        // Registers the new Cus in local slot 3 before storing it, so property changes on this
        // object reach onChangeCus and set bit 0x8.
        updateRegistration(3, Cus);
        this.mCus = Cus;
        synchronized(this) {
            // Bit 0x8 opens every Cus block in executeBindings: the texts, the bank fields, the
            // head image and both gender images.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.customer.CustomerInfoViewModel viewModel) {
        // Unlike Cus, the view model is not registered as an observable itself; only its
        // loadingVisibility is, in slot 1 during executeBindings. Bit 0x10 makes the next pass
        // re-read all eight commands and loadingVisibility.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 maleStatus, 1 loadingVisibility,
        // 2 femaleStatus, 3 Cus. Returning true asks for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCusMaleStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCusFemaleStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeCus((com.galvalin.policy.pages.customer.bean.CustomerRsp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCusMaleStatus(androidx.databinding.ObservableInt CusMaleStatus, int fieldId) {
        // Only field id 0 is treated as a change of the whole value; any other id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCusFemaleStatus(androidx.databinding.ObservableInt CusFemaleStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCus(com.galvalin.policy.pages.customer.bean.CustomerRsp Cus, int fieldId) {
        // For Cus only id 0 sets 0x8, so a notification naming one specific property of Cus is
        // ignored and does not refresh the views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so bits set by another thread after this
        // point start a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mCus and mViewModel once into locals, so the whole pass works on the same two
        // objects even if a setter runs meanwhile.
        com.galvalin.policy.pages.customer.bean.CustomerRsp Cus = mCus;
        // These defaults are what the views receive when Cus or viewModel is null: strings stay
        // null, ints 0, booleans false.
        androidx.databinding.ObservableInt CusMaleStatus = null;
        int CusMaleStatusGet = 0;
        java.lang.String phone = null;
        androidx.databinding.ObservableInt ViewModelLoadingVisibility = null;
        int ViewModelLoadingVisibilityGet = 0;
        java.lang.String ageStr = null;
        androidx.databinding.ObservableInt CusFemaleStatus = null;
        int CusFemaleStatusGet = 0;
        java.lang.String mrBankNum = null;
        com.galvalin.policy.pages.customer.CustomerInfoViewModel viewModel = mViewModel;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelNextCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelBankCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelMaleCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelBirthCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelFemaleCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelHeadImgCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelFinishCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelDeleteCommand = null;
        java.lang.String headImg = null;
        java.lang.String mrBankName = null;
        boolean CusHaveBanks = false;
        boolean bankVisiable = false;
        java.lang.String birthStr = null;
        java.lang.String name = null;
        java.lang.String idCard = null;
        java.lang.String address = null;
        java.lang.String remark = null;

        // 0x2d is Cus (0x8), maleStatus (0x1), femaleStatus (0x4) and the full-pass bit 0x20, and
        // each inner test narrows that set. Example: after only maleStatus changes, dirtyFlags is
        // 0x1, so the 0x29 block runs but the 0x28 and 0x2c blocks do not, and only nani's image
        // is reset.
        if ((dirtyFlags & 0x2dL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {

                if (Cus != null) {
                    // read Cus.maleStatus
                    CusMaleStatus = Cus.maleStatus();
                }
                // Re-registers slot 0 against the current maleStatus observable, which can be a
                // new object after Cus was replaced; with a null Cus it registers null.
                updateRegistration(0, CusMaleStatus);


                if (CusMaleStatus != null) {
                    // read Cus.maleStatus.get()
                    CusMaleStatusGet = CusMaleStatus.get();
                }
            }
            // Runs only for a change of Cus itself or a full pass; a change in maleStatus or
            // femaleStatus alone skips these reads. bankVisiable is the negation of haveBanks, so
            // with a null Cus it becomes true.
            if ((dirtyFlags & 0x28L) != 0) {
                if (Cus != null) {
                    // read Cus.phone
                    phone = Cus.getPhone();
                    // read Cus.ageStr
                    ageStr = Cus.ageStr();
                    // read Cus.mrBankNum
                    mrBankNum = Cus.mrBankNum();
                    // read Cus.headImg
                    headImg = Cus.getHeadImg();
                    // read Cus.mrBankName
                    mrBankName = Cus.mrBankName();
                    // read Cus.haveBanks
                    CusHaveBanks = Cus.haveBanks();
                    // read Cus.birthStr
                    birthStr = Cus.getBirthStr();
                    // read Cus.name
                    name = Cus.getName();
                    // read Cus.idCard
                    idCard = Cus.getIdCard();
                    // read Cus.address
                    address = Cus.getAddress();
                    // read Cus.remark
                    remark = Cus.getRemark();
                }


                    // read !Cus.haveBanks
                    bankVisiable = !CusHaveBanks;
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (Cus != null) {
                    // read Cus.femaleStatus
                    CusFemaleStatus = Cus.femaleStatus();
                }
                // Slot 2 is registered the same way as slot 0, so later femaleStatus changes set
                // bit 0x4.
                updateRegistration(2, CusFemaleStatus);


                if (CusFemaleStatus != null) {
                    // read Cus.femaleStatus.get()
                    CusFemaleStatusGet = CusFemaleStatus.get();
                }
            }
        }
        // 0x32 covers viewModel (0x10), loadingVisibility (0x2) and the full-pass bit.
        if ((dirtyFlags & 0x32L) != 0) {

            // Commands are re-read only when the view model was replaced or on a full pass, not
            // when only loadingVisibility changes.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // The save command is stored as the command that the next view runs on click.
                    viewModelNextCommand = viewModel.getSaveCommand();
                    viewModelBankCommand = viewModel.getBankCommand();
                    viewModelMaleCommand = viewModel.getMaleCommand();
                    viewModelBirthCommand = viewModel.getBirthdayCommand();
                    viewModelFemaleCommand = viewModel.getFemaleCommand();
                    viewModelHeadImgCommand = viewModel.getPictureCommand();
                    viewModelFinishCommand = viewModel.getFinishCommand();
                    viewModelDeleteCommand = viewModel.getDeleteCommand();
                }
            }

                // loadingVisibility is read for any of the three bits, including a change of the
                // ObservableInt alone (0x2), and its slot 1 registration is refreshed each time.
                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    ViewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                updateRegistration(1, ViewModelLoadingVisibility);


                if (ViewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.get()
                    ViewModelLoadingVisibilityGet = ViewModelLoadingVisibility.get();
                }
        }

        // btBank gets the negation of haveBanks, while mboundView18, tvBankName and tvBankNum get
        // haveBanks itself, so the two groups always take opposite values. With Cus null, every
        // text is set to null and btBank gets true.
        if ((dirtyFlags & 0x28L) != 0) {

            ViewBindingsKt.bindVisibility(this.btBank, bankVisiable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btAge, ageStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btBirth, birthStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCard, idCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, phone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, remark);
            ViewBindingsKt.bindVisibility(this.mboundView18, CusHaveBanks);

            // Loads headImg into mboundView3 through the library's setImageUrl, with a fixed
            // resource id as its extra argument.
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageUrl(this.mboundView3, headImg, (int)2131231299);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, mrBankName);
            ViewBindingsKt.bindVisibility(this.tvBankName, CusHaveBanks);
            ViewBindingsKt.bindVisibility(this.tvBankNum, CusHaveBanks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankNum, mrBankNum);
        }
        // Runs only on a full pass (constructor or invalidateAll). It attaches one watcher per
        // EditText that calls that field's inverse listener after every text change; the before
        // and on-change hooks stay null.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
        }
        // Click commands are rebound whenever the view model changes; with a null view model,
        // every command passed here is null. The male command is bound to both nan and nani, and
        // the female command likewise to two views.
        if ((dirtyFlags & 0x30L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btBirth, viewModelBirthCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btDelete2, viewModelDeleteCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.clBkName, viewModelBankCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelFinishCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView3, viewModelHeadImgCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nan, viewModelMaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nani, viewModelMaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.next, viewModelNextCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nv, viewModelFemaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nvi, viewModelFemaleCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the raw int as a View visibility; when viewModel or its loadingVisibility is
            // null the value stays 0, which equals View.VISIBLE.
            this.mboundView21.setVisibility(ViewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The int held by maleStatus is used as the image resource id; it is 0 when Cus or its
            // maleStatus is null.
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.nani, CusMaleStatusGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.nvi, CusFemaleStatusGet);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current text of etAddress into Cus.setAddress, and drops the edit when mCus
        // is null. Because mCus is read on every call, the watcher attached once keeps working
        // after setCus swaps in a new customer.
        @Override
        public void onChange() {
            // Inverse of Cus.address
            //         is Cus.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            com.galvalin.policy.pages.customer.bean.CustomerRsp Cus = mCus;
            // Cus != null
            boolean CusJavaLangObjectNull = false;



            // The null test uses the local copy, so a concurrent setCus(null) cannot null the
            // reference between the check and the setter call.
            CusJavaLangObjectNull = (Cus) != (null);
            if (CusJavaLangObjectNull) {




                Cus.setAddress(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etIdCardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes etIdCard's text into Cus.setIdCard on each change, skipping it while no customer
        // is set.
        @Override
        public void onChange() {
            // Inverse of Cus.idCard
            //         is Cus.setIdCard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdCard);
            // localize variables for thread safety
            com.galvalin.policy.pages.customer.bean.CustomerRsp Cus = mCus;
            // Cus != null
            boolean CusJavaLangObjectNull = false;



            CusJavaLangObjectNull = (Cus) != (null);
            if (CusJavaLangObjectNull) {




                Cus.setIdCard(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes etName's text into Cus.setName on each change, skipping it while no customer is
        // set.
        @Override
        public void onChange() {
            // Inverse of Cus.name
            //         is Cus.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            com.galvalin.policy.pages.customer.bean.CustomerRsp Cus = mCus;
            // Cus != null
            boolean CusJavaLangObjectNull = false;



            CusJavaLangObjectNull = (Cus) != (null);
            if (CusJavaLangObjectNull) {




                Cus.setName(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes etPhone's text into Cus.setPhone on each change, skipping it while no customer is
        // set.
        @Override
        public void onChange() {
            // Inverse of Cus.phone
            //         is Cus.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            com.galvalin.policy.pages.customer.bean.CustomerRsp Cus = mCus;
            // Cus != null
            boolean CusJavaLangObjectNull = false;



            CusJavaLangObjectNull = (Cus) != (null);
            if (CusJavaLangObjectNull) {




                Cus.setPhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etRemarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes etRemark's text into Cus.setRemark on each change, skipping it while no customer
        // is set.
        @Override
        public void onChange() {
            // Inverse of Cus.remark
            //         is Cus.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            com.galvalin.policy.pages.customer.bean.CustomerRsp Cus = mCus;
            // Cus != null
            boolean CusJavaLangObjectNull = false;



            CusJavaLangObjectNull = (Cus) != (null);
            if (CusJavaLangObjectNull) {




                Cus.setRemark(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Cus.maleStatus
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): Cus.femaleStatus
        flag 3 (0x8L): Cus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
