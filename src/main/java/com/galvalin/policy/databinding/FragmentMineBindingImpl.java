/*
 * Binds a layout's views to a MineModel view model. The constructor maps eighteen views into
 * slots. setViewModel or invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads the view model and pushes the values into the views. Nine observable
 * fields of the view model are registered under local ids 0 to 8; when one changes, onFieldChange
 * routes to a handler that sets only that field's bit, so the next pass re-reads only that field.
 * Bit 0x200 stands for a new view model and 0x400 for a full invalidation, and either one forces
 * every field to be re-read.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Two views are found by id rather than by binding tag: each key is mapped to a slot of
        // the bindings array, and slots 16 and 17 are the ones the private constructor casts to
        // LFlexibleView and FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362822, 16);
        sViewsWithIds.put(2131363384, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView15 has no field in the base binding; it only receives the visibility read from
     * getLoadingVisibility.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    /**
     * mboundView7 shows the text from getVipEndText and takes the same visibility value as btVip.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks root and fills an 18-slot array with the tagged views plus the two
     * id-mapped ones; the private constructor then splits that array between the base-class fields
     * and the three local ones.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the number of listener slots, matching the local ids 0 to 8 that
        // updateRegistration uses and onFieldChange switches on.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (cn.solreza.ltextview.LFlexibleView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (com.galvalin.policy.customview.TitleTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[17]
            );
        // Tags are cleared once each view has been placed in its slot.
        this.btEdit.setTag(null);
        this.btGywm.setTag(null);
        this.btQb.setTag(null);
        this.btSjtj.setTag(null);
        this.btTjyl.setTag(null);
        this.btVip.setTag(null);
        this.btVip2.setTag(null);
        this.btWdkf.setTag(null);
        this.btZlyj.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.portrait.setTag(null);
        this.topbg.setTag(null);
        this.tvName.setTag(null);
        // setRootTag ties this binding to root so that it can be found again from the view.
        setRootTag(root);
        // Starting with only bit 0x400 set makes the first pass bind every view, including the
        // fixed topbg image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every mask tested in executeBindings includes 0x400, so assigning this single bit makes
        // the next pass re-read and rebind everything, which makes any bits pending from earlier
        // irrelevant.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit is set, that is between a setViewModel, invalidateAll or
        // observable change and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 13 belongs to this layout and is routed to setViewModel; any other id
        // returns false without changing anything, so the caller can tell the variable was not
        // accepted.
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.home.minefragment.MineModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.home.minefragment.MineModel ViewModel) {
        // The field is written before the bit is set, so the pass that sees 0x200 reads the new
        // view model, re-reads all nine observables and eight commands, and moves the listeners to
        // the new view model's fields; notifyPropertyChanged(13) tells observers of this binding
        // that its view model changed.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration, so each case
        // casts to the type registered there: slots 2, 4 and 8 hold String fields, and the other
        // slots hold ObservableInt. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVipBg1Visit((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVipBg2Visit((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangePortraitUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVipBg2((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeVipVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVipBg1((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableInt or ObservableField reports when its whole value is set;
     * only then is bit 0x1 marked and true returned, which lets the library schedule a rebind of
     * btVip's and mboundView7's visibility.
     */
    private boolean onChangeVipBg1Visit(androidx.databinding.ObservableInt ViewModelVipBg1Visit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to a rebind of btVip2's visibility alone.
     */
    private boolean onChangeVipBg2Visit(androidx.databinding.ObservableInt ViewModelVipBg2Visit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to a rebind of mboundView7's text alone.
     */
    private boolean onChangeVipText(androidx.databinding.ObservableField<java.lang.String> ViewModelVipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to a rebind of mboundView15's visibility alone.
     */
    private boolean onChangeLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reloads the portrait image from the new URL.
     */
    private boolean onChangePortraitUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelPortraitUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 resets btVip2's image resource.
     */
    private boolean onChangeVipBg2(androidx.databinding.ObservableInt ViewModelVipBg2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads to a rebind of ivVip's visibility alone.
     */
    private boolean onChangeVipVisibility(androidx.databinding.ObservableInt ViewModelVipVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 resets btVip's image resource.
     */
    private boolean onChangeVipBg1(androidx.databinding.ObservableInt ViewModelVipBg1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 resets tvName's text.
     */
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvalin.policy.pages.home.minefragment.MineModel ViewModel = mViewModel;
        // The locals default to null and 0, so with no view model or an empty observable the views
        // still get a value: visibility 0, which is View.VISIBLE, null text and null commands.
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> ViewModelCommandPersonalInfo = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> ViewModelCommandIncome = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> ViewModelCommandShare = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> ViewModelCommandCusService = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> ViewModelCommandHelpPlatform = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> ViewModelCommandVip = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> ViewModelCommandAboutUs = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> ViewModelCommandStatistics = null;
        androidx.databinding.ObservableInt ViewModelVipBg1Visit = null;
        int ViewModelVipBg1VisitGet = 0;
        androidx.databinding.ObservableInt ViewModelVipBg2Visit = null;
        int ViewModelVipBg2VisitGet = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelVipText = null;
        java.lang.String ViewModelVipTextGet = null;
        androidx.databinding.ObservableInt ViewModelLoadingVisibility = null;
        int ViewModelLoadingVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPortraitUrl = null;
        java.lang.String ViewModelPortraitUrlGet = null;
        androidx.databinding.ObservableInt ViewModelVipBg2 = null;
        int ViewModelVipBg2Get = 0;
        androidx.databinding.ObservableInt ViewModelVipVisibility = null;
        int ViewModelVipVisibilityGet = 0;
        androidx.databinding.ObservableInt ViewModelVipBg1 = null;
        int ViewModelVipBg1Get = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelName = null;
        java.lang.String ViewModelNameGet = null;

        // 0x7ff covers all eleven bits, and each block below reads a value only if its own bit,
        // 0x200 or 0x400 is set. Example: if only getNickname changed, dirtyFlags is 0x100, so
        // only the 0x700 block runs and only tvName's text is set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // The commands are read only for a new view model or a full invalidation. They are not
            // observed, so a command replaced inside the view model is not picked up until one of
            // those happens.
            if ((dirtyFlags & 0x600L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.commandPersonalInfo
                    ViewModelCommandPersonalInfo = ViewModel.getPersonalInfoCommand();
                    // read ViewModel.commandIncome
                    ViewModelCommandIncome = ViewModel.getIncomeCommand();
                    // read ViewModel.commandShare
                    ViewModelCommandShare = ViewModel.getShareCommand();
                    // read ViewModel.commandCusService
                    ViewModelCommandCusService = ViewModel.getCusServiceCommand();
                    // read ViewModel.commandHelpPlatform
                    ViewModelCommandHelpPlatform = ViewModel.getHelpPlatformCommand();
                    // read ViewModel.commandVip
                    ViewModelCommandVip = ViewModel.getVipCommand();
                    // read ViewModel.commandAboutUs
                    ViewModelCommandAboutUs = ViewModel.getAboutUsCommand();
                    // read ViewModel.commandStatistics
                    ViewModelCommandStatistics = ViewModel.getStatisticsCommand();
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.vipBg1Visit
                        ViewModelVipBg1Visit = ViewModel.getVipInfoVisibility();
                    }
                    // This is called even when the value is null, so the listener in slot 0 moves
                    // to whatever the current view model returns instead of staying on an older
                    // observable.
                    updateRegistration(0, ViewModelVipBg1Visit);


                    if (ViewModelVipBg1Visit != null) {
                        // read ViewModel.vipBg1Visit.get()
                        ViewModelVipBg1VisitGet = ViewModelVipBg1Visit.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.vipBg2Visit
                        ViewModelVipBg2Visit = ViewModel.getExpiredVisibility();
                    }
                    updateRegistration(1, ViewModelVipBg2Visit);


                    if (ViewModelVipBg2Visit != null) {
                        // read ViewModel.vipBg2Visit.get()
                        ViewModelVipBg2VisitGet = ViewModelVipBg2Visit.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.vipText
                        ViewModelVipText = ViewModel.getVipEndText();
                    }
                    updateRegistration(2, ViewModelVipText);


                    if (ViewModelVipText != null) {
                        // read ViewModel.vipText.get()
                        ViewModelVipTextGet = ViewModelVipText.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.loadingVisibility
                        ViewModelLoadingVisibility = ViewModel.getLoadingVisibility();
                    }
                    updateRegistration(3, ViewModelLoadingVisibility);


                    if (ViewModelLoadingVisibility != null) {
                        // read ViewModel.loadingVisibility.get()
                        ViewModelLoadingVisibilityGet = ViewModelLoadingVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.portraitUrl
                        ViewModelPortraitUrl = ViewModel.getAvatarUrl();
                    }
                    updateRegistration(4, ViewModelPortraitUrl);


                    if (ViewModelPortraitUrl != null) {
                        // read ViewModel.portraitUrl.get()
                        ViewModelPortraitUrlGet = ViewModelPortraitUrl.get();
                    }
            }
            // The int read from getVipBage becomes btVip2's image resource at the end of the pass.
            if ((dirtyFlags & 0x620L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.vipBg2
                        ViewModelVipBg2 = ViewModel.getVipBage();
                    }
                    updateRegistration(5, ViewModelVipBg2);


                    if (ViewModelVipBg2 != null) {
                        // read ViewModel.vipBg2.get()
                        ViewModelVipBg2Get = ViewModelVipBg2.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.vipVisibility
                        ViewModelVipVisibility = ViewModel.getVipTagVisibility();
                    }
                    updateRegistration(6, ViewModelVipVisibility);


                    if (ViewModelVipVisibility != null) {
                        // read ViewModel.vipVisibility.get()
                        ViewModelVipVisibilityGet = ViewModelVipVisibility.get();
                    }
            }
            // The int read from getAvatarPlaceHolder becomes btVip's image resource at the end of
            // the pass.
            if ((dirtyFlags & 0x680L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.vipBg1
                        ViewModelVipBg1 = ViewModel.getAvatarPlaceHolder();
                    }
                    updateRegistration(7, ViewModelVipBg1);


                    if (ViewModelVipBg1 != null) {
                        // read ViewModel.vipBg1.get()
                        ViewModelVipBg1Get = ViewModelVipBg1.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.name
                        ViewModelName = ViewModel.getNickname();
                    }
                    updateRegistration(8, ViewModelName);


                    if (ViewModelName != null) {
                        // read ViewModel.name.get()
                        ViewModelNameGet = ViewModelName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {
            // Four views (btEdit, ivVip, portrait and tvName) share the personal-info command, and
            // btVip and btVip2 share the VIP command.
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btEdit, ViewModelCommandPersonalInfo, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btGywm, ViewModelCommandAboutUs, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btQb, ViewModelCommandIncome, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btSjtj, ViewModelCommandStatistics, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btTjyl, ViewModelCommandShare, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btVip, ViewModelCommandVip, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btVip2, ViewModelCommandVip, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btWdkf, ViewModelCommandCusService, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btZlyj, ViewModelCommandHelpPlatform, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.ivVip, ViewModelCommandPersonalInfo, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.portrait, ViewModelCommandPersonalInfo, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.tvName, ViewModelCommandPersonalInfo, false);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // This runs only under bit 0x80, 0x200 or 0x400, so btVip's image and its visibility
            // (bit 0x1) update independently.
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.btVip, ViewModelVipBg1Get);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // btVip and mboundView7 share one visibility value, so the VIP text shows and hides
            // together with the btVip image.
            this.btVip.setVisibility(ViewModelVipBg1VisitGet);
            this.mboundView7.setVisibility(ViewModelVipBg1VisitGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.btVip2.setVisibility(ViewModelVipBg2VisitGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.btVip2, ViewModelVipBg2Get);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.ivVip.setVisibility(ViewModelVipVisibilityGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView15.setVisibility(ViewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ViewModelVipTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The fixed number is passed to setImageUrl with every URL, whether the URL is null or
            // not.
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageUrl(this.portrait, ViewModelPortraitUrlGet, 2131231299);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // topbg is bound only under 0x400, the full invalidation, because its image does not
            // depend on the view model; setViewModel alone leaves it untouched.
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.topbg, 2131231093);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // This runs for a name change, a new view model or a full invalidation; a null
            // nickname field passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ViewModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.vipBg1Visit
        flag 1 (0x2L): ViewModel.vipBg2Visit
        flag 2 (0x4L): ViewModel.vipText
        flag 3 (0x8L): ViewModel.loadingVisibility
        flag 4 (0x10L): ViewModel.portraitUrl
        flag 5 (0x20L): ViewModel.vipBg2
        flag 6 (0x40L): ViewModel.vipVisibility
        flag 7 (0x80L): ViewModel.vipBg1
        flag 8 (0x100L): ViewModel.name
        flag 9 (0x200L): ViewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
