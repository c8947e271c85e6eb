/*
 * Keeps the customer list screen in step with an InsuredViewModel. Seven observable fields on the
 * view model, the search text and six visibility values, are watched. Their values, plus click,
 * editor-action and text-change commands, are pushed onto the views. Any change only sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings later takes a snapshot of the mask, re-reads
 * only the groups whose bits are set and applies them. Text typed into etSearch flows back the
 * other way, through an inverse listener, into the view model's search text.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.BR;
import com.galvalin.policy.R;
import com.galvalin.policy.pages.policy_insured.InsuredViewModel;

public class FragmentCustomerListBindingImpl extends FragmentCustomerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression. mapBindings stores each one at the slot
        // given here, 10 to 17, after the ten tagged views in slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 10);
        sViewsWithIds.put(R.id.indexableLayout, 11);
        sViewsWithIds.put(R.id.ivnoinsureds, 12);
        sViewsWithIds.put(R.id.tvnoinsureds1, 13);
        sViewsWithIds.put(R.id.tvnoinsureds2, 14);
        sViewsWithIds.put(R.id.tvnoinsureds3, 15);
        sViewsWithIds.put(R.id.tvnoinsureds4, 16);
        sViewsWithIds.put(R.id.td, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel.searchText != null
            boolean viewModelSearchContentJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchContent = null;
            // viewModel
            com.galvalin.policy.pages.policy_insured.InsuredViewModel viewModel = mViewModel;



            viewModelSearchContentJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSearchContentJavaLangObjectNull) {




                viewModelSearchContent = viewModel.getSearchText();

                viewModelSearchContentJavaLangObjectNull = (viewModelSearchContent) != (null);
                if (viewModelSearchContentJavaLangObjectNull) {




                    // Setting the field notifies local field 0, which schedules a rebind that sets
                    // the same string back. TextViewBindingAdapter.setText leaves the view alone
                    // when the text is unchanged, so the cycle stops there.
                    viewModelSearchContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentCustomerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the ten tagged views in slots 0 to 9, plus the eight id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 local fields, ids 0 to 6, match the onFieldChange cases and the updateRegistration
        // slots used in executeBindings. The casts below pick each public view out of its mapped
        // slot.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (cn.solreza.ltextview.LFlexibleEditText) bindings[1]
            , (android.view.View) bindings[8]
            , (me.yokeyword.indexablerv.IndexableLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to find the bound views. The id-only views are
        // left as they are.
        this.bd.setTag(null);
        this.bdb.setTag(null);
        this.check.setTag(null);
        this.clear.setTag(null);
        this.etSearch.setTag(null);
        this.etd.setTag(null);
        // The root and two unnamed FrameLayouts have no public field, so they are kept privately
        // for executeBindings to reach.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.noinsureds.setTag(null);
        setRootTag(root);
        // The first pass runs with only the 0x100 bit set. That bit matches every group's mask and
        // is the only one that installs the etSearch text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with the full-refresh bit 0x100. Every mask
                // in executeBindings includes 0x100, so everything is still re-read.
                mDirtyFlags = 0x100L;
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
        // Only id 13 is accepted, the same id setViewModel announces. Any other id returns false.
        if (13 == variableId) {
            setViewModel((InsuredViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InsuredViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 marks the view model itself as replaced. Every group mask includes it, so
            // one setViewModel refreshes all views and moves each registration to the new model's
            // fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registration slot to its own dirty bit, slot n setting bit 1 << n. For
        // example, slot 4 sets 0x10 and slot 6 sets 0x40. Unknown slots return false and request
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoinsuredsWithExpVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelNoinsuredsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelBtVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelClearBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchContent(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchContent, int fieldId) {
        // Only a whole-value change marks the field dirty. BR._all is the id a plain set on an
        // ObservableField reports; other field ids return false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each ObservableInt handler below follows the same pattern, setting its own bit from 0x2 up
     * to 0x40.
     */
    private boolean onChangeViewModelNoinsuredsWithExpVisibility(androidx.databinding.ObservableInt ViewModelExampleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoinsuredsVisibility(androidx.databinding.ObservableInt ViewModelNoinsuredsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtVisibility(androidx.databinding.ObservableInt ViewModelListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearBtnVisibility(androidx.databinding.ObservableInt ViewModelClearBtnVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes that arrive during this
            // update set fresh bits and get another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name initialization
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchContent = null;
        com.galvalin.policy.pages.policy_insured.InsuredViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchContentGet = null;
        androidx.databinding.ObservableInt viewModelExampleVisibility = null;
        // Ints default to 0, Android's View.VISIBLE, so with no view model or no field every bound
        // view is shown.
        int viewModelExampleVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        int viewModelEmptyVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelNoinsuredsVisibility = null;
        int viewModelNoinsuredsVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        int viewModelLoadingVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelListVisibility = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelCheckFamilyCommand = null;
        int viewModelListVisibilityGet = 0;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.String> viewModelSearchCommand = null;
        androidx.databinding.ObservableInt viewModelClearBtnVisibility = null;
        int viewModelClearBtnVisibilityGet = 0;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Integer> viewModelImeCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelClearCommand = null;

        // 0x1ff is the union of all nine bits. With none set nothing is read, although the apply
        // steps below are still tested against the snapshot.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // 0x181 is search text 0x1, view model 0x80 and full refresh 0x100 combined. For
                // example, typing sets only 0x1, so only this group and the setText step run,
                // while setViewModel sets 0x80 and every group runs.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchText
                            viewModelSearchContent = viewModel.getSearchText();
                        }
                        // Moves the slot-0 listener to the current searchText field, or drops it
                        // when null. Later sets on that field then reach onFieldChange case 0.
                        updateRegistration(0, viewModelSearchContent);


                        // With no view model or no field, the text stays null and etSearch ends up
                        // empty.
                        if (viewModelSearchContent != null) {
                            // read viewModel.searchText.get()
                            viewModelSearchContentGet = viewModelSearchContent.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.exampleVisibility
                            viewModelExampleVisibility = viewModel.getExampleVisibility();
                        }
                        updateRegistration(1, viewModelExampleVisibility);


                        if (viewModelExampleVisibility != null) {
                            // read viewModel.exampleVisibility.get()
                            viewModelExampleVisibilityGet = viewModelExampleVisibility.get();
                        }
                }
                // Commands are re-read only for a new view model or a full refresh. They come from
                // plain getters with no observable to watch, so a command replaced inside the
                // model shows only after setViewModel or invalidateAll.
                if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imeCommand
                            viewModelImeCommand = viewModel.getImeCommand();
                            // read viewModel.checkFamilyCommand
                            viewModelCheckFamilyCommand = viewModel.getCheckFamilyCommand();
                            // read viewModel.clearCommand
                            viewModelClearCommand = viewModel.getClearCommand();
                            // read viewModel.searchCommand
                            viewModelSearchCommand = viewModel.getSearchCommand();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emptyVisibility
                            viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                        }
                        updateRegistration(2, viewModelEmptyVisibility);


                        if (viewModelEmptyVisibility != null) {
                            // read viewModel.emptyVisibility.get()
                            viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.noinsuredsVisibility
                            viewModelNoinsuredsVisibility = viewModel.getExampleVisibility();
                        }
                        updateRegistration(3, viewModelNoinsuredsVisibility);


                        if (viewModelNoinsuredsVisibility != null) {
                            // read viewModel.noinsuredsVisibility.get()
                            viewModelNoinsuredsVisibilityGet = viewModelNoinsuredsVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadingVisibility
                            viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                        }
                        updateRegistration(4, viewModelLoadingVisibility);


                        if (viewModelLoadingVisibility != null) {
                            // read viewModel.loadingVisibility.get()
                            viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                        }
                }
                // Mask 0x1a0 covers the slot-5 bit 0x20 plus 0x80 and 0x100. The value read here
                // feeds three views at once below.
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.listVisibility
                            viewModelListVisibility = viewModel.getListVisibility();
                        }
                        updateRegistration(5, viewModelListVisibility);


                        if (viewModelListVisibility != null) {
                            // read viewModel.listVisibility.get()
                            viewModelListVisibilityGet = viewModelListVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clearVisibility
                            viewModelClearBtnVisibility = viewModel.getClearVisibility();
                        }
                        updateRegistration(6, viewModelClearBtnVisibility);


                        if (viewModelClearBtnVisibility != null) {
                            // read viewModel.clearVisibility.get()
                            viewModelClearBtnVisibilityGet = viewModelClearBtnVisibility.get();
                        }
                }
        }
        // The same list visibility value is applied to bd, bdb and check together.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.bd.setVisibility(viewModelListVisibilityGet);
            this.bdb.setVisibility(viewModelListVisibilityGet);
            this.check.setVisibility(viewModelListVisibilityGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // With no view model, all four commands are null when handed to the adapters.
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.check, viewModelCheckFamilyCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.clear, viewModelClearCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onEditorActionCommand(this.etSearch, viewModelImeCommand);
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onTextChangedCommand(this.etSearch, viewModelSearchCommand);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.clear.setVisibility(viewModelClearBtnVisibilityGet);
        }
        // Runs on the same 0x181 mask as the read above, so the view gets exactly the string just
        // fetched.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchContentGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the full-refresh bit reaches this step, so the inverse listener is attached
            // when invalidateAll runs, starting with the constructor, not on every rebind. The
            // three null callbacks leave the inverse listener as the only hook.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.etd.setVisibility(viewModelExampleVisibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The two private FrameLayouts take the loading and empty visibility values
            // respectively.
            this.mboundView6.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView7.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.noinsureds.setVisibility(viewModelNoinsuredsVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel.exampleVisibility
        flag 2 (0x4L): viewModel.emptyVisibility
        flag 3 (0x8L): viewModel.noinsuredsVisibility
        flag 4 (0x10L): viewModel.loadingVisibility
        flag 5 (0x20L): viewModel.listVisibility
        flag 6 (0x40L): viewModel.clearVisibility
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
