/*
 * Connects the activity_policy_details views to a PolicyDetailsViewModel by recording which inputs
 * changed as bits in mDirtyFlags and redrawing only the views that depend on them. setViewModel
 * and the three observable callbacks set bits and request a rebind. executeBindings later takes
 * and clears those bits under a lock, reads the needed values, moves the observable listeners to
 * the current objects and writes the values to the views. The constructor calls invalidateAll, so
 * the first pass writes every bound view.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvalin.policy.BR;
import com.galvalin.policy.R;

public class ActivityPolicyDetailsBindingImpl extends ActivityPolicyDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 7 to 15. Slots 0 to 6 hold the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar, 7);
        sViewsWithIds.put(R.id.titlev, 8);
        sViewsWithIds.put(R.id.pageTitle, 9);
        sViewsWithIds.put(R.id.delete, 10);
        sViewsWithIds.put(R.id.bt1, 11);
        sViewsWithIds.put(R.id.bt2, 12);
        sViewsWithIds.put(R.id.tvp, 13);
        sViewsWithIds.put(R.id.vp, 14);
        sViewsWithIds.put(R.id.td, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView6;

    public ActivityPolicyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot, 15, that the private constructor reads from the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPolicyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables tracked, matching updateRegistration ids 0, 1 and 2.
        // Each slot index here must line up with the matching base-constructor parameter; for
        // example, slot 7 is bar and slot 1 is finish.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.galvalin.policy.customview.TitleTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // Clears the tags that the tree mapping relied on for these slot 0 to 6 views, so the
        // views no longer carry them.
        this.finish.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.pricetitle.setTag(null);
        this.screening.setTag(null);
        this.share.setTag(null);
        this.tabs.setTag(null);
        // Tags the root with this binding so the binding can be found again from its root view.
        setRootTag(root);
        // Runs with no view model yet. On the first pass the visibilities get 0 (View.VISIBLE),
        // the price text gets null, and the commands and adapter get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is contained in every mask in executeBindings
                // (0x18, 0x19, 0x1a, 0x1c and 0x1f), so every branch runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change is recorded until executeBindings takes and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false. A value that is not a
        // PolicyDetailsViewModel fails the cast.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.policydetails.PolicyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.policydetails.PolicyDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is contained in the masks 0x18, 0x19, 0x1a and 0x1c. Replacing the view
            // model therefore rereads all its values and moves all three observable registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is loadingVisibility, 1 is
        // premiumVisibility and 2 is premiumText. An unknown id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTpVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Only a whole-object notification (BR._all) marks flag 0x1. Any other fieldId returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTpVisibility(androidx.databinding.ObservableInt ViewModelTpVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTp(androidx.databinding.ObservableField<java.lang.String> ViewModelTp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives during this pass
            // sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or an observable is null:
        // visibility 0 and null text.
        int viewModelLoadingVisibilityGet = 0;
        java.lang.String viewModelTpGet = null;
        int viewModelTpVisibilityGet = 0;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> viewModelLoadCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<Object> viewModelFinishCommand = null;
        com.galvalin.policy.pages.policydetails.PositionAdapter viewModelAdapterGet = null;
        com.galvalin.policy.pages.policydetails.PolicyDetailsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        androidx.databinding.ObservableInt viewModelTpVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTp = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The adapter and both commands are read only when the view model is replaced or
            // everything is invalidated (0x18). They are not observed, so a change inside the view
            // model alone does not refresh them.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapterGet = viewModel.getAdapter();
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.getFinishCommand();
                        // read viewModel.loadCommand
                        viewModelLoadCommand = viewModel.getLoadCommand();
                    }
            }
            // Example: with dirtyFlags 0x1 (only loadingVisibility changed), 0x1 & 0x19 is
            // nonzero, while 0x1 & 0x18, 0x1 & 0x1a and 0x1 & 0x1c are all 0. Only this block and
            // the mboundView6 update run.
            if ((dirtyFlags & 0x19L) != 0) {


                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel != null ? viewModel.getLoadingVisibility() : null;
                    // Moves listener 0 to the current observable, or drops it when null, so
                    // onFieldChange case 0 fires for this object only.
                    updateRegistration(0, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.get()
                        viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.premiumVisibility
                    viewModelTpVisibility = viewModel != null ? viewModel.getPremiumVisibility() : null;
                    // Listener 1 tracks premiumVisibility, which is kept in variables named
                    // viewModelTpVisibility.
                    updateRegistration(1, viewModelTpVisibility);


                    if (viewModelTpVisibility != null) {
                        // read viewModel.premiumVisibility.get()
                        viewModelTpVisibilityGet = viewModelTpVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.premiumText
                    viewModelTp = viewModel != null ? viewModel.getPremiumText() : null;
                    // Listener 2 tracks premiumText, kept as viewModelTp. Its changes set flag
                    // 0x4.
                    updateRegistration(2, viewModelTp);


                    if (viewModelTp != null) {
                        // read viewModel.premiumText.get()
                        viewModelTpGet = viewModelTp.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // finish receives finishCommand and share receives loadCommand. With no view model,
            // both receive null, as does the tabs adapter.
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelFinishCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.share, viewModelLoadCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.tabs, viewModelAdapterGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int is passed straight to setVisibility, so loadingVisibility is expected to
            // hold View.VISIBLE, INVISIBLE or GONE.
            this.mboundView6.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pricetitle, viewModelTpGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // premiumVisibility controls the screening layout, while premiumText fills pricetitle.
            this.screening.setVisibility(viewModelTpVisibilityGet);
        }
    }
    /**
     * The all-ones start value never reaches executeBindings, because invalidateAll at the end of
     * the constructor replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel.premiumVisibility
        flag 2 (0x4L): viewModel.premiumText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
