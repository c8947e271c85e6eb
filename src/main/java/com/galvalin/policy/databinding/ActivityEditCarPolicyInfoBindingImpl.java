/*
 * Binds the edit-car-policy layout to two variables, a CarBdInfo held in mPc and an
 * EditCarPolicyInfoViewModel held in mViewModel. Values are pushed into the views, and edited text
 * is pulled back out. Setters and observable callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, then updates only the views whose
 * inputs changed. Five text views carry inverse listeners that write typed text straight back into
 * the current CarBdInfo, while the overlay mboundView12 follows the view model's ObservableInt
 * loadingVisibility, which is re-registered on each rebind that touches it.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.media.R;

import cn.solreza.mvvmbath.binding.command.BindingCommand;
import cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter;

import com.galvalin.policy.pages.addnewcarpolicy.CarPolicyImgAdapter;
import com.galvalin.policy.pages.policydetails.caredit.EditCarPolicyInfoViewModel;

public class ActivityEditCarPolicyInfoBindingImpl extends ActivityEditCarPolicyInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // These entries place views found by id into slots 13 through 27 of the 28-slot bindings
        // array built in the public constructor; slots 0 to 12 hold the bound views passed on
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(2131362768, 14);
        sViewsWithIds.put(2131363235, 15);
        sViewsWithIds.put(2131362440, 16);
        sViewsWithIds.put(2131363146, 17);
        sViewsWithIds.put(2131363219, 18);
        sViewsWithIds.put(2131363131, 19);
        sViewsWithIds.put(2131363237, 20);
        sViewsWithIds.put(2131362441, 21);
        sViewsWithIds.put(2131363147, 22);
        sViewsWithIds.put(2131363220, 23);
        sViewsWithIds.put(2131363132, 24);
        sViewsWithIds.put(2131363133, 25);
        sViewsWithIds.put(2131363204, 26);
        sViewsWithIds.put(2131363055, 27);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView12;

    public ActivityEditCarPolicyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 sizes the array to cover slots 0 through 27, the highest slot used by
        // sViewsWithIds or the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityEditCarPolicyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: id 0 is loadingVisibility and id 1 is
        // pc, matching the ids given to updateRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.galvalin.policy.customview.TitleTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (com.galvalin.policy.customview.TitleTextView) bindings[15]
            , (com.galvalin.policy.customview.TitleTextView) bindings[20]
            );
        // Clearing the tags on the bound views leaves their tag slots empty after mapBindings has
        // located them.
        this.btBirth.setTag(null);
        this.btBirth2.setTag(null);
        this.btCompany.setTag(null);
        this.btCompany2.setTag(null);
        this.etBf.setTag(null);
        this.etBf2.setTag(null);
        this.etBf3.setTag(null);
        this.etRemark.setTag(null);
        this.finish.setTag(null);
        this.imgs.setTag(null);
        // Slot 12 is the only bound view the base class does not expose, so this class keeps it in
        // its own field for the visibility update in executeBindings.
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.pancel.setTag(null);
        this.saveButton.setTag(null);
        // Associates this binding with the root view so later lookups from that view can find it.
        setRootTag(root);
        // Sets flag 3, which makes the first executeBindings run every block, including the
        // one-time text-watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. With only 0x8 set, every mask below still
                // matches: 0x8 & 0xa, 0x8 & 0xd and 0x8 & 0xc are all non-zero. It also replaces
                // the all-ones value the field starts with.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, meaning a variable set or an observed change has
            // not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id, sending 10 to setPc and 13 to setViewModel. Any other id changes
        // nothing and returns false.
        boolean variableSet = true;
            if (10 == variableId) {
                setPc((com.galvalin.policy.pages.policydetails.bean.CarBdInfo) variable);
            }
            else if (13 == variableId) {
                setViewModel((EditCarPolicyInfoViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPc(@Nullable com.galvalin.policy.pages.policydetails.bean.CarBdInfo Pc) {
        // Moves the observer at local field 1 from the old CarBdInfo to the new one, so the new
        // object's change callbacks reach onChangePc. Passing null only drops the old observer.
        updateRegistration(1, Pc);
        this.mPc = Pc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same id, 10, that setVariable uses for pc.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EditCarPolicyInfoViewModel ViewModel) {
        // The view model object itself is never observed. Only its loadingVisibility is
        // registered, and that happens inside executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration. A true result tells the base class
        // to schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePc((com.galvalin.policy.pages.policydetails.bean.CarBdInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Only fieldId 0 marks the overlay dirty. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePc(com.galvalin.policy.pages.policydetails.bean.CarBdInfo Pc, int fieldId) {
        // Only fieldId 0 marks pc dirty, so a notification carrying a specific property id from
        // CarBdInfo does not refresh the text views.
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
        // The bits are copied and cleared under the lock. A set or change arriving during this
        // pass sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pcJqCompanyName = null;
        java.lang.String pcGetJqTimeStr = null;
        java.lang.String pcGetSyTimeStr = null;
        java.lang.String pcGetSyCompanyName = null;
        java.lang.String pcGetRemark = null;
        java.lang.String pcGetSyPriceStr = null;
        com.galvalin.policy.pages.policydetails.bean.CarBdInfo pc = mPc;
        com.galvalin.policy.pages.policydetails.caredit.EditCarPolicyInfoViewModel viewModel = mViewModel;
        java.lang.String pcGetJqPriceStr = null;
        java.lang.String pcAllStandard = null;
        CarPolicyImgAdapter viewModelImgAdapter = null;
        // Defaults to 0. With no view model or no observable, the overlay therefore receives
        // visibility 0, which is View.VISIBLE.
        int viewModelLoadingVisibilityGet = 0;
        BindingCommand<Object> viewModelNextStep = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility2 = null;
        BindingCommand<Object> viewModelSelectBirthDay = null;
        BindingCommand<Object> viewModelSelectBirthDay2 = null;
        BindingCommand<Object> viewModelClose = null;

        // 0xa is flag 1 (pc) plus flag 3 (full invalidate). When pc is null, every string stays
        // null and the views below are given null text.
        if ((dirtyFlags & 0xaL) != 0) {
            if (pc != null) {
                // read pc.jqCompanyName
                pcJqCompanyName = pc.getJqCompanyName();
                // read pc.jqTimeStr
                pcGetJqTimeStr = pc.getJqTimeStr();
                // read pc.syTimeStr
                pcGetSyTimeStr = pc.getSyTimeStr();
                // read pc.syCompanyName
                pcGetSyCompanyName = pc.getSyCompanyName();
                // read pc.remark
                pcGetRemark = pc.getRemark();
                // read pc.syPriceStr
                pcGetSyPriceStr = pc.getSyPriceStr();
                // read pc.jqPriceStr
                pcGetJqPriceStr = pc.getJqPriceStr();
                // read pc.allStandard()
                pcAllStandard = pc.allStandard();
            }
        }
        // 0xd combines flag 0 (loadingVisibility fired), flag 2 (viewModel replaced) and flag 3
        // (full invalidate).
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility2 = viewModel.getLoadingVisibility();
                }
                // Runs even when the value is null, so swapping in a null view model, or one with
                // no observable, detaches the previous observable from local field 0.
                updateRegistration(0, viewModelLoadingVisibility2);


                if (viewModelLoadingVisibility2 != null) {
                    // read viewModel.loadingVisibility.get()
                    viewModelLoadingVisibilityGet = viewModelLoadingVisibility2.get();
                }
        }
        // 0xc is flag 2 plus flag 3. Commands and the image adapter are re-read only when the view
        // model changes, never for a pc-only change.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.jqEndTimeCommand
                    viewModelSelectBirthDay = viewModel.getJqEndTimeCommand();
                    // read viewModel.finishCommand
                    viewModelClose = viewModel.getFinishCommand();
                    // read viewModel.syEndTimeCommand
                    viewModelSelectBirthDay2 = viewModel.getSyEndTimeCommand();
                    // read viewModel.saveCommand
                    viewModelNextStep = viewModel.getSaveCommand();
                    // read viewModel.imgAdapter
                    viewModelImgAdapter = viewModel.getImgAdapter();
                }
        }
        // Same mask as the read block above, so the eight text values are written only from the
        // snapshot taken in that block.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btBirth, pcGetJqTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btBirth2, pcGetSyTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCompany, pcJqCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCompany2, pcGetSyCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBf, pcGetJqPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBf2, pcGetSyPriceStr);
            // etBf3 shows the computed pc.allStandard() and gets no text watcher below, so edits
            // to it are not written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBf3, pcAllStandard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, pcGetRemark);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // btBirth is wired to jqEndTimeCommand and btBirth2 to syEndTimeCommand. A null view
            // model passes null commands to all five targets in this block.
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btBirth, viewModelSelectBirthDay, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btBirth2, viewModelSelectBirthDay2, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelClose, false);
            ViewAdapter.setAdapter(this.imgs, viewModelImgAdapter);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.saveButton, viewModelNextStep, false);
        }
        // Only flag 3 reaches this block, so watchers are attached once after invalidateAll and
        // are not re-added on each pc or viewModel change. btBirth, btBirth2 and etBf3 get none.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btCompany, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btCompanyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btCompany2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btCompany2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBf, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBfandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBf2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBf2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: if the view model's loadingVisibility holds View.GONE (8), the overlay
            // hides. When the observable fires, flag 0x1 matches 0xd and this line reapplies the
            // new value.
            this.mboundView12.setVisibility(viewModelLoadingVisibilityGet);
        }
    }
    /**
     * Runs when btCompany's text changes. It reads the current text and writes it into pc via
     * setJqCompanyName. Nothing happens while no CarBdInfo is bound.
     */
    private InverseBindingListener btCompanyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pc.jqCompanyName
            //         is pc.setJqCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btCompany);
            // localize variables for thread safety
            com.galvalin.policy.pages.policydetails.bean.CarBdInfo pc = mPc;
            // pc != null
            boolean pcJavaLangObjectNull = false;



            pcJavaLangObjectNull = (pc) != (null);
            if (pcJavaLangObjectNull) {




                pc.setJqCompanyName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the listener above, writing btCompany2's text into pc.setSyCompanyName,
     * skipped while pc is null.
     */
    private InverseBindingListener btCompany2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pc.syCompanyName
            //         is pc.setSyCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btCompany2);
            // localize variables for thread safety
            com.galvalin.policy.pages.policydetails.bean.CarBdInfo pc = mPc;
            // pc != null
            boolean pcJavaLangObjectNull = false;



            pcJavaLangObjectNull = (pc) != (null);
            if (pcJavaLangObjectNull) {




                pc.setSyCompanyName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etBf's text into pc.setJqPriceStr as a raw string, with no parsing, skipped while pc
     * is null.
     */
    private InverseBindingListener etBfandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pc.jqPriceStr
            //         is pc.setJqPriceStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBf);
            // localize variables for thread safety
            // pc != null
            boolean pcJavaLangObjectNull = false;
            // pc
            com.galvalin.policy.pages.policydetails.bean.CarBdInfo pc = mPc;



            pcJavaLangObjectNull = (pc) != (null);
            if (pcJavaLangObjectNull) {




                pc.setJqPriceStr(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etBf2's text into pc.setSyPriceStr as a raw string, skipped while pc is null.
     */
    private InverseBindingListener etBf2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pc.syPriceStr
            //         is pc.setSyPriceStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBf2);
            // localize variables for thread safety
            // pc != null
            boolean pcJavaLangObjectNull = false;
            // pc
            com.galvalin.policy.pages.policydetails.bean.CarBdInfo pc = mPc;



            pcJavaLangObjectNull = (pc) != (null);
            if (pcJavaLangObjectNull) {




                pc.setSyPriceStr(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etRemark's text into pc.setRemark, skipped while pc is null.
     */
    private InverseBindingListener etRemarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pc.remark
            //         is pc.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            com.galvalin.policy.pages.policydetails.bean.CarBdInfo pc = mPc;
            // pc != null
            boolean pcJavaLangObjectNull = false;



            pcJavaLangObjectNull = (pc) != (null);
            if (pcJavaLangObjectNull) {




                pc.setRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): pc
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
