/*
 * Keeps the fragment_home views in step with a HomeFModel through a bit mask of pending changes.
 * setViewModel, invalidateAll and the onChange handlers only set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes and clears the mask, reads only
 * the model properties whose bits are set, and moves its listeners onto the observables it reads.
 * It then pushes text, visibility, an image and click commands to the views. Bits 9 and 10 mean a
 * new model and a full refresh, and every test includes them, so either one redraws everything.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.BR;
import com.galvalin.policy.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each key to the slot where mapBindings stores the matching view. Slots 15 to 27
        // come from this table, while slots 0 to 14 hold the views that receive bindings, 28 slots
        // in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362518, 15);
        sViewsWithIds.put(2131362519, 16);
        sViewsWithIds.put(R.id.title2, 17);
        sViewsWithIds.put(2131362530, 18);
        sViewsWithIds.put(2131363179, 19);
        sViewsWithIds.put(2131362529, 20);
        sViewsWithIds.put(2131363178, 21);
        sViewsWithIds.put(R.id.bbb, 22);
        sViewsWithIds.put(R.id.v6, 23);
        sViewsWithIds.put(R.id.lv6, 24);
        sViewsWithIds.put(R.id.banner, 25);
        sViewsWithIds.put(R.id.ind, 26);
        sViewsWithIds.put(R.id.nt, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views without a public field are kept by slot number. mboundView11 shows the countdown text
     * and runs the close command, mboundView12 runs the notice click command, mboundView14 follows
     * loading visibility, and mboundView8 follows countdown visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    @NonNull
    private final com.lihang.ShadowLayout mboundView8;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so that the filled 28-slot array exists before the super call, which needs the
        // views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching onFieldChange cases 0 to 8 and the
        // updateRegistration ids in executeBindings. Each array entry is cast to its view type and
        // passed in the order the base constructor lists.
        super(bindingComponent, root, 9
            , (com.youth.banner.Banner) bindings[25]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (com.youth.banner.Banner) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[24]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.galvalin.policy.customview.TitleTextView) bindings[17]
            , (com.galvalin.policy.customview.TitleTextView) bindings[2]
            , (com.galvalin.policy.customview.TitleTextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[23]
            );
        // Clears the tag that mapBindings used to find each bound view, for slots 0 to 14 only.
        // Views in slots 15 to 27 are left untouched.
        this.btCs.setTag(null);
        this.btMsg.setTag(null);
        this.fx.setTag(null);
        this.ivCard1Bg.setTag(null);
        this.ivCard2Bg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView8 = (com.lihang.ShadowLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.msgN3.setTag(null);
        this.ntcontent.setTag(null);
        this.nticon.setTag(null);
        this.tvCard1Count.setTag(null);
        this.tvCard1Count2.setTag(null);
        // Attaches this binding to root so that later lookups on that view return it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 10 alone and requests a
        // rebind, so the first executeBindings passes every mask test.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x400 is part of every mask tested in
                // executeBindings, so other pending bits would add nothing.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several flag
        // changes made before it runs are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, even bit 10 alone right after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted and routed to setViewModel. Any other id returns false
        // and changes nothing. A value of the wrong type fails the cast with ClassCastException.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.home.homefragment.HomeFModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.home.homefragment.HomeFModel ViewModel) {
        // A null model is allowed. The next pass then reads nothing from it and binds the defaults
        // declared at the top of executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 is part of every mask in executeBindings, so a new model rereads all
            // properties, moves all listeners and reassigns all click commands.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that property 13 changed, then schedules the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so each
        // case casts to the type registered in that slot. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageCountVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNtIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelNtContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMessageCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNtTimmer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFamilyCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelInsuredCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelNtVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageCountVisibility(androidx.databinding.ObservableInt ViewModelMessageCountVisibility, int fieldId) {
        // Only BR._all marks bit 0, which is the id ObservableInt and ObservableField use when
        // their value is set. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Same pattern for slot 1: bit 1 (0x2) only passes the 0x602 tests, so only mboundView14's
        // visibility is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNtIcon(androidx.databinding.ObservableInt ViewModelNtIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNtContent(androidx.databinding.ObservableField<java.lang.String> ViewModelNtContent, int fieldId) {
        // Bit 3 (0x8) only passes the 0x608 tests, so a new notice text rewrites ntcontent and
        // nothing else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageCount(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNtTimmer(androidx.databinding.ObservableField<java.lang.String> ViewModelNtTimmer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFamilyCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFamilyCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInsuredCount(androidx.databinding.ObservableField<java.lang.String> ViewModelInsuredCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNtVisibility(androidx.databinding.ObservableInt ViewModelNtVisibility, int fieldId) {
        // Bit 8 (0x100) only passes the 0x700 tests, so just mboundView8's visibility is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it in one locked step. A change flagged while the views are
        // being updated sets a fresh bit and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: null for text, and 0,
        // which is View.VISIBLE, for visibility ints.
        java.lang.String viewModelFamilyCountGet = null;
        int viewModelMessageCountVisibilityGet = 0;
        java.lang.String viewModelMessageCountGet = null;
        java.lang.String viewModelNtContentGet = null;
        int viewModelNtIconGet = 0;
        com.galvalin.policy.pages.home.homefragment.HomeFModel viewModel = mViewModel;
        int viewModelNtVisibilityGet = 0;
        java.lang.String viewModelInsuredCountGet = null;
        java.lang.String viewModelNtTimmerGet = null;
        int viewModelLoadingVisibilityGet = 0;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelClickCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelCloseNtCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelOnFxClickCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelOnClickCsCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelNtClickCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelOnClickMineCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelOnMsgClickCommand = null;

        // 0x7ff covers bits 0 to 10, so the model is read only when at least one flag is set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is bit 0 plus bits 9 and 10. For example, a mask of 0x1 rereads only the
            // unread visibility, while 0x200 or 0x400 rereads every property.
            if ((dirtyFlags & 0x601L) != 0) {
                    androidx.databinding.ObservableInt viewModelMessageCountVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.messageCountVisibility
                        viewModelMessageCountVisibility = viewModel.getUnreadVisible();
                    }
                    // Registers a listener on the observable now in slot 0 and drops the one from
                    // the previous pass. Passing null only drops it, so a replaced or cleared
                    // model stops updating these views.
                    updateRegistration(0, viewModelMessageCountVisibility);

                    if (viewModelMessageCountVisibility != null) {
                        viewModelMessageCountVisibilityGet = viewModelMessageCountVisibility.get();
                    }
            }
            // Commands are plain values, not observables, so they are read again only on bit 9 or
            // 10. Replacing a command inside the model takes effect only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // Per the calls at the end, the policy command goes to ivCard1Bg, the
                        // family list command to ivCard2Bg, the share command to fx, the service
                        // command to btCs and the notice command to btMsg.
                        viewModelClickCommand = viewModel.getPolicyCommand();
                        viewModelCloseNtCommand = viewModel.getCloseCommand();
                        viewModelOnFxClickCommand = viewModel.getShareCommand();
                        viewModelOnClickCsCommand = viewModel.getServiceCommand();
                        viewModelNtClickCommand = viewModel.getNoticeClickCommand();
                        viewModelOnClickMineCommand = viewModel.getFamilyListCommand();
                        viewModelOnMsgClickCommand = viewModel.getNoticeCommand();
                    }
            }
            // Each later block follows the same scheme: 0x602 is bit 1 with 9 and 10, 0x604 is bit
            // 2, and so on up to 0x700 for bit 8 (0x100).
            if ((dirtyFlags & 0x602L) != 0) {
                    androidx.databinding.ObservableInt viewModelLoadingVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateRegistration(1, viewModelLoadingVisibility);

                    if (viewModelLoadingVisibility != null) {
                        viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    androidx.databinding.ObservableInt viewModelNtIcon = null;

                    if (viewModel != null) {
                        // read viewModel.ntIcon
                        viewModelNtIcon = viewModel.getCountdownIcon();
                    }
                    updateRegistration(2, viewModelNtIcon);

                    if (viewModelNtIcon != null) {
                        viewModelNtIconGet = viewModelNtIcon.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelNtContent = null;

                    if (viewModel != null) {
                        // read viewModel.ntContent
                        viewModelNtContent = viewModel.getNoticeText();
                    }
                    updateRegistration(3, viewModelNtContent);

                    if (viewModelNtContent != null) {
                        viewModelNtContentGet = viewModelNtContent.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMessageCount = null;

                    if (viewModel != null) {
                        // read viewModel.messageCount
                        viewModelMessageCount = viewModel.getUnreadCount();
                    }
                    updateRegistration(4, viewModelMessageCount);

                    if (viewModelMessageCount != null) {
                        viewModelMessageCountGet = viewModelMessageCount.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelNtTimmer = null;

                    if (viewModel != null) {
                        // read viewModel.ntTimmer
                        viewModelNtTimmer = viewModel.getCountdownText();
                    }
                    updateRegistration(5, viewModelNtTimmer);

                    if (viewModelNtTimmer != null) {
                        viewModelNtTimmerGet = viewModelNtTimmer.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelFamilyCount = null;

                    if (viewModel != null) {
                        // read viewModel.familyCount
                        viewModelFamilyCount = viewModel.getFamilyCount();
                    }
                    updateRegistration(6, viewModelFamilyCount);

                    if (viewModelFamilyCount != null) {
                        viewModelFamilyCountGet = viewModelFamilyCount.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelInsuredCount = null;

                    if (viewModel != null) {
                        // read viewModel.insuredCount
                        viewModelInsuredCount = viewModel.getInsuredCount();
                    }
                    updateRegistration(7, viewModelInsuredCount);

                    if (viewModelInsuredCount != null) {
                        viewModelInsuredCountGet = viewModelInsuredCount.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    androidx.databinding.ObservableInt viewModelNtVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.ntVisibility
                        viewModelNtVisibility = viewModel.getCountdownVisible();
                    }
                    updateRegistration(8, viewModelNtVisibility);

                    if (viewModelNtVisibility != null) {
                        viewModelNtVisibilityGet = viewModelNtVisibility.get();
                    }
            }
        }
        // With a null model, every command is still null when these calls run.
        if ((dirtyFlags & 0x600L) != 0) {

                cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btCs, viewModelOnClickCsCommand, false);
                cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btMsg, viewModelOnMsgClickCommand, false);
                cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.fx, viewModelOnFxClickCommand, false);
                cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.ivCard1Bg, viewModelClickCommand, false);
                cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.ivCard2Bg, viewModelOnClickMineCommand, false);
                cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView11, viewModelCloseNtCommand, false);
                cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView12, viewModelNtClickCommand, false);
        }
        // Each output block uses the same mask as the read that produced its value, so a view is
        // written only when that value was read in this pass.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelNtTimmerGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The int from the model is passed unchanged to setVisibility.
            this.mboundView14.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.mboundView8.setVisibility(viewModelNtVisibilityGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgN3, viewModelMessageCountGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // msgN3 gets its text from bit 4 and its visibility from bit 0, so either change
            // updates only its own aspect.
            this.msgN3.setVisibility(viewModelMessageCountVisibilityGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ntcontent, viewModelNtContentGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // nticon receives the int read from the countdown icon observable, which is 0 when the
            // model or observable is null.
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.nticon, viewModelNtIconGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCard1Count, viewModelInsuredCountGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCard1Count2, viewModelFamilyCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageCountVisibility
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): viewModel.ntIcon
        flag 3 (0x8L): viewModel.ntContent
        flag 4 (0x10L): viewModel.messageCount
        flag 5 (0x20L): viewModel.ntTimmer
        flag 6 (0x40L): viewModel.familyCount
        flag 7 (0x80L): viewModel.insuredCount
        flag 8 (0x100L): viewModel.ntVisibility
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
