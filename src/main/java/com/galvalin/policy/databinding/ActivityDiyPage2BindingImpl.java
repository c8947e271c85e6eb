/*
 * Connects a layout to a DiyPage2ViewModel. The constructor pulls the views out of the inflated
 * tree, and executeBindings pushes the model's click commands, two list adapters and two
 * visibility values onto them. Three kinds of event set bits in mDirtyFlags under a lock:
 * setViewModel (or setVariable with id 13) marks the model, invalidateAll marks everything, and
 * the two registered ObservableInt fields report through onFieldChange. Each then asks for a
 * rebind, and executeBindings takes and clears the bits and refreshes only the view groups whose
 * mask overlaps them.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

/**
 * Mutable state here is the mDirtyFlags bit set plus the inherited mViewModel; apart from its
 * initializer, every access to mDirtyFlags happens inside synchronized(this).
 */
@SuppressWarnings("unchecked")
public class ActivityDiyPage2BindingImpl extends ActivityDiyPage2Binding {

    /**
     * No included sub-layouts, so hasPendingBindings only needs this object's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array; slots 14, 15
     * and 16 are filled from here, and the remaining slots of the 17 come from the layout's own
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(2131362768, 15);
        sViewsWithIds.put(2131363019, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView planRecycler;
    @NonNull
    private final android.widget.FrameLayout loadingLayout;
    @NonNull
    private final android.widget.FrameLayout emptyLayout;
    @NonNull
    private final cn.solreza.ltextview.LFlexibleTextView closeText;
    @NonNull
    private final com.galvalin.policy.customview.TitleTextView closeTitle;
    @NonNull
    private final cn.solreza.ltextview.LFlexibleTextView nextText;
    @NonNull
    private final com.galvalin.policy.customview.TitleTextView nextTitle;
    @NonNull
    private final cn.solreza.ltextview.LFlexibleTextView next4Text;
    @NonNull
    private final com.galvalin.policy.customview.TitleTextView next4Title;

    /**
     * mapBindings walks root once and returns a 17-slot array that the private constructor casts
     * into typed views; the size must cover the highest index used, 16.
     */
    public ActivityDiyPage2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDiyPage2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one slot for each ObservableInt registered in
        // executeBindings under ids 0 and 1; it must cover every id passed to updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[11]
            , (com.galvalin.policy.customview.TitleTextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            );
        // Each view is taken from its slot and its tag cleared, so the tag the layout used to
        // locate it is not left on the view.
        this.finish.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.planRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.planRecycler.setTag(null);
        this.loadingLayout = (android.widget.FrameLayout) bindings[12];
        this.loadingLayout.setTag(null);
        this.emptyLayout = (android.widget.FrameLayout) bindings[13];
        this.emptyLayout.setTag(null);
        this.closeText = (cn.solreza.ltextview.LFlexibleTextView) bindings[3];
        this.closeText.setTag(null);
        this.closeTitle = (com.galvalin.policy.customview.TitleTextView) bindings[4];
        this.closeTitle.setTag(null);
        this.nextText = (cn.solreza.ltextview.LFlexibleTextView) bindings[5];
        this.nextText.setTag(null);
        this.nextTitle = (com.galvalin.policy.customview.TitleTextView) bindings[6];
        this.nextTitle.setTag(null);
        this.next4Text = (cn.solreza.ltextview.LFlexibleTextView) bindings[7];
        this.next4Text.setTag(null);
        this.next4Title = (com.galvalin.policy.customview.TitleTextView) bindings[8];
        this.next4Title.setTag(null);
        this.members.setTag(null);
        this.next.setTag(null);
        this.prev.setTag(null);
        // setRootTag ties the root view to this binding so the binding can later be found from
        // that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the pass it requests writes to
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 0x8 lies inside every mask executeBindings tests
                // (0xc, 0xd, 0xe), so any bits it overwrites would be rebound anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; once a pass clears the flags this
            // returns false until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.familyreport.diy.page2.DiyPage2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.familyreport.diy.page2.DiyPage2ViewModel ViewModel) {
        // The model may be null. It is stored before bit 0x4 is set, so the pass that reads
        // mViewModel sees the new one; 0x4 lies in all three masks, so commands, adapters and both
        // visibilities are re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        // Bits set before the requested pass runs accumulate in mDirtyFlags and are handled
        // together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is emptyVisibility, 1 is
        // loadingVisibility. True means a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableInt reports when set, so only that
        // marks bit 0x1; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Same rule for the loading value, marking bit 0x2, which among the inner masks only 0xe
        // contains.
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
        // Copying and clearing under the lock means changes that arrive while views are being
        // written set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults hold when the model or an observable is null: commands and adapters stay null
        // and both visibilities stay 0, which is View.VISIBLE, so with no model both the loading
        // and empty layouts show.
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        com.galvalin.policy.pages.familyreport.diy.page2.DiyPage2ViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibility = 0;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand closeCommand = null;
        com.galvalin.policy.pages.familyreport.diy.page2.DiyPage2MemberAdapter memberAdapter = null;
        com.galvalin.policy.pages.familyreport.diy.page2.DiyPage2PlanAdapter planAdapter = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand next4Command = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand nextCommand = null;

        // 0xf covers every defined bit; a zero snapshot skips all reads and view writes.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc is bits 0x4 and 0x8, so commands and adapters are re-read only when the
            // model is replaced or everything is invalidated, never on a visibility change alone.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.closeCommand
                        closeCommand = viewModel.getCloseCommand();
                        // read viewModel.next4Command
                        next4Command = viewModel.getNext4Command();
                        // read viewModel.nextCommand
                        nextCommand = viewModel.getNextCommand();
                        // read viewModel.memberAdapter
                        memberAdapter = viewModel.getMemberAdapter();
                        // read viewModel.planAdapter
                        planAdapter = viewModel.getPlanAdapter();
                    }
            }
            // Mask 0xd adds bit 0x1. Example: only emptyVisibility fires, so flags are 0x1; 0x1 &
            // 0xc is 0 and commands are skipped, 0x1 & 0xd is 1 so this block and the emptyLayout
            // write below run.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                    }
                    // Registration runs even with null, which drops the listener on the previous
                    // model's field so an old model stops triggering rebinds; slot 0 must match
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelEmptyVisibility);


                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibility = viewModelEmptyVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    // Slot 1, matched by onFieldChange case 1.
                    updateRegistration(1, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibility = viewModelLoadingVisibility.get();
                    }
            }
        }
        // closeCommand drives finish, closeText, closeTitle and prev; nextCommand drives nextText,
        // nextTitle and next; next4Command drives only the two next4 views. With no model, null
        // commands and adapters are passed through unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, closeCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.planRecycler, planAdapter);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.closeText, closeCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.closeTitle, closeCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nextText, nextCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.nextTitle, nextCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.next4Text, next4Command, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.next4Title, next4Command, false);
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.members, memberAdapter);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.next, nextCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.prev, closeCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int goes straight to setVisibility, so the model must hold View constants such
            // as VISIBLE, INVISIBLE or GONE.
            this.loadingLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisibility
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
