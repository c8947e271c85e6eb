/*
 * Binds the layout's views to a PCItem2 and an EditPdInfoScanViewModel, using a dirty bit mask so
 * each pass rewrites only what changed. Setters and onFieldChange set bits and request a rebind.
 * executeBindings takes and clears the mask, reads the item's text, the loading visibility and the
 * view model's ScanRsp and commands, and only then writes text, the visibility of one loading
 * frame, the click commands and a visibility flag for delete. Only pc and the loadingVisibility
 * ObservableInt are observed; the ScanRsp is read but never registered.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class ActivityEditPdInfoScanBindingImpl extends ActivityEditPdInfoScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by resource id. Each value is the bindings slot the view fills: 12 is the
        // title FrameLayout, 13 the TitleTextView and 14 the frame passed as boundFrame1.
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(2131362768, 13);
        sViewsWithIds.put(2131362376, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Bits in mDirtyFlags: 0x1 pc, 0x2 loadingVisibility, 0x4 view model, 0x8 full rebind. Its
     * starting value of -1 keeps hasPendingBindings true until the first pass.
     */
    public ActivityEditPdInfoScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 15 holds slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEditPdInfoScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for pc and 1 for loadingVisibility. Each
        // slot is cast to the type of the matching parent constructor parameter.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.galvalin.policy.customview.TitleTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.amount.setTag(null);
        this.delete.setTag(null);
        this.finish.setTag(null);
        this.insuredYears.setTag(null);
        // Slot 11 is the single loading frame, kept only here.
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.pancel.setTag(null);
        this.policyName.setTag(null);
        this.price.setTag(null);
        this.productTypeName.setTag(null);
        this.saveButton.setTag(null);
        this.type.setTag(null);
        this.year.setTag(null);
        setRootTag(root);
        // Called last, so the first pass writes every view from the variables set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside every mask used below (0x9, 0xc, 0xe), so the next pass
                // refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Ids 10 and 13 route to the setters. Any other id returns false, meaning the variable is
        // not used here.
        if (10 == variableId) {
            setPc((com.galvalin.policy.pages.policydetails.bean.PCItem2) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.scanresults.edit.EditPdInfoScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPc(@Nullable com.galvalin.policy.pages.policydetails.bean.PCItem2 Pc) {
        // Registers the item as local field 0, which replaces the listener on any previous item.
        updateRegistration(0, Pc);
        this.mPc = Pc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.scanresults.edit.EditPdInfoScanViewModel ViewModel) {
        // The view model is not registered. Only its loadingVisibility is, inside executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no case 2 here, because this layout observes only two objects.
        switch (localFieldId) {
            case 0 :
                return onChangePc((com.galvalin.policy.pages.policydetails.bean.PCItem2) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePc(com.galvalin.policy.pages.policydetails.bean.PCItem2 Pc, int fieldId) {
        // Only field id 0, the whole-object change, marks pc dirty. A notice for any single
        // property returns false and schedules nothing.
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

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change during this pass sets fresh
        // bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvalin.policy.pages.policydetails.bean.PCItem2 pc = mPc;
        java.lang.String pcPaymentType = null;
        java.lang.String pcProductTypeName = null;
        int viewModelLoadingVisibilityGet = 0;
        java.lang.String pcInsuredYears = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        java.lang.String pcBfStr2 = null;
        java.lang.String pcName = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelFinish = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelSaveButton = null;
        com.galvalin.policy.pages.scanresults.edit.EditPdInfoScanViewModel viewModel = mViewModel;
        java.lang.String pcPaymentYears = null;
        java.lang.String pcBeStr = null;
        boolean viewModelScanRspBdProductParamsSizeInt1 = false;
        java.util.ArrayList viewModelScanRspBdProductParams = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelDelete = null;
        com.galvalin.policy.pages.scanresults.bean.ScanRsp viewModelScanRsp = null;

        // Mask 0x9 means pc changed or a full rebind. With pc null, all seven strings stay null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (pc != null) {
                    // read Pc.bfStr2()
                    pcBfStr2 = pc.bfStr2();
                    // read Pc.paymentType
                    pcPaymentType = pc.getPaymentType();
                    // read Pc.insuredYears
                    pcInsuredYears = pc.getInsuredYears();
                    // read Pc.name
                    pcName = pc.getName();
                    // read Pc.productTypeName
                    pcProductTypeName = pc.getProductTypeName();
                    // read Pc.beStr()
                    pcBeStr = pc.beStr();
                    // read Pc.paymentYears
                    pcPaymentYears = pc.getPaymentYears();
                }
        }
        // Mask 0xe means loading, view model or full rebind. Example: dirtyFlags 0x2 passes 0xe
        // but not 0xc or 0x9, so only the loading frame is written.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Registering again moves the listener to whatever ObservableInt the current view
                // model returns, or drops it for null.
                updateRegistration(1, viewModelLoadingVisibility);


                // The value defaults to 0, which is View.VISIBLE, when there is no view model or
                // no ObservableInt.
                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.get()
                    viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                }
        }
        // Mask 0xc means view model or full rebind. Because the ScanRsp is not registered, a
        // change inside it is picked up only when setViewModel runs again or invalidateAll is
        // called.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.scanRsp
                    viewModelScanRsp = viewModel.getBd();
                    // read viewModel.finish
                    viewModelFinish = viewModel.getFinishCommand();
                    // read viewModel.saveButton
                    viewModelSaveButton = viewModel.getSaveCommand();
                    // read viewModel.delete
                    viewModelDelete = viewModel.getDeleteCommand();
                }


                if (viewModelScanRsp != null) {
                    // read viewModel.scanRsp.bdProductParams
                    viewModelScanRspBdProductParams = viewModelScanRsp.getBdProductParams();
                }


                // read viewModel.scanRsp.bdProductParams.size() > 1
                viewModelScanRspBdProductParamsSizeInt1 = (viewModelScanRspBdProductParams!= null ? viewModelScanRspBdProductParams.size():0) > 1;
        }

        // The writes use the same masks as the reads, so each view gets only values read in this
        // pass.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, pcBeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuredYears, pcInsuredYears);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyName, pcName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, pcBfStr2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTypeName, pcProductTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, pcPaymentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, pcPaymentYears);
        }
        // With no view model, the flag is false and all three commands are null.
        if ((dirtyFlags & 0xcL) != 0) {
            ui.binding.ViewBindingsKt.bindVisibility(this.delete, viewModelScanRspBdProductParamsSizeInt1);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.delete, viewModelDelete, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelFinish, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.saveButton, viewModelSaveButton, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // This layout has one loading frame, set straight from the int read above.
            this.mboundView11.setVisibility(viewModelLoadingVisibilityGet);
        }
    }
}
