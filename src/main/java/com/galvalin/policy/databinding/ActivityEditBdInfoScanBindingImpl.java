/*
 * Binds the scan variant of the bd-info edit layout. A PCItem3 fills four text views, the
 * EditBdInfoScanViewModel gives click commands to finish and saveButton, and text typed into
 * policyId is written back into pc. Setters mark bits in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits and refreshes only the affected views. Only pc
 * is observed; the view model is read only when it is replaced or on a full bind.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class ActivityEditBdInfoScanBindingImpl extends ActivityEditBdInfoScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 and 9 are filled by id lookup and become title and pageTitle in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(2131362768, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // Inverse Binding Event Handlers
    // Writes the edited policy number back into pc
    private androidx.databinding.InverseBindingListener policyIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mPc when the text changes, so edits go to whichever pc is current.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(policyId);
            com.galvalin.policy.pages.policydetails.bean.PCItem3 pc = mPc;
            // With pc null, the typed text is kept only in the view.
            if (pc != null) {
                pc.setBdNo(textString);
            }
        }
    };

    public ActivityEditBdInfoScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, cover every mapped view of this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEditBdInfoScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, for pc.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.galvalin.policy.customview.TitleTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.EditText) bindings[5]
            );
        this.finish.setTag(null);
        this.insuranceAgent.setTag(null);
        this.insuredDate.setTag(null);
        // Slot 7 has no field on the base class, so it is held here.
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.pancel.setTag(null);
        this.policyId.setTag(null);
        this.saveButton.setTag(null);
        this.totalPremium.setTag(null);
        setRootTag(root);
        // Schedules a full bind using flag 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in every mask used by executeBindings (0x5, 0x6, 0x4), so this single
                // bit refreshes everything.
                mDirtyFlags = 0x4L;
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
        // Same variable ids that the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (10 == variableId) {
            setPc((com.galvalin.policy.pages.policydetails.bean.PCItem3) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.scanresults.edit.EditBdInfoScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPc(@Nullable com.galvalin.policy.pages.policydetails.bean.PCItem3 Pc) {
        // Moves the observer to the new pc before it is stored, so later changes on it arrive as
        // slot 0.
        updateRegistration(0, Pc);
        this.mPc = Pc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.scanresults.edit.EditBdInfoScanViewModel ViewModel) {
        // The view model is never registered, so changes inside it trigger no rebind; only
        // replacing it through this setter does.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists here; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePc((com.galvalin.policy.pages.policydetails.bean.PCItem3) object, fieldId);
        }
        return false;
    }
    private boolean onChangePc(com.galvalin.policy.pages.policydetails.bean.PCItem3 Pc, int fieldId) {
        // Only fieldId 0 marks pc dirty; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so bits set by a setter during this pass start
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pcTpStr = null;
        com.galvalin.policy.pages.policydetails.bean.PCItem3 pc = mPc;
        com.galvalin.policy.pages.scanresults.edit.EditBdInfoScanViewModel viewModel = mViewModel;
        java.lang.String pcTimeStr = null;
        java.lang.String pcBdNo = null;
        java.lang.String pcCompanyName = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelFinishCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelSaveCommand = null;

        // 0x5 means pc (0x1) or full bind (0x4). Example: setViewModel alone leaves flags 0x2; 0x2
        // & 0x5 is 0, so the texts stay, while 0x2 & 0x6 rebinds both click commands.
        if ((dirtyFlags & 0x5L) != 0) {



                if (pc != null) {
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
        if ((dirtyFlags & 0x6L) != 0) {
                // A null view model leaves both commands null for the buttons.
                if (viewModel != null) {
                    viewModelFinishCommand = viewModel.getFinishCommand();
                    viewModelSaveCommand = viewModel.getSaveCommand();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelFinishCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.saveButton, viewModelSaveCommand, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceAgent, pcCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuredDate, pcTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyId, pcBdNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPremium, pcTpStr);
        }
        // Attaches the inverse listener only on a full bind, not on each pc or view-model change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.policyId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, policyIdandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pc
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
