/*
 * Keeps a three-bit dirty mask and, when a rebind runs, writes the view model's click commands,
 * list adapter and loading visibility into the views. The only observable listened to is the view
 * model's loading visibility, registered as local field 0, so onFieldChange reacts to nothing
 * else. setViewModel and invalidateAll set their own bits. executeBindings takes and clears the
 * mask under the same lock the setters use. It re-reads the loading field whenever any bit is set,
 * and rebinds commands and adapter only when bit 2 or 4 is present.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;

import cn.solreza.ltextview.LFlexibleTextView;
import cn.solreza.mvvmbath.binding.command.BindingCommand;
import cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter;
import cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.addnewpolicy.AddPersonInfoAdapter;
import com.galvalin.policy.pages.addnewpolicy.AddPersonInfoViewModel;

public class ActivityAddPersonInfoBindingImpl extends ActivityAddPersonInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by synchronized (this) in every read and write; hasPendingBindings reports true
     * while any bit is set.
     */
    private long mDirtyFlags;
    /**
     * Slot 5 of the bindings array has no public field; its visibility follows the loading value.
     */
    @NonNull
    private final FrameLayout mboundView5;

    static {
        // Slots 6 to 13 are found by view id here: title, pageTitle, vStep, s1, st1, st2, s2 and
        // td. executeBindings writes to none of them.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 6);
        sViewsWithIds.put(2131362768, 7);
        sViewsWithIds.put(2131363354, 8);
        sViewsWithIds.put(2131362927, 9);
        sViewsWithIds.put(2131363009, 10);
        sViewsWithIds.put(2131363010, 11);
        sViewsWithIds.put(2131362928, 12);
        sViewsWithIds.put(2131363055, 13);
    }

    /**
     * mapBindings fills a 14-slot array. Slots 0 to 5 are the root pancel, finish, prev, list,
     * next and the frame, whose tags the constructor clears.
     */
    public ActivityAddPersonInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityAddPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single registration, id 0, for loading visibility.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (RecyclerView) bindings[3], (LFlexibleTextView) bindings[4], (TitleTextView) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[2], (LFlexibleTextView) bindings[9], (LFlexibleTextView) bindings[12], (TitleTextView) bindings[10], (TitleTextView) bindings[11], (ImageView) bindings[13], (FrameLayout) bindings[6], (View) bindings[8]);
        // -1 marks everything dirty while fields are assigned. invalidateAll then narrows the mask
        // to 4 and schedules the first pass.
        this.mDirtyFlags = -1L;
        this.finish.setTag(null);
        this.list.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[5];
        this.mboundView5 = frameLayout;
        frameLayout.setTag(null);
        this.next.setTag(null);
        this.pancel.setTag(null);
        this.prev.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (13 != variableId) {
            return false;
        }
        setViewModel((AddPersonInfoViewModel) variable);
        return true;
    }

    @Override // com.galvalin.policy.databinding.ActivityAddPersonInfoBinding
    public void setViewModel(@Nullable AddPersonInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLoadingVisibility((ObservableInt) object, fieldId);
    }

    /**
     * fieldId 0 means the whole value changed. Bit 1 then triggers a pass that refreshes
     * visibility only, since 1 & 6 is 0.
     */
    private boolean onChangeViewModelLoadingVisibility(ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    // Dirty bits: 1 = loading visibility, 2 = view model, 4 = all
    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        AddPersonInfoViewModel ViewModel;
        BindingCommand<Object> nextCommand;
        AddPersonInfoAdapter addPersonInfoAdapter;
        long dirtyFlags;
        int i;
        // Copying and clearing under the lock lets changes arriving during the pass set new bits
        // for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AddPersonInfoViewModel boundViewModel = this.mViewModel;
        // Holds all three bits (mask 7), so any dirty bit, not just bit 1, leads to the loading
        // value being re-read and applied.
        long loadingDirtyFlags = dirtyFlags & 7;
        // Starts null and stays so when the view model is null; a pass with bit 2 or 4 then binds
        // a null command to finish and prev.
        BindingCommand<Object> backCommand = null;
        if (loadingDirtyFlags != 0) {
            // Commands and adapter are fetched only for a view-model change or full rebind with a
            // non-null view model.
            if ((dirtyFlags & 6) == 0 || boundViewModel == null) {
                ViewModel = boundViewModel;
                nextCommand = null;
                addPersonInfoAdapter = null;
            } else {
                nextCommand = boundViewModel.getSaveCommand();
                addPersonInfoAdapter = boundViewModel.getAdapter();
                // This command is bound to both finish and prev below, while next receives
                // getSaveCommand.
                backCommand = boundViewModel.getNextCommand();
                ViewModel = boundViewModel;
            }
            // After a new view model (mask 2), the registration moves to that model's loading
            // field. With a null view model or field the frame gets 0, View.VISIBLE.
            ObservableInt ViewModelLoadingVisibility = ViewModel != null ? ViewModel.getLoadingVisibility() : null;
            updateRegistration(0, ViewModelLoadingVisibility);
            if (ViewModelLoadingVisibility != null) {
                i = ViewModelLoadingVisibility.get();
            } else {
                i = 0;
            }
        } else {
            nextCommand = null;
            addPersonInfoAdapter = null;
            i = 0;
        }
        // Skipped for a loading-only change (mask 1), so the list adapter and click handlers are
        // not reset while loading toggles.
        if ((dirtyFlags & 6) != 0) {
            ViewAdapterKt.onClickCommand(this.finish, backCommand, false);
            ViewAdapter.setAdapter(this.list, addPersonInfoAdapter);
            ViewAdapterKt.onClickCommand(this.next, nextCommand, false);
            ViewAdapterKt.onClickCommand(this.prev, backCommand, false);
        }
        if (loadingDirtyFlags != 0) {
            this.mboundView5.setVisibility(i);
        }
    }
}
