/*
 * Tracks which inputs changed in a bit mask and pushes only the affected values into views.
 * Setting the view model, or a change in its observable title or loading visibility, sets a bit
 * and requests a rebind. executeBindings later takes and clears the mask, reads the view model and
 * re-registers listeners on its observables. It then writes the click commands, list adapter,
 * overlay visibility and page title. mDirtyFlags is shared by all these callers and is guarded by
 * synchronizing on this.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;

import cn.solreza.ltextview.LFlexibleTextView;
import cn.solreza.mvvmbath.binding.command.BindingCommand;
import cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter;
import cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.familyreport.AddFamilyReportAdapter;
import com.galvalin.policy.pages.familyreport.AddFamilyReportViewModel;

public class ActivityAddFamilyReportBindingImpl extends ActivityAddFamilyReportBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only inside synchronized (this) blocks; a non-zero value means a rebind is
     * pending.
     */
    private long mDirtyFlags;
    /**
     * Slot 5 of the bindings array has no public field; it is kept here because executeBindings
     * sets its visibility.
     */
    @NonNull
    private final FrameLayout mboundView5;

    static {
        // Maps the ids of views that receive no bound values (title, steps, info, tag2, tvNotice)
        // to slots 6 to 10 of the bindings array, so mapBindings can place them.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 6);
        sViewsWithIds.put(2131363019, 7);
        sViewsWithIds.put(R.id.info, 8);
        sViewsWithIds.put(2131363036, 9);
        sViewsWithIds.put(2131363185, 10);
    }

    /**
     * mapBindings fills an 11-slot array. Slots 0 to 5 are the root pancel, pageTitle, finish,
     * list, btNext and the frame, whose tags the constructor clears; slots 6 to 10 come from
     * sViewsWithIds.
     */
    public ActivityAddFamilyReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityAddFamilyReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding registers, matching registration
        // ids 0 (title) and 1 (loading visibility) in executeBindings.
        super(bindingComponent, root, 2, (LFlexibleTextView) bindings[4], (ImageView) bindings[2], (ConstraintLayout) bindings[8], (RecyclerView) bindings[3], (TitleTextView) bindings[1], (ConstraintLayout) bindings[0], (HorizontalScrollView) bindings[7], (ImageView) bindings[9], (FrameLayout) bindings[6], (TextView) bindings[10]);
        // -1 marks every bit dirty while fields are assigned. invalidateAll at the end replaces it
        // with 8 and schedules the first pass.
        this.mDirtyFlags = -1L;
        this.btNext.setTag(null);
        this.finish.setTag(null);
        this.list.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[5];
        this.mboundView5 = frameLayout;
        frameLayout.setTag(null);
        this.pageTitle.setTag(null);
        this.pancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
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
        setViewModel((AddFamilyReportViewModel) variable);
        return true;
    }

    @Override // com.galvalin.policy.databinding.ActivityAddFamilyReportBinding
    public void setViewModel(@Nullable AddFamilyReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelLoadingVisibility((ObservableInt) object, fieldId);
        }
        return onChangeViewModelPageTitle((ObservableField) object, fieldId);
    }

    /**
     * Only fieldId 0, a change to the observable's whole value, sets bit 2. Returning true tells
     * the base class a rebind is needed.
     */
    private boolean onChangeViewModelLoadingVisibility(ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelPageTitle(ObservableField<String> ViewModelPageTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    // Dirty bits: 1 = page title, 2 = loading visibility, 4 = view model, 8 = all
    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        AddFamilyReportViewModel ViewModel;
        BindingCommand<Object> finishCommand;
        BindingCommand<Object> nextCommand;
        String str;
        AddFamilyReportAdapter addFamilyReportAdapter;
        int i;
        long dirtyFlags;
        // Copying and clearing the mask under the lock means a change arriving while views are
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AddFamilyReportViewModel boundViewModel = this.mViewModel;
        // 15 covers all four bits; if none is set, every value stays null or 0 and no view is
        // touched below.
        if ((dirtyFlags & 15) != 0) {
            // Commands and adapter are read only when bit 4 or 8 is set and a view model exists;
            // with a null view model they are bound as null, which clears the click handlers and
            // adapter. For a title-only change (mask 1), 1 & 12 is 0, so they are neither read nor
            // applied.
            if ((dirtyFlags & 12) == 0 || boundViewModel == null) {
                ViewModel = boundViewModel;
                finishCommand = null;
                nextCommand = null;
                addFamilyReportAdapter = null;
            } else {
                nextCommand = boundViewModel.getSubmitCommand();
                addFamilyReportAdapter = boundViewModel.getAdapter();
                finishCommand = boundViewModel.getFinishCommand();
                ViewModel = boundViewModel;
            }
            if ((dirtyFlags & 13) != 0) {
                ObservableField<String> ViewModelPageTitle = ViewModel != null ? ViewModel.getTitle() : null;
                // Registering id 0 moves the listener to the current view model's title field; a
                // null field leaves nothing registered under that id.
                updateRegistration(0, ViewModelPageTitle);
                if (ViewModelPageTitle != null) {
                    str = ViewModelPageTitle.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            // Mask 14 covers bits 2, 4 and 8. A loading-only change (mask 2) reaches here, while
            // the title block above is skipped since 2 & 13 is 0. The int goes straight to
            // setVisibility, so a missing view model or field yields 0, which is View.VISIBLE.
            if ((dirtyFlags & 14) != 0) {
                ObservableInt ViewModelLoadingVisibility = ViewModel != null ? ViewModel.getLoadingVisibility() : null;
                updateRegistration(1, ViewModelLoadingVisibility);
                if (ViewModelLoadingVisibility != null) {
                    i = ViewModelLoadingVisibility.get();
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
        } else {
            ViewModel = boundViewModel;
            finishCommand = null;
            nextCommand = null;
            str = null;
            addFamilyReportAdapter = null;
            i = 0;
        }
        // Tied to bits 4 and 8 only, so title or loading updates do not reset the list adapter or
        // click handlers.
        if ((dirtyFlags & 12) != 0) {
            ViewAdapterKt.onClickCommand(this.btNext, nextCommand, false);
            ViewAdapterKt.onClickCommand(this.finish, finishCommand, false);
            ViewAdapter.setAdapter(this.list, addFamilyReportAdapter);
        }
        if ((dirtyFlags & 14) != 0) {
            this.mboundView5.setVisibility(i);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.pageTitle, str);
        }
    }
}
