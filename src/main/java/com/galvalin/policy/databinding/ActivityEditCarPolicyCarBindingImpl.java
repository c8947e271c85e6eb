/*
 * Connects the views of the car-policy edit screen to a CarBdInfo (pc) and to an
 * EditCarPolicyCarViewModel. The setters and the observable callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings takes a copy of those bits, clears them, reads only the values
 * whose bits are set, and pushes them into the views. Five inverse listeners copy text typed into
 * the EditTexts back into pc and its tbInsuredVO. Observables registered through
 * updateRegistration in slots 0 to 4 come back through onFieldChange, which turns each slot into
 * its dirty bit.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

import com.galvalin.policy.BR;

public class ActivityEditCarPolicyCarBindingImpl extends ActivityEditCarPolicyCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other bound layouts.
        sIncludes = null;
        // Views with ids that take no binding expression, placed at indices 17 to 32 after the
        // tagged views at 0 to 16, so mapBindings fills one array of 33 entries that covers both
        // groups.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(2131362768, 18);
        sViewsWithIds.put(2131362376, 19);
        sViewsWithIds.put(2131362641, 20);
        sViewsWithIds.put(2131362070, 21);
        sViewsWithIds.put(2131362640, 22);
        sViewsWithIds.put(2131362643, 23);
        sViewsWithIds.put(2131362637, 24);
        sViewsWithIds.put(2131362636, 25);
        sViewsWithIds.put(2131362642, 26);
        sViewsWithIds.put(2131362635, 27);
        sViewsWithIds.put(2131361878, 28);
        sViewsWithIds.put(2131362455, 29);
        sViewsWithIds.put(2131362638, 30);
        sViewsWithIds.put(2131363055, 31);
        sViewsWithIds.put(2131362596, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * just 0x40.
     */
    private long mDirtyFlags = -1L;
    // OnChangeListener callbacks
    private androidx.databinding.InverseBindingListener addressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Pc.tbInsuredVO.address
            String addressandroidTextAttr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(address);
            // localize variables for thread safety
            // pc != null
            boolean pcJavaLangObjectNull = false;
            // pc
            com.galvalin.policy.pages.policydetails.bean.CarBdInfo pc = mPc;
            // pc.tbInsuredVO
            com.galvalin.policy.pages.policydetails.bean.TbInsuredVO pcTbInsuredVO = null;
            // pc.tbInsuredVO != null
            boolean pcTbInsuredVOJavaLangObjectNull = false;



            pcJavaLangObjectNull = (pc) != (null);
            if (pcJavaLangObjectNull) {


                pcTbInsuredVO = pc.getTbInsuredVO();

                pcTbInsuredVOJavaLangObjectNull = (pcTbInsuredVO) != (null);
                if (pcTbInsuredVOJavaLangObjectNull) {




                    pcTbInsuredVO.setAddress(((java.lang.String) (addressandroidTextAttr)));
                }
            }
        }
    };
    /**
     * Writes the plate-number field's text straight onto pc. One null check on pc is enough here,
     * because no nested object is involved.
     */
    private androidx.databinding.InverseBindingListener etCarIdNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Pc.plateNumber
            String etCarIdNameandroidTextAttr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCarIdName);
            // localize variables for thread safety
            // pc
            com.galvalin.policy.pages.policydetails.bean.CarBdInfo pc = mPc;
            // pc != null
            boolean pcJavaLangObjectNull = false;



            pcJavaLangObjectNull = (pc) != (null);
            if (pcJavaLangObjectNull) {




                pc.setPlateNumber(((java.lang.String) (etCarIdNameandroidTextAttr)));
            }
        }
    };
    /**
     * Copies the id-card field's text into pc.tbInsuredVO.idCard, with the same null guards on pc
     * and on tbInsuredVO as the address listener.
     */
    private androidx.databinding.InverseBindingListener idCardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Pc.tbInsuredVO.idCard
            String idCardandroidTextAttr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idCard);
            // localize variables for thread safety
            // pc != null
            boolean pcJavaLangObjectNull = false;
            // pc
            com.galvalin.policy.pages.policydetails.bean.CarBdInfo pc = mPc;
            // pc.tbInsuredVO
            com.galvalin.policy.pages.policydetails.bean.TbInsuredVO pcTbInsuredVO = null;
            // pc.tbInsuredVO != null
            boolean pcTbInsuredVOJavaLangObjectNull = false;



            pcJavaLangObjectNull = (pc) != (null);
            if (pcJavaLangObjectNull) {


                pcTbInsuredVO = pc.getTbInsuredVO();

                pcTbInsuredVOJavaLangObjectNull = (pcTbInsuredVO) != (null);
                if (pcTbInsuredVOJavaLangObjectNull) {




                    pcTbInsuredVO.setIdCard(((java.lang.String) (idCardandroidTextAttr)));
                }
            }
        }
    };
    /**
     * Copies the name field's text into pc.tbInsuredVO.name. The same EditText also has a search
     * command attached in executeBindings, so one keystroke drives both paths.
     */
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Pc.tbInsuredVO.name
            String nameandroidTextAttr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            // pc != null
            boolean pcJavaLangObjectNull = false;
            // pc
            com.galvalin.policy.pages.policydetails.bean.CarBdInfo pc = mPc;
            // pc.tbInsuredVO
            com.galvalin.policy.pages.policydetails.bean.TbInsuredVO pcTbInsuredVO = null;
            // pc.tbInsuredVO != null
            boolean pcTbInsuredVOJavaLangObjectNull = false;



            pcJavaLangObjectNull = (pc) != (null);
            if (pcJavaLangObjectNull) {


                pcTbInsuredVO = pc.getTbInsuredVO();

                pcTbInsuredVOJavaLangObjectNull = (pcTbInsuredVO) != (null);
                if (pcTbInsuredVOJavaLangObjectNull) {




                    pcTbInsuredVO.setName(((java.lang.String) (nameandroidTextAttr)));
                }
            }
        }
    };
    /**
     * Copies the phone field's text into pc.tbInsuredVO.phone, and skips the write when pc or
     * tbInsuredVO is null.
     */
    private androidx.databinding.InverseBindingListener phoneNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Pc.tbInsuredVO.phone
            String phoneNumandroidTextAttr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNum);
            // localize variables for thread safety
            // pc != null
            boolean pcJavaLangObjectNull = false;
            // pc
            com.galvalin.policy.pages.policydetails.bean.CarBdInfo pc = mPc;
            // pc.tbInsuredVO
            com.galvalin.policy.pages.policydetails.bean.TbInsuredVO pcTbInsuredVO = null;
            // pc.tbInsuredVO != null
            boolean pcTbInsuredVOJavaLangObjectNull = false;



            pcJavaLangObjectNull = (pc) != (null);
            if (pcJavaLangObjectNull) {


                pcTbInsuredVO = pc.getTbInsuredVO();

                pcTbInsuredVOJavaLangObjectNull = (pcTbInsuredVO) != (null);
                if (pcTbInsuredVOJavaLangObjectNull) {




                    pcTbInsuredVO.setPhone(((java.lang.String) (phoneNumandroidTextAttr)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and uses the layout tags plus sViewsWithIds to
     * fill an array of 33 views by index, which the private constructor then unpacks.
     */
    public ActivityEditCarPolicyCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityEditCarPolicyCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange.
        // The views are passed in the order the base class constructor declares them, so
        // reordering either side assigns views to the wrong fields.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[21]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[19]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.galvalin.policy.customview.TitleTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.galvalin.policy.customview.ChildPresenter) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[15]
            , (com.lihang.ShadowLayout) bindings[13]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.FrameLayout) bindings[17]
            );
        // Clears the layout tags that mapBindings used to find each bound view, now that the views
        // are held in fields.
        this.address.setTag(null);
        this.age.setTag(null);
        this.birthdayDate.setTag(null);
        this.etCarIdName.setTag(null);
        this.finish.setTag(null);
        this.idCard.setTag(null);
        // This FrameLayout is kept only in this class, not in the base class; its visibility
        // follows viewModel.loadingVisibility.
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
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
        // Attaches this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind, so every view is filled and the text watchers are
        // installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x40 instead of OR-ing it in, because 0x40 is part of every mask tested in
        // executeBindings (0x4e, 0x48, 0x4a, 0x4c, 0x71, 0x60, 0x61, 0x70), so the next pass
        // reruns every branch anyway.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change is waiting for executeBindings to apply it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than pc or viewModel, so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.pc == variableId) {
            setPc((com.galvalin.policy.pages.policydetails.bean.CarBdInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galvalin.policy.pages.policydetails.caredit.EditCarPolicyCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPc(@Nullable com.galvalin.policy.pages.policydetails.bean.CarBdInfo Pc) {
        // Registers pc in slot 3, so that a whole-object change notice from pc reaches onChangePc.
        // Passing a new object here replaces the previous registration.
        updateRegistration(3, Pc);
        this.mPc = Pc;
        synchronized(this) {
            // Bit 0x8 marks pc as replaced. It falls inside the 0x4e and 0x48 masks, so the
            // tbInsuredVO fields and the plate number are read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pc);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.policydetails.caredit.EditCarPolicyCarViewModel ViewModel) {
        // The view model itself is not registered for changes; only its loadingVisibility and
        // showSearch observables are registered, during executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass read every command and the adapter again, and
            // re-register both visibility observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot number back to its handler. The slots must stay in step with the
        // updateRegistration calls: 0 loadingVisibility, 1 maleStatus, 2 femaleStatus, 3 pc, 4
        // showSearch.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePcTbInsuredVOMaleStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePcTbInsuredVOFemaleStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePc((com.galvalin.policy.pages.policydetails.bean.CarBdInfo) object, fieldId);
            case 4 :
                return onChangeViewModelShowSearch((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Only a change reported for the whole object (BR._all) marks the bit. A notice for any
        // other field id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePcTbInsuredVOMaleStatus(androidx.databinding.ObservableInt PcTbInsuredVOMaleStatus, int fieldId) {
        // Bit 0x2 reruns only the male icon branch. For example, 0x2 & 0x4a is non-zero, while 0x2
        // & 0x48 is zero, so the text fields are not re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePcTbInsuredVOFemaleStatus(androidx.databinding.ObservableInt PcTbInsuredVOFemaleStatus, int fieldId) {
        // Bit 0x4 reruns only the female icon branch, guarded by mask 0x4c.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePc(com.galvalin.policy.pages.policydetails.bean.CarBdInfo Pc, int fieldId) {
        // A whole-object change on pc sets the same bit as setPc, so all text fields and both
        // status icons refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSearch(androidx.databinding.ObservableInt ViewModelShowSearch, int fieldId) {
        // Bit 0x10 reruns only the search-list visibility branch, guarded by mask 0x70.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while binding is
        // under way then sets fresh bits and leads to another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mPc and mViewModel are read once into locals, so one pass works on a single consistent
        // pair even if a setter runs at the same time.
        com.galvalin.policy.pages.policydetails.bean.CarBdInfo pc = mPc;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        int viewModelShowSearchGetOrDefault = 0;
        java.lang.String pcPlateNumber = null;
        androidx.databinding.ObservableInt pcTbInsuredVOMaleStatus = null;
        com.galvalin.policy.pages.policydetails.caredit.EditCarPolicyCarViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt pcTbInsuredVOFemaleStatus = null;
        int pcTbInsuredVOMaleStatusGetOrDefault = 0;
        java.lang.String pcTbInsuredVOPhone = null;
        java.lang.String pcTbInsuredVOAddress = null;
        java.lang.String pcTbInsuredVOIdCard = null;
        androidx.databinding.ObservableInt viewModelShowSearch = null;
        com.galvalin.policy.pages.addnewpolicy.PersonSearchAdapter viewModelSearchAdapter = null;
        int pcTbInsuredVOFemaleStatusGetOrDefault = 0;
        int viewModelLoadingVisibilityGetOrDefault = 0;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> viewModelSaveCommand = null;
        java.lang.String pcTbInsuredVOAgeStr = null;
        java.lang.String pcTbInsuredVOName = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> viewModelBirthdayCommand = null;
        com.galvalin.policy.pages.policydetails.bean.TbInsuredVO pcTbInsuredVO = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.String> viewModelSearchCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> viewModelFemaleCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> viewModelFinishCommand = null;
        java.lang.String pcTbInsuredVOBirthStr = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> viewModelMaleCommand = null;

        // Mask 0x4e covers pc, maleStatus, femaleStatus and the full refresh; tbInsuredVO is
        // needed by all three inner branches.
        if ((dirtyFlags & 0x4eL) != 0) {



                if (pc != null) {
                    // read pc.tbInsuredVO
                    pcTbInsuredVO = pc.getTbInsuredVO();
                }


                // Mask 0x48 fires only when pc was replaced or on a full refresh. If tbInsuredVO
                // is null, the strings stay null and the views are set to null text.
                if ((dirtyFlags & 0x48L) != 0) {

                        if (pcTbInsuredVO != null) {
                            // read pc.tbInsuredVO.phone
                            pcTbInsuredVOPhone = pcTbInsuredVO.getPhone();
                            // read pc.tbInsuredVO.address
                            pcTbInsuredVOAddress = pcTbInsuredVO.getAddress();
                            // read pc.tbInsuredVO.ageStr()
                            pcTbInsuredVOAgeStr = pcTbInsuredVO.ageStr();
                            // read pc.tbInsuredVO.name
                            pcTbInsuredVOName = pcTbInsuredVO.getName();
                            // read pc.tbInsuredVO.idCard
                            pcTbInsuredVOIdCard = pcTbInsuredVO.getIdCard();
                            // read pc.tbInsuredVO.birthStr
                            pcTbInsuredVOBirthStr = pcTbInsuredVO.getBirthStr();
                        }
                }
                if ((dirtyFlags & 0x4aL) != 0) {


                    // read pc.tbInsuredVO.maleStatus
                    pcTbInsuredVOMaleStatus = ((pcTbInsuredVO) != null) ? pcTbInsuredVO.maleStatus() : null;

                    // Re-registers slot 1 on the current maleStatus. If tbInsuredVO is null, null
                    // is passed, which drops the registration on the old observable.
                    updateRegistration(1, pcTbInsuredVOMaleStatus);


                    // When maleStatus is missing, the value stays 0, and 0 is what is handed to
                    // setImageResource below.
                    if (pcTbInsuredVOMaleStatus != null) {
                        // read pc.tbInsuredVO.maleStatus.get()
                        pcTbInsuredVOMaleStatusGetOrDefault = pcTbInsuredVOMaleStatus.get();
                    }
                }
                if ((dirtyFlags & 0x4cL) != 0) {


                    // read pc.tbInsuredVO.femaleStatus
                    pcTbInsuredVOFemaleStatus = ((pcTbInsuredVO) != null) ? pcTbInsuredVO.femaleStatus() : null;

                    // Re-registers slot 2 so that a later change to femaleStatus on the current
                    // tbInsuredVO sets bit 0x4.
                    updateRegistration(2, pcTbInsuredVOFemaleStatus);


                    if (pcTbInsuredVOFemaleStatus != null) {
                        // read pc.tbInsuredVO.femaleStatus.get()
                        pcTbInsuredVOFemaleStatusGetOrDefault = pcTbInsuredVOFemaleStatus.get();
                    }
                }
                // The plate number comes straight from pc, not from tbInsuredVO, so it only needs
                // pc to be non-null.
                if ((dirtyFlags & 0x48L) != 0) {

                        if (pc != null) {
                            // read pc.plateNumber
                            pcPlateNumber = pc.getPlateNumber();
                        }
                }
        }
        // Mask 0x71 covers loadingVisibility, showSearch, a replaced viewModel and the full
        // refresh.
        if ((dirtyFlags & 0x71L) != 0) {



                // Commands and the search adapter are read again only when the view model is
                // replaced or on a full refresh, never because one of its observables changed.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.saveCommand
                            viewModelSaveCommand = viewModel.getSaveCommand();
                            // read viewModel.maleCommand
                            viewModelMaleCommand = viewModel.getMaleCommand();
                            // read viewModel.searchCommand
                            viewModelSearchCommand = viewModel.getSearchCommand();
                            // read viewModel.searchAdapter
                            viewModelSearchAdapter = viewModel.getSearchAdapter();
                            // read viewModel.birthdayCommand
                            viewModelBirthdayCommand = viewModel.getBirthdayCommand();
                            // read viewModel.femaleCommand
                            viewModelFemaleCommand = viewModel.getFemaleCommand();
                            // read viewModel.finishCommand
                            viewModelFinishCommand = viewModel.getFinishCommand();
                        }
                }
                // Mask 0x61 covers a loadingVisibility change, a new view model and the full
                // refresh. Registering slot 0 again follows the current view model's observable.
                if ((dirtyFlags & 0x61L) != 0) {


                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = ((viewModel) != null) ? viewModel.getLoadingVisibility() : null;

                    updateRegistration(0, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.get()
                        viewModelLoadingVisibilityGetOrDefault = viewModelLoadingVisibility.get();
                    }
                }
                // getSearchVisibility supplies the value the layout calls showSearch. Registering
                // slot 4 again tracks the current view model's observable.
                if ((dirtyFlags & 0x70L) != 0) {


                    // read viewModel.showSearch
                    viewModelShowSearch = ((viewModel) != null) ? viewModel.getSearchVisibility() : null;

                    updateRegistration(4, viewModelShowSearch);


                    if (viewModelShowSearch != null) {
                        // read viewModel.showSearch.get()
                        viewModelShowSearchGetOrDefault = viewModelShowSearch.get();
                    }
                }
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
        // writing a value that an inverse listener has just stored does not restart the cursor or
        // loop.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, pcTbInsuredVOAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.age, pcTbInsuredVOAgeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayDate, pcTbInsuredVOBirthStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCarIdName, pcPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCard, pcTbInsuredVOIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, pcTbInsuredVOName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNum, pcTbInsuredVOPhone);
        }
        // The watchers are attached only on a full refresh (0x40), because the listener fields
        // never change after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.address, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCarIdName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCarIdNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumandroidTextAttrChanged);
        }
        // nan and nani share the male command, and nv and nvi share the female command. name gets
        // a search command on text change in addition to its inverse text watcher.
        if ((dirtyFlags & 0x60L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.birthdayDate, viewModelBirthdayCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelFinishCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onTextChangedCommand(this.name, viewModelSearchCommand);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nan, viewModelMaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nani, viewModelMaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nv, viewModelFemaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nvi, viewModelFemaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.persons, viewModelSearchAdapter);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.saveButton, viewModelSaveCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The int is used directly as a view visibility. When viewModel or its observable is
            // null, the default 0 is passed, which is View.VISIBLE.
            this.mboundView16.setVisibility(viewModelLoadingVisibilityGetOrDefault);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // The int held in maleStatus is passed as the image resource for nani. It is 0 when
            // tbInsuredVO or maleStatus is null.
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.nani, pcTbInsuredVOMaleStatusGetOrDefault);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // The int held in femaleStatus becomes nvi's image resource, with the same 0 default
            // when it is missing.
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.nvi, pcTbInsuredVOFemaleStatusGetOrDefault);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The search list's visibility follows showSearch. It defaults to 0, which is
            // View.VISIBLE, when the view model is null.
            this.sl.setVisibility(viewModelShowSearchGetOrDefault);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): pc.tbInsuredVO.maleStatus
        flag 2 (0x4L): pc.tbInsuredVO.femaleStatus
        flag 3 (0x8L): pc
        flag 4 (0x10L): viewModel.showSearch
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
