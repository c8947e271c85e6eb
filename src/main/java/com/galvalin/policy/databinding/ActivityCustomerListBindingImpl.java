/*
 * Binds the customer-list screen's views to a CustomerListViewModel. The constructor maps the
 * inflated view tree into fields, and each observable the view model exposes is registered in one
 * of nine listener slots. A change in a slot sets one bit of mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock, rereads only the values
 * whose bits are set, and pushes them into view visibility, text and click commands. The search
 * box also writes back: its text watcher copies typed text into the view model's search-text
 * field.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

/**
 * Slot n in updateRegistration, case n in onFieldChange and bit 1<<n in mDirtyFlags all refer to
 * the same view-model field. Adding or moving a field means keeping all three, and the masks in
 * executeBindings, in step.
 */
public class ActivityCustomerListBindingImpl extends ActivityCustomerListBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to indices 15 to 24 of the bindings array, for views found by id
     * rather than by tag. The tagged views at indices 0 to 14 have their tags cleared in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(2131362948, 16);
        sViewsWithIds.put(2131362494, 17);
        sViewsWithIds.put(2131362725, 18);
        sViewsWithIds.put(2131362560, 19);
        sViewsWithIds.put(2131363314, 20);
        sViewsWithIds.put(2131363315, 21);
        sViewsWithIds.put(2131363316, 22);
        sViewsWithIds.put(2131363317, 23);
        sViewsWithIds.put(2131363055, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView4;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etSearch's text changes, once executeBindings has installed the watcher. It
        // copies the text into the field returned by getSearchText. If the view model or that
        // field is null, the typed text is dropped. The set call notifies slot 0, so the next
        // rebind writes the same text back into etSearch.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchContent.get()
            //         is viewModel.searchContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchContent
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchContent = null;
            // viewModel.searchContent != null
            boolean viewModelSearchContentJavaLangObjectNull_1 = false;
            // viewModel
            com.galvalin.policy.pages.customerlist.CustomerListViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field comes from getSearchText, the same getter executeBindings registers in
                // slot 0, so reads and writes use one observable.
                viewModelSearchContent = viewModel.getSearchText();

                viewModelSearchContentJavaLangObjectNull_1 = (viewModelSearchContent) != (null);
                if (viewModelSearchContentJavaLangObjectNull_1) {




                    viewModelSearchContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 25-entry array, indices 0 to 24, from view tags and from
     * sViewsWithIds, then hands it to the private constructor.
     */
    public ActivityCustomerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count, one per observable slot 0 to 8. The views are passed by
        // array index in the base constructor's parameter order, so the casts and positions must
        // match that signature.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[9]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (cn.solreza.ltextview.LFlexibleEditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (me.yokeyword.indexablerv.IndexableLayout) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.galvalin.policy.customview.TitleTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Binding tags are needed only to find these views during mapBindings, so each tag is
        // cleared once the view is held in a field.
        this.add.setTag(null);
        this.bd.setTag(null);
        this.bdb.setTag(null);
        this.btCombination.setTag(null);
        this.check.setTag(null);
        this.clear.setTag(null);
        this.etSearch.setTag(null);
        this.finish.setTag(null);
        // The views at indices 0, 4, 13 and 14 are kept only in this class, not exposed by the
        // base binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.pageTitle.setTag(null);
        this.tvCheckCount.setTag(null);
        this.tvCheckTitle.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then marks everything
        // for the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 10 is set. Every mask in
                // executeBindings includes 0x400, so all values are reread and the etSearch
                // watcher, guarded by 0x400 alone, is installed. Example: 0x400 & 0x601 = 0x400,
                // which is nonzero, so the search text is read.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the view-model bit 0x200, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13, the same id setViewModel notifies, is accepted. Any other id leaves
        // state untouched and returns false. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.customerlist.CustomerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.customerlist.CustomerListViewModel ViewModel) {
        // Bit 0x200 appears in every per-value mask in executeBindings. So a new view model, or
        // null, causes every value and command to be reread on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The slots are 0 search text, 1
        // select-bar visibility, 2 loading, 3 hint, 4 bottom bar, 5 clear button, 6 title, 7 empty
        // and 8 count text. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelBtVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelNormalVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelClearBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelPageTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelCheckCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchContent(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchContent, int fieldId) {
        // Only fieldId 0, a change of the observable as a whole, marks bit 0x1. Any other id
        // returns false and leaves the flags unchanged. The handlers below follow the same rule,
        // each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckingVisibility(androidx.databinding.ObservableInt ViewModelCheckingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtVisibility(androidx.databinding.ObservableInt ViewModelBtVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNormalVisibility(androidx.databinding.ObservableInt ViewModelNormalVisibility, int fieldId) {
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
    /**
     * Slot 6 sets bit 0x40, which in executeBindings refreshes only the pageTitle text.
     */
    private boolean onChangeViewModelPageTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelPageTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100. Only the 0x700 blocks match it, so just tvCheckCount's text is
     * redone.
     */
    private boolean onChangeViewModelCheckCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCheckCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that lands while binding runs
        // sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals default to null and 0, and these defaults reach the views when the view model
        // or a field is null. Since 0 equals View.VISIBLE, visibility-bound views are then shown.
        java.lang.String viewModelSearchContentGet = null;
        int viewModelNormalVisibilityGet = 0;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelConfirmCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelEnterSelectModeCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelBackCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchContent = null;
        int viewModelCheckingVisibilityGet = 0;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.String> viewModelSearchTextChangedCommand = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        androidx.databinding.ObservableInt viewModelCheckingVisibility = null;
        int viewModelLoadingVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelBtVisibility = null;
        androidx.databinding.ObservableInt viewModelNormalVisibility = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Integer> viewModelImeActionCommand = null;
        int viewModelBtVisibilityGet = 0;
        // Reading mViewModel once gives the whole pass a single view model even if setViewModel
        // runs meanwhile.
        com.galvalin.policy.pages.customerlist.CustomerListViewModel viewModel = mViewModel;
        int viewModelClearBtnVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelClearBtnVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPageTitle = null;
        java.lang.String viewModelPageTitleGet = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelAddFamilyCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCheckCount = null;
        java.lang.String viewModelCheckCountGet = null;
        int viewModelEmptyVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelClearSearchCommand = null;

        // 0x7ff covers bits 0 to 10. Every apply mask below lies within it, so with no bit set
        // nothing is read or touched.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the value's own bit plus 0x200 (view model replaced) and 0x400 (full
            // invalidate). Example: if only the search field changed, the flags are 0x001. Then
            // 0x001 & 0x601 is nonzero, and of the read blocks only this one runs.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchContent
                        viewModelSearchContent = viewModel.getSearchText();
                    }
                    // Registration runs even when the field is null, so slot 0 always follows
                    // whatever the current view model returns rather than an old one's field.
                    updateRegistration(0, viewModelSearchContent);


                    if (viewModelSearchContent != null) {
                        // read viewModel.searchContent.get()
                        viewModelSearchContentGet = viewModelSearchContent.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkingVisibility
                        viewModelCheckingVisibility = viewModel.getSelectBarVisibility();
                    }
                    // Slot 1 holds getSelectBarVisibility. Its value drives btCombination,
                    // mboundView4, tvCheckCount and tvCheckTitle together.
                    updateRegistration(1, viewModelCheckingVisibility);


                    if (viewModelCheckingVisibility != null) {
                        // read viewModel.checkingVisibility.get()
                        viewModelCheckingVisibilityGet = viewModelCheckingVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    // Slot 2 holds getLoadingVisibility, which is applied only to mboundView13.
                    updateRegistration(2, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.get()
                        viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btVisibility
                        viewModelBtVisibility = viewModel.getHintVisibility();
                    }
                    // Slot 3 holds getHintVisibility, which is shared by bd and bdb.
                    updateRegistration(3, viewModelBtVisibility);


                    if (viewModelBtVisibility != null) {
                        // read viewModel.btVisibility.get()
                        viewModelBtVisibilityGet = viewModelBtVisibility.get();
                    }
            }
            // Commands are plain getters, not observables, so they take no slot. They are reread
            // only when the view model is replaced or everything is invalidated (0x600).
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        viewModelConfirmCommand = viewModel.getConfirmCommand();
                        viewModelEnterSelectModeCommand = viewModel.getEnterSelectModeCommand();
                        viewModelBackCommand = viewModel.getBackCommand();
                        viewModelAddFamilyCommand = viewModel.getAddFamilyCommand();
                        viewModelSearchTextChangedCommand = viewModel.getSearchTextChangedCommand();
                        viewModelImeActionCommand = viewModel.getImeActionCommand();
                        viewModelClearSearchCommand = viewModel.getClearSearchCommand();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.normalVisibility
                        viewModelNormalVisibility = viewModel.getBottomBarVisibility();
                    }
                    // Slot 4 holds getBottomBarVisibility, which is shared by add and check.
                    updateRegistration(4, viewModelNormalVisibility);


                    if (viewModelNormalVisibility != null) {
                        // read viewModel.normalVisibility.get()
                        viewModelNormalVisibilityGet = viewModelNormalVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearBtnVisibility
                        viewModelClearBtnVisibility = viewModel.getClearButtonVisibility();
                    }
                    // Slot 5 holds getClearButtonVisibility, which is applied only to clear.
                    updateRegistration(5, viewModelClearBtnVisibility);


                    if (viewModelClearBtnVisibility != null) {
                        // read viewModel.clearBtnVisibility.get()
                        viewModelClearBtnVisibilityGet = viewModelClearBtnVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageTitle
                        viewModelPageTitle = viewModel.getTitle();
                    }
                    // Slot 6 holds getTitle, whose string becomes pageTitle's text.
                    updateRegistration(6, viewModelPageTitle);


                    if (viewModelPageTitle != null) {
                        // read viewModel.pageTitle.get()
                        viewModelPageTitleGet = viewModelPageTitle.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                    }
                    // Slot 7 holds getEmptyVisibility, which is applied to mboundView14.
                    updateRegistration(7, viewModelEmptyVisibility);


                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkCount
                        viewModelCheckCount = viewModel.getCountText();
                    }
                    // Slot 8 holds getCountText, whose string is shown in tvCheckCount.
                    updateRegistration(8, viewModelCheckCount);


                    if (viewModelCheckCount != null) {
                        // read viewModel.checkCount.get()
                        viewModelCheckCountGet = viewModelCheckCount.get();
                    }
            }
        }
        // In the apply phase, each view changes only when its value's bit, 0x200 or 0x400 is set,
        // and it uses the values read above.
        if ((dirtyFlags & 0x610L) != 0) {

            this.add.setVisibility(viewModelNormalVisibilityGet);
            this.check.setVisibility(viewModelNormalVisibilityGet);
        }
        // Both finish and mboundView4 run the back command. etSearch gets its editor-action and
        // text-changed commands here, alongside the inverse listener set under 0x400.
        if ((dirtyFlags & 0x600L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.add, viewModelAddFamilyCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btCombination, viewModelConfirmCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.check, viewModelEnterSelectModeCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.clear, viewModelClearSearchCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onEditorActionCommand(this.etSearch, viewModelImeActionCommand);
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onTextChangedCommand(this.etSearch, viewModelSearchTextChangedCommand);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelBackCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView4, viewModelBackCommand, false);
        }
        // bd and bdb always receive the same hint visibility value.
        if ((dirtyFlags & 0x608L) != 0) {

            this.bd.setVisibility(viewModelBtVisibilityGet);
            this.bdb.setVisibility(viewModelBtVisibilityGet);
        }
        // These four views share one select-bar visibility value, so they appear and disappear
        // together.
        if ((dirtyFlags & 0x602L) != 0) {

            this.btCombination.setVisibility(viewModelCheckingVisibilityGet);
            this.mboundView4.setVisibility(viewModelCheckingVisibilityGet);
            this.tvCheckCount.setVisibility(viewModelCheckingVisibilityGet);
            this.tvCheckTitle.setVisibility(viewModelCheckingVisibilityGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.clear.setVisibility(viewModelClearBtnVisibilityGet);
        }
        // Writes the view model's search text into etSearch. When the text came from etSearch
        // through the inverse listener, this writes it back.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchContentGet);
        }
        // Bit 10 is set only by invalidateAll. The watcher feeding etSearchandroidTextAttrChanged
        // is therefore installed on the first bind and after later full invalidations, not on each
        // view-model change. The three null callbacks leave only the inverse listener attached.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The FrameLayout at index 13 follows loading visibility.
            this.mboundView13.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The FrameLayout at index 14 follows empty visibility.
            this.mboundView14.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageTitle, viewModelPageTitleGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // tvCheckCount's text comes from slot 8, while its visibility comes from slot 1 above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckCount, viewModelCheckCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchContent
        flag 1 (0x2L): viewModel.checkingVisibility
        flag 2 (0x4L): viewModel.loadingVisibility
        flag 3 (0x8L): viewModel.btVisibility
        flag 4 (0x10L): viewModel.normalVisibility
        flag 5 (0x20L): viewModel.clearBtnVisibility
        flag 6 (0x40L): viewModel.pageTitle
        flag 7 (0x80L): viewModel.emptyVisibility
        flag 8 (0x100L): viewModel.checkCount
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
