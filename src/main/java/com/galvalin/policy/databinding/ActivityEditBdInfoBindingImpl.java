/*
 * Binds the bd-info edit layout to a PCItem3 and an EditBdInfoViewModel. The pc's strings fill
 * five text views, the view model gives click commands to finish and saveButton, and its
 * ObservableInt sets the visibility of a FrameLayout. Text typed into policyId flows back into pc
 * through an inverse listener. Setters and observed-field callbacks mark bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the object lock and
 * refreshes only the views whose inputs changed.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class ActivityEditBdInfoBindingImpl extends ActivityEditBdInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id instead of by tag; these two entries
        // put them in slots 9 and 10 of the bindings array, which the constructor passes on as
        // title and pageTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(2131362768, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    // Inverse Binding Event Handlers
    // Writes the edited policy number back into pc
    private androidx.databinding.InverseBindingListener policyIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The listener is installed only by the full-bind branch of executeBindings, and it
            // reads mPc at call time, so edits go to whichever pc is current when the text
            // changes.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(policyId);
            com.galvalin.policy.pages.policydetails.bean.PCItem3 pc = mPc;
            // With no pc set, the typed text stays only in the view.
            if (pc != null) {
                pc.setBdNo(textString);
            }
        }
    };

    public ActivityEditBdInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into an 11-slot array (indices 0 to 10) before the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditBdInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 for pc and slot 1 for the view model's
        // loadingVisibility, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.galvalin.policy.customview.TitleTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.EditText) bindings[5]
            );
        this.eprice.setTag(null);
        this.finish.setTag(null);
        this.insuranceAgent.setTag(null);
        this.insuredDate.setTag(null);
        // Slot 8 has no field on the base class, so it is held here for the visibility binding.
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.pancel.setTag(null);
        this.policyId.setTag(null);
        this.saveButton.setTag(null);
        this.totalPremium.setTag(null);
        setRootTag(root);
        // Schedules the first bind with the full-bind flag, so every view is filled and the text
        // watcher installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x8 alone is enough because every mask tested
                // in executeBindings (0x9, 0xe, 0xc, 0x8) contains that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 from invalidateAll, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 13 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, telling the caller the variable is not part of this layout.
        if (10 == variableId) {
            setPc((com.galvalin.policy.pages.policydetails.bean.PCItem3) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.policydetails.edit.EditBdInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPc(@Nullable com.galvalin.policy.pages.policydetails.bean.PCItem3 Pc) {
        // Registering before storing moves the observer onto the new pc, so property changes on it
        // reach onFieldChange as local field 0.
        updateRegistration(0, Pc);
        this.mPc = Pc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.policydetails.edit.EditBdInfoViewModel ViewModel) {
        // The view model itself is not registered; only its loadingVisibility is observed, and
        // that registration happens inside executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; unknown slots return false and
        // request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePc((com.galvalin.policy.pages.policydetails.bean.PCItem3) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePc(com.galvalin.policy.pages.policydetails.bean.PCItem3 Pc, int fieldId) {
        // Only fieldId 0 marks pc dirty; notifications carrying any other field id return false
        // and leave the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Sets 0x2, which lies only in mask 0xe, so just the FrameLayout visibility is refreshed;
        // texts and click commands are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits and requests another pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvalin.policy.pages.policydetails.bean.PCItem3 pc = mPc;
        java.lang.String pcBfStr = null;
        java.lang.String pcTpStr = null;
        java.lang.String pcTimeStr = null;
        java.lang.String pcBdNo = null;
        com.galvalin.policy.pages.policydetails.edit.EditBdInfoViewModel viewModel = mViewModel;
        java.lang.String pcCompanyName = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelFinishCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelSaveCommand = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        int viewModelLoadingVisibilityGet = 0;

        // Mask 0x9 means pc (0x1) or full bind (0x8). Example: after setPc alone the flags are
        // 0x1; 0x1 & 0x9 reads the strings, while 0x1 & 0xe and 0x1 & 0xc are 0, so commands and
        // visibility are untouched.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null pc leaves all five strings null, and those nulls are what the text views
                // receive.
                if (pc != null) {
                    // read pc.bfStr
                    pcBfStr = pc.getBfStr();
                    // read pc.tpStr2
                    pcTpStr = pc.getTpStr2();
                    // read pc.timeStr
                    pcTimeStr = pc.getTimeStr();
                    // read pc.bdNo
                    pcBdNo = pc.getBdNo();
                    // read pc.companyName
                    pcCompanyName = pc.getCompanyName();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Commands are re-read only when the view model was replaced or on a full bind (0xc),
            // not when only loadingVisibility fired.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelFinishCommand = viewModel.getFinishCommand();
                    viewModelSaveCommand = viewModel.getSaveCommand();
                }
            }
            if (viewModel != null) {
                viewModelLoadingVisibility = viewModel.getLoadingVisibility();
            }
            // Re-registered on each pass through this block, so slot 1 always tracks the
            // ObservableInt that the current view model returns.
            updateRegistration(1, viewModelLoadingVisibility);
            if (viewModelLoadingVisibility != null) {
                // If the view model or its ObservableInt is null the value stays 0, which is
                // View.VISIBLE, so the FrameLayout is shown.
                viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model hands null commands to both buttons.
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelFinishCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.saveButton, viewModelSaveCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The raw int from the ObservableInt is passed straight through, so it must hold one
            // of the View visibility constants.
            this.mboundView8.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eprice, pcBfStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceAgent, pcCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuredDate, pcTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyId, pcBdNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPremium, pcTpStr);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when flag 0x8 is set, as after invalidateAll, so the inverse listener is
            // not reattached on every pc or view-model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.policyId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, policyIdandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pc
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
