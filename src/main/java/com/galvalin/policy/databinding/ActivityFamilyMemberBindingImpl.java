/*
 * Binds a family member screen's views to a FamilyMemberRsp and a FamilyMemberViewModel, and
 * routes taps on three report rows back to the view model. Setters and observable-change callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those
 * bits and pushes only the affected values to the views. Bits 0x1 to 0x10 track the five observed
 * objects, 0x20 tracks the view model and 0x40 forces a full pass. The three row taps arrive as
 * CallbackImpl ids 1 to 3 in _internalCallbackAccept, which maps them to openReport arguments.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

import com.galvalin.policy.BR;
import com.galvalin.policy.binding.callback.CallbackImpl;

/**
 * Implements CallbackImpl.Callback so that the three CallbackImpl instances created in the
 * constructor can report clicks back here by numeric id.
 */
public class ActivityFamilyMemberBindingImpl extends ActivityFamilyMemberBinding implements CallbackImpl.Callback {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. These views have ids
     * but no binding expressions, so they are only handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 20 to 39 come from this table, while slots 0 to 19 are the views that carry
        // binding expressions. All 40 slots are read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361951, 20);

        sViewsWithIds.put(R.id.title, 21);

        sViewsWithIds.put(2131362768, 22);

        sViewsWithIds.put(R.id.info, 23);

        sViewsWithIds.put(2131361871, 24);

        sViewsWithIds.put(2131361955, 25);

        sViewsWithIds.put(2131363349, 26);

        sViewsWithIds.put(2131363415, 27);

        sViewsWithIds.put(2131362440, 28);

        sViewsWithIds.put(2131362936, 29);

        sViewsWithIds.put(2131362444, 30);

        sViewsWithIds.put(2131362445, 31);

        sViewsWithIds.put(2131363194, 32);

        sViewsWithIds.put(2131363416, 33);

        sViewsWithIds.put(2131362441, 34);

        sViewsWithIds.put(2131362937, 35);

        sViewsWithIds.put(2131362451, 36);

        sViewsWithIds.put(2131362452, 37);

        sViewsWithIds.put(2131363195, 38);

        sViewsWithIds.put(2131363350, 39);

    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    private final android.view.View mboundView10;

    @NonNull
    private final com.galvalin.policy.customview.TitleTextView mboundView11;

    @NonNull
    private final android.view.View mboundView13;

    @NonNull
    private final com.galvalin.policy.customview.TitleTextView mboundView14;

    @NonNull
    private final android.view.View mboundView16;

    @NonNull
    private final com.galvalin.policy.customview.TitleTextView mboundView17;

    @NonNull
    private final android.widget.FrameLayout mboundView19;

    @NonNull
    private final com.galvalin.policy.customview.TitleTextView mboundView4;

    @NonNull
    private final com.galvalin.policy.customview.TitleTextView mboundView7;

    /**
     * Click listeners for the three report rows. Ids 1, 2 and 3 are handed back to
     * _internalCallbackAccept, where they become openReport(1), openReport(2) and openReport(0).
     */
    @Nullable
    private final ui.binding.ViewConsumer mCallback2;

    @Nullable
    private final ui.binding.ViewConsumer mCallback1;

    @Nullable
    private final ui.binding.ViewConsumer mCallback3;

    /**
     * Bit set of pending work: 0x1 loading visibility, 0x2 tbReport, 0x4 contactStatus, 0x8
     * member, 0x10 bbReport, 0x20 view model, 0x40 full refresh. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public ActivityFamilyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 40-slot array of views, indexed by tag or by the sViewsWithIds
        // table, then passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private ActivityFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (0 to 4) used by updateRegistration and
        // onFieldChange. The remaining arguments hand the id-bearing views to the superclass
        // fields in its parameter order.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[24]
                , (android.view.View) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[34]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (android.widget.ImageView) bindings[3]
                , (com.galvalin.policy.customview.TitleTextView) bindings[22]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[35]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[21]
                , (com.galvalin.policy.customview.TitleTextView) bindings[32]
                , (com.galvalin.policy.customview.TitleTextView) bindings[38]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[33]
        );

        // Clears the binding tags left on views by the layout, so those tags are not mistaken for
        // user tags later.
        this.btDeleteMember.setTag(null);

        this.btEdit.setTag(null);

        this.btSetContact.setTag(null);

        this.finish.setTag(null);

        this.ivCusHeader.setTag(null);

        // Views that only this class binds are kept in private mboundView fields named after their
        // slot index.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.mboundView10 = (android.view.View) bindings[10];

        this.mboundView10.setTag(null);

        this.mboundView11 = (com.galvalin.policy.customview.TitleTextView) bindings[11];

        this.mboundView11.setTag(null);

        this.mboundView13 = (android.view.View) bindings[13];

        this.mboundView13.setTag(null);

        this.mboundView14 = (com.galvalin.policy.customview.TitleTextView) bindings[14];

        this.mboundView14.setTag(null);

        this.mboundView16 = (android.view.View) bindings[16];

        this.mboundView16.setTag(null);

        this.mboundView17 = (com.galvalin.policy.customview.TitleTextView) bindings[17];

        this.mboundView17.setTag(null);

        this.mboundView19 = (android.widget.FrameLayout) bindings[19];

        this.mboundView19.setTag(null);

        this.mboundView4 = (com.galvalin.policy.customview.TitleTextView) bindings[4];

        this.mboundView4.setTag(null);

        this.mboundView7 = (com.galvalin.policy.customview.TitleTextView) bindings[7];

        this.mboundView7.setTag(null);

        this.share.setTag(null);

        this.vIconPhone.setTag(null);

        this.xin1.setTag(null);

        this.xin2.setTag(null);

        this.xin3.setTag(null);

        // Tags the root view with this binding so that looking up the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new CallbackImpl(this, 2);
        // Callbacks are created before invalidateAll so that the first executeBindings pass has
        // non-null listeners to attach.
        mCallback1 = new CallbackImpl(this, 1);
        mCallback3 = new CallbackImpl(this, 3);
        // Schedules the first full binding pass, so the views reflect the current (initially null)
        // member and view model.
        invalidateAll();

    }


    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns rather than ORs, and sets only 0x40. This is enough because every mask in
            // executeBindings includes 0x40, so all branches run.
            mDirtyFlags = 64;
        }
        requestRebind();

    }


    /**
     * Reports pending work whenever any dirty bit is set, including bits set after the last
     * executeBindings cleared them.
     */
    @Override
    public boolean hasPendingBindings() {


        synchronized (this) {

            if (mDirtyFlags != 0)
                return true;
        }


        return false;


    }


    /**
     * Generic entry used by variable id: 7 goes to setMember and 13 to setViewModel, matching the
     * ids passed to notifyPropertyChanged. A wrong object type for a known id fails with a
     * ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        if (7 == variableId) {
            setMember((com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp) variable);

        } else if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.familymember.FamilyMemberViewModel) variable);

        } else {
            variableSet = false;

        }
        return variableSet;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 loadingVisibility, 1 tbReport, 2
        // contactStatus, 3 member, 4 bbReport. Each handler sets that slot's dirty bit.
        switch (localFieldId) {

            case 0:

                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);


            case 1:

                return onChangeMemberTbReport((com.galvalin.policy.pages.customer.bean.TbReport) object, fieldId);


            case 2:

                return onChangeMemberContactStatus((androidx.databinding.ObservableInt) object, fieldId);


            case 3:

                return onChangeMember((com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp) object, fieldId);


            case 4:

                return onChangeMemberBbReport((com.galvalin.policy.pages.customer.bean.BbReport) object, fieldId);

        }
        return false;

    }

    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt viewModelLoadingVisibility, int fieldId) {


        // Only a whole-object change (BR._all) marks the bit; a change to any single named
        // property returns false and is ignored. The same rule holds for the four handlers below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;


    }


    private boolean onChangeMemberTbReport(com.galvalin.policy.pages.customer.bean.TbReport memberTbReport, int fieldId) {


        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;


    }


    private boolean onChangeMemberContactStatus(androidx.databinding.ObservableInt memberContactStatus, int fieldId) {


        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;


    }


    private boolean onChangeMember(com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp member, int fieldId) {


        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }

        return false;


    }


    private boolean onChangeMemberBbReport(com.galvalin.policy.pages.customer.bean.BbReport memberBbReport, int fieldId) {


        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }

        return false;


    }


    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        // Copies and clears the flags under the lock, so a change that lands during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        // Reads the variables once into locals, so a setter called mid-pass cannot mix old and new
        // objects within one pass.
        com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp member = mMember;

        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;

        com.galvalin.policy.pages.familymember.FamilyMemberViewModel viewModel = mViewModel;

        com.galvalin.policy.pages.customer.bean.TbReport memberTbReport = null;

        int tbReportHasNew = 0;

        androidx.databinding.ObservableInt memberContactStatus = null;

        int contactStatus = 0;

        java.lang.String memberBdCountStr = null;

        boolean tbReportHasNewInt1 = false;

        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelContactCommand = null;

        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelCloseCommand = null;

        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelDeleteCommand = null;

        com.galvalin.policy.pages.customer.bean.BbReport memberBbReport = null;

        boolean memberBbReportHasNewInt1 = false;

        java.lang.String tbReportBdCountStr = null;

        int viewModelLoadingVisibilityGet = 0;

        int memberCarBdHasNew = 0;

        java.lang.String memberName = null;

        java.lang.String bbReportBdCountStr = null;

        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelShareCommand = null;

        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelEditCommand = null;

        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelCallCommand = null;

        java.lang.String memberPhone = null;

        int memberPhoneLength = 0;

        boolean memberCarBdHasNewInt1 = false;

        boolean memberPhoneLengthInt0 = false;

        java.lang.String memberHeadImg = null;

        int bbReportHasNew = 0;


        // 0x5e is 0x40 | 0x10 | 0x08 | 0x04 | 0x02: any member-related bit enters this block.
        // Loading (0x1) or view-model (0x20) changes alone skip it.
        if ((dirtyFlags & 0x5eL) != 0) {


            // 0x4a is full refresh, member or tbReport. A null member or report leaves hasNew at 0
            // and the count text null.
            if ((dirtyFlags & 0x4aL) != 0) {

                // read member.tbReport
                if (member != null) {
                    memberTbReport = member.getTbReport();
                } else {
                    memberTbReport = null;
                }
                // Points observable slot 1 at the current report, so a replaced or removed report
                // stops triggering onChangeMemberTbReport.
                updateRegistration(1, memberTbReport);

                if (memberTbReport != null) {

                    // read member.tbReport.hasNew
                    tbReportHasNew = memberTbReport.getHasNew();
                    // read member.tbReport.bdCountStr
                    tbReportBdCountStr = memberTbReport.getBdCountStr();
                }


                // read member.tbReport.hasNew == 1
                tbReportHasNewInt1 = (tbReportHasNew) == (1);
            }
            // 0x4c is full refresh, member or contactStatus. A null member leaves contactStatus at
            // 0, and that 0 is still passed to setImageResource below.
            if ((dirtyFlags & 0x4cL) != 0) {

                // read member.contactStatus
                if (member != null) {
                    memberContactStatus = member.contactStatus();
                } else {
                    memberContactStatus = null;
                }
                updateRegistration(2, memberContactStatus);

                if (memberContactStatus != null) {

                    // read member.contactStatus.get()
                    contactStatus = memberContactStatus.get();
                }
            }
            // 0x48 is full refresh or member only. These plain getters are not observed, so later
            // edits inside the member reach the views only through setMember or a whole-member
            // change.
            if ((dirtyFlags & 0x48L) != 0) {

                if (member != null) {

                    // read member.name
                    memberName = member.getName();
                    // read member.bdCountStr
                    memberBdCountStr = member.getBdCountStr();
                    // read member.phone
                    memberPhone = member.getPhone();
                    // read member.carBdHasNew
                    memberCarBdHasNew = member.getCarBdHasNew();
                    // read member.headImg
                    memberHeadImg = member.getHeadImg();
                }


                // read member.phone.length()
                if (memberPhone != null) {
                    // A null phone keeps length 0. For example, a null or empty phone gives
                    // memberPhoneLengthInt0 false, while "123" gives length 3 and true.
                    memberPhoneLength = memberPhone.length();
                }
                // read member.carBdHasNew == 1
                memberCarBdHasNewInt1 = (memberCarBdHasNew) == (1);
                // read member.phone.length() != 0
                memberPhoneLengthInt0 = (memberPhoneLength) != (0);
            }
            // 0x58 is full refresh, member or bbReport. This mirrors the tbReport block, using
            // observable slot 4.
            if ((dirtyFlags & 0x58L) != 0) {

                // read member.bbReport
                if (member != null) {
                    memberBbReport = member.getBbReport();
                } else {
                    memberBbReport = null;
                }
                updateRegistration(4, memberBbReport);

                if (memberBbReport != null) {

                    // read member.bbReport.bdCountStr
                    bbReportBdCountStr = memberBbReport.getBdCountStr();
                    // read member.bbReport.hasNew
                    bbReportHasNew = memberBbReport.getHasNew();
                }


                // read member.bbReport.hasNew == 1
                memberBbReportHasNewInt1 = (bbReportHasNew) == (1);
            }
        }

        // 0x61 is full refresh, view model or loadingVisibility. A change in only the loading
        // value (0x1) skips the command reads in the inner block.
        if ((dirtyFlags & 0x61L) != 0) {

            // 0x60 limits command reads to full refresh or a new view model, since the commands
            // are not observed.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contactCommand
                    viewModelContactCommand = viewModel.getContactCommand();
                    // read viewModel.call
                    viewModelCallCommand = viewModel.getCallCommand();
                    // read viewModel.editCommand
                    viewModelEditCommand = viewModel.getEditCommand();
                    // read viewModel.close
                    viewModelCloseCommand = viewModel.getFinishCommand();
                    // read viewModel.deleteCommand
                    viewModelDeleteCommand = viewModel.getDeleteCommand();
                    // read viewModel.shareCommand
                    viewModelShareCommand = viewModel.getShareCommand();
                }
            }

            // read viewModel.loadingVisibility
            if (viewModel != null) {
                viewModelLoadingVisibility = viewModel.getLoadingVisibility();
            }
            // With a null view model this clears slot 0, and viewModelLoadingVisibilityGet stays
            // 0.
            updateRegistration(0, viewModelLoadingVisibility);

            if (viewModelLoadingVisibility != null) {

                // read viewModel.loadingVisibility.get()
                viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
            }
        }

        // Each command is bound to its views. The edit command goes to btEdit, the header image
        // and the name text, and the call command goes to the phone text and the phone icon. A
        // null view model passes null commands.
        if ((dirtyFlags & 0x60L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btDeleteMember, viewModelDeleteCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btEdit, viewModelEditCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btSetContact, viewModelContactCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelCloseCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.ivCusHeader, viewModelEditCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView4, viewModelEditCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView7, viewModelCallCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.share, viewModelShareCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.vIconPhone, viewModelCallCommand, false);
        }
        // contactStatus is passed as the image argument, so the icon follows member.contactStatus.
        if ((dirtyFlags & 0x4cL) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.btSetContact, contactStatus);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The third argument is a fixed drawable resource handed to setImageUrl alongside the
            // member's image URL.
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageUrl(this.ivCusHeader, memberHeadImg, 2131231299);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, memberBdCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, memberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, memberPhone);
            // The phone text and the phone icon share one flag, so both follow the same rule: a
            // non-empty phone gives true.
            ui.binding.ViewBindingsKt.bindVisibility(this.mboundView7, memberPhoneLengthInt0);
            ui.binding.ViewBindingsKt.bindVisibility(this.vIconPhone, memberPhoneLengthInt0);
            // xin3 receives true only when carBdHasNew equals exactly 1; 0, 2 or any other value
            // gives false.
            ui.binding.ViewBindingsKt.bindVisibility(this.xin3, memberCarBdHasNewInt1);
        }
        // Only a full refresh attaches the row click callbacks, since the callbacks never change
        // after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            ui.binding.ViewBindingsKt.bindOnClick(this.mboundView10, mCallback1, null);
            ui.binding.ViewBindingsKt.bindOnClick(this.mboundView13, mCallback2, null);
            ui.binding.ViewBindingsKt.bindOnClick(this.mboundView16, mCallback3, null);
        }
        // Count text for mboundView11 and the xin1 flag come from bbReport, with a hasNew of
        // exactly 1 giving true.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, bbReportBdCountStr);
            ui.binding.ViewBindingsKt.bindVisibility(this.xin1, memberBbReportHasNewInt1);
        }
        // Count text for mboundView14 and the xin2 flag come from tbReport, with the same hasNew
        // == 1 rule.
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, tbReportBdCountStr);
            ui.binding.ViewBindingsKt.bindVisibility(this.xin2, tbReportHasNewInt1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes the ObservableInt value straight to setVisibility. With a null view model or
            // loading value it passes 0, which is View.VISIBLE.
            this.mboundView19.setVisibility(viewModelLoadingVisibilityGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackAccept(int sourceId, View view) {
        // localize variables for thread safety
        // viewModel
        com.galvalin.policy.pages.familymember.FamilyMemberViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Maps callback ids to report arguments: 1 gives openReport(1), 2 gives openReport(2) and
        // 3 gives openReport(0). A tap made while no view model is set does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.openReport(1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.openReport(2);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.openReport(0);
                }
                break;
            }
        }
    }

    // setters

    @Override
    public void setMember(@Nullable com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp Member) {
        // Registers the new member in observable slot 3 before storing it, so whole-member changes
        // mark bit 0x8. Passing null drops the previous registration.
        updateRegistration(3, Member);
        this.mMember = Member;
        synchronized (this) {
            // 0x8 makes the next pass re-read the member fields and refresh the tbReport, bbReport
            // and contactStatus registrations.
            mDirtyFlags |= 0x8L;
        }
        // Id 7 is the same id that setVariable routes to setMember.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.familymember.FamilyMemberViewModel ViewModel) {
        // The view model is stored without an observable registration, so only calls to this
        // setter mark 0x20. Changes to its loadingVisibility arrive through slot 0 instead.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Id 13 matches the id that setVariable routes to setViewModel.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

}
