/*
 * Binds AddBankCardViewModel to the bank card screen: bank and account text come from the model's
 * InsuredBankAdd, the visibility of FrameLayout mboundView5 comes from an ObservableInt, and click
 * commands go on finish and next. Changes arrive through setViewModel or through onFieldChange for
 * the two registered observables. Each change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears the bits and refreshes only the views whose inputs
 * changed. Text typed into bankCardId flows back to the model's account through an inverse
 * listener that the first full pass attaches.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media.R;

public class ActivityAddBankCardBindingImpl extends ActivityAddBankCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by resource id and given fixed slots past
        // the tagged views 0 to 5: title goes to slot 6 and page_title to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(com.galvalin.policy.R.id.page_title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public ActivityAddBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-slot array, one slot per view the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the count of observable fields, matching registration slots 0 and 1
        // used in executeBindings; each array index must match the slot mapBindings filled for
        // that view.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[4]
            , (com.galvalin.policy.customview.TitleTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Tags are cleared once the views are located; setRootTag then marks the root with this
        // binding, and invalidateAll schedules the first complete pass.
        this.bank.setTag(null);
        this.bankCardId.setTag(null);
        this.finish.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning just 0x8 forces a full refresh: every mask in executeBindings (0xd,
                // 0xe, 0xc) contains that bit, and only that bit installs the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, from a setter or an observable callback, means executeBindings
            // still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id this binding accepts; any other id leaves state untouched and
        // returns false.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.backcard.AddBankCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.backcard.AddBankCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read everything derived from the model, and
            // notifyPropertyChanged(13) tells observers of this binding that viewModel changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot that was given to updateRegistration: 0 for the loading
                // ObservableInt, 1 for the InsuredBankAdd.
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelInsuredBankAdd((com.galvalin.policy.pages.backcard.bean.InsuredBankAdd) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; other ids return false, and a 0x1 pass
        // refreshes visibility without touching text or commands.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInsuredBankAdd(com.galvalin.policy.pages.backcard.bean.InsuredBankAdd ViewModelInsuredBankAdd, int fieldId) {
        // fieldId 0 sets bit 0x2, which the 0xe mask picks up to refresh both the bank and account
        // text.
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
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and leads to a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInsuredBankAccount = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        java.lang.String viewModelInsuredBankBank = null;
        com.galvalin.policy.pages.backcard.bean.InsuredBankAdd viewModelInsuredBank = null;
        com.galvalin.policy.pages.backcard.AddBankCardViewModel viewModel = mViewModel;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelSaveCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelFinishCommand = null;
        // These defaults apply when the model or its parts are null: texts and commands stay null
        // and visibility stays 0, which Android reads as View.VISIBLE.
        int viewModelLoadingVisibilityViewVISIBLEBindable1ViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0x1, 0x4 and 0x8. Example: setViewModel alone leaves 0x4, and 0x4 & 0xd
            // = 0x4, so the ObservableInt is read again from the new model.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading.visibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Registering slot 0 again ties later onFieldChange calls for slot 0 to the
                // ObservableInt just read from the current model.
                updateRegistration(0, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loading.visibility.get()
                    viewModelLoadingVisibilityViewVISIBLEBindable1ViewGONE = viewModelLoadingVisibility.get();
                }
            }
            // 0xe is bits 0x2, 0x4 and 0x8; an InsuredBankAdd change alone (0x2) re-reads bank and
            // account but skips visibility and commands.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.insuredBank
                    viewModelInsuredBank = viewModel.getInsuredBank();
                }
                updateRegistration(1, viewModelInsuredBank);


                if (viewModelInsuredBank != null) {
                    // read viewModel.insuredBank.account
                    viewModelInsuredBankAccount = viewModelInsuredBank.getAccount();
                    // read viewModel.insuredBank.bank
                    viewModelInsuredBankBank = viewModelInsuredBank.getBank();
                }
            }
            // Commands depend only on the model reference, so they are fetched just when bit 0x4
            // or 0x8 is set.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.saveCommand
                        viewModelSaveCommand = viewModel.getSaveCommand();
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.getFinishCommand();
                    }
            }
        }
        if ((0xcL & dirtyFlags) != 0) {

            // Both click handlers are rebound together whenever the model is replaced; with a null
            // model they receive null commands.
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelFinishCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.next, viewModelSaveCommand, false);
        }
        if ((0xeL & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.bank, viewModelInsuredBankBank);
            TextViewBindingAdapter.setText(this.bankCardId, viewModelInsuredBankAccount);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int held by the ObservableInt goes straight to setVisibility, so the model must
            // store a View visibility constant.
            this.mboundView5.setVisibility(viewModelLoadingVisibilityViewVISIBLEBindable1ViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on an 0x8 pass, which the constructor triggers; it
            // sends every edit of bankCardId to the inverse listener below.
            TextViewBindingAdapter.setTextWatcher(this.bankCardId, null, null, null, bankCardIdandroidTextAttrChanged);
        }
    }
    /**
     * Reads the EditText's current text and writes it into the model's InsuredBankAdd account, so
     * the field and the model stay in step without a rebind.
     */
    private InverseBindingListener bankCardIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.insuredBank.account
            //         is viewModel.insuredBank.setAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(bankCardId);
            // viewModel.insuredBank != null
            boolean viewModelInsuredBankJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.insuredBank
            com.galvalin.policy.pages.backcard.bean.InsuredBankAdd viewModelInsuredBank = null;
            // viewModel
            com.galvalin.policy.pages.backcard.AddBankCardViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Both null checks guard the write: an edit made before a model or its InsuredBankAdd
            // exists is not stored anywhere.
            if (viewModelJavaLangObjectNull) {



                viewModelInsuredBank = viewModel.getInsuredBank();

                viewModelInsuredBankJavaLangObjectNull = (viewModelInsuredBank) != (null);
                if (viewModelInsuredBankJavaLangObjectNull) {




                    viewModelInsuredBank.setAccount(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading.visibility
        flag 1 (0x2L): viewModel.insuredBank
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
