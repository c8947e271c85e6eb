/*
 * Binds the edit screen's views to a PCItem5 and an EditBbInfoScanViewModel through a bit set of
 * dirty flags: setters and observable callbacks OR bits into mDirtyFlags under the object's lock,
 * requestRebind schedules a pass, and executeBindings snapshots and clears the flags, reads only
 * the values whose bits are set, then pushes them into the views. Four observable slots are
 * tracked: 0 for pc.femaleStatus, 1 for pc.maleStatus, 2 for pc itself and 3 for the view model's
 * search-visibility ObservableInt, with bits 0x1 to 0x8. Bit 0x10 marks a new view model and 0x20
 * a full rebind. Two inverse listeners copy edits in the idCard and name fields back into pc, so
 * those two fields flow both ways.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

import com.galvalin.policy.pages.policydetails.bean.PCItem5;
import com.galvalin.policy.pages.scanresults.edit.EditBbInfoScanViewModel;

public class ActivityEditBbInfoScanBindingImpl extends ActivityEditBbInfoScanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 25 of the bindings array; views in slots 0 to 13 are not listed
     * here and are exactly the ones whose tags the constructor resets.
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
    /**
     * Slot 13 has no public field and no binding expression targets it; it is kept only so its tag
     * can be reset.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true from the start; the
     * constructor's invalidateAll then narrows the value to 0x20, which every mask tested in
     * executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    public ActivityEditBbInfoScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, one slot per indexed view from 0 to 25; each slot
        // number must match the cast used for it in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityEditBbInfoScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable registration slots and matches cases 0 to 3 of
        // onFieldChange. Each view is taken from a fixed slot, for example age from 9, name from 2
        // and pancel from 0.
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
        // Only views from slots 0 to 13 are reset here; the id-mapped views in slots 14 to 25 keep
        // their tags.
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
        // invalidateAll runs last, after every field is assigned, because it requests a pass that
        // reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of OR-ing it in, which drops any finer bits; this loses nothing because
     * 0x24, 0x25, 0x26, 0x27, 0x30 and 0x38 all contain 0x20. It is also the only way the text
     * watchers on idCard and name get installed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Ids 10 and 13 are the same ids the two setters send to notifyPropertyChanged. Any other id
     * returns false and changes nothing, while a value of the wrong type for a matched id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setPc((PCItem5) variable);
        }
        else if (13 == variableId) {
            setViewModel((EditBbInfoScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new pc in slot 2 before storing it, so later whole-object notifications from
     * it reach onChangePc. Bit 0x4 then selects the text, female-status and male-status refreshes
     * in executeBindings.
     */
    @Override
    public void setPc(@Nullable PCItem5 Pc) {
        updateRegistration(2, Pc);
        this.mPc = Pc;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Unlike setPc, the view model itself is not registered; a new one only sets 0x10, and its
     * search-visibility ObservableInt is registered later, in executeBindings.
     */
    @Override
    public void setViewModel(@Nullable EditBbInfoScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number used in updateRegistration; returning true tells
     * ViewDataBinding that a rebind is needed, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePcFemaleStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePcMaleStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePc((com.galvalin.policy.pages.policydetails.bean.PCItem5) object, fieldId);
            case 3 :
                return onChangeViewModelShowSearch((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id data binding reports for a whole-value change
     * such as ObservableInt.set; any other property id is ignored and sets no bit.
     */
    private boolean onChangePcFemaleStatus(androidx.databinding.ObservableInt PcFemaleStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePcMaleStatus(androidx.databinding.ObservableInt PcMaleStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Because only fieldId 0 counts, a pc that notifies for a single named property does not
     * trigger a rebind here; it has to notify for the whole object.
     */
    private boolean onChangePc(com.galvalin.policy.pages.policydetails.bean.PCItem5 Pc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSearch(androidx.databinding.ObservableInt ViewModelShowSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock before any view work, so a change that arrives
     * during the pass sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PCItem5 pc = mPc;
        androidx.databinding.ObservableInt viewModelShowSearch = null;
        java.lang.String pcAgeStr = null;
        com.galvalin.policy.pages.scanresults.edit.EditBbInfoScanViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt pcFemaleStatus = null;
        java.lang.String pcName = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> maleCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> pcBirthPickCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> femaleCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> finishCommand = null;
        // Defaults stand when a source is null: viewModelShowSearchInt stays 0, which is
        // View.VISIBLE, so sl is shown when no view model is bound, and both status ints stay 0.
        int viewModelShowSearchInt = 0;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.String> pcSearchTextChange = null;
        java.lang.String pcIdCard = null;
        com.galvalin.policy.pages.addnewpolicy.PersonSearchAdapter pcSearchAdapter = null;
        java.lang.String pcBirthStr2 = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> saveCommand = null;
        androidx.databinding.ObservableInt pcMaleStatus = null;
        int pcMaleStatusInt = 0;
        int pcFemaleStatusInt = 0;

        // 0x27 combines the three pc-related bits with 0x20. For example, when only femaleStatus
        // changes the flags are 0x1: 0x27 and 0x25 match, 0x24 and 0x26 do not, so only the nvi
        // image is reset.
        if ((dirtyFlags & 0x27L) != 0) {
            if((dirtyFlags & 0x24L) != 0) {
                if(pc != null) {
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
            if((dirtyFlags & 0x25L) != 0) {


                if (pc != null) {
                    // read pc.femaleStatus
                    pcFemaleStatus = pc.femaleStatus();
                }
                // The registration is refreshed every time this block runs, even with a null
                // value, so slot 0 follows whichever femaleStatus object the current pc returns.
                updateRegistration(0, pcFemaleStatus);


                if (pcFemaleStatus!=null) {
                    // read pcFemaleStatus.get()
                    pcFemaleStatusInt = pcFemaleStatus.get();
                }
            }
            if((dirtyFlags & 0x26L) != 0) {


                if (pc != null) {
                    // read pc.maleStatus
                    pcMaleStatus = pc.maleStatus();
                }
                updateRegistration(1, pcMaleStatus);


                if (pcMaleStatus!=null) {
                    // read pcMaleStatus.get()
                    pcMaleStatusInt = pcMaleStatus.get();
                }
            }
        }
        // 0x38 covers a visibility change (0x8), a new view model (0x10) or a full rebind.
        // Commands and the adapter are re-read only for 0x30, but visibility is re-read in all
        // three cases.
        if ((dirtyFlags & 0x38L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(viewModel != null) {
                    // read viewModel.saveCommand
                    saveCommand = viewModel.getSaveCommand();
                    // read viewModel.maleCommand
                    maleCommand = viewModel.getMaleCommand();
                    // read viewModel.searchTextChange
                    pcSearchTextChange = viewModel.getSearchTextChange();
                    // read viewModel.searchAdapter
                    pcSearchAdapter = viewModel.getSearchAdapter();
                    // read viewModel.birthPickCommand
                    pcBirthPickCommand = viewModel.getBirthPickCommand();
                    // read viewModel.femaleCommand
                    femaleCommand = viewModel.getFemaleCommand();
                    // read viewModel.finishCommand
                    finishCommand = viewModel.getFinishCommand();
                }
            }

            if (viewModel != null) {
                // read viewModel.showSearch
                viewModelShowSearch = viewModel.getSearchVisibility();
            }
            // Slot 3 is re-pointed at the current view model's ObservableInt, so a set on it flags
            // 0x8 through onChangeViewModelShowSearch.
            updateRegistration(3, viewModelShowSearch);

            if (viewModelShowSearch != null) {
                // read viewModelShowSearch.get()
                viewModelShowSearchInt = viewModelShowSearch.get();
            }
        }
        // Writes pc's four strings into the views; with a null pc all four are null.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.age, pcAgeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayDate, pcBirthStr2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCard, pcIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, pcName);
        }
        // The name field gets the view model's searchTextChange command here and, on a full
        // rebind, the inverse listener that writes into pc, so one edit feeds both. maleCommand is
        // attached to both nan and nani, and femaleCommand to both nv and nvi.
        if ((dirtyFlags & 0x30L) != 0) {
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.birthdayDate, pcBirthPickCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, finishCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onTextChangedCommand(this.name, pcSearchTextChange);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nan, maleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nani, maleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nv, femaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nvi, femaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.persons, pcSearchAdapter);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.saveButton, saveCommand, false);
        }
        // Only the 0x20 bit installs these watchers, so they are attached once per invalidateAll
        // rather than on every pc change.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idCard, null, null, null, idCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, null, null, null, nameandroidTextAttrChanged);
        }
        // The maleStatus int is used directly as the image resource for nani. After setPc the
        // flags are 0x4, so both this block and the femaleStatus block below run.
        if ((dirtyFlags & 0x26L) != 0) {
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.nani, pcMaleStatusInt);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.nvi, pcFemaleStatusInt);
        }
        // The view model's int is used directly as the visibility constant for sl.
        if ((dirtyFlags & 0x38L) != 0) {
            this.sl.setVisibility(viewModelShowSearchInt);
        }
    }
    /**
     * Runs when the idCard text changes: it reads the field's current text and stores it through
     * pc.setIdCard, or does nothing if no pc is bound. It reads mPc at call time, not install
     * time, so a later setPc redirects edits to the new object.
     */
    private androidx.databinding.InverseBindingListener idCardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pc.idCard
            //         is pc.setIdCard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idCard);
            com.galvalin.policy.pages.policydetails.bean.PCItem5 pc = mPc;
            boolean pcJavaLangObjectNull = false;



            pcJavaLangObjectNull = (pc) != (null);
            if (pcJavaLangObjectNull) {




                pc.setIdCard(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Follows the same pattern for the name field, writing through pc.setName; it runs alongside
     * the searchTextChange command bound to the same field.
     */
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pc.name
            //         is pc.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            com.galvalin.policy.pages.policydetails.bean.PCItem5 pc = mPc;
            boolean pcJavaLangObjectNull = false;



            pcJavaLangObjectNull = (pc) != (null);
            if (pcJavaLangObjectNull) {




                pc.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
