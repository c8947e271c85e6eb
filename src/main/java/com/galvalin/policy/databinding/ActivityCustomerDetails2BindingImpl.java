/*
 * Binds a customer-details screen to a CustomerRsp and a CustomerDetailsViewModel. It writes the
 * customer's name, phone, head image, three count strings and three "new" badges into views, and
 * wires view-model commands to clicks. Setters and observable-change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * recomputes only the view groups whose bits are set. Observables are registered in local slots
 * 0–3, which onFieldChange maps back to dirty bits. Three fixed callbacks send clicks on three
 * views to the view model's onPolicyTypeClick, each with its own type code.
 */
package com.galvalin.policy.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media.R;

import ui.binding.ViewBindingsKt;
import ui.binding.ViewConsumer;

import cn.solreza.mvvmbath.binding.command.BindingCommand;
import cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter;
import cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt;

import com.galvalin.policy.binding.callback.CallbackImpl;
import com.galvalin.policy.pages.customer.CustomerDetailsViewModel;
import com.galvalin.policy.pages.customer.bean.BbReport;
import com.galvalin.policy.pages.customer.bean.CustomerRsp;
import com.galvalin.policy.pages.customer.bean.TbReport;

/**
 * Implements CallbackImpl.Callback so that each CallbackImpl built in the constructor can forward
 * its click to _internalCallbackAccept, along with the source id it was created with.
 */
public class ActivityCustomerDetails2BindingImpl extends ActivityCustomerDetails2Binding implements CallbackImpl.Callback {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 19–38 of the 39-slot bindings array. Slots 0–18 are the views
        // that receive bound values or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361951, 19);
        sViewsWithIds.put(R.id.title, 20);
        sViewsWithIds.put(2131362768, 21);
        sViewsWithIds.put(R.id.info, 22);
        sViewsWithIds.put(2131361871, 23);
        sViewsWithIds.put(2131361955, 24);
        sViewsWithIds.put(2131363349, 25);
        sViewsWithIds.put(2131363415, 26);
        sViewsWithIds.put(2131362440, 27);
        sViewsWithIds.put(2131362936, 28);
        sViewsWithIds.put(2131362444, 29);
        sViewsWithIds.put(2131362445, 30);
        sViewsWithIds.put(2131363194, 31);
        sViewsWithIds.put(2131363416, 32);
        sViewsWithIds.put(2131362441, 33);
        sViewsWithIds.put(2131362937, 34);
        sViewsWithIds.put(2131362451, 35);
        sViewsWithIds.put(2131362452, 36);
        sViewsWithIds.put(2131363195, 37);
        sViewsWithIds.put(2131363350, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Private view references by bindings-array slot, read only by executeBindings; the number in
     * each name is the slot index.
     */
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final com.galvalin.policy.customview.TitleTextView mboundView12;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final com.galvalin.policy.customview.TitleTextView mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView18;
    @NonNull
    private final com.galvalin.policy.customview.TitleTextView mboundView4;
    @NonNull
    private final com.galvalin.policy.customview.TitleTextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final com.galvalin.policy.customview.TitleTextView mboundView9;
    // listeners
    @Nullable
    private final ViewConsumer mCallback24;
    /**
     * Each of the three click consumers is created once in the constructor, with source ids 1, 2
     * and 3. They are bound to views only on a full pass (flag 0x20).
     */
    @Nullable
    private final ViewConsumer mCallback25;
    @Nullable
    private final ViewConsumer mCallback26;
    /**
     * Dirty bitmask, with bits as listed in the flag mapping at the end. Every read and write
     * happens under synchronized(this). It starts as all ones and is then set to 0x20 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityCustomerDetails2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root view and fills a 39-slot array, placing each view at the slot
        // index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerDetails2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the number of local observable slots; onFieldChange handles ids 0 to 3. The
        // views are passed in the order the base constructor expects, cast from their slots.
        super(bindingComponent, root, 4
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (com.galvalin.policy.customview.TitleTextView) bindings[21]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[20]
            , (com.galvalin.policy.customview.TitleTextView) bindings[31]
            , (com.galvalin.policy.customview.TitleTextView) bindings[37]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            );
        // Clears the tags of the slot 0–18 views once mapping is done.
        this.addFamily.setTag(null);
        this.btEdit.setTag(null);
        this.finish.setTag(null);
        this.ivCusHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.galvalin.policy.customview.TitleTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.galvalin.policy.customview.TitleTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (com.galvalin.policy.customview.TitleTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.galvalin.policy.customview.TitleTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.galvalin.policy.customview.TitleTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.share.setTag(null);
        this.vIconPhone.setTag(null);
        this.xin1.setTag(null);
        this.xin2.setTag(null);
        this.xin3.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback24 = new CallbackImpl(this, 1);
        mCallback25 = new CallbackImpl(this, 2);
        mCallback26 = new CallbackImpl(this, 3);
        // Runs after the callbacks exist, because the first pass (flag 0x20) hands mCallback24–26
        // to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 lies inside every mask executeBindings
                // tests (0x2e, 0x28, 0x2a, 0x2c, 0x31, 0x30, 0x20), so one full pass recomputes
                // every view group.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any setter or observable change and the next executeBindings, which
            // clears the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the id setCus notifies and 13 is the id setViewModel notifies. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (6 == variableId) {
            setCus((com.galvalin.policy.pages.customer.bean.CustomerRsp) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.customer.CustomerDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCus(@Nullable com.galvalin.policy.pages.customer.bean.CustomerRsp Cus) {
        // Re-points observable slot 3 at the new customer, so its later changes reach onChangeCus;
        // a null customer just clears the slot.
        updateRegistration(3, Cus);
        this.mCus = Cus;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x28, 0x2a and 0x2c, so the direct fields and both
            // reports are all re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.customer.CustomerDetailsViewModel ViewModel) {
        // The view model itself is not registered; only its loadingVisibility is, in
        // executeBindings. Bit 0x10 falls inside masks 0x31 and 0x30.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true means a dirty bit
        // was set and a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCusBbReport((com.galvalin.policy.pages.customer.bean.BbReport) object, fieldId);
            case 2 :
                return onChangeCusTbReport((com.galvalin.policy.pages.customer.bean.TbReport) object, fieldId);
            case 3 :
                return onChangeCus((com.galvalin.policy.pages.customer.bean.CustomerRsp) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-object change id, and ignores notifications
     * for single properties. Here slot 0 sets 0x1, which only mask 0x31 covers.
     */
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only mask 0x2a, the bbReport count and badge.
     */
    private boolean onChangeCusBbReport(com.galvalin.policy.pages.customer.bean.BbReport CusBbReport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only mask 0x2c, the tbReport count and badge.
     */
    private boolean onChangeCusTbReport(com.galvalin.policy.pages.customer.bean.TbReport CusTbReport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same bit setCus sets, so an in-place change of the customer refreshes every
     * customer-derived view.
     */
    private boolean onChangeCus(com.galvalin.policy.pages.customer.bean.CustomerRsp Cus, int fieldId) {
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
        // The mask is copied and zeroed in one locked step. A change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cusPhone = null;
        String cusHeadImg = null;
        String cusBdCountStr = null;
        int cusCarBdHasNew = 0;
        String cusName = null;
        boolean androidDatabindingTernaryIsNotZeroCusPhone = false;
        boolean cusCarBdHasNewIsOne = false;
        BbReport cusBbReport = null;
        String cusBbReportBdCountStr = null;
        int cusBbReportHasNew = 0;
        boolean cusBbReportHasNewIsOne = false;
        TbReport cusTbReport = null;
        String cusTbReportBdCountStr = null;
        int cusTbReportHasNew = 0;
        boolean cusTbReportHasNewIsOne = false;
        CustomerRsp cus = mCus;
        CustomerDetailsViewModel viewModel = mViewModel;
        ObservableInt viewModelLoadingVisibility = null;
        int viewModelLoadingVisibilityGet = 0;
        BindingCommand<Object> viewModelCallCommand = null;
        BindingCommand<Object> viewModelAddPolicyCommand = null;
        BindingCommand<Object> viewModelEditCommand = null;
        BindingCommand<Object> viewModelFinishCommand = null;
        BindingCommand<Object> viewModelShareCommand = null;

        // 0x2e is 0x20|0x8|0x4|0x2, that is, any customer-side change or a full pass.
        if ((dirtyFlags & 0x2eL) != 0) {
            // 0x28 means a full pass or the customer replaced or changed; only these direct
            // getters are re-read.
            if ((dirtyFlags & 0x28L) != 0) {

                if (cus != null) {
                    // read cus.phone
                    cusPhone = cus.getPhone();
                    // read cus.headImg
                    cusHeadImg = cus.getHeadImg();
                    // read cus.bdCountStr
                    cusBdCountStr = cus.getBdCountStr();
                    // read cus.carBdHasNew
                    cusCarBdHasNew = cus.getCarBdHasNew();
                    // read cus.name
                    cusName = cus.getName();
                }

                // A null phone counts as length 0, so a null or "" phone hides both the phone text
                // and the phone icon.
                int cusPhoneLength = cusPhone != null ? cusPhone.length() : 0;
                // read cus.carBdHasNew == 1
                cusCarBdHasNewIsOne = cusCarBdHasNew == 1;
                // phone is shown only when it is not empty
                androidDatabindingTernaryIsNotZeroCusPhone = cusPhoneLength != 0;
            }
            // 0x2a means a full pass, a customer change, or a bbReport change.
            if ((dirtyFlags & 0x2aL) != 0) {

                if (cus != null) {
                    // read cus.bbReport
                    cusBbReport = cus.getBbReport();
                }
                // Runs even when cusBbReport is null, which drops the listener on any previous
                // report. With no report, the count text is null and hasNew stays 0, so the xin1
                // badge is hidden.
                updateRegistration(1, cusBbReport);

                if (cusBbReport != null) {
                    cusBbReportBdCountStr = cusBbReport.getBdCountStr();
                    cusBbReportHasNew = cusBbReport.getHasNew();
                }
                // read cus.bbReport.hasNew == 1
                cusBbReportHasNewIsOne = cusBbReportHasNew == 1;
            }
            // Same scheme for tbReport, held in observable slot 2 and feeding mboundView12 and the
            // xin2 badge.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (cus != null) {
                    // read cus.tbReport
                    cusTbReport = cus.getTbReport();
                }
                updateRegistration(2, cusTbReport);

                if (cusTbReport != null) {
                    cusTbReportHasNew = cusTbReport.getHasNew();
                    cusTbReportBdCountStr = cusTbReport.getBdCountStr();
                }
                // read cus.tbReport.hasNew == 1
                cusTbReportHasNewIsOne = cusTbReportHasNew == 1;
            }
        }
        // 0x31 is 0x20|0x10|0x1: a full pass, a new view model, or a loading-visibility change.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Re-points slot 0 at the current view model's ObservableInt, or clears it when
                // there is none.
                updateRegistration(0, viewModelLoadingVisibility);

                // With no view model or observable the value stays 0, which is View.VISIBLE, so
                // the loading frame shows.
                if (viewModelLoadingVisibility != null) {
                    viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                }
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    viewModelCallCommand = viewModel.getCallCommand();
                    viewModelAddPolicyCommand = viewModel.getAddPolicyCommand();
                    viewModelEditCommand = viewModel.getEditCommand();
                    viewModelFinishCommand = viewModel.getFinishCommand();
                    viewModelShareCommand = viewModel.getShareCommand();
                }
        }

            // The edit command is wired to three views (btEdit, the head image and the name text).
            // The call command is wired to both the phone text and the phone icon.
            if ((dirtyFlags & 0x30L) != 0) {
                ViewAdapterKt.onClickCommand(this.addFamily, viewModelAddPolicyCommand, false);
                ViewAdapterKt.onClickCommand(this.btEdit, viewModelEditCommand, false);
                ViewAdapterKt.onClickCommand(this.finish, viewModelFinishCommand, false);
                ViewAdapterKt.onClickCommand(this.ivCusHeader, viewModelEditCommand, false);
                ViewAdapterKt.onClickCommand(this.mboundView4, viewModelEditCommand, false);
                ViewAdapterKt.onClickCommand(this.mboundView7, viewModelCallCommand, false);
                ViewAdapterKt.onClickCommand(this.share, viewModelShareCommand, false);
                ViewAdapterKt.onClickCommand(this.vIconPhone, viewModelCallCommand, false);
            }
            // Applies the customer's direct fields. The phone flag drives both mboundView7 and
            // vIconPhone, and xin3 shows only when carBdHasNew is exactly 1.
            if ((dirtyFlags & 0x28L) != 0) {
                ViewAdapter.setImageUrl(this.ivCusHeader, cusHeadImg, 2131231299);
                TextViewBindingAdapter.setText(this.mboundView15, cusBdCountStr);
                TextViewBindingAdapter.setText(this.mboundView4, cusName);
                TextViewBindingAdapter.setText(this.mboundView7, cusPhone);
                ViewBindingsKt.bindVisibility(this.mboundView7, androidDatabindingTernaryIsNotZeroCusPhone);
                ViewBindingsKt.bindVisibility(this.vIconPhone, androidDatabindingTernaryIsNotZeroCusPhone);
                ViewBindingsKt.bindVisibility(this.xin3, cusCarBdHasNewIsOne);
            }
            // Only a full pass binds these consumers, since they never change. mboundView8 uses
            // callback 1, mboundView11 callback 2, and mboundView14 callback 3.
            if ((dirtyFlags & 0x20L) != 0) {
                ViewBindingsKt.bindOnClick(this.mboundView11, this.mCallback25, null);
                ViewBindingsKt.bindOnClick(this.mboundView14, this.mCallback26, null);
                ViewBindingsKt.bindOnClick(this.mboundView8, this.mCallback24, null);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                TextViewBindingAdapter.setText(this.mboundView12, cusTbReportBdCountStr);
                ViewBindingsKt.bindVisibility(this.xin2, cusTbReportHasNewIsOne);
            }
            // Passes the int straight to setVisibility, so the view model's value must be a View
            // visibility constant.
            if ((dirtyFlags & 0x31L) != 0) {
                this.mboundView18.setVisibility(viewModelLoadingVisibilityGet);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                TextViewBindingAdapter.setText(this.mboundView9, cusBbReportBdCountStr);
                ViewBindingsKt.bindVisibility(this.xin1, cusBbReportHasNewIsOne);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackAccept(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to CallbackImpl. Source 1 sends type 1, source 2 sends type 2,
        // and source 3 sends type 0. A click with no view model set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    mViewModel.onPolicyTypeClick(1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    mViewModel.onPolicyTypeClick(2);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    mViewModel.onPolicyTypeClick(0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): cus.bbReport
        flag 2 (0x4L): cus.tbReport
        flag 3 (0x8L): cus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
