/*
 * Binds the policy-list screen's views to a PolicyListViewModel: the constructor maps the inflated
 * layout into view fields, makes eight click callbacks and schedules a first full bind. Changes
 * from ten observable fields of the view model, or a new view model, set bits in mDirtyFlags.
 * executeBindings later reads those bits, pulls fresh values only for the dirty parts, and pushes
 * them into texts, visibilities, selection states, adapters and commands. Clicks on the filter
 * tabs and buttons return through _internalCallbackAccept to view-model methods. Typing in
 * etSearch writes back into the view model's keyword field through an inverse-binding listener.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.binding.ViewBindingsKt;
import ui.binding.ViewConsumer;

import com.galvalin.policy.BR;
import com.galvalin.policy.R;
import com.galvalin.policy.binding.callback.CallbackImpl;

/**
 * Implementing CallbackImpl.Callback lets each CallbackImpl made in the constructor route its
 * click back into _internalCallbackAccept with its own source id.
 */
public class ActivityPolicyList2BindingImpl extends ActivityPolicyList2Binding implements CallbackImpl.Callback {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are listed here. Each id maps to its
        // slot in the bindings array, slots 20 to 26, so the constructor can pass those views to
        // the base class. Each id is used as it stands.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.showWhy, 20);
        sViewsWithIds.put(R.id.qk, 21);
        sViewsWithIds.put(2131362560, 22);
        sViewsWithIds.put(R.id.t2, 23);
        sViewsWithIds.put(R.id.t3, 24);
        sViewsWithIds.put(R.id.t4, 25);
        sViewsWithIds.put(R.id.t5, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundView13;
    @NonNull
    private final android.widget.FrameLayout boundView19;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.ImageView boundView12;
    // listeners
    @Nullable
    private final ViewConsumer mCallback15;
    @Nullable
    private final ViewConsumer mCallback19;
    @Nullable
    private final ViewConsumer mCallback16;
    @Nullable
    private final ViewConsumer mCallback17;
    @Nullable
    private final ViewConsumer mCallback21;
    @Nullable
    private final ViewConsumer mCallback20;
    @Nullable
    private final ViewConsumer mCallback14;
    @Nullable
    private final ViewConsumer mCallback18;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root view and fills a 27-slot array. Tagged views
     * fill slots 0 to 19 and the views listed in sViewsWithIds fill slots 20 to 26.
     */
    public ActivityPolicyList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls the views out of the bindings array by slot, keeps the ones the base class does not
     * hold, and creates the listeners before the first bind is requested.
     */
    private ActivityPolicyList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable fields this binding can watch. It matches local field ids
        // 0 to 9 used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 10
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[11]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[8]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[9]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[5]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (cn.solreza.ltextview.LFlexibleEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[15]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find these views,
        // so the tags are free for other uses.
        this.btFilterRules.setTag(null);
        this.btFilterStatus.setTag(null);
        this.btFilterStatus2.setTag(null);
        this.btFilterType.setTag(null);
        this.btFilterType2.setTag(null);
        this.clear.setTag(null);
        this.cz.setTag(null);
        this.etSearch.setTag(null);
        this.filter.setTag(null);
        this.filterok.setTag(null);
        this.list.setTag(null);
        // Slot 0 is the root ConstraintLayout; slots 12, 13 and 19 hold views that only this class
        // binds (a selection state and two visibilities).
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView12 = (android.widget.ImageView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (android.widget.FrameLayout) bindings[13];
        this.boundView13.setTag(null);
        this.boundView19 = (android.widget.FrameLayout) bindings[19];
        this.boundView19.setTag(null);
        this.noinsureds.setTag(null);
        this.refreshLayout.setTag(null);
        this.t11.setTag(null);
        this.t22.setTag(null);
        this.vFilter.setTag(null);
        // Ties this binding to the root view, so later bind calls on the same root can find this
        // instance again.
        setRootTag(root);
        // listeners
        mCallback15 = new CallbackImpl(this, 2);
        // The second argument is the source id that _internalCallbackAccept switches on. For
        // example, mCallback14 carries 1 and is bound to btFilterType, so a tap there runs case 1.
        mCallback19 = new CallbackImpl(this, 6);
        mCallback16 = new CallbackImpl(this, 3);
        mCallback17 = new CallbackImpl(this, 4);
        mCallback21 = new CallbackImpl(this, 8);
        mCallback20 = new CallbackImpl(this, 7);
        mCallback14 = new CallbackImpl(this, 1);
        mCallback18 = new CallbackImpl(this, 5);
        // Must run after all final fields are set. It marks bit 0x800 so the first executeBindings
        // also attaches the listeners and the text watcher.
        invalidateAll();
    }

    /**
     * Requests a full rebind. Flag 0x800 reaches every value block in executeBindings, because
     * each mask except the top-level 0xfff test includes 0x800, plus the listener block that tests
     * 0x800 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops the other pending bits. That is harmless
            // because 0x800 already covers every block.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the initial -1 value before the
     * constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 13 is handled, and it goes to setViewModel. Any other id returns false so
     * the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.policylist.PolicyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the view model marks bit 0x400, which is part of every value mask (0xc00 | field
     * bit). All ten fields and the commands are then re-read from the new model, but the listeners
     * are not rebound.
     */
    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.policylist.PolicyListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding itself that the viewModel property changed, then
        // schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration in executeBindings: 0 is the keyword field, 1 the sort label, 2 loading
     * visibility, 3 the type label, 4 filter visibility, 5 clear-button visibility, 6 empty
     * visibility, 7 default-empty visibility, 8 the selected tab and 9 the status label. An
     * unknown slot returns false and nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSortTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTypeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFilterVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelClearBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelNoinsuredsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelFilterType((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelStatusTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets one dirty bit, 1 shifted left by its local field id (slot 0 sets
     * 0x1, slot 9 sets 0x200), and returns true so a rebind is requested.
     */
    private boolean onChangeViewModelSearchContent(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchContent, int fieldId) {
        // ObservableField and ObservableInt report changes with BR._all. Any other property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSortTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterVisibility(androidx.databinding.ObservableInt ViewModelFilterVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearBtnVisibility(androidx.databinding.ObservableInt ViewModelClearBtnVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoinsuredsVisibility(androidx.databinding.ObservableInt ViewModelNoinsuredsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterType(androidx.databinding.ObservableInt ViewModelFilterType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. It snapshots the dirty bits, reads only the view-model parts whose
     * bits are set, then writes each view group guarded by the same mask. Bit layout: 0x1 to 0x200
     * are the ten observable fields, 0x400 is a new view model and 0x800 is a full invalidate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them under the same lock means a change that arrives
            // while views are being written sets fresh bits and triggers another pass, instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewModel cannot change the model halfway
        // through this pass.
        com.galvalin.policy.pages.policylist.PolicyListViewModel viewModel = mViewModel;
        java.lang.String viewModelSortTitleGet = null;
        java.lang.String viewModelTypeTitleGet = null;
        // Defaults apply when the view model or a field is null. Texts become null and
        // visibilities 0, which is View.VISIBLE, so with no view model every bound view is shown.
        int viewModelClearBtnVisibilityGet = 0;
        boolean typeTabSelected = false;
        java.lang.String viewModelStatusTitleGet = null;
        com.galvalin.policy.pages.policylist.FilterAdapter viewModelFilterAdapter = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> loadMoreCommand = null;
        int viewModelLoadingVisibilityGet = 0;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.String> textChangeCommand = null;
        int viewModelEmptyVisibilityGet = 0;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Integer> imeCommand = null;
        java.lang.String viewModelSearchContentGet = null;
        boolean statusTabSelected = false;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> clearCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> refreshCommand = null;
        int viewModelNoinsuredsVisibilityGet = 0;
        boolean ruleTabSelected = false;
        com.galvalin.policy.pages.policylist.PolicyListAdapter viewModelListAdapter = null;
        int viewModelFilterVisibilityGet = 0;

        // 0xfff covers all twelve bits. Nothing is computed when no bit is set, though the write
        // blocks below still run their mask tests.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Example: after the keyword field fires, dirtyFlags is 0x1, so 0x1 & 0xc01 is
            // non-zero and only this read runs. After setViewModel, dirtyFlags is 0x400, which
            // also passes because 0xc01 contains 0x400.
            if ((dirtyFlags & 0xc01L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSearchContent = null;
                if (viewModel != null) {
                    // read viewModel.searchContent
                    viewModelSearchContent = viewModel.getKeyword();
                }
                // Registering slot 0 against the current observable makes its changes reach
                // onFieldChange. Passing null drops a previous registration, so an old view
                // model's field stops triggering rebinds.
                updateRegistration(0, viewModelSearchContent);
                if (viewModelSearchContent != null) {
                    // read viewModel.searchContent.get()
                    viewModelSearchContentGet = viewModelSearchContent.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSortTitle = null;
                if (viewModel != null) {
                    // read viewModel.sortTitle
                    viewModelSortTitle = viewModel.getSortLabel();
                }
                updateRegistration(1, viewModelSortTitle);
                if (viewModelSortTitle != null) {
                    // read viewModel.sortTitle.get()
                    viewModelSortTitleGet = viewModelSortTitle.get();
                }
            }
            // Commands and adapters are plain getters with no observable behind them, so they are
            // re-read only on a new view model or full invalidate (0xc00), never on field changes.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (viewModel != null) {
                    refreshCommand = viewModel.getRefreshCommand();
                    loadMoreCommand = viewModel.getLoadMoreCommand();
                    textChangeCommand = viewModel.getTextChangeCommand();
                    imeCommand = viewModel.getImeCommand();
                    viewModelListAdapter = viewModel.getListAdapter();
                    clearCommand = viewModel.getClearCommand();
                    viewModelFilterAdapter = viewModel.getFilterAdapter();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                updateRegistration(2, viewModelLoadingVisibility);
                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.get()
                    viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTypeTitle = null;
                if (viewModel != null) {
                    // read viewModel.typeTitle
                    viewModelTypeTitle = viewModel.getTypeLabel();
                }
                updateRegistration(3, viewModelTypeTitle);
                if (viewModelTypeTitle != null) {
                    // read viewModel.typeTitle.get()
                    viewModelTypeTitleGet = viewModelTypeTitle.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                androidx.databinding.ObservableInt viewModelFilterVisibility = null;
                if (viewModel != null) {
                    // read viewModel.filterVisibility
                    viewModelFilterVisibility = viewModel.getFilterVisibility();
                }
                updateRegistration(4, viewModelFilterVisibility);
                if (viewModelFilterVisibility != null) {
                    // read viewModel.filterVisibility.get()
                    viewModelFilterVisibilityGet = viewModelFilterVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                androidx.databinding.ObservableInt viewModelClearBtnVisibility = null;
                if (viewModel != null) {
                    // read viewModel.clearBtnVisibility
                    viewModelClearBtnVisibility = viewModel.getClearVisibility();
                }
                updateRegistration(5, viewModelClearBtnVisibility);
                if (viewModelClearBtnVisibility != null) {
                    // read viewModel.clearBtnVisibility.get()
                    viewModelClearBtnVisibilityGet = viewModelClearBtnVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                }
                updateRegistration(6, viewModelEmptyVisibility);
                if (viewModelEmptyVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                androidx.databinding.ObservableInt viewModelNoinsuredsVisibility = null;
                if (viewModel != null) {
                    // read viewModel.noinsuredsVisibility
                    viewModelNoinsuredsVisibility = viewModel.getDefaultEmptyVisibility();
                }
                updateRegistration(7, viewModelNoinsuredsVisibility);
                if (viewModelNoinsuredsVisibility != null) {
                    // read viewModel.noinsuredsVisibility.get()
                    viewModelNoinsuredsVisibilityGet = viewModelNoinsuredsVisibility.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                androidx.databinding.ObservableInt viewModelFilterType = null;
                if (viewModel != null) {
                    // read viewModel.filterType
                    viewModelFilterType = viewModel.getSelectedTab();
                }
                updateRegistration(8, viewModelFilterType);
                // A null selected-tab field leaves this at 0, which selects the type tab.
                int viewModelFilterTypeGet = 0;
                if (viewModelFilterType != null) {
                    // read viewModel.filterType.get()
                    viewModelFilterTypeGet = viewModelFilterType.get();
                }
                // 0 selects the type tab, 1 the status tab, 2 the rules tab
                typeTabSelected = viewModelFilterTypeGet == 0;
                statusTabSelected = viewModelFilterTypeGet == 1;
                ruleTabSelected = viewModelFilterTypeGet == 2;
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelStatusTitle = null;
                if (viewModel != null) {
                    // read viewModel.statusTitle
                    viewModelStatusTitle = viewModel.getStatusLabel();
                }
                updateRegistration(9, viewModelStatusTitle);
                if (viewModelStatusTitle != null) {
                    // read viewModel.statusTitle.get()
                    viewModelStatusTitleGet = viewModelStatusTitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc02L) != 0) {
            // Text for btFilterRules comes from the sort label, rewritten when slot 1 or the view
            // model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btFilterRules, viewModelSortTitleGet);
        }
        // Each tab has two views showing its selection. btFilterType2 and t11 follow the type tab,
        // btFilterStatus2 and t22 the status tab, and boundView12 the rules tab. A value outside 0
        // to 2 leaves every one unselected.
        if ((dirtyFlags & 0xd00L) != 0) {
            ViewBindingsKt.bindSelected(this.btFilterRules, ruleTabSelected);
            ViewBindingsKt.bindSelected(this.btFilterStatus, statusTabSelected);
            ViewBindingsKt.bindSelected(this.btFilterStatus2, statusTabSelected);
            ViewBindingsKt.bindSelected(this.btFilterType, typeTabSelected);
            ViewBindingsKt.bindSelected(this.btFilterType2, typeTabSelected);
            ViewBindingsKt.bindSelected(this.boundView12, ruleTabSelected);
            ViewBindingsKt.bindSelected(this.t11, typeTabSelected);
            ViewBindingsKt.bindSelected(this.t22, statusTabSelected);
        }
        // Listeners and the text watcher change only on a full invalidate, so in practice they are
        // attached once from the constructor's invalidateAll. setViewModel alone never reattaches
        // them, and the callbacks read mViewModel at click time anyway.
        if ((dirtyFlags & 0x800L) != 0) {
            ViewBindingsKt.bindOnClick(this.btFilterRules, this.mCallback18, null);
            ViewBindingsKt.bindOnClick(this.btFilterStatus, this.mCallback16, null);
            ViewBindingsKt.bindOnClick(this.btFilterStatus2, this.mCallback17, null);
            ViewBindingsKt.bindOnClick(this.btFilterType, this.mCallback14, null);
            ViewBindingsKt.bindOnClick(this.btFilterType2, this.mCallback15, null);
            ViewBindingsKt.bindOnClick(this.cz, this.mCallback20, null);
            // Only the after-change slot is set. Every edit calls etSearchTextAttrChanged, which
            // copies the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch
                , null
                , null
                , null
                , etSearchTextAttrChanged);
            ViewBindingsKt.bindOnClick(this.filterok, this.mCallback21, null);
            ViewBindingsKt.bindOnClick(this.vFilter, this.mCallback19, null);
        }
        // Both status buttons show the same status label, taken from slot 9.
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btFilterStatus, viewModelStatusTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btFilterStatus2, viewModelStatusTitleGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btFilterType, viewModelTypeTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btFilterType2, viewModelTypeTitleGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.clear.setVisibility(viewModelClearBtnVisibilityGet);
        }
        // Commands and adapters from the current view model. With a null view model these receive
        // null, which is what the adapter helpers are handed on that path.
        if ((dirtyFlags & 0xc00L) != 0) {
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.clear, clearCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onEditorActionCommand(this.etSearch, imeCommand);
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onTextChangedCommand(this.etSearch, textChangeCommand);
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.filter, viewModelFilterAdapter);
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.list, viewModelListAdapter);
            cn.solreza.mvvmbath.binding.viewadapter.smartrefresh.ViewAdapter.onLoadMoreCommand(this.refreshLayout, loadMoreCommand);
            cn.solreza.mvvmbath.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, refreshCommand);
        }
        // One filter-visibility value drives all four views of the filter panel together, so they
        // show and hide as a unit.
        if ((dirtyFlags & 0xc10L) != 0) {
            this.cz.setVisibility(viewModelFilterVisibilityGet);
            this.filter.setVisibility(viewModelFilterVisibilityGet);
            this.filterok.setVisibility(viewModelFilterVisibilityGet);
            this.vFilter.setVisibility(viewModelFilterVisibilityGet);
        }
        // Pushes the keyword back into etSearch. When the change started from typing, the same
        // text comes back, and TextViewBindingAdapter.setText leaves an unchanged text alone, so
        // the loop stops there.
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchContentGet);
        }
        // Slot 6 controls boundView13 and slot 4 controls the filter panel.
        if ((dirtyFlags & 0xc40L) != 0) {
            this.boundView13.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.boundView19.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.noinsureds.setVisibility(viewModelNoinsuredsVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAccept(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor. Ids 1 and 2 (btFilterType, btFilterType2) select
        // tab 0, ids 3 and 4 (the status buttons) tab 1, and id 5 (btFilterRules) tab 2. Id 6
        // (vFilter) and id 8 (filterok) call refreshLabels, and id 7 calls resetFilters. Every
        // case does nothing while no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galvalin.policy.pages.policylist.PolicyListViewModel viewModel = mViewModel;



                // mViewModel is copied into a local first, so the null test and the call use the
                // same instance even if the model is swapped concurrently.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectFilterTab(0);
                }
            }
            break;
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galvalin.policy.pages.policylist.PolicyListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.selectFilterTab(0);
                }
            }
            break;
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galvalin.policy.pages.policylist.PolicyListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.selectFilterTab(1);
                }
            }
            break;
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galvalin.policy.pages.policylist.PolicyListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectFilterTab(1);
                }
            }
            break;
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galvalin.policy.pages.policylist.PolicyListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectFilterTab(2);
                }
            }
            break;
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galvalin.policy.pages.policylist.PolicyListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from vFilter. Case 8, from filterok, makes the same call.
                    viewModel.refreshLabels();
                }
            }
            break;
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galvalin.policy.pages.policylist.PolicyListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from the view bound to mCallback20.
                    viewModel.resetFilters();
                }
            }
            break;
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galvalin.policy.pages.policylist.PolicyListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.refreshLabels();
                }
            }
            break;
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Inverse binding for etSearch: it reads the current text and stores it in the view
        // model's keyword field. Storing it fires slot 0, which sets dirty bit 0x1 and rebinds the
        // text. Nothing is stored when the view model or its keyword field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchContent.get()
            //         is viewModel.searchContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel.searchContent
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchContent = null;
            // viewModel.searchContent != null
            boolean viewModelSearchContentJavaLangObjectNull = false;
            // viewModel
            com.galvalin.policy.pages.policylist.PolicyListViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The same getter that executeBindings registers as slot 0, so the write-back
                // reaches the field this view displays.
                viewModelSearchContent = viewModel.getKeyword();

                viewModelSearchContentJavaLangObjectNull = (viewModelSearchContent) != (null);
                if (viewModelSearchContentJavaLangObjectNull) {




                    // getTextString turns the view's text into a String for the field. Setting it
                    // notifies the slot-0 registration.
                    viewModelSearchContent.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
}
