/*
 * Implements the edit-info binding with an eight-bit dirty mask, one bit per watched source, and
 * updates only the views whose sources changed. setPc, setViewModel, invalidateAll and the change
 * callbacks of registered observables set bits and request a rebind. executeBindings later takes
 * and clears the mask, reads the item and the view model, and re-registers the nested observables
 * it finds. It then writes text, click commands, the adapter, images and visibility to the views.
 * Four text-change listeners work in the other direction, copying the edited name, ID number,
 * phone and address back into the current item.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

import ui.binding.ViewBindingsKt;

import com.galvalin.policy.BR;

public class ActivityEditTbInfoBindingImpl extends ActivityEditTbInfoBinding {

    /**
     * The layout includes no other binding layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 20 to 37, for views the layout references only by id.
        // Slots 0 to 19 are found through the binding tags the layout puts on views that carry
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 20);
        sViewsWithIds.put(2131362768, 21);
        sViewsWithIds.put(2131362376, 22);
        sViewsWithIds.put(R.id.info, 23);
        sViewsWithIds.put(2131363036, 24);
        sViewsWithIds.put(2131363185, 25);
        sViewsWithIds.put(2131362641, 26);
        sViewsWithIds.put(2131362070, 27);
        sViewsWithIds.put(2131362640, 28);
        sViewsWithIds.put(2131362643, 29);
        sViewsWithIds.put(2131362637, 30);
        sViewsWithIds.put(2131362636, 31);
        sViewsWithIds.put(2131362642, 32);
        sViewsWithIds.put(2131362635, 33);
        sViewsWithIds.put(2131361878, 34);
        sViewsWithIds.put(2131362455, 35);
        sViewsWithIds.put(2131363127, 36);
        sViewsWithIds.put(2131362593, 37);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView19;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the address text changes and stores the current text in the item. If no item
        // is bound, the typed text is not stored anywhere and stays only in the view.
        @Override
        public void onChange() {
            // Inverse of pc.address
            String pcAddress2 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(address);
            // pc
            com.galvalin.policy.pages.policydetails.bean.PCItem4 pc = mPc;
            // pc != null
            boolean pcJavaLangObjectNull = false;

            pcJavaLangObjectNull = (pc) != (null);
            if (pcJavaLangObjectNull) {

                pc.setAddress(((java.lang.String) (pcAddress2)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener idCardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the address listener, applied to the ID number field and pc.setIdCard.
        @Override
        public void onChange() {
            // Inverse of pc.idCard
            String pcIdCard2 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idCard);
            // pc
            com.galvalin.policy.pages.policydetails.bean.PCItem4 pc = mPc;
            // pc != null
            boolean pcJavaLangObjectNull = false;

            pcJavaLangObjectNull = (pc) != (null);
            if (pcJavaLangObjectNull) {

                pc.setIdCard(((java.lang.String) (pcIdCard2)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern, for the name field and pc.setName. The same field's text also reaches the
        // search command.
        @Override
        public void onChange() {
            // Inverse of pc.name
            String pcName2 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // pc
            com.galvalin.policy.pages.policydetails.bean.PCItem4 pc = mPc;
            // pc != null
            boolean pcJavaLangObjectNull = false;

            pcJavaLangObjectNull = (pc) != (null);
            if (pcJavaLangObjectNull) {

                pc.setName(((java.lang.String) (pcName2)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern, for the phone field and pc.setPhone.
        @Override
        public void onChange() {
            // Inverse of pc.phone
            String pcPhone2 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNum);
            // pc
            com.galvalin.policy.pages.policydetails.bean.PCItem4 pc = mPc;
            // pc != null
            boolean pcJavaLangObjectNull = false;

            pcJavaLangObjectNull = (pc) != (null);
            if (pcJavaLangObjectNull) {

                pc.setPhone(((java.lang.String) (pcPhone2)));
            }
        }
    };

    /**
     * The library calls this constructor. mapBindings walks root and fills a 38-slot array whose
     * indices match the casts in the private constructor.
     */
    public ActivityEditTbInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityEditTbInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 6 is the number of observed slots, matching cases 0 to 5 in onFieldChange.
        // Each cast pairs an array slot with the base-constructor parameter in the same position.
        // For example, slot 11 becomes address, and slot 0, the root, becomes pancel.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[22]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.galvalin.policy.customview.TitleTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.galvalin.policy.customview.ChildPresenter) bindings[17]
            , (android.widget.EditText) bindings[10]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[18]
            , (com.lihang.ShadowLayout) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the tag on every view in slots 0 to 19, mboundView19 included, now that
        // mapBindings has used those tags to find them.
        this.address.setTag(null);
        this.age.setTag(null);
        this.birthdayDate.setTag(null);
        this.btBank.setTag(null);
        this.clBkName.setTag(null);
        this.finish.setTag(null);
        this.idCard.setTag(null);
        this.mboundView19 = (android.widget.FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.name.setTag(null);
        this.nan.setTag(null);
        this.nani.setTag(null);
        this.nv.setTag(null);
        this.nvi.setTag(null);
        this.pancel.setTag(null);
        this.persons.setTag(null);
        this.phoneNum.setTag(null);
        this.saveButton.setTag(null);
        this.sl.setTag(null);
        this.tvBankName.setTag(null);
        this.tvBankNum.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then marks everything dirty,
        // so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (10 == variableId) {
            setPc((com.galvalin.policy.pages.policydetails.bean.PCItem4) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.policydetails.edit.EditTbInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPc(@Nullable com.galvalin.policy.pages.policydetails.bean.PCItem4 Pc) {
        // Moves observation from the previous item to this one in slot 4, so onChangePc marks bit
        // 4 when the item reports a whole-object change. Passing null only stops observing.
        updateRegistration(4, Pc);
        this.mPc = Pc;
        synchronized(this) {
            // Bit 4 makes the next pass re-read every pc field and re-register both sex status
            // observables. For example, 0x10 matches masks 0x95, 0x90, 0x91 and 0x94 but not 0xea.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pc);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.policydetails.edit.EditTbInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePcFemaleStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePcMaleStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelBd((com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO) object, fieldId);
            case 4 :
                return onChangePc((com.galvalin.policy.pages.policydetails.bean.PCItem4) object, fieldId);
            case 5 :
                return onChangeViewModelShowSearch((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id sent for a whole-object change. A notification
     * carrying a single property id returns false and leaves the mask unchanged.
     */
    private boolean onChangePcFemaleStatus(androidx.databinding.ObservableInt PcFemaleStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1, which reaches only the loading-overlay block through mask 0xc2.
     */
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2, which refreshes only the male icon through mask 0x94.
     */
    private boolean onChangePcMaleStatus(androidx.databinding.ObservableInt PcMaleStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3, which redraws only the bank name, the account and the three bank visibilities
     * through mask 0xc8.
     */
    private boolean onChangeViewModelBd(com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO ViewModelBd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 is shared with setPc, so a whole-item change repaints the same views as assigning a
     * new item.
     */
    private boolean onChangePc(com.galvalin.policy.pages.policydetails.bean.PCItem4 Pc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5, which reaches only the sl visibility block through mask 0xe0.
     */
    private boolean onChangeViewModelShowSearch(androidx.databinding.ObservableInt ViewModelShowSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false and keeps that value when pc, viewModel or a
        // nested object is null. In that case text views get null text, both icons get resource 0,
        // and both visibilities get 0, which is View.VISIBLE.
        java.lang.String pcAgeStr = null;
        com.galvalin.policy.pages.policydetails.bean.PCItem4 pc = mPc;
        com.galvalin.policy.pages.policydetails.edit.EditTbInfoViewModel viewModel = mViewModel;
        com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO viewModelBd = null;
        androidx.databinding.ObservableInt pcFemaleStatus = null;
        java.lang.String pcAddress2 = null;
        java.lang.String pcName = null;
        java.lang.String pcIdCard = null;
        java.lang.String viewModelBdJfBank = null;
        androidx.databinding.ObservableInt pcMaleStatus = null;
        java.lang.String pcBirthStr2 = null;
        boolean viewModelBdHaveBanks = false;
        int pcFemaleStatusCastInt = 0;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelSexMaleCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelBankCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelSaveCommand = null;
        java.lang.String viewModelBdJfAccount = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.String> viewModelSearchCommand = null;
        int pcMaleStatusCastInt = 0;
        androidx.databinding.ObservableInt viewModelShowSearch = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelSexFemaleCommand = null;
        boolean viewModelBdHaveNoBanks = false;
        java.lang.String pcPhone = null;
        com.galvalin.policy.pages.addnewpolicy.PersonSearchAdapter viewModelSearchAdapter = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelBirthdayCommand = null;
        int viewModelLoadingVisibilityInt = 0;
        int viewModelShowSearchInt = 0;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelFinishCommand = null;

        // 0x95 is bit 7 plus the three pc-related bits 0x10, 0x4 and 0x1. When none of these is
        // set, the whole item section is skipped.
        if ((dirtyFlags & 0x95L) != 0) {

            if ((dirtyFlags & 0x90L) != 0) {

                    if (pc != null) {
                        // read pc.ageStr()
                        pcAgeStr = pc.ageStr();
                        // read pc.address
                        pcAddress2 = pc.getAddress();
                        // read pc.name
                        pcName = pc.getName();
                        // read pc.phone
                        pcPhone = pc.getPhone();
                        // read pc.idCard
                        pcIdCard = pc.getIdCard();
                        // read pc.birthStr2()
                        pcBirthStr2 = pc.birthStr2();
                    }
            }
            // Registration in slot 0 runs even when pcFemaleStatus is null, which drops the
            // listener held on an earlier item's observable.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (pc != null) {
                        // read pc.femaleStatus()
                        pcFemaleStatus = pc.femaleStatus();
                    }
                updateRegistration(0, pcFemaleStatus);

                if (pcFemaleStatus != null) {
                    // read pc.femaleStatus().get()
                    pcFemaleStatusCastInt = pcFemaleStatus.get();
                }
            }
            // Mirrors the female branch for slot 2, and its value feeds the nani image.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (pc != null) {
                        // read pc.maleStatus()
                        pcMaleStatus = pc.maleStatus();
                    }
                updateRegistration(2, pcMaleStatus);

                if (pcMaleStatus != null) {
                    // read pc.maleStatus().get()
                    pcMaleStatusCastInt = pcMaleStatus.get();
                }
            }
        }
        // 0xea combines bit 7 with the view model bits 0x40, 0x20, 0x8 and 0x2. For example, a
        // loadingVisibility change (0x2) enters here, and of the branches below it enters only the
        // 0xc2 one.
        if ((dirtyFlags & 0xeaL) != 0) {

            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveCommand
                        viewModelSaveCommand = viewModel.getSaveCommand();
                        // read viewModel.bankCommand
                        viewModelBankCommand = viewModel.getBankCommand();
                        // read viewModel.sexMaleCommand
                        viewModelSexMaleCommand = viewModel.getSexMaleCommand();
                        // read viewModel.searchCommand
                        viewModelSearchCommand = viewModel.getSearchCommand();
                        // read viewModel.searchAdapter
                        viewModelSearchAdapter = viewModel.getSearchAdapter();
                        // read viewModel.birthdayCommand
                        viewModelBirthdayCommand = viewModel.getBirthdayCommand();
                        // read viewModel.sexFemaleCommand
                        viewModelSexFemaleCommand = viewModel.getSexFemaleCommand();
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.getFinishCommand();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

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
            // When bd is null, haveBanks stays false, so haveNoBanks becomes true and the bank
            // name and account get null text.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bd
                        viewModelBd = viewModel.getBdInfo();
                    }
                updateRegistration(3, viewModelBd);

                if (viewModelBd != null) {
                    // read viewModel.bd.haveBanks()
                    viewModelBdHaveBanks = viewModelBd.haveBanks();
                    // read viewModel.bd.jfBank
                    viewModelBdJfBank = viewModelBd.getJfBank();
                    // read viewModel.bd.jfAccount
                    viewModelBdJfAccount = viewModelBd.getJfAccount();
                }

                // read !viewModel.bd.haveBanks()
                viewModelBdHaveNoBanks = !(viewModelBdHaveBanks);
            }
            // showSearch is registered in slot 5 and read as a plain int that later becomes sl's
            // visibility.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSearch
                        viewModelShowSearch = viewModel.getShowSearch();
                    }
                updateRegistration(5, viewModelShowSearch);

                if (viewModelShowSearch != null) {
                    // read viewModel.showSearch.get()
                    viewModelShowSearchInt = viewModelShowSearch.get();
                }
            }
        }

        // Text setters run only for bit 4 or bit 7. A status change alone (bit 0 or bit 2) leaves
        // the edit fields untouched.
        if ((dirtyFlags & 0x90L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, pcAddress2);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.age, pcAgeStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayDate, pcBirthStr2);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCard, pcIdCard);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, pcName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNum, pcPhone);
        }
        // The listeners are attached only on a full invalidation, which includes the first pass.
        // They read mPc each time they fire, so later setPc calls need no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.address, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumandroidTextAttrChanged);
        }
        // Commands and the search adapter are rebound only when the view model is replaced or
        // everything is invalid. Each sex choice wires both its label and its icon to the same
        // command.
        if ((dirtyFlags & 0xc0L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.birthdayDate, viewModelBirthdayCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.clBkName, viewModelBankCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelFinishCommand, false);
            // Text changes in name go to the search command, in addition to the inverse listener
            // that writes pc.name.
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onTextChangedCommand(this.name, viewModelSearchCommand);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nan, viewModelSexMaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nani, viewModelSexMaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nv, viewModelSexFemaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nvi, viewModelSexFemaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(persons, viewModelSearchAdapter);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.saveButton, viewModelSaveCommand, false);
        }
        // btBank receives the negation of the value given to tvBankName and tvBankNum. With banks
        // present, it gets false and they get true.
        if ((dirtyFlags & 0xc8L) != 0) {

            ViewBindingsKt.bindVisibility(this.btBank, viewModelBdHaveNoBanks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, viewModelBdJfBank);
            ViewBindingsKt.bindVisibility(this.tvBankName, viewModelBdHaveBanks);
            ViewBindingsKt.bindVisibility(this.tvBankNum, viewModelBdHaveBanks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankNum, viewModelBdJfAccount);
        }
        // The loading value is applied directly as a View visibility constant to the overlay frame
        // in slot 19.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView19.setVisibility(viewModelLoadingVisibilityInt);
        }
        // The status observable's int is passed as an image resource id for the male icon.
        if ((dirtyFlags & 0x94L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.nani, pcMaleStatusCastInt);
        }
        // Likewise for the female icon, using the value read from slot 0.
        if ((dirtyFlags & 0x91L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.nvi, pcFemaleStatusCastInt);
        }
        // showSearch is applied as a raw visibility value to the shadow container sl.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.sl.setVisibility(viewModelShowSearchInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pc.femaleStatus
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): pc.maleStatus
        flag 3 (0x8L): viewModel.bd
        flag 4 (0x10L): pc
        flag 5 (0x20L): viewModel.showSearch
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
