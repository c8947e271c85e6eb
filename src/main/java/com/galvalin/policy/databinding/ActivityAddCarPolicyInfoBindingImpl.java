/*
 * Binds the add-car-policy screen's views to an AddCarPolicyInfoViewModel in both directions.
 * Model-to-view work happens in executeBindings. It reads the view model's commands and adapter,
 * its carPolicy text fields and its loadingVisibility, and pushes them into views picked by a
 * 4-bit dirty mask. View-to-model work happens in five InverseBindingListeners, which copy
 * EditText content back into carPolicy setters when the text changes. The mask is mDirtyFlags,
 * guarded by synchronized(this). setViewModel, onFieldChange and invalidateAll set bits in it and
 * request a rebind, and executeBindings takes and clears it.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

/**
 * Concrete binding behind ActivityAddCarPolicyInfoBinding. It supplies the view wiring and the
 * dirty-flag bookkeeping that the abstract class declares.
 */
public class ActivityAddCarPolicyInfoBindingImpl extends ActivityAddCarPolicyInfoBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings gets nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices in the bindings array built by mapBindings, so that each view
     * with an id lands in a fixed slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Covers slots 13 through 38. Slots 0 through 12 are not mapped here, yet the constructor
        // still reads them and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(2131362768, 14);
        sViewsWithIds.put(2131363354, 15);
        sViewsWithIds.put(2131362927, 16);
        sViewsWithIds.put(2131363009, 17);
        sViewsWithIds.put(2131363010, 18);
        sViewsWithIds.put(2131362928, 19);
        sViewsWithIds.put(2131363055, 20);
        sViewsWithIds.put(2131362639, 21);
        sViewsWithIds.put(2131363192, 22);
        sViewsWithIds.put(2131363075, 23);
        sViewsWithIds.put(2131363181, 24);
        sViewsWithIds.put(2131363134, 25);
        sViewsWithIds.put(2131362593, 26);
        sViewsWithIds.put(2131363131, 27);
        sViewsWithIds.put(2131363193, 28);
        sViewsWithIds.put(2131363076, 29);
        sViewsWithIds.put(2131363182, 30);
        sViewsWithIds.put(2131363135, 31);
        sViewsWithIds.put(2131362594, 32);
        sViewsWithIds.put(2131363132, 33);
        sViewsWithIds.put(2131363133, 34);
        sViewsWithIds.put(2131363414, 35);
        sViewsWithIds.put(2131363204, 36);
        sViewsWithIds.put(2131363203, 37);
        sViewsWithIds.put(2131363346, 38);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    // listeners
    private InverseBindingListener etBfandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etBf's text changes. It reads the current string and stores it in carPolicy's
        // jqStandardStr.
        @Override
        public void onChange() {
            // Inverse of viewModel.carPolicy.jqStandardStr
            //         is viewModel.carPolicy.setJqStandardStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBf);
            // carPolicy != null
            boolean carPolicyJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.carPolicy
            com.galvalin.policy.pages.addnewcarpolicy.bean.CarBdInfoDTO viewModelCarPolicyObject = null;
            // viewModel
            com.galvalin.policy.pages.addnewcarpolicy.AddCarPolicyInfoViewModel viewModel = mViewModel;

            // If there is no view model yet, or it has no carPolicy, the typed text is dropped
            // without error and nothing in the model changes.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCarPolicyObject = viewModel.getCarPolicy();

                carPolicyJavaLangObjectNull = (viewModelCarPolicyObject) != (null);
                if (carPolicyJavaLangObjectNull) {

                    viewModelCarPolicyObject.setJqStandardStr(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as above, from etBf2 into syStandardStr, with the same silent drop when
     * viewModel or carPolicy is null.
     */
    private InverseBindingListener etBf2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.carPolicy.syStandardStr
            //         is viewModel.carPolicy.setSyStandardStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBf2);
            // carPolicy != null
            boolean carPolicyJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.carPolicy
            com.galvalin.policy.pages.addnewcarpolicy.bean.CarBdInfoDTO viewModelCarPolicyObject = null;
            // viewModel
            com.galvalin.policy.pages.addnewcarpolicy.AddCarPolicyInfoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCarPolicyObject = viewModel.getCarPolicy();

                carPolicyJavaLangObjectNull = (viewModelCarPolicyObject) != (null);
                if (carPolicyJavaLangObjectNull) {

                    viewModelCarPolicyObject.setSyStandardStr(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etName's text into jqCompanyName. Nothing is written while either the view model or
     * carPolicy is null.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.carPolicy.jqCompanyName
            //         is viewModel.carPolicy.setJqCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // carPolicy != null
            boolean carPolicyJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.carPolicy
            com.galvalin.policy.pages.addnewcarpolicy.bean.CarBdInfoDTO viewModelCarPolicyObject = null;
            // viewModel
            com.galvalin.policy.pages.addnewcarpolicy.AddCarPolicyInfoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCarPolicyObject = viewModel.getCarPolicy();

                carPolicyJavaLangObjectNull = (viewModelCarPolicyObject) != (null);
                if (carPolicyJavaLangObjectNull) {

                    viewModelCarPolicyObject.setJqCompanyName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etName2's text into syCompanyName, with the same null guards.
     */
    private InverseBindingListener etName2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.carPolicy.syCompanyName
            //         is viewModel.carPolicy.setSyCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName2);
            // carPolicy != null
            boolean carPolicyJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.carPolicy
            com.galvalin.policy.pages.addnewcarpolicy.bean.CarBdInfoDTO viewModelCarPolicyObject = null;
            // viewModel
            com.galvalin.policy.pages.addnewcarpolicy.AddCarPolicyInfoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCarPolicyObject = viewModel.getCarPolicy();

                carPolicyJavaLangObjectNull = (viewModelCarPolicyObject) != (null);
                if (carPolicyJavaLangObjectNull) {

                    viewModelCarPolicyObject.setSyCompanyName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etRemark's text into remark. etBf3 has no listener like this, so its allStandard()
     * value only flows from model to view.
     */
    private InverseBindingListener etRemarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.carPolicy.remark
            //         is viewModel.carPolicy.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // carPolicy != null
            boolean carPolicyJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.carPolicy
            com.galvalin.policy.pages.addnewcarpolicy.bean.CarBdInfoDTO viewModelCarPolicyObject = null;
            // viewModel
            com.galvalin.policy.pages.addnewcarpolicy.AddCarPolicyInfoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCarPolicyObject = viewModel.getCarPolicy();

                carPolicyJavaLangObjectNull = (viewModelCarPolicyObject) != (null);
                if (carPolicyJavaLangObjectNull) {

                    viewModelCarPolicyObject.setRemark(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Builds a 39-slot array of views from the root, then hands it to the private constructor. The
     * size must exceed the highest slot index used, which is 38.
     */
    public ActivityAddCarPolicyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityAddCarPolicyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: carPolicy in slot 0 and
        // loadingVisibility in slot 1, matching the ids used by updateRegistration and
        // onFieldChange. The argument order has to match the abstract class's constructor exactly,
        // or views get cast into the wrong fields.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (com.galvalin.policy.customview.TitleTextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[11]
            , (com.galvalin.policy.customview.TitleTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[16]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[19]
            , (com.galvalin.policy.customview.TitleTextView) bindings[17]
            , (com.galvalin.policy.customview.TitleTextView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[13]
            , (com.galvalin.policy.customview.TitleTextView) bindings[23]
            , (com.galvalin.policy.customview.TitleTextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (com.galvalin.policy.customview.TitleTextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (com.galvalin.policy.customview.TitleTextView) bindings[22]
            , (com.galvalin.policy.customview.TitleTextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[35]
            );
        // Clears the tags that mapBindings used to find these views, so the tags don't stay on the
        // live views.
        this.btBirth.setTag(null);
        this.btBirth2.setTag(null);
        this.etBf.setTag(null);
        this.etBf2.setTag(null);
        this.etBf3.setTag(null);
        this.etName.setTag(null);
        this.etName2.setTag(null);
        this.etRemark.setTag(null);
        this.finish.setTag(null);
        this.imgs.setTag(null);
        // Kept only in this class because the abstract class has no field for it. Its visibility
        // follows loadingVisibility.
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.next.setTag(null);
        this.pancel.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its values and the text watchers get
        // installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. That is enough because 0x8 is part of every mask that
                // executeBindings tests, so a full pass still refreshes every group. It also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id this layout accepts. Any other id is left alone and reported
        // back as false.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.addnewcarpolicy.AddCarPolicyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.addnewcarpolicy.AddCarPolicyInfoViewModel ViewModel) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xc, 0xd and 0xe, so a new view model rereads commands, text
            // fields and visibility. It does not lie in 0x8, so the text watchers are not
            // reinstalled.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable id 13 changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot given to updateRegistration: 0 is carPolicy and 1 is
        // loadingVisibility. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarPolicy((com.galvalin.policy.pages.addnewcarpolicy.bean.CarBdInfoDTO) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarPolicy(com.galvalin.policy.pages.addnewcarpolicy.bean.CarBdInfoDTO ViewModelCarPolicy, int fieldId) {
        // Only fieldId 0 marks carPolicy dirty. Other field ids return false, so a change to a
        // single property does not trigger a rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Same rule for the ObservableInt. Only fieldId 0 sets bit 0x2.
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
            // Copying the flags and clearing them in one locked step means that any change
            // arriving during this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCarPolicyJqTimeStr = null;
        java.lang.String viewModelCarPolicyJqCompanyName = null;
        java.lang.String viewModelCarPolicySyTimeStr = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelJqEndTimeCommand = null;
        java.lang.String viewModelCarPolicySyStandardStr = null;
        java.lang.String viewModelCarPolicyAllStandard = null;
        java.lang.String viewModelCarPolicyJqStandardStr = null;
        com.galvalin.policy.pages.addnewcarpolicy.CarPolicyImgAdapter viewModelAdapter = null;
        com.galvalin.policy.pages.addnewcarpolicy.bean.CarBdInfoDTO viewModelCarPolicy = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        int viewModelLoadingVisibilityGet = 0;
        java.lang.String viewModelCarPolicyRemark = null;
        java.lang.String viewModelCarPolicySyCompanyName = null;
        com.galvalin.policy.pages.addnewcarpolicy.AddCarPolicyInfoViewModel viewModel = mViewModel;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelCloseCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelSyEndTimeCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelSubmitCommand = null;

        // 0xf is the union of all four bits. If none is set, no view model values are read at all.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xc means the view model was replaced or everything was invalidated. Commands
                // and the adapter are reread only in those cases.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.closeCommand
                            viewModelCloseCommand = viewModel.getCloseCommand();
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                            // read viewModel.submitCommand
                            viewModelSubmitCommand = viewModel.getSubmitCommand();
                            // read viewModel.jqEndTimeCommand
                            viewModelJqEndTimeCommand = viewModel.getJqEndTimeCommand();
                            // read viewModel.syEndTimeCommand
                            viewModelSyEndTimeCommand = viewModel.getSyEndTimeCommand();
                        }
                }
                // 0xd covers the carPolicy bit as well. For example, a carPolicy change gives
                // dirtyFlags 0x1: 0x1 & 0xd is nonzero, so the texts refresh, while 0x1 & 0xc and
                // 0x1 & 0xe are zero, so commands and visibility are skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.carPolicy
                        viewModelCarPolicy = viewModel != null ? viewModel.getCarPolicy() : null;
                        // Moves the observer in slot 0 to whichever carPolicy object is current,
                        // so replacing the object keeps its changes tracked. Passing null stops
                        // observing.
                        updateRegistration(0, viewModelCarPolicy);

                        if (viewModelCarPolicy != null) {
                            // read viewModel.carPolicy.jqStandardStr
                            viewModelCarPolicyJqStandardStr = viewModelCarPolicy.getJqStandardStr();
                            // read viewModel.carPolicy.syStandardStr
                            viewModelCarPolicySyStandardStr = viewModelCarPolicy.getSyStandardStr();
                            // read viewModel.carPolicy.allStandard()
                            viewModelCarPolicyAllStandard = viewModelCarPolicy.allStandard();
                            // read viewModel.carPolicy.remark
                            viewModelCarPolicyRemark = viewModelCarPolicy.getRemark();
                            // read viewModel.carPolicy.jqCompanyName
                            viewModelCarPolicyJqCompanyName = viewModelCarPolicy.getJqCompanyName();
                            // read viewModel.carPolicy.syTimeStr
                            viewModelCarPolicySyTimeStr = viewModelCarPolicy.getSyTimeStr();
                            // read viewModel.carPolicy.syCompanyName
                            viewModelCarPolicySyCompanyName = viewModelCarPolicy.getSyCompanyName();
                            // read viewModel.carPolicy.jqTimeStr
                            viewModelCarPolicyJqTimeStr = viewModelCarPolicy.getJqTimeStr();
                        }
                }
                // 0xe covers the loadingVisibility bit plus a view model change or a full
                // invalidate.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel != null ? viewModel.getLoadingVisibility() : null;
                        // Re-registers slot 1 on the current ObservableInt. If that value is null,
                        // the read below falls back to 0, which is View.VISIBLE.
                        updateRegistration(1, viewModelLoadingVisibility);

                        // read viewModel.loadingVisibility.get()
                        viewModelLoadingVisibilityGet = viewModelLoadingVisibility != null ? viewModelLoadingVisibility.get() : 0;
                }
        }
        // Pushes all eight strings together. When carPolicy is null they all get null, which
        // clears the fields.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btBirth, viewModelCarPolicyJqTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btBirth2, viewModelCarPolicySyTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBf, viewModelCarPolicyJqStandardStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBf2, viewModelCarPolicySyStandardStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBf3, viewModelCarPolicyAllStandard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelCarPolicyJqCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName2, viewModelCarPolicySyCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, viewModelCarPolicyRemark);
        }
        // Rebinds the click commands and the image RecyclerView's adapter only when the view model
        // itself may have changed.
        if ((dirtyFlags & 0xcL) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btBirth, viewModelJqEndTimeCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btBirth2, viewModelSyEndTimeCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelCloseCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.imgs, viewModelAdapter);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.next, viewModelSubmitCommand, false);
        }
        // Only a full invalidate installs the text watchers. This happens once after construction,
        // and the same listener objects are reused whenever it repeats.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBf, null, null, null, etBfandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBf2, null, null, null, etBf2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName2, null, null, null, etName2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, null, null, null, etRemarkandroidTextAttrChanged);
        }
        // Shows or hides the frame using the int read from loadingVisibility, passed straight to
        // setVisibility.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView12.setVisibility(viewModelLoadingVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.carPolicy
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
