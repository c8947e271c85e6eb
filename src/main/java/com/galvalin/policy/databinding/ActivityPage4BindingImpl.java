/*
 * Binds the fourth page of the family-report editor to a Page4ViewModel: it reads the model's
 * observable values into views, attaches the model's click and text commands, and writes the
 * agent's name, phone, honor text and hb text back into rsp.familyReportAgentVO as the user types.
 * Each observable the layout reads is registered under a local field id from 0 to 17, and a change
 * to one of them sets the matching bit in mDirtyFlags. Bit 18 marks a new view model and bit 19 a
 * full invalidation. executeBindings takes and clears those bits, re-reads only the values whose
 * bits are set, then pushes them into the views. The inverse listeners run the other way, from the
 * views back into the model.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

import cn.solreza.mvvmbath.binding.command.BindingCommand;
import cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter;

import com.galvalin.policy.pages.familyreport.diy.page4.Page4ViewModel;

/**
 * Views that carry both an id and a binding, such as check1, etName or tvc, live in the superclass
 * as fields. Views that are bound but have no id are kept here as mboundView fields, so
 * executeBindings can reach every bound view from one object.
 */
public class ActivityPage4BindingImpl extends ActivityPage4Binding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views that have an id but no binding
     * expression. mapBindings finds these by id rather than by binding tag, and they fill slots 30
     * to 38.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This entry takes its id from the imported androidx.media R class, while the other eight
        // take theirs from com.galvalin.policy.R; the slot numbers do not depend on which class
        // supplies the id.
        sViewsWithIds.put(R.id.title, 30);
        sViewsWithIds.put(com.galvalin.policy.R.id.et_phone, 31);
        sViewsWithIds.put(com.galvalin.policy.R.id.radioGroup1, 32);
        sViewsWithIds.put(com.galvalin.policy.R.id.radioButton1, 33);
        sViewsWithIds.put(com.galvalin.policy.R.id.hbEt, 34);
        sViewsWithIds.put(com.galvalin.policy.R.id.et_honor, 35);
        sViewsWithIds.put(com.galvalin.policy.R.id.hbSp, 36);
        sViewsWithIds.put(com.galvalin.policy.R.id.yhk, 37);
        sViewsWithIds.put(com.galvalin.policy.R.id.ichat, 38);
    }
    /**
     * Bits 0 to 17 (0x1 to 0x20000) mark one observable each, in the same order as the cases in
     * onFieldChange. Bit 18 (0x40000) marks a new view model and bit 19 (0x80000) a full
     * invalidation. The -1 start value is replaced by invalidateAll before the constructor
     * returns.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each number in an mboundView name is the view's slot in the bindings array, so mboundView14
     * is bindings[14], assigned in the private constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final com.galvalin.policy.customview.TitleTextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.FrameLayout mboundView28;
    @NonNull
    private final android.widget.FrameLayout mboundView29;
    @NonNull
    private final cn.solreza.ltextview.LFlexibleTextView mboundView3;
    @NonNull
    private final com.galvalin.policy.customview.TitleTextView mboundView4;
    @NonNull
    private final cn.solreza.ltextview.LFlexibleTextView mboundView5;
    @NonNull
    private final com.galvalin.policy.customview.TitleTextView mboundView6;
    @NonNull
    private final cn.solreza.ltextview.LFlexibleTextView mboundView7;
    @NonNull
    private final com.galvalin.policy.customview.TitleTextView mboundView8;
    // listeners
    private androidx.databinding.InverseBindingListener etHonorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the etHonor text changes and copies the new text into descHonor. mViewModel
        // is read into a local once, so one call works with one model even if setViewModel runs
        // meanwhile.
        @Override
        public void onChange() {
            // Inverse of viewModel.rsp.familyReportAgentVO.descHonor
            //         is viewModel.rsp.familyReportAgentVO.setDescHonor((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHonor);
            // localize variables for thread safety
            // viewModel.rsp
            com.galvalin.policy.pages.familyreport.bean.FamilyEditReportRsp viewModelRsp = null;
            // viewModel
            com.galvalin.policy.pages.familyreport.diy.page4.Page4ViewModel viewModel = mViewModel;
            // viewModel.rsp.familyReportAgentVO
            com.galvalin.policy.pages.familyreport.bean.FamilyReportAgentVO viewModelRspFamilyReportAgentVO = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rsp != null
            boolean viewModelRspJavaLangObjectNull = false;
            // viewModel.rsp.familyReportAgentVO != null
            boolean viewModelRspFamilyReportAgentVOJavaLangObjectNull = false;



            // The model path viewModel, then rsp, then familyReportAgentVO is walked with a null
            // check at each link. If any link is null the typed text is dropped without error, and
            // the view keeps text the model does not hold.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // rsp is fetched fresh on each keystroke rather than taken from executeBindings,
                // so a replaced rsp object receives the edit even before a rebind has run.
                viewModelRsp = viewModel.getRsp();

                viewModelRspJavaLangObjectNull = (viewModelRsp) != (null);
                if (viewModelRspJavaLangObjectNull) {


                    viewModelRspFamilyReportAgentVO = viewModelRsp.getFamilyReportAgentVO();

                    viewModelRspFamilyReportAgentVOJavaLangObjectNull = (viewModelRspFamilyReportAgentVO) != (null);
                    if (viewModelRspFamilyReportAgentVOJavaLangObjectNull) {




                        // Only the model is written here; nothing is set on the view. Any later
                        // rebind that sets the same text is skipped by
                        // TextViewBindingAdapter.setText, which ignores unchanged text, so typing
                        // does not loop back into the view.
                        viewModelRspFamilyReportAgentVO.setDescHonor(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk as the etHonor listener, but it reads etName and stores the text with setName.
     * Null checks and the drop on a missing link work the same way.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rsp.familyReportAgentVO.name
            //         is viewModel.rsp.familyReportAgentVO.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel.rsp
            com.galvalin.policy.pages.familyreport.bean.FamilyEditReportRsp viewModelRsp = null;
            // viewModel
            com.galvalin.policy.pages.familyreport.diy.page4.Page4ViewModel viewModel = mViewModel;
            // viewModel.rsp.familyReportAgentVO
            com.galvalin.policy.pages.familyreport.bean.FamilyReportAgentVO viewModelRspFamilyReportAgentVO = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rsp != null
            boolean viewModelRspJavaLangObjectNull = false;
            // viewModel.rsp.familyReportAgentVO != null
            boolean viewModelRspFamilyReportAgentVOJavaLangObjectNull = false;



            // A null view model, for example before setViewModel is first called, makes the whole
            // listener a no-op.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRsp = viewModel.getRsp();

                viewModelRspJavaLangObjectNull = (viewModelRsp) != (null);
                if (viewModelRspJavaLangObjectNull) {


                    viewModelRspFamilyReportAgentVO = viewModelRsp.getFamilyReportAgentVO();

                    viewModelRspFamilyReportAgentVOJavaLangObjectNull = (viewModelRspFamilyReportAgentVO) != (null);
                    if (viewModelRspFamilyReportAgentVOJavaLangObjectNull) {




                        viewModelRspFamilyReportAgentVO.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies etPhone's text into familyReportAgentVO.phone by the same null-checked path. The text
     * is stored as the view returns it, with no trimming or format check.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rsp.familyReportAgentVO.phone
            //         is viewModel.rsp.familyReportAgentVO.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.rsp
            com.galvalin.policy.pages.familyreport.bean.FamilyEditReportRsp viewModelRsp = null;
            // viewModel
            com.galvalin.policy.pages.familyreport.diy.page4.Page4ViewModel viewModel = mViewModel;
            // viewModel.rsp.familyReportAgentVO
            com.galvalin.policy.pages.familyreport.bean.FamilyReportAgentVO viewModelRspFamilyReportAgentVO = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rsp != null
            boolean viewModelRspJavaLangObjectNull = false;
            // viewModel.rsp.familyReportAgentVO != null
            boolean viewModelRspFamilyReportAgentVOJavaLangObjectNull = false;



            // Each of the three checks only guards the next getter call; the booleans are not used
            // anywhere else.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRsp = viewModel.getRsp();

                viewModelRspJavaLangObjectNull = (viewModelRsp) != (null);
                if (viewModelRspJavaLangObjectNull) {


                    viewModelRspFamilyReportAgentVO = viewModelRsp.getFamilyReportAgentVO();

                    viewModelRspFamilyReportAgentVOJavaLangObjectNull = (viewModelRspFamilyReportAgentVO) != (null);
                    if (viewModelRspFamilyReportAgentVOJavaLangObjectNull) {




                        viewModelRspFamilyReportAgentVO.setPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes etc's text into hbText. The tvc listener below writes to the same property, so
     * whichever of the two views changed last sets the stored value.
     */
    private androidx.databinding.InverseBindingListener etcandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rsp.familyReportAgentVO.hbText
            //         is viewModel.rsp.familyReportAgentVO.setHbText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etc);
            // localize variables for thread safety
            // viewModel.rsp
            com.galvalin.policy.pages.familyreport.bean.FamilyEditReportRsp viewModelRsp = null;
            // viewModel.rsp.familyReportAgentVO != null
            boolean viewModelRspFamilyReportAgentVOJavaLangObjectNull = false;
            // viewModel
            com.galvalin.policy.pages.familyreport.diy.page4.Page4ViewModel viewModel = mViewModel;
            // viewModel.rsp.familyReportAgentVO
            com.galvalin.policy.pages.familyreport.bean.FamilyReportAgentVO viewModelRspFamilyReportAgentVO = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rsp != null
            boolean viewModelRspJavaLangObjectNull = false;



            // Besides this inverse listener, etc also gets etcCommand through onTextChangedCommand
            // in executeBindings, so a single edit both updates hbText here and reaches that
            // command.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRsp = viewModel.getRsp();

                viewModelRspJavaLangObjectNull = (viewModelRsp) != (null);
                if (viewModelRspJavaLangObjectNull) {


                    viewModelRspFamilyReportAgentVO = viewModelRsp.getFamilyReportAgentVO();

                    viewModelRspFamilyReportAgentVOJavaLangObjectNull = (viewModelRspFamilyReportAgentVO) != (null);
                    if (viewModelRspFamilyReportAgentVOJavaLangObjectNull) {




                        viewModelRspFamilyReportAgentVO.setHbText(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirrors the etc listener for tvc. executeBindings gives etc and tvc the same hbText value,
     * and their visibility comes from two separate observables, hbEtVisibility and hbTvVisibility.
     */
    private androidx.databinding.InverseBindingListener tvcandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rsp.familyReportAgentVO.hbText
            //         is viewModel.rsp.familyReportAgentVO.setHbText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvc);
            // localize variables for thread safety
            // viewModel.rsp
            com.galvalin.policy.pages.familyreport.bean.FamilyEditReportRsp viewModelRsp = null;
            // viewModel.rsp.familyReportAgentVO != null
            boolean viewModelRspFamilyReportAgentVOJavaLangObjectNull = false;
            // viewModel
            com.galvalin.policy.pages.familyreport.diy.page4.Page4ViewModel viewModel = mViewModel;
            // viewModel.rsp.familyReportAgentVO
            com.galvalin.policy.pages.familyreport.bean.FamilyReportAgentVO viewModelRspFamilyReportAgentVO = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rsp != null
            boolean viewModelRspJavaLangObjectNull = false;



            // As in the other listeners, the model is looked up at the moment of the change, so
            // these listeners need no rebinding when the view model is swapped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRsp = viewModel.getRsp();

                viewModelRspJavaLangObjectNull = (viewModelRsp) != (null);
                if (viewModelRspJavaLangObjectNull) {


                    viewModelRspFamilyReportAgentVO = viewModelRsp.getFamilyReportAgentVO();

                    viewModelRspFamilyReportAgentVOJavaLangObjectNull = (viewModelRspFamilyReportAgentVO) != (null);
                    if (viewModelRspFamilyReportAgentVOJavaLangObjectNull) {




                        viewModelRspFamilyReportAgentVO.setHbText(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the inflated tree from root and fills an array of 39
     * slots, using binding tags for bound views and sViewsWithIds for the id-only ones.
     */
    public ActivityPage4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must cover the highest index used below, 38 for ichat. A smaller count
        // would make the casts below read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityPage4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 tells the base class how many local field ids (0 to 17) to reserve for observable
        // registrations; it must match the cases handled in onFieldChange. The casts pick each
        // superclass view out of its fixed slot.
        super(bindingComponent, root, 18
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (cn.solreza.ltextview.LFlexibleEditText) bindings[11]
            , (cn.solreza.ltextview.LFlexibleEditText) bindings[9]
            , (cn.solreza.ltextview.LFlexibleEditText) bindings[10]
            , (android.widget.EditText) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[18]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[22]
            , (com.galvalin.policy.customview.TitleTextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.HorizontalScrollView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (com.galvalin.policy.customview.TitleTextView) bindings[35]
            , (com.galvalin.policy.customview.TitleTextView) bindings[36]
            , (android.widget.ImageView) bindings[23]
            );
        // The tags that mapBindings used to find the views are cleared here, so they don't remain
        // as view tags once the lookup is done.
        this.check1.setTag(null);
        this.check2.setTag(null);
        this.etHonor.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etc.setTag(null);
        this.finish.setTag(null);
        this.hb.setTag(null);
        this.hbbg.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout; like the other mboundView fields it has a
        // binding tag but no id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (com.galvalin.policy.customview.TitleTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.FrameLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.FrameLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (cn.solreza.ltextview.LFlexibleTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.galvalin.policy.customview.TitleTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.solreza.ltextview.LFlexibleTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.galvalin.policy.customview.TitleTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.solreza.ltextview.LFlexibleTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.galvalin.policy.customview.TitleTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.next.setTag(null);
        this.next2.setTag(null);
        this.prev.setTag(null);
        this.sp.setTag(null);
        this.tvc.setTag(null);
        this.tx.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Sets bit 19 so the first executeBindings fills every view and attaches the five text
        // watchers, which only happens when that bit is set.
        invalidateAll();
    }

    /**
     * Marks everything stale and schedules a rebind. Because every read mask in executeBindings
     * includes 0x80000, all observables are re-read and re-registered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: bit 19 alone already selects every block, so the
                // other pending bits add nothing.
                mDirtyFlags = 0x80000L;
        }
        // Only schedules the rebind; the views change when executeBindings runs, not during this
        // call.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the -1 value the field holds before invalidateAll
     * replaces it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that the field-change handlers and
            // executeBindings use when they touch mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 13, the id also passed to notifyPropertyChanged in setViewModel.
     * Any other id returns false without changing state, so callers can tell the variable is not
     * part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if id 13 arrives with an object that is not a
        // Page4ViewModel; null passes through and clears the model.
        if (13 == variableId) {
            setViewModel((Page4ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 18 and schedules a rebind. Every read block masks in 0x40000, so
     * the next executeBindings re-reads all values and moves all registrations to the new model's
     * observables.
     */
    @Override
    public void setViewModel(@Nullable Page4ViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so a rebind triggered by that bit
        // always sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ed, not assigned, so field changes already pending from the old model are kept
            // and handled in the same pass.
            mDirtyFlags |= 0x40000L;
        }
        // Tells anything observing this binding itself that its view model property changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable reports a change. localFieldId is the
     * index given to updateRegistration, so case 2 is rsp and case 14 is rsp.familyReportAgentVO.
     * A true result means a bit was set and a rebind is wanted; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts assume each id is registered with the type named in its case, which holds
        // because executeBindings registers each index from one getter only.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheck2Res((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelRsp((com.galvalin.policy.pages.familyreport.bean.FamilyEditReportRsp) object, fieldId);
            case 3 :
                return onChangeViewModelCheck1Res((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelMyhead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMyname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelHbCloseBtVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelSpYlVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelCtcount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelHbEtVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelBg2Res((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelHbTvVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelHbVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelRspFamilyReportAgentVO((com.galvalin.policy.pages.familyreport.bean.FamilyReportAgentVO) object, fieldId);
            case 15 :
                return onChangeViewModelHbYlVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelBg1Res((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelHbBtVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the 18 handlers below follows one pattern: fieldId 0, the whole-object change that
     * ObservableInt and ObservableField send on set, sets that field's own bit, here 0x1 for
     * check2Res. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelCheck2Res(androidx.databinding.ObservableInt ViewModelCheck2Res, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mboundView28's visibility through the 0xc0002 blocks in executeBindings.
     */
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-runs the whole rsp block (mask 0xc4004). That block also re-reads
     * familyReportAgentVO, so replacing rsp refreshes all four text fields and moves registration
     * 14 to the new agent object.
     */
    private boolean onChangeViewModelRsp(com.galvalin.policy.pages.familyreport.bean.FamilyEditReportRsp ViewModelRsp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheck1Res(androidx.databinding.ObservableInt ViewModelCheck1Res, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the head image loaded into tx via setImageUrl.
     */
    private boolean onChangeViewModelMyhead(androidx.databinding.ObservableField<java.lang.String> ViewModelMyhead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyname(androidx.databinding.ObservableField<java.lang.String> ViewModelMyname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHbCloseBtVisibility(androidx.databinding.ObservableInt ViewModelHbCloseBtVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpYlVisibility(androidx.databinding.ObservableInt ViewModelSpYlVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the text of mboundView26, which shares hbEtVisibility with etc.
     */
    private boolean onChangeViewModelCtcount(androidx.databinding.ObservableField<java.lang.String> ViewModelCtcount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHbEtVisibility(androidx.databinding.ObservableInt ViewModelHbEtVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg2Res(androidx.databinding.ObservableInt ViewModelBg2Res, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHbTvVisibility(androidx.databinding.ObservableInt ViewModelHbTvVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHbVisibility(androidx.databinding.ObservableInt ViewModelHbVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) from the agent object sets bit 0x4000. Because
     * that bit shares the 0xc4004 mask with rsp, it also re-reads rsp before the four strings.
     */
    private boolean onChangeViewModelRspFamilyReportAgentVO(com.galvalin.policy.pages.familyreport.bean.FamilyReportAgentVO ViewModelRspFamilyReportAgentVO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHbYlVisibility(androidx.databinding.ObservableInt ViewModelHbYlVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg1Res(androidx.databinding.ObservableInt ViewModelBg1Res, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last of the 18 handlers; bit 0x20000 (bit 17) drives next2's visibility through the 0xe0000
     * mask.
     */
    private boolean onChangeViewModelHbBtVisibility(androidx.databinding.ObservableInt ViewModelHbBtVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind that requestRebind scheduled. It first reads: for each dirty group it
     * fetches the observable from the model, re-registers it under its local id and reads its
     * value. It then applies the values to the views, with each view block guarded by the same
     * mask as the read that feeds it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets a fresh bit and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model leaves every local at its default: 0 for ints, null for strings and
        // commands. With a null model each setVisibility below receives 0, which is View.VISIBLE,
        // and every click command is null.
        com.galvalin.policy.pages.familyreport.diy.page4.Page4ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelCheck2Res = null;
        int viewModelCheck2ResGet = 0;
        BindingCommand<Object> viewModelSpCommand = null;
        BindingCommand<Object> viewModelUpimgCommand = null;
        BindingCommand<Object> viewModelHbsureCommand = null;
        BindingCommand<Object> viewModelCheck2Command = null;
        BindingCommand<Object> viewModelYhCommand = null;
        BindingCommand<Object> viewModelHbcancelCommand = null;
        BindingCommand<Object> viewModelHbYlCommand = null;
        BindingCommand<Object> viewModelFinishCommand = null;
        BindingCommand<Object> viewModelCheck1Command = null;
        BindingCommand<Object> viewModelNextCommand = null;
        BindingCommand<String> viewModelEtcCommand = null;
        BindingCommand<Object> viewModelTxCommand = null;
        BindingCommand<Object> viewModelPreserCommand = null;
        BindingCommand<Object> viewModelIchatCommand = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        int viewModelLoadingVisibilityGet = 0;
        com.galvalin.policy.pages.familyreport.bean.FamilyEditReportRsp viewModelRsp = null;
        com.galvalin.policy.pages.familyreport.bean.FamilyReportAgentVO viewModelRspFamilyReportAgentVO = null;
        java.lang.String viewModelRspFamilyReportAgentVOHbText = null;
        java.lang.String viewModelRspFamilyReportAgentVOName = null;
        java.lang.String viewModelRspFamilyReportAgentVOPhone = null;
        java.lang.String viewModelRspFamilyReportAgentVODescHonor = null;
        androidx.databinding.ObservableInt viewModelCheck1Res = null;
        int viewModelCheck1ResGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMyhead = null;
        java.lang.String viewModelMyheadGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMyname = null;
        java.lang.String viewModelMynameGet = null;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        int viewModelEmptyVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelHbCloseBtVisibility = null;
        int viewModelHbCloseBtVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelSpYlVisibility = null;
        int viewModelSpYlVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCtcount = null;
        java.lang.String viewModelCtcountGet = null;
        androidx.databinding.ObservableInt viewModelHbEtVisibility = null;
        int viewModelHbEtVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelBg2Res = null;
        int viewModelBg2ResGet = 0;
        androidx.databinding.ObservableInt viewModelHbTvVisibility = null;
        int viewModelHbTvVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelHbVisibility = null;
        int viewModelHbVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelHbYlVisibility = null;
        int viewModelHbYlVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelBg1Res = null;
        int viewModelBg1ResGet = 0;
        androidx.databinding.ObservableInt viewModelHbBtVisibility = null;
        int viewModelHbBtVisibilityGet = 0;

        // 0xfffff covers bits 0 to 19. A pass with no bits set skips all reads, and the apply
        // blocks below then do nothing either.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // 0xc0001 is bit 0 (check2Res) plus bit 18 (new model) plus bit 19 (invalidate). So a
            // new model alone, with flags 0x40000, still enters this block: 0x40000 & 0xc0001 =
            // 0x40000, not zero.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.check2Res
                        viewModelCheck2Res = viewModel.getCheck2Res();
                    }
                    // updateRegistration drops the listener on the observable held under id 0 and
                    // attaches one to this object. Passing null, when the model is null, only
                    // drops it. Without this, changes to a newly supplied observable would never
                    // reach onFieldChange.
                    updateRegistration(0, viewModelCheck2Res);


                    if (viewModelCheck2Res != null) {
                        // read viewModel.check2Res.get()
                        viewModelCheck2ResGet = viewModelCheck2Res.get();
                    }
            }
            // Commands are plain getters with no observable behind them, so they are re-read only
            // when the model is replaced or everything is invalidated (0xc0000), never on a field
            // change.
            if ((dirtyFlags & 0xc0000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.spCommand
                    viewModelSpCommand = viewModel.getSpCommand();
                    // read viewModel.upimgCommand
                    viewModelUpimgCommand = viewModel.getUpimgCommand();
                    // read viewModel.hbsureCommand
                    viewModelHbsureCommand = viewModel.getHbsureCommand();
                    // read viewModel.check2Command
                    viewModelCheck2Command = viewModel.getCheck2Command();
                    // read viewModel.yhCommand
                    viewModelYhCommand = viewModel.getYhCommand();
                    // read viewModel.hbcancelCommand
                    viewModelHbcancelCommand = viewModel.getHbcancelCommand();
                    // read viewModel.hbYlCommand
                    viewModelHbYlCommand = viewModel.getHbYlCommand();
                    // read viewModel.finishCommand
                    viewModelFinishCommand = viewModel.getFinishCommand();
                    // read viewModel.check1Command
                    viewModelCheck1Command = viewModel.getCheck1Command();
                    // read viewModel.nextCommand
                    viewModelNextCommand = viewModel.getNextCommand();
                    // read viewModel.etcCommand
                    viewModelEtcCommand = viewModel.getEtcCommand();
                    // read viewModel.txCommand
                    viewModelTxCommand = viewModel.getTxCommand();
                    // read viewModel.preserCommand
                    viewModelPreserCommand = viewModel.getPreserCommand();
                    // read viewModel.ichatCommand
                    viewModelIchatCommand = viewModel.getIchatCommand();
                }
            }
            // Bit 1 plus bits 18 and 19: loadingVisibility drives mboundView28.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateRegistration(1, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.get()
                        viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                    }
            }
            // 0xc4004 joins bit 2 (rsp) and bit 14 (familyReportAgentVO), so a change to either
            // re-reads the full chain.
            if ((dirtyFlags & 0xc4004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rsp
                        viewModelRsp = viewModel.getRsp();
                    }
                    // rsp is registered under id 2 even when null, which clears any listener left
                    // on a previous rsp object.
                    updateRegistration(2, viewModelRsp);


                // When rsp is null, the agent stays null and is registered as null under id 14,
                // and the four strings stay null, so the text views are set to null.
                if ((dirtyFlags & 0xc4004L) != 0) {

                        if (viewModelRsp != null) {
                            // read viewModel.rsp.familyReportAgentVO
                            viewModelRspFamilyReportAgentVO = viewModelRsp.getFamilyReportAgentVO();
                        }
                        // The agent object gets its own registration, so a whole-object change on
                        // it alone (bit 0x4000) refreshes the texts without rsp itself changing.
                        updateRegistration(14, viewModelRspFamilyReportAgentVO);


                        // hbText is read once and later goes to both etc and tvc, so the two views
                        // show the same value after a rebind.
                        if (viewModelRspFamilyReportAgentVO != null) {
                            // read viewModel.rsp.familyReportAgentVO.hbText
                            viewModelRspFamilyReportAgentVOHbText = viewModelRspFamilyReportAgentVO.getHbText();
                            // read viewModel.rsp.familyReportAgentVO.name
                            viewModelRspFamilyReportAgentVOName = viewModelRspFamilyReportAgentVO.getName();
                            // read viewModel.rsp.familyReportAgentVO.phone
                            viewModelRspFamilyReportAgentVOPhone = viewModelRspFamilyReportAgentVO.getPhone();
                            // read viewModel.rsp.familyReportAgentVO.descHonor
                            viewModelRspFamilyReportAgentVODescHonor = viewModelRspFamilyReportAgentVO.getDescHonor();
                        }
                }
            }
            // check1Res is read here but applied first in the apply phase; read order and apply
            // order don't need to match because the reads and writes are separate.
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.check1Res
                        viewModelCheck1Res = viewModel.getCheck1Res();
                    }
                    updateRegistration(3, viewModelCheck1Res);


                    if (viewModelCheck1Res != null) {
                        // read viewModel.check1Res.get()
                        viewModelCheck1ResGet = viewModelCheck1Res.get();
                    }
            }
            // myhead is a string observable; its value goes to tx as an image URL, not as text.
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myhead
                        viewModelMyhead = viewModel.getMyhead();
                    }
                    updateRegistration(4, viewModelMyhead);


                    if (viewModelMyhead != null) {
                        // read viewModel.myhead.get()
                        viewModelMyheadGet = viewModelMyhead.get();
                    }
            }
            // myname feeds mboundView24's text; that view's visibility comes from hbVisibility at
            // bit 0x2000.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myname
                        viewModelMyname = viewModel.getMyname();
                    }
                    updateRegistration(5, viewModelMyname);


                    if (viewModelMyname != null) {
                        // read viewModel.myname.get()
                        viewModelMynameGet = viewModelMyname.get();
                    }
            }
            // emptyVisibility drives mboundView29, a FrameLayout, just as loadingVisibility drives
            // mboundView28.
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                    }
                    updateRegistration(6, viewModelEmptyVisibility);


                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                    }
            }
            // hbCloseBtVisibility drives mboundView21, the view that also carries upimgCommand.
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hbCloseBtVisibility
                        viewModelHbCloseBtVisibility = viewModel.getHbCloseBtVisibility();
                    }
                    updateRegistration(7, viewModelHbCloseBtVisibility);


                    if (viewModelHbCloseBtVisibility != null) {
                        // read viewModel.hbCloseBtVisibility.get()
                        viewModelHbCloseBtVisibilityGet = viewModelHbCloseBtVisibility.get();
                    }
            }
            // spYlVisibility drives mboundView16, the view that carries yhCommand.
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spYlVisibility
                        viewModelSpYlVisibility = viewModel.getSpYlVisibility();
                    }
                    updateRegistration(8, viewModelSpYlVisibility);


                    if (viewModelSpYlVisibility != null) {
                        // read viewModel.spYlVisibility.get()
                        viewModelSpYlVisibilityGet = viewModelSpYlVisibility.get();
                    }
            }
            // ctcount is the string shown in mboundView26.
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ctcount
                        viewModelCtcount = viewModel.getCtcount();
                    }
                    updateRegistration(9, viewModelCtcount);


                    if (viewModelCtcount != null) {
                        // read viewModel.ctcount.get()
                        viewModelCtcountGet = viewModelCtcount.get();
                    }
            }
            // hbEtVisibility is read once and later applied to both etc and mboundView26.
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hbEtVisibility
                        viewModelHbEtVisibility = viewModel.getHbEtVisibility();
                    }
                    updateRegistration(10, viewModelHbEtVisibility);


                    if (viewModelHbEtVisibility != null) {
                        // read viewModel.hbEtVisibility.get()
                        viewModelHbEtVisibilityGet = viewModelHbEtVisibility.get();
                    }
            }
            // bg2Res is an image resource value set on sp.
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bg2Res
                        viewModelBg2Res = viewModel.getBg2Res();
                    }
                    updateRegistration(11, viewModelBg2Res);


                    if (viewModelBg2Res != null) {
                        // read viewModel.bg2Res.get()
                        viewModelBg2ResGet = viewModelBg2Res.get();
                    }
            }
            // hbTvVisibility controls only tvc, while etc follows hbEtVisibility.
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hbTvVisibility
                        viewModelHbTvVisibility = viewModel.getHbTvVisibility();
                    }
                    updateRegistration(12, viewModelHbTvVisibility);


                    if (viewModelHbTvVisibility != null) {
                        // read viewModel.hbTvVisibility.get()
                        viewModelHbTvVisibilityGet = viewModelHbTvVisibility.get();
                    }
            }
            // hbVisibility is applied to four views: hbbg, mboundView19, mboundView24 and tx.
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hbVisibility
                        viewModelHbVisibility = viewModel.getHbVisibility();
                    }
                    updateRegistration(13, viewModelHbVisibility);


                    if (viewModelHbVisibility != null) {
                        // read viewModel.hbVisibility.get()
                        viewModelHbVisibilityGet = viewModelHbVisibility.get();
                    }
            }
            // hbYlVisibility drives mboundView14, which also carries hbYlCommand.
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hbYlVisibility
                        viewModelHbYlVisibility = viewModel.getHbYlVisibility();
                    }
                    updateRegistration(15, viewModelHbYlVisibility);


                    if (viewModelHbYlVisibility != null) {
                        // read viewModel.hbYlVisibility.get()
                        viewModelHbYlVisibilityGet = viewModelHbYlVisibility.get();
                    }
            }
            // 0xd0000 is bit 16 (0x10000) plus 0xc0000; bg1Res supplies the image for hb.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bg1Res
                        viewModelBg1Res = viewModel.getBg1Res();
                    }
                    updateRegistration(16, viewModelBg1Res);


                    if (viewModelBg1Res != null) {
                        // read viewModel.bg1Res.get()
                        viewModelBg1ResGet = viewModelBg1Res.get();
                    }
            }
            // 0xe0000 is bit 17 (0x20000) plus 0xc0000; the value controls next2.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hbBtVisibility
                        viewModelHbBtVisibility = viewModel.getHbBtVisibility();
                    }
                    updateRegistration(17, viewModelHbBtVisibility);


                    if (viewModelHbBtVisibility != null) {
                        // read viewModel.hbBtVisibility.get()
                        viewModelHbBtVisibilityGet = viewModelHbBtVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0008L) != 0) {

            // The image block for check1 uses mask 0xc0008, the same mask as the read that set
            // viewModelCheck1ResGet. So this line never runs with a value left unread in this
            // pass.
            ViewAdapter.setImageResource(this.check1, viewModelCheck1ResGet);
        }
        // Commands are re-attached only when the model or the whole binding changes, matching the
        // read block at the same mask.
        if ((dirtyFlags & 0xc0000L) != 0) {

            // check1 and check2 each get their own command. The same finishCommand is bound to
            // four views: finish, mboundView7, mboundView8 and prev.
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.check1, viewModelCheck1Command, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.check2, viewModelCheck2Command, false);
            // etc's text changes go to etcCommand as Strings, alongside the etc inverse listener
            // that writes hbText.
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onTextChangedCommand(this.etc, viewModelEtcCommand);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelFinishCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.hb, viewModelHbsureCommand, false);
            // mboundView14, mboundView16 and mboundView21 are bound views without ids, so they are
            // reached through the mboundView fields.
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView14, viewModelHbYlCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView16, viewModelYhCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView21, viewModelUpimgCommand, false);
            // ichatCommand is bound to both mboundView3 and mboundView4, and on the next two lines
            // hbcancelCommand is bound to both mboundView5 and mboundView6, so each pair responds
            // the same way.
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView3, viewModelIchatCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView4, viewModelIchatCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView5, viewModelHbcancelCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView6, viewModelHbcancelCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView7, viewModelFinishCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView8, viewModelFinishCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.next, viewModelNextCommand, false);
            // next and next2 take different commands, nextCommand and preserCommand; next2's
            // visibility is set from hbBtVisibility further down.
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.next2, viewModelPreserCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.prev, viewModelFinishCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.sp, viewModelSpCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.tx, viewModelTxCommand, false);
        }
        // check2's image is applied under its own mask, 0xc0001, which is separate from check1's.
        if ((dirtyFlags & 0xc0001L) != 0) {

            ViewAdapter.setImageResource(this.check2, viewModelCheck2ResGet);
        }
        // The four agent strings are set together. A null agent or rsp sets null on all five
        // views. setText skips values equal to the current text, so the text the inverse listeners
        // just stored is not pushed back.
        if ((dirtyFlags & 0xc4004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHonor, viewModelRspFamilyReportAgentVODescHonor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelRspFamilyReportAgentVOName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelRspFamilyReportAgentVOPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etc, viewModelRspFamilyReportAgentVOHbText);
            // tvc gets the same hbText as etc. Editing one updates hbText through its listener,
            // and the other shows the value at the next pass over this block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvc, viewModelRspFamilyReportAgentVOHbText);
        }
        // Text watchers are attached only on a full invalidation (bit 19), which the constructor
        // triggers once. setViewModel does not set bit 19, so a new model keeps the existing
        // watchers; they look up mViewModel on each change anyway.
        if ((dirtyFlags & 0x80000L) != 0) {

            // Only the inverse-binding listener is passed; the three other watcher callbacks are
            // null, so a text change only runs the matching onChange above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHonor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHonorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etcandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvcandroidTextAttrChanged);
        }
        // Shown or hidden together: etc and the counter view mboundView26 share hbEtVisibility.
        if ((dirtyFlags & 0xc0400L) != 0) {

            this.etc.setVisibility(viewModelHbEtVisibilityGet);
            this.mboundView26.setVisibility(viewModelHbEtVisibilityGet);
        }
        // hb also carries hbsureCommand from the command block, so its image and its click come
        // from different model members.
        if ((dirtyFlags & 0xd0000L) != 0) {

            ViewAdapter.setImageResource(this.hb, viewModelBg1ResGet);
        }
        // The four views share one visibility, so changing hbVisibility shows or hides them as one
        // group.
        if ((dirtyFlags & 0xc2000L) != 0) {

            this.hbbg.setVisibility(viewModelHbVisibilityGet);
            this.mboundView19.setVisibility(viewModelHbVisibilityGet);
            this.mboundView24.setVisibility(viewModelHbVisibilityGet);
            this.tx.setVisibility(viewModelHbVisibilityGet);
        }
        // Each visibility block below applies one observable to one view, guarded by that
        // observable's own mask.
        if ((dirtyFlags & 0xc8000L) != 0) {

            this.mboundView14.setVisibility(viewModelHbYlVisibilityGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            this.mboundView16.setVisibility(viewModelSpYlVisibilityGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            this.mboundView21.setVisibility(viewModelHbCloseBtVisibilityGet);
        }
        // Text from myname; a null model or null value passes null to setText.
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelMynameGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelCtcountGet);
        }
        // loadingVisibility and emptyVisibility (next block) go to two separate frame layouts,
        // mboundView28 and mboundView29, each following its own observable.
        if ((dirtyFlags & 0xc0002L) != 0) {

            this.mboundView28.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            this.mboundView29.setVisibility(viewModelEmptyVisibilityGet);
        }
        // next2's visibility follows hbBtVisibility, and its click runs preserCommand.
        if ((dirtyFlags & 0xe0000L) != 0) {

            this.next2.setVisibility(viewModelHbBtVisibilityGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            ViewAdapter.setImageResource(this.sp, viewModelBg2ResGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            // Only tvc follows hbTvVisibility; etc's visibility was set above from hbEtVisibility.
            this.tvc.setVisibility(viewModelHbTvVisibilityGet);
        }
        // A null myhead, for example with no model, is still passed to setImageUrl together with
        // the fixed drawable id.
        if ((dirtyFlags & 0xc0010L) != 0) {

            // head image with the default drawable as placeholder
            ViewAdapter.setImageUrl(this.tx, viewModelMyheadGet, 2131231299);
        }
    }
}
