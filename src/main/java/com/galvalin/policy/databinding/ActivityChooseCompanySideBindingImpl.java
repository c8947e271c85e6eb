/*
 * Binds a company-choosing screen's views to a ChooseCompanySideViewModel. Static tables assign
 * binding slots to the layout's views, the constructor captures those views, and executeBindings
 * copies view-model state into them. Each of six observable view-model fields owns one bit of
 * mDirtyFlags, the view-model variable owns 0x40 and a full invalidation owns 0x80. setViewModel,
 * onFieldChange and invalidateAll only set bits and request a rebind, and executeBindings later
 * consumes the bits. The search box also writes back: a text watcher pushes typed text into the
 * view model's search field, and that change returns through bit 0x1.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

public class ActivityChooseCompanySideBindingImpl extends ActivityChooseCompanySideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(2131362768, 9);
        sViewsWithIds.put(2131362948, 10);
        sViewsWithIds.put(2131362494, 11);
        sViewsWithIds.put(2131362560, 12);
        sViewsWithIds.put(2131363314, 13);
        sViewsWithIds.put(2131363315, 14);
        sViewsWithIds.put(2131363316, 15);
        sViewsWithIds.put(2131363317, 16);
        sViewsWithIds.put(2131363055, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel
            com.galvalin.policy.pages.choosecompany.ChooseCompanySideViewModel viewModel = mViewModel;
            // viewModel.searchText
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model or its search field is null, the typed text is dropped without an
            // exception.
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    // Setting the field notifies local field 0, so onFieldChange marks bit 0x1 and
                    // the next pass writes the same text back into etSearch.
                    viewModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 search text, 0x2 empty layout, 0x4 no-insureds panel, 0x8 loading frame, 0x10
     * result list, 0x20 clear button, 0x40 view model, 0x80 full rebind. It starts as -1, every
     * bit set, so hasPendingBindings is true even before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityChooseCompanySideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, slots 0 through 17, covering both tagged and
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityChooseCompanySideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching ids 0 through 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[3]
            , (cn.solreza.ltextview.LFlexibleEditText) bindings[2]
            , (me.yokeyword.indexablerv.IndexableLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.galvalin.policy.customview.TitleTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // These views were located by their tags in mapBindings, and each tag is reset to null
        // once the view is captured.
        this.clear.setTag(null);
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.noinsureds.setTag(null);
        this.share.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which is also the pass that installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x80 is part of every mask executeBindings tests,
                // so any pending bits it overwrites are still covered.
                mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13, the view model, is accepted. Any other id returns false and changes
        // nothing, and a value of the wrong type fails the cast with ClassCastException.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.choosecompany.ChooseCompanySideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvalin.policy.pages.choosecompany.ChooseCompanySideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except the watcher's, so the next pass re-reads all
            // properties and re-registers all six observables but leaves the watcher alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registered observable's local id, as passed to updateRegistration, to the handler
        // that marks its dirty bit. Unknown ids return false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNoinsuredsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSearchVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelClearBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchContent(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchContent, int fieldId) {
        // Only fieldId 0 marks the bit and returns true, and other field ids are ignored. The five
        // handlers below follow the same rule, each with its own bit, 0x2 through 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoinsuredsVisibility(androidx.databinding.ObservableInt ViewModelNoinsuredsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchVisibility(androidx.databinding.ObservableInt ViewModelSearchVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearBtnVisibility(androidx.databinding.ObservableInt ViewModelClearBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock. A change arriving during this pass then
        // sets a fresh bit and triggers another pass instead of being wiped unapplied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model or an observable is null: null text, commands and
        // adapter, and visibility 0, which equals View.VISIBLE, so the views stay shown.
        java.lang.String androidxDatabindingObservableFieldGetViewModelSearchContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchContent = null;
        com.galvalin.policy.pages.choosecompany.ChooseCompanySideViewModel viewModel = mViewModel;
        com.galvalin.policy.pages.choosecompany.CompanyItemAdapter viewModelAdapter = null;
        androidx.databinding.ObservableInt viewModelEmptyLayoutVisibility = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Integer> viewModelImeCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelShareCommand = null;
        int viewModelNoInsuredsVisibility = 0;
        int viewModelLoadingVisibilityGet = 0;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelClearCommand = null;
        androidx.databinding.ObservableInt viewModelEmptysVisibility = null;
        int viewModelEmptyLayoutVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.String> viewModelTextChangeCommand = null;
        androidx.databinding.ObservableInt viewModelClearBtnVisibility = null;
        androidx.databinding.ObservableInt viewModelSearchVisibility = null;
        int viewModelSearchVisibilityGet = 0;
        int viewModelClearBtnVisibilityGet = 0;

        // 0xff covers all eight bits. Each inner mask is one property's bit plus 0x40 and 0x80.
        // For example, a clear-button change gives dirty 0x20, which passes only the 0xe0 test, so
        // only that visibility is re-read and applied.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchContent
                        viewModelSearchContent = viewModel.getSearchText();
                    }
                    // Subscribes local field 0 to the current search observable, replacing any
                    // earlier one, with null dropping the subscription. It runs before the null
                    // check so that a missing field still unregisters.
                    updateRegistration(0, viewModelSearchContent);


                    if (viewModelSearchContent != null) {
                        // read viewModel.searchContent.get()
                        androidxDatabindingObservableFieldGetViewModelSearchContent = viewModelSearchContent.get();
                    }
            }
            // The adapter and commands are not observable, so only a new view model or a full
            // rebind (0xc0) re-reads them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.imeCommand
                        viewModelImeCommand = viewModel.getImeCommand();
                        // read viewModel.shareCommand
                        viewModelShareCommand = viewModel.getFinishCommand();
                        // read viewModel.clearCommand
                        viewModelClearCommand = viewModel.getClearCommand();
                        // read viewModel.textChangeCommand
                        viewModelTextChangeCommand = viewModel.getTextChangeCommand();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyLayoutVisibility
                        viewModelEmptyLayoutVisibility = viewModel.getEmptyVisibility();
                    }
                    updateRegistration(1, viewModelEmptyLayoutVisibility);


                    if (viewModelEmptyLayoutVisibility != null) {
                        // read viewModel.emptyLayoutVisibility.get()
                        viewModelEmptyLayoutVisibilityGet = viewModelEmptyLayoutVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptysVisibility
                        viewModelEmptysVisibility = viewModel.getEmptyVisibility();
                    }
                    updateRegistration(2, viewModelEmptysVisibility);


                    if (viewModelEmptysVisibility != null) {
                        // read viewModel.emptysVisibility.get()
                        viewModelNoInsuredsVisibility = viewModelEmptysVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateRegistration(3, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.get()
                        viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchVisibility
                        viewModelSearchVisibility = viewModel.getResultVisibility();
                    }
                    updateRegistration(4, viewModelSearchVisibility);


                    if (viewModelSearchVisibility != null) {
                        // read viewModel.searchVisibility.get()
                        viewModelSearchVisibilityGet = viewModelSearchVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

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
        }
        // The apply phase uses the same masks as the read phase, so a view is touched only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.clear.setVisibility(viewModelClearBtnVisibilityGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Passing null commands, as happens with no view model, hands null to the click and
            // editor adapters as well.
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.clear, viewModelClearCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onEditorActionCommand(this.etSearch, viewModelImeCommand);
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onTextChangedCommand(this.etSearch, viewModelTextChangeCommand);
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.mboundView4, viewModelAdapter);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.share, viewModelShareCommand, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // With a null view model or search field this sets null text on etSearch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, androidxDatabindingObservableFieldGetViewModelSearchContent);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener object never changes, so it is installed only on a full rebind (0x80),
            // including the constructor's first pass. Bit 0x40 alone does not reinstall it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Visibility ints go straight to setVisibility, so the view model must hold View
            // constants such as VISIBLE or GONE.
            this.mboundView4.setVisibility(viewModelSearchVisibilityGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView5.setVisibility(viewModelEmptyLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView7.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.noinsureds.setVisibility(viewModelNoInsuredsVisibility);
        }
    }
}
