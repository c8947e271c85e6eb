/*
 * Connects the add-customer screen's views to an AddCustomerViewModel. It wires click and
 * editor-action commands, shows the insured person's name and birth text, sets a loading overlay's
 * visibility and sets two icon images. Pending work is kept as bits in mDirtyFlags: setViewModel,
 * invalidateAll and four observable-change handlers set those bits under a lock on this.
 * executeBindings then takes the bits, clears them, and re-reads only the view model members whose
 * bits are set. Each observable read there is registered under a local id from 0 to 3, so its
 * later changes come back through onFieldChange. The name field is two-way: after the first bind,
 * edits in etName are written back into the insured info.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

import cn.solreza.mvvmbath.binding.command.BindingCommand;
import cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt;

import com.galvalin.policy.pages.customerinfo.bean.CusInfo;

/**
 * Holds the bound views that have no field in the parent class, plus the dirty-bit logic. The
 * parent's view fields are filled from the bindings array in the private constructor.
 */
public class ActivityAddCustomerBindingImpl extends ActivityAddCustomerBinding  {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 11 to 16 of the bindings array to views that have ids but no binding
     * expressions. mapBindings fills the other slots, 0 to 10, so the array has 17 slots. That
     * matches the 17 passed by the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    /**
     * The text label and the icon of one choice. Both mboundView3 and mboundView4 run the female
     * command when clicked, so they act as a single tap target.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * The label and icon of the other choice. Both mboundView5 and mboundView6 run the male
     * command. mboundView6's image follows getMaleIcon.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(2131362768, 12);
        sViewsWithIds.put(2131363181, 13);
        sViewsWithIds.put(2131363208, 14);
        sViewsWithIds.put(2131363134, 15);
        sViewsWithIds.put(2131361927, 16);
    }

    // listeners
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etName once executeBindings has installed the watcher. It
        // copies the text into viewModel.getInsuredInfo() through setName. The edit is dropped
        // without error if the view model or its insured info is null. No dirty bit is set here,
        // so writing the name does not by itself start a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.insuredInfo.name
            //         is viewModel.insuredInfo.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel.insuredInfo
            CusInfo viewModelInsuredInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.galvalin.policy.pages.addcustomer.AddCustomerViewModel viewModel = mViewModel;
            // viewModel.insuredInfo != null
            boolean viewModelInsuredInfoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInsuredInfo = viewModel.getInsuredInfo();

                viewModelInsuredInfoJavaLangObjectNull = (viewModelInsuredInfo) != (null);
                if (viewModelInsuredInfoJavaLangObjectNull) {




                    // getTextString turns the EditText contents into a String, so an empty field
                    // stores an empty string rather than null.
                    viewModelInsuredInfo.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAddCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds each view once and puts it in a 17-slot array. The private constructor
        // then takes views from that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAddCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of observable slots the base class tracks. It matches
        // registration ids 0 to 3 in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[16]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.galvalin.policy.customview.TitleTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag each bound view carried from the layout, once mapBindings has located the
        // view.
        this.btAddPolicy.setTag(null);
        this.btBirth.setTag(null);
        this.btSave.setTag(null);
        this.etName.setTag(null);
        this.finish.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.pancel.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Queues the first full bind, so the views show view-model data before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask used by executeBindings: 0x30, 0x31, 0x32, 0x34, 0x38
                // and 0x20 itself. An invalidate therefore refreshes every view, and it is the
                // only case that installs the name watcher. Replacing the other pending bits loses
                // nothing, because this bit covers all of them.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it at once, so several changes made
        // together give one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the first bind queued by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.addcustomer.AddCustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.addcustomer.AddCustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the masks 0x30, 0x31, 0x32, 0x34 and 0x38, so a new view model
            // re-reads every command and observable. It is not in the 0x20-only watcher block, so
            // the watcher is not installed again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. 0 is loading
        // visibility, 1 is getMaleIcon, 2 is getInsuredInfo and 3 is getFemaleIcon. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMaleStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCus((com.galvalin.policy.pages.customerinfo.bean.CusInfo) object, fieldId);
            case 3 :
                return onChangeViewModelFemaleStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which a BaseObservable sends from notifyChange, for example when
     * ObservableInt.set changes the value. Any other field id returns false and sets no bit.
     * Returning true lets the base class request a rebind.
     */
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == com.galvalin.policy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes mboundView6's image from the male icon value.
     */
    private boolean onChangeViewModelMaleStatus(androidx.databinding.ObservableInt ViewModelMaleStatus, int fieldId) {
        if (fieldId == com.galvalin.policy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the name and birth text. Because only BR._all is handled, a notification
     * for a single property of the insured info leaves the binding clean.
     */
    private boolean onChangeViewModelCus(com.galvalin.policy.pages.customerinfo.bean.CusInfo ViewModelCus, int fieldId) {
        if (fieldId == com.galvalin.policy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes mboundView4's image from the female icon value.
     */
    private boolean onChangeViewModelFemaleStatus(androidx.databinding.ObservableInt ViewModelFemaleStatus, int fieldId) {
        if (fieldId == com.galvalin.policy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. A change that arrives during this pass sets
        // new bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvalin.policy.pages.addcustomer.AddCustomerViewModel viewModel = mViewModel;
        BindingCommand<Object> viewModelSaveCommand = null;
        BindingCommand<Object> viewModelBirthdayCommand = null;
        BindingCommand<Integer> viewModelImeOptionsCommand = null;
        BindingCommand<Object> viewModelFemaleCommand = null;
        BindingCommand<Object> viewModelFinishCommand = null;
        BindingCommand<Object> viewModelMaleCommand = null;
        BindingCommand<Object> viewModelSaveAndAddPolicyCommand = null;
        ObservableInt viewModelLoadingVisibility = null;
        ObservableInt viewModelMaleStatus = null;
        CusInfo viewModelInsuredInfo = null;
        ObservableInt viewModelFemaleStatus = null;
        int viewModelLoadingVisibilityGet = 0;
        int viewModelMaleStatusGet = 0;
        int viewModelFemaleStatusGet = 0;
        java.lang.String viewModelInsuredInfoName = null;
        java.lang.String viewModelInsuredInfoBirthStr = null;

        // Commands are not observed, so they are re-read only when 0x10 (new view model) or 0x20
        // (invalidate) is set. When viewModel is null they stay null, and null commands are handed
        // to the click adapters.
        if ((dirtyFlags & 0x30L) != 0) {
            if (viewModel != null) {
                viewModelSaveCommand = viewModel.getSaveCommand();
                viewModelBirthdayCommand = viewModel.getBirthdayCommand();
                viewModelImeOptionsCommand = viewModel.getImeOptionsCommand();
                viewModelFemaleCommand = viewModel.getFemaleCommand();
                viewModelFinishCommand = viewModel.getFinishCommand();
                viewModelMaleCommand = viewModel.getMaleCommand();
                viewModelSaveAndAddPolicyCommand = viewModel.getSaveAndAddPolicyCommand();
            }
        }
        // Example: a change in loading visibility sets 0x1. Since 0x1 & 0x31 is nonzero, this
        // block re-reads it, while 0x1 & 0x30 is zero, so the commands are skipped.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                viewModelLoadingVisibility = viewModel.getLoadingVisibility();
            }
            // Called even when the value is null. It detaches the listener from any previous
            // observable in slot 0, so an old view model stops driving the overlay.
            updateRegistration(0, viewModelLoadingVisibility);
            if (viewModelLoadingVisibility != null) {
                viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                viewModelMaleStatus = viewModel.getMaleIcon();
            }
            updateRegistration(1, viewModelMaleStatus);
            if (viewModelMaleStatus != null) {
                viewModelMaleStatusGet = viewModelMaleStatus.get();
            }
        }
        // The insured info object is itself registered under id 2, so its change notifications
        // arrive through onChangeViewModelCus.
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                viewModelInsuredInfo = viewModel.getInsuredInfo();
            }
            updateRegistration(2, viewModelInsuredInfo);
            if (viewModelInsuredInfo != null) {
                viewModelInsuredInfoName = viewModelInsuredInfo.getName();
                viewModelInsuredInfoBirthStr = viewModelInsuredInfo.getBirthStr();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
                viewModelFemaleStatus = viewModel.getFemaleIcon();
            }
            updateRegistration(3, viewModelFemaleStatus);
            if (viewModelFemaleStatus != null) {
                viewModelFemaleStatusGet = viewModelFemaleStatus.get();
            }
        }
        // The female command goes to both mboundView3 and mboundView4, and the male command to
        // both mboundView5 and mboundView6.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapterKt.onClickCommand(this.btAddPolicy, viewModelSaveAndAddPolicyCommand, false);
            ViewAdapterKt.onClickCommand(this.btBirth, viewModelBirthdayCommand, false);
            ViewAdapterKt.onClickCommand(this.btSave, viewModelSaveCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onEditorActionCommand(this.etName, viewModelImeOptionsCommand);
            ViewAdapterKt.onClickCommand(this.finish, viewModelFinishCommand, false);
            ViewAdapterKt.onClickCommand(this.mboundView3, viewModelFemaleCommand, false);
            ViewAdapterKt.onClickCommand(this.mboundView4, viewModelFemaleCommand, false);
            ViewAdapterKt.onClickCommand(this.mboundView5, viewModelMaleCommand, false);
            ViewAdapterKt.onClickCommand(this.mboundView6, viewModelMaleCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // That stops the name from looping between the watcher and this write.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btBirth, viewModelInsuredInfoBirthStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelInsuredInfoName);
        }
        // The watcher is installed only under 0x20, which only invalidateAll sets. It is added on
        // the first bind and not on each view-model change.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The int from the view model is passed straight to setVisibility, so it must be
            // VISIBLE, INVISIBLE or GONE. With no observable it stays 0, which is VISIBLE.
            this.mboundView10.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The icon values come from getFemaleIcon and getMaleIcon. Each stays 0 when the
            // observable or the view model is missing.
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.mboundView4, viewModelFemaleStatusGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.mboundView6, viewModelMaleStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel.maleStatus
        flag 2 (0x4L): viewModel.cus
        flag 3 (0x8L): viewModel.femaleStatus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
