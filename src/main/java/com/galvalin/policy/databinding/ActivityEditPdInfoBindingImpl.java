/*
 * Binds the views of an edit screen to two variables, a PCItem2 and an EditPdInfoViewModel, and
 * rewrites only the views whose inputs changed. Setters and onFieldChange set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears the mask, reads all values first and
 * writes the views afterwards: text, the visibility of two loading frames, click commands, and a
 * visibility flag for delete. The view model's loadingVisibility and bd objects are registered as
 * observed fields during executeBindings, so changes to them come back through onFieldChange.
 * Every read or write of mDirtyFlags happens under the instance lock.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class ActivityEditPdInfoBindingImpl extends ActivityEditPdInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by tag. Each value is the bindings slot the view
        // fills: slot 13 is cast to FrameLayout, 14 to TitleTextView and 15 to the FrameLayout
        // passed fourth to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(2131362768, 14);
        sViewsWithIds.put(2131362376, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    /**
     * Slots 11 and 12 (mboundView11 above and this one) are loading frames held only by this
     * class. executeBindings sets both from the same loadingVisibility value.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    // dirty flag
    private long mDirtyFlags = -1L;
    public ActivityEditPdInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 covers slots 0 to 15, and 15 is the highest slot named in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEditPdInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 for pc, 1 for loadingVisibility and 2 for
        // bd, the same ids used by updateRegistration and onFieldChange. Each slot is cast to the
        // type the parent constructor expects at that position, so the argument order must follow
        // its parameter order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (com.galvalin.policy.customview.TitleTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's tag is cleared once mapBindings has placed the view in the array.
        this.amount.setTag(null);
        this.delete.setTag(null);
        this.finish.setTag(null);
        this.insuredYears.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.pancel.setTag(null);
        this.policyName.setTag(null);
        this.price.setTag(null);
        this.productTypeName.setTag(null);
        this.saveButton.setTag(null);
        this.type.setTag(null);
        this.year.setTag(null);
        setRootTag(root);
        // Called last, so the first pass writes every view from whatever variables have been set
        // by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 lies inside every write mask (0x11, 0x1a,
                // 0x18, 0x1c), so the next pass reads and writes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, with every bit set, so this returns true until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 13 route to setPc and setViewModel. Any other id returns false, so a caller
        // can tell the variable is not used by this layout.
        if (10 == variableId) {
            setPc((com.galvalin.policy.pages.policydetails.bean.PCItem2) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.policydetails.edit.EditPdInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPc(@Nullable com.galvalin.policy.pages.policydetails.bean.PCItem2 Pc) {
        // Registers the item as local field 0 before storing it, so its change notices reach
        // onFieldChange case 0 and the previous item's listener is replaced.
        updateRegistration(0, Pc);
        this.mPc = Pc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.policydetails.edit.EditPdInfoViewModel ViewModel) {
        // The view model itself is not registered. Its loadingVisibility and bd are registered in
        // executeBindings, once they can be read from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true return tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePc((com.galvalin.policy.pages.policydetails.bean.PCItem2) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBd((com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO) object, fieldId);
        }
        return false;
    }
    private boolean onChangePc(com.galvalin.policy.pages.policydetails.bean.PCItem2 Pc, int fieldId) {
        // Only field id 0, the whole-object change, marks pc dirty. A notice for any single
        // property returns false, so no rebind follows from it.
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
    private boolean onChangeViewModelBd(com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO ViewModelBd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits in the mask: 0x1 pc, 0x2 loadingVisibility, 0x4 bd, 0x8 view model, 0x10 full
        // rebind. The mask is copied and cleared under the lock, so a change that lands during
        // this pass sets fresh bits and gets its own pass.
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
        boolean viewModelBdBdProductDTOSSizeInt1 = false;
        com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO viewModelBd = null;
        java.lang.String pcName = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelFinish = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelSaveButton = null;
        com.galvalin.policy.pages.policydetails.edit.EditPdInfoViewModel viewModel = mViewModel;
        java.lang.String pcPaymentYears = null;
        java.lang.String pcBeStr = null;
        java.util.ArrayList viewModelBdBdProductDTOS = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelDelete = null;

        // Mask 0x11 means pc changed or a full rebind. With pc null, all seven strings stay null
        // and are still written below.
        if ((dirtyFlags & 0x11L) != 0) {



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
        // Mask 0x1e means loading, bd, view model or full rebind. Example: dirtyFlags 0x2 passes
        // 0x1e and 0x1a but fails 0x18 and 0x1c, so only the visibility int is read again.
        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.finish
                    viewModelFinish = viewModel.getFinishCommand();
                    // read viewModel.saveButton
                    viewModelSaveButton = viewModel.getSaveCommand();
                    // read viewModel.delete
                    viewModelDelete = viewModel.getDeleteCommand();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Registering again on each such pass moves the listener when the view model
                // returns a different ObservableInt, and drops it when the value is null.
                updateRegistration(1, viewModelLoadingVisibility);

                // With no view model or no ObservableInt, the value stays 0, which is
                // View.VISIBLE, so both loading frames show.
                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.get()
                    viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.bd
                    viewModelBd = viewModel.getBdInfo();
                }
                // Registered as local field 2, so a bd change comes back through onFieldChange and
                // sets 0x4.
                updateRegistration(2, viewModelBd);

                if (viewModelBd != null) {
                    // read viewModel.bd.bdProductDTOS
                    viewModelBdBdProductDTOS = viewModelBd.getBdProductDTOS();
                }

                // read viewModel.bd.bdProductDTOS.size() > 1
                viewModelBdBdProductDTOSSizeInt1 = (viewModelBdBdProductDTOS != null ? viewModelBdBdProductDTOS.size() : 0) > 1;
            }
        }

        // The writes use the same masks as the reads, so a view is written only from values read
        // in this pass.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, pcBeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuredYears, pcInsuredYears);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyName, pcName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, pcBfStr2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTypeName, pcProductTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, pcPaymentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, pcPaymentYears);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                this.mboundView11.setVisibility(viewModelLoadingVisibilityGet);
                this.mboundView12.setVisibility(viewModelLoadingVisibilityGet);
        }
        // Commands are bound again only when the view model changes or on a full rebind. With no
        // view model, all three are null.
        if ((dirtyFlags & 0x18L) != 0) {
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.delete, viewModelDelete, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelFinish, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.saveButton, viewModelSaveButton, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // delete gets its click command under 0x18 and this flag under 0x1c, so either
                // kind of change updates it.
                ui.binding.ViewBindingsKt.bindVisibility(this.delete, viewModelBdBdProductDTOSSizeInt1);
        }
    }
}
