/*
 * Binds a FamilyDetailsViewModel to the views: images on nine buttons, click commands on four
 * views, an adapter on the RecyclerView, a premium text and a loading overlay's visibility. Two
 * observable fields are watched, slot 0 for the total-premium string and slot 1 for loading
 * visibility. Their changes, a new model and invalidateAll each set one bit of mDirtyFlags.
 * executeBindings swaps the mask out under the lock and updates only the views whose bits are set,
 * so a premium text change never re-applies click commands.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

public class ActivityFamilyDetails2BindingImpl extends ActivityFamilyDetails2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts the views with these four ids into slots 16 to 19; slots 0 to 15 are
        // the views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(2131362768, 17);
        sViewsWithIds.put(2131363188, 18);
        sViewsWithIds.put(2131362535, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityFamilyDetails2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the bindings array size, one past the highest slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyDetails2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observation slots 0 and 1. The views follow the superclass parameter
        // order, so btAi comes from slot 6, finish from 1, title from 16 and pageTitle from 17;
        // reordering them would bind fields to the wrong views.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.galvalin.policy.customview.TitleTextView) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        this.btAi.setTag(null);
        this.btBd.setTag(null);
        this.btBfjl.setTag(null);
        this.btCxbd.setTag(null);
        this.btDelete2.setTag(null);
        this.btExcel.setTag(null);
        this.btHdjl.setTag(null);
        this.btQk.setTag(null);
        this.btXming.setTag(null);
        this.btZzbg.setTag(null);
        this.finish.setTag(null);
        this.jf.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask tested in executeBindings (0xf, 0xd, 0xc, 0xe and
                // 0x8), and it is the only bit that sets the button images.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is handled; other ids return false and change nothing.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.familydetails.FamilyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.familydetails.FamilyDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in 0xd, 0xc and 0xe, so a new model re-reads the premium text, commands,
            // adapter and visibility, but not the images, which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must match the updateRegistration calls in executeBindings: slot 0 is the
        // total-premium string and slot 1 the loading visibility. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTpStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTpStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTpStr, int fieldId) {
        // Only fieldId 0 marks the bit; other ids return false with the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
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
            // Copying and zeroing under the lock keeps a change that lands during the pass as a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a field is null: null text, visibility 0, and
        // null commands and adapter.
        androidx.databinding.ObservableField<java.lang.String> viewModelTpStr = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibility = 0;
        java.lang.String viewModelTpStrGet = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelMonthCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelAiCommand = null;
        com.galvalin.policy.pages.familydetails.FamilyCusAdapter viewModelAdapter = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelDeleteCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelClose = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        com.galvalin.policy.pages.familydetails.FamilyDetailsViewModel viewModel = mViewModel;

        // 0xf covers every defined bit, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8. For dirty 0x2 (only visibility changed), 0x2 & 0xd is 0, so
            // the premium field is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelTpStr = viewModel.getTotalPremiumStr();
                    }
                    // Moves slot 0 to the current field so its later changes reach onFieldChange;
                    // null leaves the slot with nothing to observe.
                    updateRegistration(0, viewModelTpStr);


                    if (viewModelTpStr != null) {
                        viewModelTpStrGet = viewModelTpStr.get();
                    }
            }
            // 0xc holds only the model and full-refresh bits. The commands and adapter are read
            // once and not observed, so they change only when the model is replaced or
            // invalidateAll runs.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        viewModelMonthCommand = viewModel.getStartCalccommand();
                        viewModelAdapter = viewModel.getMAdapter();
                        viewModelClose = viewModel.getFinishCommand();
                        viewModelDeleteCommand = viewModel.getDeleteFamilyCommand();
                        viewModelAiCommand = viewModel.getAddInsuredFamilyCommand();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8, so a premium text change alone skips this.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    // Slot 1 follows the current loading visibility, the second observed field.
                    updateRegistration(1, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibility = viewModelLoadingVisibility.get();
                    }
            }
        }
        // The images depend on no model value, so only the full-refresh bit sets them;
        // setViewModel alone does not.
        if ((dirtyFlags & 0x8L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.btAi, 2131231305);
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.btBd, 2131231313);
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.btBfjl, 2131231307);
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.btCxbd, 2131231308);
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.btExcel, 2131231311);
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.btHdjl, 2131231312);
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.btQk, 2131231314);
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.btXming, 2131231318);
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.btZzbg, 2131231690);
        }
        // Runs on the same 0xc test that read these values, so the variables hold the model's
        // current commands and adapter, or null if the model is null.
        if ((dirtyFlags & 0xcL) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btAi, viewModelAiCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btDelete2, viewModelDeleteCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelClose, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.jf, viewModelMonthCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.list, viewModelAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int read from the model is passed straight to setVisibility.
            this.mboundView15.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Text is null when the model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTpStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tpStr
        flag 1 (0x2L): viewModel loading visibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
