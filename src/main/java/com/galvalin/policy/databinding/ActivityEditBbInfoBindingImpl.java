/*
 * Moves values from a PCItem5 and an EditBbInfoViewModel into the form's views, and writes text
 * typed into the address, idCard, name and phoneNum EditTexts back into the PCItem5. Setters and
 * observable-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads only the values whose bits are set, and
 * writes them to the views. Five observed objects occupy local slots 0 to 4, and each is
 * re-registered whenever its parent is reread, so a new ObservableInt returned by pc or viewModel
 * takes over its slot from the old one.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.solreza.mvvmbath.binding.command.BindingCommand;

import com.galvalin.policy.BR;
import com.galvalin.policy.pages.addnewpolicy.PersonSearchAdapter;

public class ActivityEditBbInfoBindingImpl extends ActivityEditBbInfoBinding {

    /**
     * Null because the layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 16 to 31 of the 32-slot
        // bindings array. Slots 0 to 15 hold views with expressions, with pancel at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvalin.policy.R.id.title, 16);
        sViewsWithIds.put(com.galvalin.policy.R.id.page_title, 17);
        sViewsWithIds.put(com.galvalin.policy.R.id.fl1, 18);
        sViewsWithIds.put(com.galvalin.policy.R.id.info, 19);
        sViewsWithIds.put(com.galvalin.policy.R.id.tag2, 20);
        sViewsWithIds.put(com.galvalin.policy.R.id.tv_notice, 21);
        sViewsWithIds.put(com.galvalin.policy.R.id.ll_name, 22);
        sViewsWithIds.put(com.galvalin.policy.R.id.bt_xq, 23);
        sViewsWithIds.put(com.galvalin.policy.R.id.ll_idcard, 24);
        sViewsWithIds.put(com.galvalin.policy.R.id.ll_sex, 25);
        sViewsWithIds.put(com.galvalin.policy.R.id.ll_birth, 26);
        sViewsWithIds.put(com.galvalin.policy.R.id.ll_age, 27);
        sViewsWithIds.put(com.galvalin.policy.R.id.ll_phone, 28);
        sViewsWithIds.put(com.galvalin.policy.R.id.ll_adress, 29);
        sViewsWithIds.put(com.galvalin.policy.R.id.addytitle, 30);
        sViewsWithIds.put(com.galvalin.policy.R.id.icic, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pc.address
            //         is pc.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(address);
            // pc
            com.galvalin.policy.pages.policydetails.bean.PCItem5 pc = mPc;
            // pc != null
            boolean pcJavaLangObjectNull = false;



            pcJavaLangObjectNull = (pc) != (null);
            if (pcJavaLangObjectNull) {




                pc.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works the same way as the address listener, writing idCard's text through pc.setIdCard.
     */
    private androidx.databinding.InverseBindingListener idCardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pc.idCard
            //         is pc.setIdCard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idCard);
            // pc
            com.galvalin.policy.pages.policydetails.bean.PCItem5 pc = mPc;
            // pc != null
            boolean pcJavaLangObjectNull = false;



            pcJavaLangObjectNull = (pc) != (null);
            if (pcJavaLangObjectNull) {




                pc.setIdCard(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes name's text through pc.setName. The same EditText also has searchCommand bound to its
     * text changes, so each edit updates pc and triggers the search command.
     */
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pc.name
            //         is pc.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // pc
            com.galvalin.policy.pages.policydetails.bean.PCItem5 pc = mPc;
            // pc != null
            boolean pcJavaLangObjectNull = false;



            pcJavaLangObjectNull = (pc) != (null);
            if (pcJavaLangObjectNull) {




                pc.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works the same way as the address listener, writing phoneNum's text through pc.setPhone.
     */
    private androidx.databinding.InverseBindingListener phoneNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pc.phone
            //         is pc.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNum);
            // pc
            com.galvalin.policy.pages.policydetails.bean.PCItem5 pc = mPc;
            // pc != null
            boolean pcJavaLangObjectNull = false;



            pcJavaLangObjectNull = (pc) != (null);
            if (pcJavaLangObjectNull) {




                pc.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root tree and fills a 32-slot array. Views marked for binding land at
     * their own index, and views listed in sViewsWithIds land at their mapped index.
     */
    public ActivityEditBbInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityEditBbInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observer slots, one each for femaleStatus, loadingVisibility,
        // maleStatus, pc and searchVisibility. The casts follow the base constructor's parameter
        // order, so reordering either list breaks them.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.galvalin.policy.customview.TitleTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.galvalin.policy.customview.ChildPresenter) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[14]
            , (com.lihang.ShadowLayout) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags that marked these views for mapBindings, leaving those tags free once
        // the views are mapped.
        this.address.setTag(null);
        this.age.setTag(null);
        this.birthdayDate.setTag(null);
        this.finish.setTag(null);
        this.idCard.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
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
        // Links the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is flag 6, and every mask tested in executeBindings (0x4d, 0x48, 0x49, 0x4c,
            // 0x72, 0x60, 0x62, 0x70, 0x40) contains it. This single bit therefore forces every
            // value to be reread and every view to be written, and it alone installs the text
            // watchers.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag is still set, meaning executeBindings has not yet consumed a
        // change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 10 routes to setPc and id 13 routes to setViewModel, the same ids passed to
     * notifyPropertyChanged. Any other id returns false so the caller knows this layout has no
     * such variable. An object of the wrong type for a known id throws from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setPc((com.galvalin.policy.pages.policydetails.bean.PCItem5) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.policydetails.edit.EditBbInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPc(@Nullable com.galvalin.policy.pages.policydetails.bean.PCItem5 Pc) {
        // Moves the slot-3 listener from the previous pc to the new one, so whole-object
        // notifications from the new pc reach onChangePc. Flag 0x8 lies inside masks 0x48, 0x49
        // and 0x4c, so the next pass also re-registers femaleStatus and maleStatus from the new
        // pc.
        updateRegistration(3, Pc);
        this.mPc = Pc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.galvalin.policy.pages.policydetails.edit.EditBbInfoViewModel ViewModel) {
        // The view model itself is not registered for changes, so flag 0x20 is set only by this
        // setter. A command or adapter replaced inside the same view model reaches the views only
        // when setViewModel is called again. 0x20 falls inside masks 0x60, 0x62 and 0x70.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case casts the changed object
        // to the type registered in that slot and passes it to a handler that sets the matching
        // flag. A true result tells the base class to schedule a rebind, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePcFemaleStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePcMaleStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePc((com.galvalin.policy.pages.policydetails.bean.PCItem5) object, fieldId);
            case 4 :
                return onChangeViewModelShowSearch((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePcFemaleStatus(androidx.databinding.ObservableInt PcFemaleStatus, int fieldId) {
        // ObservableInt.set notifies through notifyChange, which arrives here as BR._all, so each
        // set marks flag 0x1. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangePcMaleStatus(androidx.databinding.ObservableInt PcMaleStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangePc(com.galvalin.policy.pages.policydetails.bean.PCItem5 Pc, int fieldId) {
        // Only a notification with BR._all from pc marks 0x8. A notification naming a single
        // property of pc returns false here and does not refresh the form.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSearch(androidx.databinding.ObservableInt ViewModelShowSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
                return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared together under the lock. A change that arrives during the
     * pass sets fresh bits and schedules another pass, so it is not lost. Values are read first
     * and written to the views afterwards, each step guarded by the mask of the flags it depends
     * on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvalin.policy.pages.policydetails.bean.PCItem5 pc = mPc;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        androidx.databinding.ObservableInt pcFemaleStatus = null;
        com.galvalin.policy.pages.policydetails.edit.EditBbInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt pcMaleStatus = null;
        int viewModelLoadingVisibilityGetValue2 = 0;
        java.lang.String pcAgeStr2 = null;
        java.lang.String pcAddress3 = null;
        int pcFemaleStatusGetValue4 = 0;
        java.lang.String pcName3 = null;
        java.lang.String pcPhone3 = null;
        java.lang.String pcIdCard3 = null;
        java.lang.String pcBirthStr23 = null;
        int pcMaleStatusGetValue5 = 0;
        int viewModelSearchVisibilityGetValue6 = 0;
        androidx.databinding.ObservableInt viewModelSearchVisibility = null;
        BindingCommand<Object> sexMaleCommand = null;
        BindingCommand<String> searchCommand = null;
        PersonSearchAdapter searchAdapter = null;
        BindingCommand<Object> birthdayCommand = null;
        BindingCommand<Object> sexFemaleCommand = null;
        BindingCommand<Object> finishCommand = null;
        BindingCommand<Object> submitCommand = null;

        // 0x4d combines pc (0x8), femaleStatus (0x1), maleStatus (0x4) and the full-invalidate bit
        // (0x40), covering every read that goes through pc.
        if ((dirtyFlags & 0x4dL) != 0) {


            // If pc is null, all six strings stay null and the text views are given null text.
            if ((dirtyFlags & 0x48L) != 0) {

                    if (pc != null) {
                        // read pc.ageStr()
                        pcAgeStr2 = pc.ageStr();
                        // read pc.address
                        pcAddress3 = pc.getAddress();
                        // read pc.name
                        pcName3 = pc.getName();
                        // read pc.phone
                        pcPhone3 = pc.getPhone();
                        // read pc.idCard
                        pcIdCard3 = pc.getIdCard();
                        // read pc.birthStr2()
                        pcBirthStr23 = pc.birthStr2();
                    }
            }
            // Example: femaleStatus.set marks only 0x1. Since 0x1 & 0x49 is nonzero and 0x1 & 0x48
            // is zero, the icon value is reread but the six strings are not.
            if ((dirtyFlags & 0x49L) != 0) {


                    if (pc != null) {
                        // read pc.femaleStatus
                        pcFemaleStatus = pc.femaleStatus();
                    }
                    // Runs even when pcFemaleStatus is null, so slot 0 stops listening to an
                    // observable from an earlier pc. The icon value then stays 0.
                    updateRegistration(0, pcFemaleStatus);


                    if (pcFemaleStatus != null) {
                        // read pc.femaleStatus.get()
                        pcFemaleStatusGetValue4 = pcFemaleStatus.get();
                    }
            }
            // 0x4c repeats the femaleStatus step for maleStatus, using flag 0x4 and slot 2.
            if ((dirtyFlags & 0x4cL) != 0) {


                    if (pc != null) {
                        // read pc.maleStatus
                        pcMaleStatus = pc.maleStatus();
                    }
                    updateRegistration(2, pcMaleStatus);


                    if (pcMaleStatus != null) {
                        // read pc.maleStatus.get()
                        pcMaleStatusGetValue5 = pcMaleStatus.get();
                    }
            }
        }
        // 0x72 combines viewModel (0x20), loadingVisibility (0x2), searchVisibility (0x10) and
        // 0x40.
        if ((dirtyFlags & 0x72L) != 0) {


            // Commands and the adapter depend only on the view model being replaced or on a full
            // invalidate, because none of them is observed.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sexMaleCommand
                        sexMaleCommand = viewModel.getSexMaleCommand();
                        // read viewModel.searchCommand
                        searchCommand = viewModel.getSearchCommand();
                        // read viewModel.searchAdapter
                        searchAdapter = viewModel.getSearchAdapter();
                        // read viewModel.birthdayCommand
                        birthdayCommand = viewModel.getBirthdayCommand();
                        // read viewModel.sexFemaleCommand
                        sexFemaleCommand = viewModel.getSexFemaleCommand();
                        // read viewModel.finishCommand
                        finishCommand = viewModel.getFinishCommand();
                        // read viewModel.submitCommand
                        submitCommand = viewModel.getSubmitCommand();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    // Re-registers slot 1 for the current loadingVisibility; with a null view
                    // model the slot is cleared and the value stays 0.
                    updateRegistration(1, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.get()
                        viewModelLoadingVisibilityGetValue2 = viewModelLoadingVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.searchVisibility
                        viewModelSearchVisibility = viewModel.getSearchVisibility();
                    }
                    // Re-registers slot 4 for searchVisibility in the same way as slot 1.
                    updateRegistration(4, viewModelSearchVisibility);


                    if (viewModelSearchVisibility != null) {
                        // read viewModel.searchVisibility.get()
                        viewModelSearchVisibilityGetValue6 = viewModelSearchVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text. That keeps a value the user just typed, which returns through pc, from being
            // set again on the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, pcAddress3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.age, pcAgeStr2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayDate, pcBirthStr23);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCard, pcIdCard3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, pcName3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNum, pcPhone3);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watchers are installed only under 0x40, which only invalidateAll sets, because
            // the listener fields never change. The three nulls leave the before, on and after
            // text callbacks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.address, null, null, null, addressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idCard, null, null, null, idCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, null, null, null, nameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNum, null, null, null, phoneNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.birthdayDate, birthdayCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, finishCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onTextChangedCommand(this.name, searchCommand);
            // The label and the icon of each choice fire the same command: nan and nani fire
            // sexMaleCommand, and nv and nvi fire sexFemaleCommand.
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nan, sexMaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nani, sexMaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nv, sexFemaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nvi, sexFemaleCommand, false);
            // The adapter for persons comes from the view model and is replaced only when the view
            // model changes.
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.persons, searchAdapter);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.saveButton, submitCommand, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The int is passed directly to setVisibility, so it must be View.VISIBLE, INVISIBLE
            // or GONE. A null view model or a null observable gives 0, which is View.VISIBLE.
            this.mboundView15.setVisibility(viewModelLoadingVisibilityGetValue2);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // The nani and nvi icons take their drawable resource ids from the ints held in
            // maleStatus and femaleStatus.
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.nani, pcMaleStatusGetValue5);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.nvi, pcFemaleStatusGetValue4);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // sl follows the same visibility rule as mboundView15, driven by searchVisibility.
            this.sl.setVisibility(viewModelSearchVisibilityGetValue6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pc.femaleStatus
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): pc.maleStatus
        flag 3 (0x8L): pc
        flag 4 (0x10L): viewModel.searchVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
