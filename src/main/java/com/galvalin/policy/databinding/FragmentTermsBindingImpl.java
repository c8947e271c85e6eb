/*
 * Binds a fragment layout's views to a ProductListViewModel. Seven observable fields of the view
 * model set visibility, text and an image; six commands are wired to clicks, refresh, load-more
 * and text changes; edits in the search box flow back into the keyword field. One long,
 * mDirtyFlags, records what changed: setters and field-change callbacks set bits under the
 * object's lock and request a rebind. executeBindings then takes and clears the bits in one step,
 * re-reads and re-applies only the affected values. Bit 8 (the initial pass) refreshes everything,
 * and bit 7 (a new view model) refreshes everything except the text watcher.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;

import cn.solreza.ltextview.LFlexibleView;
import cn.solreza.mvvmbath.binding.command.BindingCommand;
import cn.solreza.mvvmbath.binding.viewadapter.smartrefresh.ViewAdapter;
import cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.productslist.ProductListViewModel;

public class FragmentTermsBindingImpl extends FragmentTermsBinding  {

    /**
     * No included layouts are used here, so sIncludes stays null for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by a binding tag get fixed slots 11 to 14 in the
        // bindings array; slots 0 to 10 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(2131361962, 12);
        sViewsWithIds.put(2131362948, 13);
        sViewsWithIds.put(2131362627, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * FrameLayout at slot 10; its visibility is the int read from getEmptyVisibility().
     */
    @NonNull
    private final FrameLayout mboundView10;
    /**
     * ConstraintLayout at slot 6; its visibility is the int read from getEmptyVisible().
     */
    @NonNull
    private final ConstraintLayout mboundView6;
    /**
     * FrameLayout at slot 9; its visibility is the int read from getLoadingVisibility().
     */
    @NonNull
    private final FrameLayout mboundView9;
    // Inverse Binding Event Handlers
private InverseBindingListener searchEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the search EditText's text changes, once the watcher has been attached under
        // bit 8. If the view model or its keyword field is null, the typed text is dropped and
        // nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.Keyword.get()
            //         is viewModel.getKeyword().set((java.lang.String) newText)
            java.lang.String newText = TextViewBindingAdapter.getTextString(searchEt);
            // localize variables for thread safety
            // viewModel
            ProductListViewModel viewModel = mViewModel;
            // viewModel.Keyword
            ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.Keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;



            // Reading mViewModel once into a local keeps the null check and the later call on the
            // same object even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyword = viewModel.getKeyword();

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding through
                    // slot 4 when that slot is registered. That marks bit 0x10 and re-applies the
                    // keyword to searchEt.
                    viewModelKeyword.set(((java.lang.String) (newText)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 15-entry array, indexes 0 to 14, with the
     * tagged views and with those listed in sViewsWithIds.
     */
    public FragmentTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots (0 to 6) that updateRegistration may use,
        // matching the cases in onFieldChange. The views are passed in the parent constructor's
        // parameter order, each cast from its slot in the bindings array.
        super(bindingComponent, root, 7
            , (LFlexibleView) bindings[8]
            , (View) bindings[12]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[14]
            , (SmartRefreshLayout) bindings[5]
            , (LinearLayout) bindings[13]
            , (EditText) bindings[3]
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[11]
            , (TitleTextView) bindings[1]
            , (ImageView) bindings[2]
            );
        // Clearing these tags removes the markers mapBindings used to find the views, so they are
        // not left on the views.
        this.addbg.setTag(null);
        this.clear.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchEt.setTag(null);
        this.sousuokongbai.setTag(null);
        this.tvCompanyname.setTag(null);
        this.xzgs.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Sets bit 8 and schedules the first pass, which applies every value and attaches the
        // search text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced. That is harmless:
                // 0x100 alone passes every mask in executeBindings. For example, a pending 0x10
                // becomes 0x100, and 0x100 & 0x190 is still non-zero, so the keyword is
                // re-applied.
                mDirtyFlags = 0x100L;
        }
        // Only schedules executeBindings; it does not run it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted. Any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (13 == variableId) {
            setViewModel((ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductListViewModel ViewModel) {
        // The field is assigned before the flag is set, so the next pass reads the new model. Bit
        // 0x80 makes that pass re-read all six commands and re-register slots 0 to 6 against the
        // new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of this binding that property 13 changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n maps
        // to dirty bit 1 << n. For example, slot 3 maps to 0x8. An unknown slot returns false and
        // nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmpty((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCompanyName((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelKeyWord((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEmptyImg((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelShowClear((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the field returned by getEmptyVisibility(). Its bit 0x1 re-applies
     * mboundView10's visibility. Only fieldId 0, the id the field reports when its value is set,
     * counts as a change; other ids return false and set no bit.
     */
    private boolean onChangeViewModelEmptyVisibility(ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getLoadingVisibility(); bit 0x2 re-applies mboundView9's visibility.
     */
    private boolean onChangeViewModelLoadingVisibility(ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the field from getEmptyVisible(); bit 0x4 re-applies mboundView6's visibility.
     */
    private boolean onChangeViewModelShowEmpty(ObservableInt ViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getCompanyName(); bit 0x8 re-sets tvCompanyname's text.
     */
    private boolean onChangeViewModelCompanyName(ObservableField<java.lang.String> ViewModelCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getKeyword(); bit 0x10 re-sets searchEt's text.
     */
    private boolean onChangeViewModelKeyWord(ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the field from getIcon(); bit 0x20 re-applies the image on sousuokongbai.
     */
    private boolean onChangeViewModelEmptyImg(ObservableInt ViewModelEmptyImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the field from getClearVisible(); bit 0x40 re-applies the clear button's
     * visibility.
     */
    private boolean onChangeViewModelShowClear(ObservableInt ViewModelShowClear, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain only when their read block is skipped, and the matching apply
        // block uses the same mask, so a skipped read is never applied.
        BindingCommand<Object> currentViewModelGetChooseCompanyCommand = null;
        BindingCommand<Object> currentViewModelGetResetCommand = null;
        BindingCommand<Object> currentViewModelGetSearchCommand = null;
        BindingCommand<Object> currentViewModelGetLoadMoreCommand = null;
        BindingCommand<Object> currentViewModelGetAddProductCommand = null;
        BindingCommand<java.lang.String> currentViewModelGetTextChangeCommand = null;
        ObservableInt currentViewModelEmptyVisibility = null;
        int currentViewModelEmptyVisibilityGet = 0;
        ObservableInt currentViewModelLoadingVisibility = null;
        int currentViewModelLoadingVisibilityGet = 0;
        ObservableInt currentViewModelEmptyVisible = null;
        int currentViewModelEmptyVisibleGet = 0;
        ObservableField<java.lang.String> currentViewModelCompanyName22 = null;
        java.lang.String currentViewModelCompanyName22Get = null;
        ObservableField<java.lang.String> currentViewModelKeyword = null;
        java.lang.String currentViewModelKeywordGet = null;
        ObservableInt currentViewModelIcon = null;
        int currentViewModelIconGet = 0;
        ObservableInt currentViewModelClearVisible = null;
        int currentViewModelClearVisibleGet = 0;
        ProductListViewModel currentViewModel = mViewModel;
        // 0x1ff covers bits 0 to 8, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Commands are re-read only for bit 7 or 8, because field changes never replace them.
            // With a null view model, all six stay null and are passed to the adapters as null.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (currentViewModel != null) {
                        // read currentViewModel.getChooseCompanyCommand()
                        currentViewModelGetChooseCompanyCommand = currentViewModel.getChooseCompanyCommand();
                        // read currentViewModel.getResetCommand()
                        currentViewModelGetResetCommand = currentViewModel.getResetCommand();
                        // read currentViewModel.getSearchCommand()
                        currentViewModelGetSearchCommand = currentViewModel.getSearchCommand();
                        // read currentViewModel.getLoadMoreCommand()
                        currentViewModelGetLoadMoreCommand = currentViewModel.getLoadMoreCommand();
                        // read currentViewModel.getAddProductCommand()
                        currentViewModelGetAddProductCommand = currentViewModel.getAddProductCommand();
                        // read currentViewModel.getTextChangeCommand()
                        currentViewModelGetTextChangeCommand = currentViewModel.getTextChangeCommand();
                    }
            }
            // 0x181 is bit 0 plus bits 7 and 8. The next blocks follow the same pattern for bits 1
            // to 6: 0x182, 0x184, 0x188, 0x190, 0x1a0 and 0x1c0.
            if ((dirtyFlags & 0x181L) != 0) {

                    {
                        if (currentViewModel != null) {
                            // read currentViewModel.getEmptyVisibility()
                            currentViewModelEmptyVisibility = currentViewModel.getEmptyVisibility();
                        }
                        else {
                            currentViewModelEmptyVisibility = null;
                        }
                        // Points slot 0 at the current field, replacing any earlier one. With a
                        // null view model the slot watches nothing.
                        updateRegistration(0, currentViewModelEmptyVisibility);


                        // A null field leaves the int at 0, and 0 is View.VISIBLE, so mboundView10
                        // is shown when the view model is null.
                        if (currentViewModelEmptyVisibility != null) {
                            // read currentViewModel.getEmptyVisibility().get()
                            currentViewModelEmptyVisibilityGet = currentViewModelEmptyVisibility.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    {
                        if (currentViewModel != null) {
                            // read currentViewModel.getLoadingVisibility()
                            currentViewModelLoadingVisibility = currentViewModel.getLoadingVisibility();
                        }
                        else {
                            currentViewModelLoadingVisibility = null;
                        }
                        updateRegistration(1, currentViewModelLoadingVisibility);


                        // Same rule: a missing field leaves 0, which setVisibility treats as
                        // VISIBLE for mboundView9.
                        if (currentViewModelLoadingVisibility != null) {
                            // read currentViewModel.getLoadingVisibility().get()
                            currentViewModelLoadingVisibilityGet = currentViewModelLoadingVisibility.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    {
                        if (currentViewModel != null) {
                            // read currentViewModel.getEmptyVisible()
                            currentViewModelEmptyVisible = currentViewModel.getEmptyVisible();
                        }
                        else {
                            currentViewModelEmptyVisible = null;
                        }
                        updateRegistration(2, currentViewModelEmptyVisible);


                        if (currentViewModelEmptyVisible != null) {
                            // read currentViewModel.getEmptyVisible().get()
                            currentViewModelEmptyVisibleGet = currentViewModelEmptyVisible.get();
                        }
                    }
            }
            // Slot 3 reads getCompanyName(); a null field leaves the company text null.
            if ((dirtyFlags & 0x188L) != 0) {

                    {
                        if (currentViewModel != null) {
                            // read currentViewModel.getCompanyName()
                            currentViewModelCompanyName22 = currentViewModel.getCompanyName();
                        }
                        else {
                            currentViewModelCompanyName22 = null;
                        }
                        updateRegistration(3, currentViewModelCompanyName22);


                        if (currentViewModelCompanyName22 != null) {
                            // read currentViewModel.getCompanyName().get()
                            currentViewModelCompanyName22Get = currentViewModelCompanyName22.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    {
                        if (currentViewModel != null) {
                            // read currentViewModel.getKeyword()
                            currentViewModelKeyword = currentViewModel.getKeyword();
                        }
                        else {
                            currentViewModelKeyword = null;
                        }
                        updateRegistration(4, currentViewModelKeyword);


                        // A null keyword field leaves the text null, and that null is what setText
                        // receives.
                        if (currentViewModelKeyword != null) {
                            // read currentViewModel.getKeyword().get()
                            currentViewModelKeywordGet = currentViewModelKeyword.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    {
                        if (currentViewModel != null) {
                            // read currentViewModel.getIcon()
                            currentViewModelIcon = currentViewModel.getIcon();
                        }
                        else {
                            currentViewModelIcon = null;
                        }
                        updateRegistration(5, currentViewModelIcon);


                        // A null icon field leaves 0 as the value handed to the image adapter.
                        if (currentViewModelIcon != null) {
                            // read currentViewModel.getIcon().get()
                            currentViewModelIconGet = currentViewModelIcon.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    {
                        if (currentViewModel != null) {
                            // read currentViewModel.getClearVisible()
                            currentViewModelClearVisible = currentViewModel.getClearVisible();
                        }
                        else {
                            currentViewModelClearVisible = null;
                        }
                        updateRegistration(6, currentViewModelClearVisible);


                        if (currentViewModelClearVisible != null) {
                            // read currentViewModel.getClearVisible().get()
                            currentViewModelClearVisibleGet = currentViewModelClearVisible.get();
                        }
                    }
            }
        }
        // The click, refresh, load-more and text-change commands are attached only when the view
        // model or the initial pass is dirty.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapterKt.onClickCommand(this.addbg, currentViewModelGetAddProductCommand, false);
            ViewAdapterKt.onClickCommand(this.clear, currentViewModelGetResetCommand, false);
            // The same refreshLayout gets both the pull-to-refresh command and the load-more
            // command.
            ViewAdapter.onRefreshCommand(this.refreshLayout, currentViewModelGetSearchCommand);
            ViewAdapter.onLoadMoreCommand(this.refreshLayout, currentViewModelGetLoadMoreCommand);
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onTextChangedCommand(this.searchEt, currentViewModelGetTextChangeCommand);
            // tvCompanyname and xzgs share the same choose-company command.
            ViewAdapterKt.onClickCommand(this.tvCompanyname, currentViewModelGetChooseCompanyCommand, false);
            ViewAdapterKt.onClickCommand(this.xzgs, currentViewModelGetChooseCompanyCommand, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.clear.setVisibility(currentViewModelClearVisibleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView10.setVisibility(currentViewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView6.setVisibility(currentViewModelEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView9.setVisibility(currentViewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // On the first pass the text is set before the watcher below is attached, so the
            // initial keyword is not written back into the view model.
            TextViewBindingAdapter.setText(this.searchEt, currentViewModelKeywordGet);
        }
        // Only bit 8 attaches the watcher, so it is set once per invalidateAll. A new view model
        // needs no new watcher because the listener reads mViewModel each time it fires.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.searchEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.sousuokongbai, currentViewModelIconGet);
        }
        // Applies the company text read under mask 0x188, which may be null.
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.tvCompanyname, currentViewModelCompanyName22Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.EmptyVisibility
        flag 1 (0x2L): viewModel.LoadingVisibility
        flag 2 (0x4L): viewModel.ShowEmpty
        flag 3 (0x8L): viewModel.CompanyName
        flag 4 (0x10L): viewModel.KeyWord
        flag 5 (0x20L): viewModel.EmptyImg
        flag 6 (0x40L): viewModel.ShowClear
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
