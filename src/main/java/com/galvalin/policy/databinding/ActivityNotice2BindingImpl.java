/*
 * Keeps the notice layout's views in step with a NoticeViewModel: three count strings and three
 * badge visibilities drive msgN1 to msgN3, two ObservableInt values show or hide two FrameLayouts,
 * and the view-model's commands and adapter are wired to finish, readAll, list and refreshLayout.
 * The constructor maps the view tree into an 18-slot array, keeps the bound views in fields and
 * marks everything dirty. Setting the view-model, or a change in one of eight observed values, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under
 * the object's lock and updates only the matching views.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

@SuppressWarnings("unchecked")
public class ActivityNotice2BindingImpl extends ActivityNotice2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids mapped to slots 10 to 17, for views passed to the superclass but given no bound
     * values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    /**
     * Bits 0 to 9 are listed in the flag mapping below; -1 sets them all until the constructor's
     * invalidateAll replaces the value with 0x200.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(2131362768, 11);
        sViewsWithIds.put(2131362039, 12);
        sViewsWithIds.put(2131362049, 13);
        sViewsWithIds.put(2131362004, 14);
        sViewsWithIds.put(2131363340, 15);
        sViewsWithIds.put(2131363341, 16);
        sViewsWithIds.put(2131363343, 17);
    }

    public ActivityNotice2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 0 to 9 hold the bound views, and 10 to 17 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityNotice2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 matches the registration ids 0 to 7 used in executeBindings and the eight cases of
        // onFieldChange. The view arguments follow the superclass parameter order, not slot order:
        // btBirth, btNotice and btRenewal come from slots 14, 12 and 13.
        super(bindingComponent, root, 8
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (cn.solreza.ltextview.LFlexibleTextView) bindings[3]
                , (cn.solreza.ltextview.LFlexibleTextView) bindings[4]
                , (cn.solreza.ltextview.LFlexibleTextView) bindings[5]
                , (com.galvalin.policy.customview.TitleTextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[10]
                , (cn.solreza.ltextview.LFlexibleView) bindings[15]
                , (cn.solreza.ltextview.LFlexibleView) bindings[16]
                , (cn.solreza.ltextview.LFlexibleView) bindings[17]
        );
        // Clears the tags mapBindings used to find the bound views; views from slots 10 to 17 are
        // left as they are.
        this.finish.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // msgN1 to msgN3, readAll and refreshLayout also receive bound values, so their tags are
        // cleared too.
        this.msgN1.setTag(null);
        this.msgN2.setTag(null);
        this.msgN3.setTag(null);
        this.readAll.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view, then marks everything dirty for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: every mask tested in executeBindings contains 0x200, so
                // this bit alone refreshes every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit is a change executeBindings has not yet consumed; it zeroes mDirtyFlags
            // when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id this binding uses for its view-model; any other id returns false and
        // changes nothing.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.notice.NoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.notice.NoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every mask tested in executeBindings, so a new or null view-model makes
            // every value be read and every view be set again.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of property 13, then schedules the rebind directly.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration id: 0 to 2 are the count strings for msgN3, msgN2
        // and msgN1, 3 and 5 the badge visibilities for msgN2 and msgN3, 7 the one for msgN1, 4
        // empty and 6 loading visibility. Each handler sets bit 1 << localFieldId; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage3Count((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage2Count((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessage1Count((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMessage2CountVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelMessage3CountVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelMessage1CountVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage3Count(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage3Count, int fieldId) {
        // Only fieldId 0, reported when the observable's whole value is set, marks the change; any
        // other id returns false and causes no rebind. The handlers below follow the same rule
        // with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage2Count(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage2Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage1Count(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage1Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage2CountVisibility(androidx.databinding.ObservableInt ViewModelMessage2CountVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage3CountVisibility(androidx.databinding.ObservableInt ViewModelMessage3CountVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage1CountVisibility(androidx.databinding.ObservableInt ViewModelMessage1CountVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and zeroed under the lock the setters use, so a change during this pass sets new
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage3Count = null;
        java.lang.String viewModelMessage2CountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage2Count = null;
        int viewModelMessage2CountVisibilityGet = 0;
        int viewModelEmptyVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage1Count = null;
        int viewModelMessage3CountVisibilityGet = 0;
        java.lang.String viewModelMessage3CountGet = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelRefreshCommand = null;
        int viewModelLoadingVisibilityGet = 0;
        com.galvalin.policy.pages.notice.NoticeAdapter viewModelAdapterGet = null;
        // Read once so the whole pass uses one view-model.
        com.galvalin.policy.pages.notice.NoticeViewModel viewModel = mViewModel;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelEditCommand = null;
        java.lang.String viewModelMessage1CountGet = null;
        int viewModelMessage1CountVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelMessage2CountVisibility = null;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        androidx.databinding.ObservableInt viewModelMessage3CountVisibility = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelFinishCommand = null;
        androidx.databinding.ObservableInt viewModelMessage1CountVisibility = null;

        // 0x3ff covers all ten bits; with none set no view is touched.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each block's mask is its own bit plus 0x300, the view-model and full-refresh bits.
            // Example: if only message2Count changed, flags are 0x2; 0x2 & 0x302 is nonzero while
            // every other mask gives 0, so only msgN2's text is read and set.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.message3Count
                    viewModelMessage3Count = viewModel.getSrCountText();
                }
                // Called even with null, so the listener follows the current field or is dropped
                // when the view-model is gone.
                updateRegistration(0, viewModelMessage3Count);

                if (viewModelMessage3Count != null) {
                    // read ViewModel.message3Count.get()
                    viewModelMessage3CountGet = viewModelMessage3Count.get();
                }
            }
            // message2Count comes from getTbCountText and feeds msgN2's text.
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.message2Count
                    viewModelMessage2Count = viewModel.getTbCountText();
                }
                updateRegistration(1, viewModelMessage2Count);

                if (viewModelMessage2Count != null) {
                    // read ViewModel.message2Count.get()
                    viewModelMessage2CountGet = viewModelMessage2Count.get();
                }
            }
            // message1Count comes from getNoticeCountText and feeds msgN1's text.
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.message1Count
                    viewModelMessage1Count = viewModel.getNoticeCountText();
                }
                updateRegistration(2, viewModelMessage1Count);

                if (viewModelMessage1Count != null) {
                    // read ViewModel.message1Count.get()
                    viewModelMessage1CountGet = viewModelMessage1Count.get();
                }
            }
            // Registration id 3 and bit 0x8 cover the badge visibility later applied to msgN2.
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.message2CountVisibility
                    viewModelMessage2CountVisibility = viewModel.getTbBadgeVisible();
                }
                updateRegistration(3, viewModelMessage2CountVisibility);

                if (viewModelMessage2CountVisibility != null) {
                    // read ViewModel.message2CountVisibility.get()
                    viewModelMessage2CountVisibilityGet = viewModelMessage2CountVisibility.get();
                }
            }
            // With no view-model or field the value stays 0, which is View.VISIBLE, so mboundView8
            // shows; the same default applies to the other visibility values.
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                }
                updateRegistration(4, viewModelEmptyVisibility);

                if (viewModelEmptyVisibility != null) {
                    // read ViewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
            }
            // Bit 0x20 carries getSrBadgeVisible to msgN3's visibility.
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.message3CountVisibility
                    viewModelMessage3CountVisibility = viewModel.getSrBadgeVisible();
                }
                updateRegistration(5, viewModelMessage3CountVisibility);

                if (viewModelMessage3CountVisibility != null) {
                    // read ViewModel.message3CountVisibility.get()
                    viewModelMessage3CountVisibilityGet = viewModelMessage3CountVisibility.get();
                }
            }
            // The commands and adapter are not observable, so they are read again only when the
            // view-model changes or everything is invalidated; with a null view-model they all
            // stay null and are passed on as null.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.getRefreshCommand();
                    // read ViewModel.editCommand
                    viewModelEditCommand = viewModel.getEditCommand();
                    // read ViewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.getLoadMoreCommand();
                    // read ViewModel.adapter
                    viewModelAdapterGet = viewModel.getAdapter();
                    // read ViewModel.finishCommand
                    viewModelFinishCommand = viewModel.getFinishCommand();
                }
            }
            // Loading visibility, registered under id 6, drives mboundView9.
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                updateRegistration(6, viewModelLoadingVisibility);

                if (viewModelLoadingVisibility != null) {
                    // read ViewModel.loadingVisibility.get()
                    viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                }
            }
            // Bit 0x80 carries getNoticeBadgeVisible to msgN1's visibility.
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.message1CountVisibility
                    viewModelMessage1CountVisibility = viewModel.getNoticeBadgeVisible();
                }
                updateRegistration(7, viewModelMessage1CountVisibility);

                if (viewModelMessage1CountVisibility != null) {
                    // read ViewModel.message1CountVisibility.get()
                    viewModelMessage1CountVisibilityGet = viewModelMessage1CountVisibility.get();
                }
            }
        }
        // All five bindings share the 0x300 condition, so the click actions, adapter and refresh
        // callbacks are replaced together.
        if ((dirtyFlags & 0x300L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelFinishCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.list, viewModelAdapterGet);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.readAll, viewModelEditCommand, false);
            // Both the load-more and the refresh command are set on the same refreshLayout.
            cn.solreza.mvvmbath.binding.viewadapter.smartrefresh.ViewAdapter.onLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
            cn.solreza.mvvmbath.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
        }
        // The empty-state frame follows bit 0x10; the loading frame below follows 0x40.
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView8.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView9.setVisibility(viewModelLoadingVisibilityGet);
        }
        // Text and visibility of each badge use separate bits, so a count change does not reset
        // its visibility and a visibility change does not reset its text.
        if ((dirtyFlags & 0x304L) != 0) {

            // A null count, as when no view-model is bound, is handed to
            // TextViewBindingAdapter.setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgN1, viewModelMessage1CountGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.msgN1.setVisibility(viewModelMessage1CountVisibilityGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgN2, viewModelMessage2CountGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.msgN2.setVisibility(viewModelMessage2CountVisibilityGet);
        }
        // msgN3 takes the message3Count value, which the view-model supplies from getSrCountText.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgN3, viewModelMessage3CountGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.msgN3.setVisibility(viewModelMessage3CountVisibilityGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.message3Count
        flag 1 (0x2L): viewModel.message2Count
        flag 2 (0x4L): viewModel.message1Count
        flag 3 (0x8L): viewModel.message2CountVisibility
        flag 4 (0x10L): viewModel.emptyVisibility
        flag 5 (0x20L): viewModel.message3CountVisibility
        flag 6 (0x40L): viewModel.loadingVisibility
        flag 7 (0x80L): viewModel.message1CountVisibility
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
