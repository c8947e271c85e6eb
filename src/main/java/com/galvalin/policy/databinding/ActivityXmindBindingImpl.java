/*
 * Binds an XMaindViewModel to the xmind activity layout. The view model's adapter goes to the
 * persons RecyclerView, its selectPersonBean command becomes the click handler of finish, and its
 * observable loadingVisibility sets the visibility of the FrameLayout in slot 3. setViewModel,
 * invalidateAll and changes to the watched ObservableInt each set a bit in mDirtyFlags and lead to
 * a rebind. executeBindings then takes and clears those bits under the object lock and refreshes
 * the views that depend on them.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

import cn.solreza.mvvmbath.binding.command.BindingCommand;
import cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter;
import cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt;

import com.galvalin.policy.BR;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.xmind.XMaindViewModel;
import com.galvalin.policy.pages.xmind.XmindPersonsAdapter;

public class ActivityXmindBindingImpl extends ActivityXmindBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no bound expression get fixed slots 4 to 8 of the bindings
        // array, which the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(2131362768, 5);
        sViewsWithIds.put(2131362966, 6);
        sViewsWithIds.put(2131363392, 7);
        sViewsWithIds.put(2131363055, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public ActivityXmindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array; slots 0 to 3 hold the root and the bound views, whose
        // tags the constructor clears afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityXmindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to the base, one slot for the loadingVisibility
        // observable registered in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (TitleTextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
        );
        this.finish.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.persons.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks 0x7 and 0x6, so the next pass rebinds every view;
            // assigning instead of OR-ing replaces any bits already pending.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the variable id that setViewModel also notifies; any other id returns false so the
        // caller knows it was not applied.
        if (13 == variableId) {
            setViewModel((XMaindViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable XMaindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 marks a new view model and reruns the adapter, click and visibility bindings
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Only a whole-object notice sets bit 0x1, which reruns just the visibility block and not
        // the adapter or click binding.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a change that arrives while views
            // are updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<Object> viewModelSelectPersonBean = null;
        XmindPersonsAdapter viewModelAdapter = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        int viewModelLoadingVisibilityGet = 0;
        XMaindViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // Adapter and command are read only for 0x2 or 0x4; a visibility-only pass (0x1)
            // leaves them null and must not touch those views.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectPersonBean
                    viewModelSelectPersonBean = viewModel.getSelectPersonBean();
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
            }

            if (viewModel != null) {
                // read viewModel.loadingVisibility
                viewModelLoadingVisibility = viewModel.getLoadingVisibility();
            }
            // Called even with null, so moving to a null view model or a different observable
            // stops watching the old one.
            updateRegistration(0, viewModelLoadingVisibility);

            // With no observable the value stays 0, which is View.VISIBLE, so the FrameLayout is
            // shown.
            if (viewModelLoadingVisibility != null) {
                // read viewModel.loadingVisibility.get()
                viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Guarded by the same 0x6 mask as the reads, so these views never receive the null
            // defaults of a visibility-only pass.
            ViewAdapterKt.onClickCommand(this.finish, viewModelSelectPersonBean, false);
            ViewAdapter.setAdapter(this.persons, viewModelAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setVisibility(viewModelLoadingVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
