/*
 * Finds every view of the inflated layout and passes it up to ActivityHome2Binding. It then keeps
 * five click commands and one loading visibility value from a HomeViewModel applied to those
 * views. All change tracking lives in the single mDirtyFlags bit mask, guarded by
 * synchronized(this). setViewModel, invalidateAll and the ObservableInt change callback set bits;
 * executeBindings reads and clears them in one step before touching any view. The
 * loadingVisibility observable is watched through registration slot 0, so its changes come back
 * through onFieldChange. The constructor ends with invalidateAll, so the first pass binds
 * everything.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHome2BindingImpl extends ActivityHome2Binding  {

    /**
     * Null because this layout has no included layouts whose bindings would need creating.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings fills. Slots 7 to 60 are found
     * through this table; slots 0 to 6 are not in it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362380, 7);
        sViewsWithIds.put(2131362436, 8);
        sViewsWithIds.put(2131363026, 9);
        sViewsWithIds.put(2131362437, 10);
        sViewsWithIds.put(2131363028, 11);
        sViewsWithIds.put(2131361995, 12);
        sViewsWithIds.put(2131362438, 13);
        sViewsWithIds.put(2131363030, 14);
        sViewsWithIds.put(2131362439, 15);
        sViewsWithIds.put(2131363031, 16);
        sViewsWithIds.put(2131362397, 17);
        sViewsWithIds.put(2131362398, 18);
        sViewsWithIds.put(R.id.icon_group, 19);
        sViewsWithIds.put(2131362399, 20);
        sViewsWithIds.put(2131362072, 21);
        sViewsWithIds.put(2131363000, 22);
        sViewsWithIds.put(2131362059, 23);
        sViewsWithIds.put(2131362995, 24);
        sViewsWithIds.put(2131362231, 25);
        sViewsWithIds.put(2131362993, 26);
        sViewsWithIds.put(2131362060, 27);
        sViewsWithIds.put(2131362058, 28);
        sViewsWithIds.put(2131362589, 29);
        sViewsWithIds.put(2131362395, 30);
        sViewsWithIds.put(2131362619, 31);
        sViewsWithIds.put(2131362585, 32);
        sViewsWithIds.put(2131362583, 33);
        sViewsWithIds.put(2131362434, 34);
        sViewsWithIds.put(2131362587, 35);
        sViewsWithIds.put(2131363432, 36);
        sViewsWithIds.put(2131363424, 37);
        sViewsWithIds.put(2131362565, 38);
        sViewsWithIds.put(2131362567, 39);
        sViewsWithIds.put(2131362571, 40);
        sViewsWithIds.put(2131362573, 41);
        sViewsWithIds.put(2131362569, 42);
        sViewsWithIds.put(2131362575, 43);
        sViewsWithIds.put(2131362579, 44);
        sViewsWithIds.put(2131362577, 45);
        sViewsWithIds.put(2131362581, 46);
        sViewsWithIds.put(2131362968, 47);
        sViewsWithIds.put(2131361929, 48);
        sViewsWithIds.put(2131362752, 49);
        sViewsWithIds.put(2131362853, 50);
        sViewsWithIds.put(2131361931, 51);
        sViewsWithIds.put(2131362759, 52);
        sViewsWithIds.put(2131362854, 53);
        sViewsWithIds.put(2131361933, 54);
        sViewsWithIds.put(2131362766, 55);
        sViewsWithIds.put(2131362855, 56);
        sViewsWithIds.put(2131361880, 57);
        sViewsWithIds.put(2131361879, 58);
        sViewsWithIds.put(2131361863, 59);
        sViewsWithIds.put(2131361867, 60);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The only view whose state comes from the model's loadingVisibility.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView6;

    public ActivityHome2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns an Object array of 61 slots. The
        // private constructor then casts and distributes those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private ActivityHome2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single updateRegistration(0, ...)
        // call in executeBindings. The slot indices in the casts below must match sViewsWithIds
        // and the layout's binding tags, or a ClassCastException or a wrong view results.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[21]
            , (com.galvalin.policy.customview.SkVideoPlayer2) bindings[25]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (com.galvalin.policy.customview.TitleTextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (com.galvalin.policy.customview.TitleTextView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            );
        // Slots 0 to 6 are located through their binding tags, not ids. Once captured, the tags
        // are cleared so those views' tags are free for other use.
        this.btAddI.setTag(null);
        this.btHome.setTag(null);
        this.btMine.setTag(null);
        this.btStrategy.setTag(null);
        this.btTerms.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so that later lookups of the binding for that root
        // return this instance.
        setRootTag(root);
        // Schedules the first binding pass; without it, no command or visibility would be applied
        // until the model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x4 rather than OR-ing. That is enough, because 0x4 & 0x7 = 4 and
                // 0x4 & 0x6 = 4, so both blocks in executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. There are no child bindings to ask, so the
            // check ends here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the viewModel variable
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.home.HomeViewModel) variable);
        }
        else {
            // Unknown ids are ignored and reported as false, so callers can tell that this binding
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Only field id 0 on the ObservableInt marks flag 0x1. Other field ids return false, and
        // no rebind is triggered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that arrives during this pass sets fresh
            // bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt ViewModelLoadingVisibility = null;
        // Stays 0 when the model or its observable is null. Passing 0 to setVisibility means
        // View.VISIBLE, so the view shows by default.
        int ViewModelLoadingVisibilityInt0 = 0;
        com.galvalin.policy.pages.home.HomeViewModel viewModel = mViewModel;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> ViewModelHomeCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> ViewModelMineCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> ViewModelPolicyCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> ViewModelTermsCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> ViewModelStrategyCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    ViewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
            // Runs even when the observable is null. That replaces whatever was registered in slot
            // 0 for a previous model, so an old model's observable no longer drives this view.
            updateRegistration(0, ViewModelLoadingVisibility);


            if (ViewModelLoadingVisibility != null) {
                // read viewModel.loadingVisibility.get()
                ViewModelLoadingVisibilityInt0 = ViewModelLoadingVisibility.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, all five commands stay null and are still passed to
                // onClickCommand below.
                if (viewModel != null) {
                    // read viewModel.homeCommand
                    ViewModelHomeCommand = viewModel.getHomeCommand();
                    // read viewModel.mineCommand
                    ViewModelMineCommand = viewModel.getMineCommand();
                    // read viewModel.policyCommand
                    ViewModelPolicyCommand = viewModel.getPolicyCommand();
                    // read viewModel.termsCommand
                    ViewModelTermsCommand = viewModel.getTermsCommand();
                    // read viewModel.strategyCommand
                    ViewModelStrategyCommand = viewModel.getStrategyCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btAddI, ViewModelPolicyCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btHome, ViewModelHomeCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btMine, ViewModelMineCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btStrategy, ViewModelStrategyCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btTerms, ViewModelTermsCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same 0x7 mask as the read block above, so the value applied is always the
            // one read in this pass.
            this.mboundView6.setVisibility(ViewModelLoadingVisibilityInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
