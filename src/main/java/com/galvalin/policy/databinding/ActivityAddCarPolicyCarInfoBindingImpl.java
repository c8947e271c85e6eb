/*
 * Connects one activity layout to an AddCarPolicyCarInfoViewModel in both directions.
 * executeBindings copies onto the views the plate number, the insured person's id card, name and
 * birth string, two int image values, a visibility value, click commands and a list adapter, while
 * three text listeners write edits back into the model. A 64-bit dirty mask records what has
 * changed. setViewModel, invalidateAll and the observable callbacks set bits and request a rebind,
 * and executeBindings then takes the mask and refreshes only the views whose bits are set. Four
 * observables of the view model are registered in local slots 0 to 3, which match bits 0x1 to 0x8.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media.R;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.addnewcarpolicy.AddCarPolicyCarInfoViewModel;
import com.galvalin.policy.pages.addnewcarpolicy.bean.CarBdInfoDTO;
import com.galvalin.policy.pages.addnewcarpolicy.bean.TbInsuredDTO;

/**
 * Concrete binding for the layout; every view it updates is a field of the superclass except
 * mboundView2, which is kept privately here.
 */
public class ActivityAddCarPolicyCarInfoBindingImpl extends ActivityAddCarPolicyCarInfoBinding  {

    /**
     * No included layouts carry their own bindings, so mapBindings gets no include information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array; views listed here are found by
     * id during mapBindings, and the slot decides which constructor argument receives them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 30 are filled by id here; slots 0 to 11 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        // Each put pairs an id with a slot, and the slot must match the cast at that position in
        // the constructor, or construction fails with a ClassCastException.
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(2131362768, 13);
        sViewsWithIds.put(2131363354, 14);
        sViewsWithIds.put(2131362927, 15);
        sViewsWithIds.put(2131363009, 16);
        sViewsWithIds.put(2131363010, 17);
        sViewsWithIds.put(2131362928, 18);
        sViewsWithIds.put(2131363055, 19);
        sViewsWithIds.put(2131362639, 20);
        sViewsWithIds.put(2131363181, 21);
        sViewsWithIds.put(2131362070, 22);
        sViewsWithIds.put(2131363170, 23);
        sViewsWithIds.put(2131363208, 24);
        sViewsWithIds.put(2131363186, 25);
        sViewsWithIds.put(2131363183, 26);
        sViewsWithIds.put(2131363134, 27);
        sViewsWithIds.put(2131362593, 28);
        sViewsWithIds.put(2131363138, 29);
        sViewsWithIds.put(2131362596, 30);
    }
    // views
    @NonNull
    private final TitleTextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCarIdNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etCarIdName's text changes, through the watcher that executeBindings installs
        // under bit 0x20, and stores the current text as the car info's plate number. If the view
        // model or its car info is null, the edit is dropped without error.
        @Override
        public void onChange() {
            // writes etCarIdName's text back to viewModel.carPolicy.plateNumber
            String plateNumber = TextViewBindingAdapter.getTextString(etCarIdName);
            // mViewModel is read at event time, so the listener always writes to whichever view
            // model is current, and it never needs reinstalling after setViewModel.
            AddCarPolicyCarInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                CarBdInfoDTO carPolicy = viewModel.getCarInfo();
                if (carPolicy != null) {
                    carPolicy.setPlateNumber(plateNumber);
                }
            }
        }
    };
    /**
     * Same pattern for etIdName, but one level deeper: view model, then car info, then
     * TbInsuredDTO. A null at any link drops the id card edit.
     */
    private InverseBindingListener etIdNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes etIdName's text back to com.galvalin.policy.pages.addnewcarpolicy.bean.TbInsuredDTO.idCard
            String idCard = TextViewBindingAdapter.getTextString(etIdName);
            AddCarPolicyCarInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                CarBdInfoDTO carPolicy = viewModel.getCarInfo();
                if (carPolicy != null) {
                    TbInsuredDTO insured = carPolicy.getTbInsuredDTO();
                    if (insured != null) {
                        insured.setIdCard(idCard);
                    }
                }
            }
        }
    };
    /**
     * Writes etName's text into the insured person's name. etName also receives
     * searchChangeCommand through onTextChangedCommand in executeBindings, so one edit both
     * updates the name and feeds that command.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes etName's text back to com.galvalin.policy.pages.addnewcarpolicy.bean.TbInsuredDTO.name
            String name = TextViewBindingAdapter.getTextString(etName);
            AddCarPolicyCarInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                CarBdInfoDTO carPolicy = viewModel.getCarInfo();
                if (carPolicy != null) {
                    TbInsuredDTO insured = carPolicy.getTbInsuredDTO();
                    if (insured != null) {
                        insured.setName(name);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree into a 31-slot array (indexes 0 to 30), using binding
     * tags and sViewsWithIds, before the private constructor casts the slots.
     */
    public ActivityAddCarPolicyCarInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of local observable slots, matching the ids 0 to 3 used
     * by updateRegistration and onFieldChange. The casts must follow the superclass constructor's
     * parameter order.
     */
    private ActivityAddCarPolicyCarInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[22]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[11]
            , (com.galvalin.policy.customview.TitleTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.galvalin.policy.customview.ChildPresenter) bindings[10]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[15]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[18]
            , (com.lihang.ShadowLayout) bindings[9]
            , (com.galvalin.policy.customview.TitleTextView) bindings[16]
            , (com.galvalin.policy.customview.TitleTextView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[14]
            );
        // Clears the tags the layout used to mark bound views, leaving getTag free for other use.
        // These calls cover exactly slots 0 to 11.
        this.btBirth.setTag(null);
        this.etCarIdName.setTag(null);
        this.etIdName.setTag(null);
        this.etName.setTag(null);
        this.finish.setTag(null);
        this.icNan.setTag(null);
        this.icNv.setTag(null);
        // mboundView2 comes from slot 2 and is stored here because the superclass has no field for
        // it. It only receives a click command.
        this.mboundView2 = (com.galvalin.policy.customview.TitleTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.next.setTag(null);
        this.pancel.setTag(null);
        this.persons.setTag(null);
        this.sl.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // Schedules the first full binding pass; until then mDirtyFlags keeps its all-ones initial
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every earlier bit, including the all-ones start value, with 0x20 alone. Every
        // branch mask in executeBindings includes 0x20, so this one bit refreshes every view, and
        // it is the only bit that installs the text watchers.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings for later rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means work is pending; the lock matches the other writers of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 13 is the viewModel variable, the same id passed to notifyPropertyChanged. Any other id
     * returns false so the caller knows it was not handled. A non-null object of the wrong type
     * throws ClassCastException, and null is accepted and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.addnewcarpolicy.AddCarPolicyCarInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.addnewcarpolicy.AddCarPolicyCarInfoViewModel ViewModel) {
        // The field is assigned outside the lock; only the dirty bit is set under it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x30, 0x31, 0x32, 0x34 and 0x38 masks, so a new model refreshes
            // every value-derived view. It is not in 0x20, so the text watchers are not
            // reinstalled.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding itself that its viewModel property changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local slot given to updateRegistration: 0 car info, 1 male status, 2
        // search visibility, 3 female status. Returning true marks the binding dirty; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarPolicy((com.galvalin.policy.pages.addnewcarpolicy.bean.CarBdInfoDTO) object, fieldId);
            case 1 :
                return onChangeViewModelMaleStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSearchVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelFemaleStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object notification, is handled; a notification for a single
     * property id returns false and triggers no rebind. For example, id 0 from the car info sets
     * 0x1, and executeBindings then runs only the 0x31 branches, re-reading the plate number, id
     * card, name and birth string.
     */
    private boolean onChangeViewModelCarPolicy(com.galvalin.policy.pages.addnewcarpolicy.bean.CarBdInfoDTO ViewModelCarPolicy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads only to the 0x32 branch, so only icNan's image is refreshed.
     */
    private boolean onChangeViewModelMaleStatus(androidx.databinding.ObservableInt ViewModelMaleStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads only to the 0x34 branch, which sets sl's visibility.
     */
    private boolean onChangeViewModelSearchVisibility(androidx.databinding.ObservableInt ViewModelSearchVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads only to the 0x38 branch, which refreshes icNv's image.
     */
    private boolean onChangeViewModelFemaleStatus(androidx.databinding.ObservableInt ViewModelFemaleStatus, int fieldId) {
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
        synchronized(this) {
            // Takes a snapshot and clears the mask under the lock. Bits set by callbacks while
            // this pass runs survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null or 0. When the view model or an intermediate object is null,
        // these defaults are what reach the views, for example null text or visibility 0.
        int viewModelMaleStatusGet = 0;
        java.lang.String viewModelCarPolicyPlateNumber = null;
        com.galvalin.policy.pages.addnewcarpolicy.bean.TbInsuredDTO viewModelCarPolicyTbInsuredDTO = null;
        androidx.databinding.ObservableInt viewModelMaleStatus = null;
        java.lang.String viewModelCarPolicyTbInsuredDTOIdCard = null;
        int viewModelSearchVisibilityGet = 0;
        java.lang.String viewModelCarPolicyTbInsuredDTOName = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> viewModelToAddPolicyCommand = null;
        com.galvalin.policy.pages.addnewcarpolicy.AddCarPolicyCarInfoViewModel viewModel = mViewModel;
        cn.solreza.mvvmbath.binding.command.BindingCommand<String> viewModelSearchChangeCommand = null;
        com.galvalin.policy.pages.addnewcarpolicy.bean.CarBdInfoDTO viewModelCarPolicy = null;
        int viewModelFemaleStatusGet = 0;
        androidx.databinding.ObservableInt viewModelFemaleStatus = null;
        androidx.databinding.ObservableInt viewModelSearchVisibility = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> viewModelMaleCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> viewModelSubmitCommand = null;
        java.lang.String viewModelCarPolicyTbInsuredDTOBirthStr = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> viewModelExitCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> viewModelBirthdayCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> viewModelFemaleCommand = null;
        com.galvalin.policy.pages.addnewpolicy.PersonSearchAdapter viewModelSearchAdapter = null;

        // 0x3f covers all six bits, so nothing is read when the mask is empty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Commands and the adapter are re-read only for a new view model (0x10) or a full
            // refresh (0x20). A change in an observable does not re-read them.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.exitCommand
                        viewModelExitCommand = viewModel.getExitCommand();
                        // read ViewModel.submitCommand
                        viewModelSubmitCommand = viewModel.getSubmitCommand();
                        // read ViewModel.maleCommand
                        viewModelMaleCommand = viewModel.getMaleCommand();
                        // read ViewModel.searchChangeCommand
                        viewModelSearchChangeCommand = viewModel.getSearchChangeCommand();
                        // read ViewModel.searchAdapter
                        viewModelSearchAdapter = viewModel.getSearchAdapter();
                        // read ViewModel.toAddPolicyCommand
                        viewModelToAddPolicyCommand = viewModel.getToAddPolicyCommand();
                        // read ViewModel.birthdayCommand
                        viewModelBirthdayCommand = viewModel.getBirthdayCommand();
                        // read ViewModel.femaleCommand
                        viewModelFemaleCommand = viewModel.getFemaleCommand();
                    }
            }
            // 0x31 means the car info itself, the view model or a full refresh changed.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.carPolicy
                        viewModelCarPolicy = viewModel.getCarInfo();
                    }
                    // Registers the car info in slot 0. Passing null, when there is no view model
                    // or no car info, drops the listener on the object registered before, so its
                    // later changes no longer dirty this binding.
                    updateRegistration(0, viewModelCarPolicy);


                    if (viewModelCarPolicy != null) {
                        // read ViewModel.carPolicy.plateNumber
                        viewModelCarPolicyPlateNumber = viewModelCarPolicy.getPlateNumber();
                        // read ViewModel.carPolicy.TbInsuredDTO
                        viewModelCarPolicyTbInsuredDTO = viewModelCarPolicy.getTbInsuredDTO();
                    }


                    // The three insured fields are read only when the insured object exists;
                    // otherwise they stay null and the views are set to null text.
                    if (viewModelCarPolicyTbInsuredDTO != null) {
                        // read ViewModel.carPolicy.TbInsuredDTO.idCard
                        viewModelCarPolicyTbInsuredDTOIdCard = viewModelCarPolicyTbInsuredDTO.getIdCard();
                        // read ViewModel.carPolicy.TbInsuredDTO.name
                        viewModelCarPolicyTbInsuredDTOName = viewModelCarPolicyTbInsuredDTO.getName();
                        // read ViewModel.carPolicy.TbInsuredDTO.birthStr
                        viewModelCarPolicyTbInsuredDTOBirthStr = viewModelCarPolicyTbInsuredDTO.getBirthStr();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.maleStatus
                        viewModelMaleStatus = viewModel.getMaleSelected();
                    }
                    // Slot 1 tracks male status; the int is read with get() only when the
                    // observable exists, otherwise it stays 0.
                    updateRegistration(1, viewModelMaleStatus);


                    if (viewModelMaleStatus != null) {
                        // read ViewModel.maleStatus.get()
                        viewModelMaleStatusGet = viewModelMaleStatus.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.searchVisibility
                        viewModelSearchVisibility = viewModel.getSearchVisibility();
                    }
                    // Slot 2 tracks search visibility in the same way.
                    updateRegistration(2, viewModelSearchVisibility);


                    if (viewModelSearchVisibility != null) {
                        // read ViewModel.searchVisibility.get()
                        viewModelSearchVisibilityGet = viewModelSearchVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.femaleStatus
                        viewModelFemaleStatus = viewModel.getFemaleSelected();
                    }
                    // Slot 3 tracks female status in the same way.
                    updateRegistration(3, viewModelFemaleStatus);


                    if (viewModelFemaleStatus != null) {
                        // read ViewModel.femaleStatus.get()
                        viewModelFemaleStatusGet = viewModelFemaleStatus.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText skips views whose text already equals the new value.
            // This keeps the cursor in place when an inverse listener has just written the same
            // text to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btBirth, viewModelCarPolicyTbInsuredDTOBirthStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCarIdName, viewModelCarPolicyPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdName, viewModelCarPolicyTbInsuredDTOIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelCarPolicyTbInsuredDTOName);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Click and text commands are bound only under 0x30, together with the reads above
            // that produced them.
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btBirth, viewModelBirthdayCommand, false);
            // Attaches searchChangeCommand to etName's text changes, in addition to the inverse
            // watcher installed under 0x20.
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onTextChangedCommand(this.etName, viewModelSearchChangeCommand);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelExitCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.icNan, viewModelMaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.icNv, viewModelFemaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView2, viewModelToAddPolicyCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.next, viewModelSubmitCommand, false);
            // The persons list receives the view model's search adapter, or null when there is no
            // view model.
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.persons, viewModelSearchAdapter);
        }
        // Runs only on the full refresh set by invalidateAll, so each watcher is installed once
        // per invalidation and not on every model change.
        if ((dirtyFlags & 0x20L) != 0) {

            // The last argument is the inverse listener, which is called after each text change to
            // push the text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCarIdName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCarIdNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The int held by male status is passed directly as the image argument for icNan.
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.icNan, viewModelMaleStatusGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Likewise, female status supplies icNv's image int.
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.icNv, viewModelFemaleStatusGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The int goes straight to setVisibility, so search visibility must hold a View
            // visibility constant. When there is no view model or observable, the value stays 0,
            // which is View.VISIBLE.
            this.sl.setVisibility(viewModelSearchVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.carPolicy
        flag 1 (0x2L): viewModel.maleStatus
        flag 2 (0x4L): viewModel.searchVisibility
        flag 3 (0x8L): viewModel.femaleStatus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
