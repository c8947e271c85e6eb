/*
 * Implements the two-way binding for the editing screen: it resolves 26 views from the root,
 * tracks a bitmask of changed inputs, and on each executeBindings pushes PCItem4 fields and
 * view-model commands into the views. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes the mask, zeroes it under the
 * lock, and refreshes just the views whose mask test hits. Edits to the name and id-card fields
 * flow back into the current PCItem4 through two InverseBindingListeners, while the gender images
 * and the search-result visibility follow ObservableInt values that are re-registered whenever
 * their source changes.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media.R;

import cn.solreza.mvvmbath.binding.command.BindingCommand;

public class ActivityEditTbInfoScanBindingImpl extends ActivityEditTbInfoScanBinding  {

    /**
     * No included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id instead of by binding tag; each id is stored at its given bindings index,
     * filling slots 14 to 25 after the 14 tagged views at 0 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(2131362768, 15);
        sViewsWithIds.put(2131362376, 16);
        sViewsWithIds.put(R.id.info, 17);
        sViewsWithIds.put(2131363036, 18);
        sViewsWithIds.put(2131363185, 19);
        sViewsWithIds.put(2131362641, 20);
        sViewsWithIds.put(2131362070, 21);
        sViewsWithIds.put(2131362640, 22);
        sViewsWithIds.put(2131362643, 23);
        sViewsWithIds.put(2131362637, 24);
        sViewsWithIds.put(2131362636, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    // variables
    // writes the edited id card text back into pc
    private InverseBindingListener idCardandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on every text change once setTextWatcher installs it in the full pass; if mPc is
        // null nothing is stored, so text typed before setPc is kept in no model.
        @Override
        public void onChange() {
            java.lang.String idCardText = TextViewBindingAdapter.getTextString(idCard);
            com.galvalin.policy.pages.policydetails.bean.PCItem4 pc = mPc;
            if (pc != null) {
                pc.setIdCard(idCardText);
            }
        }
    };
    // writes the edited name text back into pc
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String nameText = TextViewBindingAdapter.getTextString(name);
            com.galvalin.policy.pages.policydetails.bean.PCItem4 pc = mPc;
            if (pc != null) {
                pc.setName(nameText);
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x20, so the
     * first executeBindings runs a full bind including the text watchers.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditTbInfoScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array: tagged slots 0 to 13 plus id-mapped slots 14 to
        // 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityEditTbInfoScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots used by updateRegistration and onFieldChange,
        // numbered 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.galvalin.policy.customview.TitleTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.galvalin.policy.customview.ChildPresenter) bindings[11]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[12]
            , (com.lihang.ShadowLayout) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            );
        // Resets the layout tags that mapBindings used to locate these 14 views.
        this.age.setTag(null);
        this.birthdayDate.setTag(null);
        this.finish.setTag(null);
        this.idCard.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.name.setTag(null);
        this.nan.setTag(null);
        this.nani.setTag(null);
        this.nv.setTag(null);
        this.nvi.setTag(null);
        this.pancel.setTag(null);
        this.persons.setTag(null);
        this.saveButton.setTag(null);
        this.sl.setTag(null);
        // Attaches this binding to the root view, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but every mask tested in executeBindings includes 0x20,
                // so this single bit forces a complete rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts as pending, including a single bit from an observable
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Generic entry by numeric id: 10 goes to setPc and 13 to setViewModel, the same ids they
        // pass to notifyPropertyChanged; any other id changes nothing and returns false.
        if (10 == variableId) {
            setPc((com.galvalin.policy.pages.policydetails.bean.PCItem4) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.scanresults.edit.EditTbInfoScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPc(@Nullable com.galvalin.policy.pages.policydetails.bean.PCItem4 Pc) {
        // Moves the slot-2 listener to the new pc, dropping the old one, so later notifications
        // from this object reach onChangePc; bit 0x4 then refreshes the text fields and both
        // gender observables.
        updateRegistration(2, Pc);
        this.mPc = Pc;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.scanresults.edit.EditTbInfoScanViewModel ViewModel) {
        // Bit 0x10 passes the 0x30 test, reloading all commands and the adapter, and the 0x38
        // test, re-reading the no-result visibility.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations made in setPc and executeBindings; returning true makes
        // the base class schedule a rebind, false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePcFemaleStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePcMaleStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePc((com.galvalin.policy.pages.policydetails.bean.PCItem4) object, fieldId);
            case 3 :
                return onChangeViewModelShowSearch((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePcFemaleStatus(androidx.databinding.ObservableInt ObservableFieldPcFemaleStatus, int fieldId) {
        // Field id 0 is the whole-object notification that ObservableInt.set sends; any other id
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePcMaleStatus(androidx.databinding.ObservableInt ObservableFieldPcMaleStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePc(com.galvalin.policy.pages.policydetails.bean.PCItem4 Pc, int fieldId) {
        // Only a whole-object notification on pc is honoured; a change to one named property of pc
        // sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSearch(androidx.databinding.ObservableInt ObservableFieldViewModelShowSearch, int fieldId) {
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
        // Taking and clearing the mask under the lock means a setter called during this pass sets
        // bits for a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pcFemaleStatusGet = 0;
        androidx.databinding.ObservableInt pcMaleStatus = null;
        androidx.databinding.ObservableInt pcFemaleStatus = null;
        java.lang.String pcAgeStr = null;
        java.lang.String pcBirthStr2 = null;
        java.lang.String pcIdCard = null;
        com.galvalin.policy.pages.policydetails.bean.PCItem4 pc = mPc;
        com.galvalin.policy.pages.addnewpolicy.PersonSearchAdapter viewModelSearchAdapter = null;
        java.lang.String pcName = null;
        int viewModelNoResultVisibilityGet = 0;
        BindingCommand<Object> viewModelBirthdayCommand = null;
        BindingCommand<String> viewModelSearchTextCommand = null;
        BindingCommand<Object> viewModelFinishCommand = null;
        com.galvalin.policy.pages.scanresults.edit.EditTbInfoScanViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelNoResultVisibility = null;
        int pcMaleStatusGet = 0;
        BindingCommand<Object> viewModelMaleCommand = null;
        BindingCommand<Object> viewModelFemaleCommand = null;
        BindingCommand<Object> viewModelSaveCommand = null;

        // 0x27 covers the female, male, pc and full-pass bits. Example: a female status change
        // sets only 0x1, which passes 0x25 but fails 0x24 and 0x26, so only the female image is
        // read again and rebound while the text fields are left alone.
        if ((dirtyFlags & 0x27L) != 0) {


            if ((dirtyFlags & 0x24L) != 0) {

                    if (pc != null) {
                        // read pc.ageStr()
                        pcAgeStr = pc.ageStr();
                        // read pc.name
                        pcName = pc.getName();
                        // read pc.idCard
                        pcIdCard = pc.getIdCard();
                        // read pc.birthStr2()
                        pcBirthStr2 = pc.birthStr2();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (pc != null) {
                        // read pc.femaleStatus()
                        pcFemaleStatus = pc.femaleStatus();
                    }
                    // Re-registering moves the slot-0 listener to the observable of the current
                    // pc; with a null pc the slot gets null and no status is watched.
                    updateRegistration(0, pcFemaleStatus);
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (pc != null) {
                        // read pc.maleStatus()
                        pcMaleStatus = pc.maleStatus();
                    }
                    updateRegistration(1, pcMaleStatus);
            }


            // With a null pc or a null observable the status stays 0, and that 0 is passed on as
            // the image resource below.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (pcFemaleStatus != null) {
                        // read pc.femaleStatus().get()
                        pcFemaleStatusGet = pcFemaleStatus.get();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                    if (pcMaleStatus != null) {
                        // read pc.maleStatus().get()
                        pcMaleStatusGet = pcMaleStatus.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {


            // Commands and the adapter are fetched only for a view model change or a full pass; a
            // visibility change alone (0x8) leaves them null, and the 0x30 block that uses them is
            // skipped as well.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSaveCommand()
                    viewModelSaveCommand = viewModel.getSaveCommand();
                    // read viewModel.getMaleCommand()
                    viewModelMaleCommand = viewModel.getMaleCommand();
                    // read viewModel.getSearchTextCommand()
                    viewModelSearchTextCommand = viewModel.getSearchTextCommand();
                    // read viewModel.getSearchAdapter()
                    viewModelSearchAdapter = viewModel.getSearchAdapter();
                    // read viewModel.getBirthdayCommand()
                    viewModelBirthdayCommand = viewModel.getBirthdayCommand();
                    // read viewModel.getFemaleCommand()
                    viewModelFemaleCommand = viewModel.getFemaleCommand();
                    // read viewModel.getFinishCommand()
                    viewModelFinishCommand = viewModel.getFinishCommand();
                }
            }


                // Unlike the commands this runs for bit 0x8 too, so the slot-3 registration always
                // follows the current visibility observable; with no view model the value stays 0.
                if (viewModel != null) {
                    // read viewModel.getNoResultVisibility()
                    viewModelNoResultVisibility = viewModel.getNoResultVisibility();
                }
                updateRegistration(3, viewModelNoResultVisibility);


                if (viewModelNoResultVisibility != null) {
                    // read viewModel.getNoResultVisibility().get()
                    viewModelNoResultVisibilityGet = viewModelNoResultVisibility.get();
                }
        }
        // Text is pushed only for a pc change or a full pass, so toggling a gender status does not
        // overwrite what the user is typing.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.age, pcAgeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayDate, pcBirthStr2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCard, pcIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, pcName);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.birthdayDate, viewModelBirthdayCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelFinishCommand, false);
            // The name field is wired to both this search command and the two-way listener
            // nameandroidTextAttrChanged.
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onTextChangedCommand(this.name, viewModelSearchTextCommand);
            // Each gender has a text view and an image bound to the same command, so tapping
            // either fires it.
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nan, viewModelMaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nani, viewModelMaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nv, viewModelFemaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nvi, viewModelFemaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.persons, viewModelSearchAdapter);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.saveButton, viewModelSaveCommand, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on a full pass, since both listeners are fixed fields that never
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idCard, null, null, null, idCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, null, null, null, nameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // The ObservableInt value is used directly as the image resource id; with a null pc it
            // is 0.
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.nani, pcMaleStatusGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.nvi, pcFemaleStatusGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The visibility value comes straight from the observable; 0 equals View.VISIBLE, so
            // sl is shown when there is no view model.
            this.sl.setVisibility(viewModelNoResultVisibilityGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): pc.femaleStatus()
        flag 1 (0x2L): pc.maleStatus()
        flag 2 (0x4L): pc
        flag 3 (0x8L): viewModel.getNoResultVisibility()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
