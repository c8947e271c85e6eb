/*
 * Binds the company-choosing screen's views to a ChooseCompanyWhenScanViewModel. The search field
 * etSearch has two-way text, the clear button is wired to a command, two RecyclerViews get the
 * view model's scan and company adapters, and visibility is driven for a loading frame,
 * noinsureds, the second list and the clear button. setViewModel, invalidateAll and the observable
 * callbacks record work as bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the same lock and updates only the views they touch. Text typed into
 * etSearch flows back into the view model through etSearchandroidTextAttrChanged.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvalin.policy.BR;

public class ActivityChooseCompanyWhenScanBindingImpl extends ActivityChooseCompanyWhenScanBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to fixed slots 7 to 16 of the array that
        // mapBindings fills, so the private constructor can pick them out by index; these slot
        // numbers must stay in step with the casts there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvalin.policy.R.id.title, 7);
        sViewsWithIds.put(com.galvalin.policy.R.id.page_title, 8);
        sViewsWithIds.put(2131362966, 9);
        sViewsWithIds.put(2131362948, 10);
        sViewsWithIds.put(2131362560, 11);
        sViewsWithIds.put(2131363314, 12);
        sViewsWithIds.put(2131363315, 13);
        sViewsWithIds.put(2131363316, 14);
        sViewsWithIds.put(2131363317, 15);
        sViewsWithIds.put(2131363055, 16);
    }
    /**
     * These views are reached only through slots 0, 3, 4 and 6 of the mapped array and are kept
     * here because executeBindings sets adapters and visibility on them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    /**
     * Inverse half of the two-way text binding: it runs after etSearch's text changes and copies
     * the text into the view model's search field; it is attached to etSearch only during a full
     * rebind (bit 0x40).
     */
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel.SearchContent
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.SearchContent != null
            boolean viewModelSearchContentJavaLangObjectNull = false;
            // viewModel
            com.galvalin.policy.pages.choosecompanywhenscan.ChooseCompanyWhenScanViewModel viewModel = mViewModel;



            // If there is no view model, or getSearchText returns null, the typed text is not
            // stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchContent = viewModel.getSearchText();

                viewModelSearchContentJavaLangObjectNull = (viewModelSearchContent) != (null);
                if (viewModelSearchContentJavaLangObjectNull) {




                    // Setting the field notifies its listeners, which sets bit 0x1 through
                    // onChangeViewModelSearchContent and schedules a rebind that writes the same
                    // text back to etSearch.
                    viewModelSearchContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to 0x40; the bit meanings are listed in the flag
     * mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public ActivityChooseCompanyWhenScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-slot array (indexes 0 to 16) with the tagged views
        // and with the id-mapped views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityChooseCompanyWhenScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching registrations 0 to 4 in executeBindings
        // and the cases in onFieldChange; each cast must match the view type in its slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (cn.solreza.ltextview.LFlexibleEditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.galvalin.policy.customview.TitleTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag each bound view carried so that mapBindings could find it.
        this.clear.setTag(null);
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.noinsureds.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; every mask in executeBindings
                // contains 0x40, so the next pass rereads every view model value and reattaches
                // the text watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, so the views may not yet
            // reflect the view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, and it goes to setViewModel; the value is cast to the
        // view model type, so passing another type with that id throws ClassCastException. Any
        // other id returns false.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.choosecompanywhenscan.ChooseCompanyWhenScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galvalin.policy.pages.choosecompanywhenscan.ChooseCompanyWhenScanViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x20 then marks every value derived from the
        // view model as stale before the rebind is requested. Null is allowed: the next pass
        // unregisters all five observables and resets the views to defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; each case sets one of
        // the low bits 0x1 to 0x10, and returning true asks the base class to schedule a rebind.
        // An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoinsuredsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSearchVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelClearBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchContent(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchContent, int fieldId) {
        // ObservableField and ObservableInt report changes to their own value with BR._all, so
        // only that id marks the bit; any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoinsuredsVisibility(androidx.databinding.ObservableInt ViewModelNoinsuredsVisibility, int fieldId) {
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
    private boolean onChangeViewModelSearchVisibility(androidx.databinding.ObservableInt ViewModelSearchVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearBtnVisibility(androidx.databinding.ObservableInt ViewModelClearBtnVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchContentGet = null;
        com.galvalin.policy.pages.choosecompanywhenscan.CompanyItemAdapter2 viewModelCompanyAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchContent = null;
        int viewModelNoinsuredsVisibilityGet = 0;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelClearCommand = null;
        com.galvalin.policy.pages.choosecompanywhenscan.ScanCompanyListAdapter viewModelScanAdapter = null;
        int viewModelLoadingVisibilityGet = 0;
        // Locals start at null or 0, and with a null view model those defaults reach the views: a
        // visibility of 0, which is View.VISIBLE, shows the view, and the adapters and commands
        // are set to null.
        com.galvalin.policy.pages.choosecompanywhenscan.ChooseCompanyWhenScanViewModel viewModel = mViewModel;
        int viewModelSearchVisibilityGet = 0;
        int viewModelClearBtnVisibilityGet = 0;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.String> viewModelTextChangeCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Integer> viewModelImeCommand = null;
        androidx.databinding.ObservableInt viewModelNoinsuredsVisibility = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        androidx.databinding.ObservableInt viewModelSearchVisibility = null;
        androidx.databinding.ObservableInt viewModelClearBtnVisibility = null;

        // 0x7f covers all seven bits. Each inner mask is 0x40 plus 0x20 plus at most one
        // observable bit, so a change to one observable rereads only that value; for example, a
        // LoadingVisibility change sets 0x4, which matches only the 0x64 block.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SearchContent
                        viewModelSearchContent = viewModel.getSearchText();
                    }
                    // Registering slot 0 even when the field is null drops any listener left on a
                    // previous view model's field, so that old field no longer triggers rebinds.
                    updateRegistration(0, viewModelSearchContent);


                    if (viewModelSearchContent != null) {
                        // read viewModel.SearchContent.get()
                        viewModelSearchContentGet = viewModelSearchContent.get();
                    }
            }
            // The adapters and commands are plain getters, not observables, so they are reread
            // only when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.CompanyAdapter
                        viewModelCompanyAdapter = viewModel.getCompanyAdapter();
                        // read viewModel.ImeCommand
                        viewModelImeCommand = viewModel.getImeCommand();
                        // read viewModel.ScanAdapter
                        viewModelScanAdapter = viewModel.getScanAdapter();
                        // read viewModel.ClearCommand
                        viewModelClearCommand = viewModel.getClearCommand();
                        // read viewModel.TextChangeCommand
                        viewModelTextChangeCommand = viewModel.getTextChangeCommand();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.NoinsuredsVisibility
                        viewModelNoinsuredsVisibility = viewModel.getEmptyVisibility();
                    }
                    updateRegistration(1, viewModelNoinsuredsVisibility);


                    if (viewModelNoinsuredsVisibility != null) {
                        // read viewModel.NoinsuredsVisibility.get()
                        viewModelNoinsuredsVisibilityGet = viewModelNoinsuredsVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.LoadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateRegistration(2, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.LoadingVisibility.get()
                        viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SearchVisibility
                        viewModelSearchVisibility = viewModel.getClearVisibility();
                    }
                    updateRegistration(3, viewModelSearchVisibility);


                    if (viewModelSearchVisibility != null) {
                        // read viewModel.SearchVisibility.get()
                        viewModelSearchVisibilityGet = viewModelSearchVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ClearBtnVisibility
                        viewModelClearBtnVisibility = viewModel.getHistoryVisibility();
                    }
                    updateRegistration(4, viewModelClearBtnVisibility);


                    if (viewModelClearBtnVisibility != null) {
                        // read viewModel.ClearBtnVisibility.get()
                        viewModelClearBtnVisibilityGet = viewModelClearBtnVisibility.get();
                    }
            }
        }
        // The writes below use the values gathered above, grouped under the same masks, so each
        // view is touched only when one of its inputs is dirty.
        if ((dirtyFlags & 0x70L) != 0) {

            this.clear.setVisibility(viewModelClearBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.clear, viewModelClearCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onEditorActionCommand(this.etSearch, viewModelImeCommand);
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onTextChangedCommand(this.etSearch, viewModelTextChangeCommand);
            // mboundView3 gets the scan adapter and mboundView4 gets the company adapter.
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.mboundView3, viewModelScanAdapter);
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.mboundView4, viewModelCompanyAdapter);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchContentGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher is attached only on a full rebind, not on each text update, and it calls
            // etSearchandroidTextAttrChanged after edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView4.setVisibility(viewModelSearchVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView6.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.noinsureds.setVisibility(viewModelNoinsuredsVisibilityGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.SearchContent
        flag 1 (0x2L): viewModel.NoinsuredsVisibility
        flag 2 (0x4L): viewModel.LoadingVisibility
        flag 3 (0x8L): viewModel.SearchVisibility
        flag 4 (0x10L): viewModel.ClearBtnVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
