/*
 * Connects a form layout to a FamilyMemberRsp and a FamilyMemberInfoViewModel. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, then copies just the affected values into the views: member text,
 * images and visibility, the view model's click commands and the loading overlay. Four inverse
 * listeners send text typed into the name, phone, ID card and address fields back into whatever
 * member is bound when the text changes. Local slots 0 to 3 track the loading visibility, the
 * member, and the member's male and female status observables.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

public class ActivityFamilyMemberInfoBindingImpl extends ActivityFamilyMemberInfoBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each listed view id maps to a slot from 23 to 41 in the 42-slot bindings array, so
     * mapBindings can place those views there. R.id.title takes slot 23 and the other entries use
     * literal ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 23);
        sViewsWithIds.put(2131362768, 24);
        sViewsWithIds.put(R.id.info, 25);
        sViewsWithIds.put(2131363036, 26);
        sViewsWithIds.put(2131363185, 27);
        sViewsWithIds.put(2131363166, 28);
        sViewsWithIds.put(2131363181, 29);
        sViewsWithIds.put(2131363208, 30);
        sViewsWithIds.put(2131363206, 31);
        sViewsWithIds.put(2131363148, 32);
        sViewsWithIds.put(2131362934, 33);
        sViewsWithIds.put(2131363196, 34);
        sViewsWithIds.put(2131363191, 35);
        sViewsWithIds.put(2131363134, 36);
        sViewsWithIds.put(2131363124, 37);
        sViewsWithIds.put(2131363169, 38);
        sViewsWithIds.put(2131363123, 39);
        sViewsWithIds.put(2131363127, 40);
        sViewsWithIds.put(2131362593, 41);
    }
    // views
    @NonNull
    private final cn.solreza.ltextview.LFlexibleTextView mboundView20;
    /**
     * Its visibility is set straight from viewModel.loadingVisibility in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView22;
    /**
     * Shows member.getHeadImg() and forwards clicks to the view model's picture command.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etAddress text changes. It reads mMember at that moment, so the edit goes into
        // whichever member is bound now.
        @Override
        public void onChange() {
            // Inverse of member.address
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp member = mMember;
            boolean memberNotNull = (member) != (null);
            // With no member bound, the typed text stays only in the view and nothing is stored.
            if (memberNotNull) {
                member.setAddress(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Same pattern as the address listener: etIdCard text goes into setIdCard of the current
     * member, if there is one.
     */
    private androidx.databinding.InverseBindingListener etIdCardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of member.idCard
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdCard);
            com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp member = mMember;
            boolean memberNotNull = (member) != (null);
            if (memberNotNull) {
                member.setIdCard(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Same pattern: etName text goes into setName of the current member, if there is one.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of member.name
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp member = mMember;
            boolean memberNotNull = (member) != (null);
            if (memberNotNull) {
                member.setName(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Same pattern: etPhone text goes into setPhone of the current member, if there is one.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of member.phone
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp member = mMember;
            boolean memberNotNull = (member) != (null);
            if (memberNotNull) {
                member.setPhone(((java.lang.String) (textString)));
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 42-slot array, indexes 0 to 41, which
     * the private constructor then unpacks.
     */
    public ActivityFamilyMemberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count. It must match slots 0 to 3, which onFieldChange and
        // updateRegistration use. The views follow in the order the superclass constructor takes
        // them.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.galvalin.policy.customview.TitleTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[33]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the tag on each view that carries bound expressions once mapBindings has placed
        // it in the array.
        this.btAge.setTag(null);
        this.btBank.setTag(null);
        this.btBirth.setTag(null);
        this.btDelete.setTag(null);
        this.btRs.setTag(null);
        this.clBkName.setTag(null);
        this.etAddress.setTag(null);
        this.etIdCard.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etPrice.setTag(null);
        this.finish.setTag(null);
        // These three views have no field in the superclass, so this class keeps them from slots
        // 20, 22 and 3.
        this.mboundView20 = (cn.solreza.ltextview.LFlexibleTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.FrameLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.nan.setTag(null);
        this.nani.setTag(null);
        this.next.setTag(null);
        this.nv.setTag(null);
        this.nvi.setTag(null);
        this.pancel.setTag(null);
        this.tvBankName.setTag(null);
        this.tvBankNum.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every value and attaches the
        // text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 rather than OR-ing it in. Every mask checked in executeBindings
     * includes 0x20, so the next pass rebinds all views and reattaches the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 7 goes to setMember and 13 to setViewModel. Any other id returns
     * false and changes nothing. A value of the wrong type for 7 or 13 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setMember((com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.familymember.FamilyMemberInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new member in local slot 1 so its own change events reach onChangeMember. It
     * then stores the member, sets bit 0x2 and schedules a rebind. Every member-derived view
     * depends on that bit.
     */
    @Override
    public void setMember(@Nullable com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp Member) {
        updateRegistration(1, Member);
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Unlike setMember, this does not register the view model as observable. Only bit 0x10 is set
     * here. Its loadingVisibility is registered later, in executeBindings, under slot 0.
     */
    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.familymember.FamilyMemberInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Sends an observable change, by local slot, to the handler that sets that slot's dirty bit.
     * Slots 0 to 3 line up with bits 0x1, 0x2, 0x4 and 0x8, and a true result asks for a rebind.
     * Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMember((com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp) object, fieldId);
            case 2 :
                return onChangeMemberMaleStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeMemberFemaleStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change. Any other id returns false and leaves the flags alone,
     * and the three handlers below follow the same rule.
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
     * Bit 0x2 reruns every member-derived read, including both status observables.
     */
    private boolean onChangeMember(com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp Member, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 on its own only re-reads maleStatus and resets the nani image.
     */
    private boolean onChangeMemberMaleStatus(androidx.databinding.ObservableInt MemberMaleStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 on its own only re-reads femaleStatus and resets the nvi image.
     */
    private boolean onChangeMemberFemaleStatus(androidx.databinding.ObservableInt MemberFemaleStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock. A change that lands during
     * this pass then sets fresh bits for another pass instead of being lost. Example: after
     * setMember alone, dirtyFlags is 0x2. The 0x2e, 0x22, 0x26 and 0x2a checks pass, so member
     * text, bank visibility and both status images are rebound, while the 0x30, 0x20 and 0x31
     * blocks are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read member.mrBankName()
        java.lang.String memberMrBankName = null;
        // read member.mrBankNum()
        java.lang.String memberMrBankNum = null;
        // read member.getAddress()
        java.lang.String memberAddress = null;
        // read member.getBirthStr()
        java.lang.String memberBirthStr = null;
        // read member.getRelationship()
        java.lang.String memberRelationship = null;
        // read member.getIdCard()
        java.lang.String memberIdCard = null;
        // read member.getTPStr()
        java.lang.String memberTPStr = null;
        // read member.ageStr()
        java.lang.String memberAgeStr = null;
        // read member.getName()
        java.lang.String memberName = null;
        // read member.getPhone()
        java.lang.String memberPhone = null;
        // read member.getHeadImg()
        java.lang.String memberHeadImg = null;
        // read member.haveBanks()
        boolean memberHaveBanks = false;
        // !member.haveBanks()
        boolean memberHasNoBanks = false;
        // read member.maleStatus()
        androidx.databinding.ObservableInt memberMaleStatus = null;
        // member.maleStatus().get()
        int memberMaleStatusGet = 0;
        // read member.femaleStatus()
        androidx.databinding.ObservableInt memberFemaleStatus = null;
        // member.femaleStatus().get()
        int memberFemaleStatusGet = 0;
        // Each command stays null unless a view model is set, and onClickCommand then receives
        // that null.
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> currentViewModelSaveCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> currentViewModelRelationCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> currentViewModelBankCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> currentViewModelMaleCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> currentViewModelBirthdayCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> currentViewModelFemaleCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> currentViewModelPictureCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> currentViewModelFinishCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> currentViewModelDeleteCommand = null;
        // read viewModel.loadingVisibility
        androidx.databinding.ObservableInt currentViewModelLoadingVisibility = null;
        // viewModel.loadingVisibility.get()
        int viewModelLoadingVisibilityGet = 0;
        // member
        com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp member = mMember;
        // viewModel
        com.galvalin.policy.pages.familymember.FamilyMemberInfoViewModel viewModel = mViewModel;

        // 0x2e covers the member (0x2), male status (0x4), female status (0x8) and full
        // invalidation (0x20).
        if ((dirtyFlags & 0x2eL) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {

                if (member != null) {
                    memberMrBankName = member.mrBankName();
                    memberMrBankNum = member.mrBankNum();
                    memberAddress = member.getAddress();
                    memberBirthStr = member.getBirthStr();
                    memberRelationship = member.getRelationship();
                    memberIdCard = member.getIdCard();
                    memberTPStr = member.getTPStr();
                    memberAgeStr = member.ageStr();
                    memberHaveBanks = member.haveBanks();
                    memberName = member.getName();
                    memberPhone = member.getPhone();
                    memberHeadImg = member.getHeadImg();
                }
                // With no member, haveBanks stays false, so memberHasNoBanks becomes true.
                memberHasNoBanks = !memberHaveBanks;
            }
            if ((dirtyFlags & 0x26L) != 0) {

                if (member != null) {
                    memberMaleStatus = member.maleStatus();
                }
                // Registering slot 2 on every member-related pass moves its listener to the
                // current member's maleStatus. When there is no member it passes null for the
                // slot.
                updateRegistration(2, memberMaleStatus);

                if (memberMaleStatus != null) {
                    memberMaleStatusGet = memberMaleStatus.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (member != null) {
                    memberFemaleStatus = member.femaleStatus();
                }
                // Slot 3 follows the current member's femaleStatus in the same way.
                updateRegistration(3, memberFemaleStatus);

                if (memberFemaleStatus != null) {
                    memberFemaleStatusGet = memberFemaleStatus.get();
                }
            }
        }
        // 0x31 covers loading visibility (0x1), the view model (0x10) and full invalidation
        // (0x20).
        if ((dirtyFlags & 0x31L) != 0) {
            // Commands are re-read only when the view model itself changed or everything was
            // invalidated. A loading-visibility change alone (0x1) skips this block.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    currentViewModelSaveCommand = viewModel.getSaveCommand();
                    currentViewModelRelationCommand = viewModel.getRelationCommand();
                    currentViewModelBankCommand = viewModel.getBankCommand();
                    currentViewModelMaleCommand = viewModel.getMaleCommand();
                    currentViewModelBirthdayCommand = viewModel.getBirthdayCommand();
                    currentViewModelFemaleCommand = viewModel.getFemaleCommand();
                    currentViewModelPictureCommand = viewModel.getPictureCommand();
                    currentViewModelFinishCommand = viewModel.getFinishCommand();
                    currentViewModelDeleteCommand = viewModel.getDeleteCommand();
                }
            }

                // Loading visibility is re-read for any 0x31 bit. Registering slot 0 again ties
                // later changes of this ObservableInt to bit 0x1.
                if (viewModel != null) {
                    currentViewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                updateRegistration(0, currentViewModelLoadingVisibility);

                if (currentViewModelLoadingVisibility != null) {
                    viewModelLoadingVisibilityGet = currentViewModelLoadingVisibility.get();
                }
        }
        // btBank receives the opposite flag to mboundView20, tvBankName and tvBankNum. For
        // example, a member with banks passes true to those three views and false to btBank. With
        // no member, every text is null.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btAge, memberAgeStr);
            ui.binding.ViewBindingsKt.bindVisibility(this.btBank, memberHasNoBanks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btBirth, memberBirthStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btRs, memberRelationship);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, memberAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCard, memberIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, memberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, memberPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, memberTPStr);
            ui.binding.ViewBindingsKt.bindVisibility(this.mboundView20, memberHaveBanks);
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageUrl(this.mboundView3, memberHeadImg, 2131231299);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, memberMrBankName);
            ui.binding.ViewBindingsKt.bindVisibility(this.tvBankName, memberHaveBanks);
            ui.binding.ViewBindingsKt.bindVisibility(this.tvBankNum, memberHaveBanks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankNum, memberMrBankNum);
        }
        // Click commands are rewired only when the view model changed or everything was
        // invalidated. nan and nani share the male command, and nv and nvi share the female one.
        if ((dirtyFlags & 0x30L) != 0) {
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btBirth, currentViewModelBirthdayCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btDelete, currentViewModelDeleteCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btRs, currentViewModelRelationCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.clBkName, currentViewModelBankCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, currentViewModelFinishCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView3, currentViewModelPictureCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nan, currentViewModelMaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nani, currentViewModelMaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.next, currentViewModelSaveCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nv, currentViewModelFemaleCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nvi, currentViewModelFemaleCommand, false);
        }
        // Watchers are attached only on full invalidation, such as the first pass started from the
        // constructor. Swapping the member needs no rewiring, because each listener reads mMember
        // when it fires.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The int goes unchanged into setVisibility. With no view model it is 0, which is
            // View.VISIBLE.
            this.mboundView22.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The male status int is passed as the image resource for nani. It is 0 when no member
            // or status is set.
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.nani, memberMaleStatusGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The female status int is passed as the image resource for nvi, and it is 0 in the
            // same cases.
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.nvi, memberFemaleStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
