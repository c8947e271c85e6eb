/*
 * Connects an AddPolicyViewModel to the views of the add-policy screen. The constructor maps the
 * inflated hierarchy into a 13-slot array, hands fixed slots to the superclass view fields, then
 * marks everything dirty. setViewModel, reached directly or through setVariable with id 13, stores
 * the model and sets flag bit 0, while invalidateAll sets bit 1, and both request a rebind.
 * executeBindings takes and clears the flags under the lock, reads the save command, adapter and
 * exit command from the model, and applies them to the two clickable views and the list.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

import cn.solreza.mvvmbath.binding.command.BindingCommand;
import cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter;
import cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt;

import com.galvalin.policy.pages.addnewpolicy.AddPolicyViewModel;
import com.galvalin.policy.pages.addnewpolicy.NewProductAdapter;

public class ActivityAddPolicyBindingImpl extends ActivityAddPolicyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 12 of the bindings array; slots 0 to 3 are not listed here
        // and are found from the layout's own binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(2131362768, 5);
        sViewsWithIds.put(2131362006, 6);
        sViewsWithIds.put(2131363354, 7);
        sViewsWithIds.put(2131362927, 8);
        sViewsWithIds.put(2131363009, 9);
        sViewsWithIds.put(2131363010, 10);
        sViewsWithIds.put(2131362928, 11);
        sViewsWithIds.put(2131363055, 12);
    }

    public ActivityAddPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one more than the highest slot index 12 used in the map and the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.galvalin.policy.customview.TitleTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[3]
            , (com.galvalin.policy.customview.TitleTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[8]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[11]
            , (com.galvalin.policy.customview.TitleTextView) bindings[9]
            , (com.galvalin.policy.customview.TitleTextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[7]
            );
        // These views are located through layout tags, so once mapped their tags are reset to
        // null.
        this.finish.setTag(null);
        this.list.setTag(null);
        this.next.setTag(null);
        this.pancel.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even before any view model is set, so the commands and
        // adapter start out bound as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by bit 1 alone; 0x2
                // still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 13 is the variable id of viewModel; any other id returns false so the caller knows the
        // variable was not handled here.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.addnewpolicy.AddPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.addnewpolicy.AddPolicyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 13 changed before the rebind is scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock means a setViewModel arriving
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        AddPolicyViewModel viewModel = mViewModel;
        BindingCommand<Object> viewModelGetSaveCommand = null;
        NewProductAdapter viewModelAdapter = null;
        BindingCommand<Object> viewModelGetExitCommand = null;
        // The 0x3 mask covers both bits: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1,
        // so the views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all three locals stay null, so the clicks and the list adapter
                // are bound as null.
                if (viewModel != null) {
                    // read viewModel.getSaveCommand()
                    viewModelGetSaveCommand = viewModel.getSaveCommand();
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.getExitCommand()
                    viewModelGetExitCommand = viewModel.getExitCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapterKt.onClickCommand(this.finish, viewModelGetExitCommand, false);
            ViewAdapter.setAdapter(this.list, viewModelAdapter);
            ViewAdapterKt.onClickCommand(this.next, viewModelGetSaveCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
