/*
 * Binds a ProductListViewModel to the product list layout. Eight observables from the view model
 * (several visibilities, an icon, the company name and the search keyword) each own one local slot
 * and one dirty bit, and the view model itself and a full invalidate own two more bits. Observable
 * callbacks and setViewModel set bits and request a rebind. executeBindings then reads only the
 * observables whose bits are set, re-registers them and writes the matching views. Commands from
 * the view model become click, refresh, load-more and text-change handlers, and an inverse
 * listener copies the search EditText's text back into the keyword field.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProductListBindingImpl extends ActivityProductListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps five view ids to slots 12 to 16 of the seventeen-slot bindings array, and slots 0
        // to 11 are the other views the private constructor reads.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvalin.policy.R.id.title, 12);
        sViewsWithIds.put(com.galvalin.policy.R.id.pageTitle, 13);
        sViewsWithIds.put(com.galvalin.policy.R.id.bg, 14);
        sViewsWithIds.put(com.galvalin.policy.R.id.search, 15);
        sViewsWithIds.put(com.galvalin.policy.R.id.list, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 10 view, whose visibility follows loadingVisibility.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    /**
     * Slot 11 view, whose visibility follows emptyVisibility.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    /**
     * Slot 7 view, whose visibility follows emptyVisible.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search EditText's text changes, once setTextWatcher has attached this
        // listener. It reads mViewModel at call time, so a later setViewModel takes effect without
        // re-attaching. If the view model or its keyword field is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEt);
            // localize variables for thread safety
            // viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvalin.policy.pages.productslist.ProductListViewModel viewModel = mViewModel;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyword = viewModel.getKeyword();
                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {




                    // If this is the observable registered in slot 4, the write sets bit 0x10 and
                    // schedules a rebind that puts the same text back on searchEt.
                    viewModelKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots hold the twelve tagged views (0 to 11) and the five id-mapped views (12
        // to 16).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, one per case in onFieldChange. Among the views,
        // tvCompanyname comes from slot 2, xzgs from slot 3 and searchEt from slot 4.
        super(bindingComponent, root, 8
            , (cn.solreza.ltextview.LFlexibleView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.galvalin.policy.customview.TitleTextView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (com.galvalin.policy.customview.TitleTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.addbg.setTag(null);
        this.clear.setTag(null);
        this.finish.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchEt.setTag(null);
        this.sousuokongbai.setTag(null);
        this.tvCompanyname.setTag(null);
        this.xzgs.setTag(null);
        setRootTag(root);
        // Called last so that the first binding pass sees every view field assigned, and so that
        // bit 0x200 attaches the text watcher on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone overlaps every mask in executeBindings, including the 0x200-only
                // block that attaches the text watcher. setViewModel's 0x100 never reaches that
                // block.
                mDirtyFlags = 0x200L;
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
            // Only variable id 13 is accepted, matching the id notified in setViewModel. Any other
            // id returns false and stores nothing.
            if (13 == variableId) {
                setViewModel((com.galvalin.policy.pages.productslist.ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.productslist.ProductListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every mask except the 0x200-only one. A new view model therefore
            // rebinds all observables and commands but keeps the existing text watcher, which
            // already reads mViewModel at call time.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings, not the helper names: 2 is
        // emptyVisible, 3 companyName, 4 keyword, 5 bottomVisible, 6 icon and 7 clearVisible. Each
        // helper sets bit 1 << slot, so slot 6 sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowJt((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelEmptyImg((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelShowClear((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        // Observable set() notifies with BR._all, so only that id marks the bit, and returning
        // true tells the base class to schedule a rebind. The seven helpers below follow the same
        // rule, each with its own bit.
        if (fieldId == com.galvalin.policy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == com.galvalin.policy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableInt ViewModelShowEmpty, int fieldId) {
        if (fieldId == com.galvalin.policy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyName, int fieldId) {
        if (fieldId == com.galvalin.policy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
        if (fieldId == com.galvalin.policy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowJt(androidx.databinding.ObservableInt ViewModelShowJt, int fieldId) {
        if (fieldId == com.galvalin.policy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyImg(androidx.databinding.ObservableInt ViewModelEmptyImg, int fieldId) {
        if (fieldId == com.galvalin.policy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowClear(androidx.databinding.ObservableInt ViewModelShowClear, int fieldId) {
        if (fieldId == com.galvalin.policy.BR._all) {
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
        // Takes and clears all flags under the lock. Changes made while the views are being
        // written set new bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every int below defaults to 0 and every string and command to null when the view model
        // or its observable is null. Since 0 is View.VISIBLE, the views driven by a visibility
        // stay shown.
        androidx.databinding.ObservableInt viewModelEmptyVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyName2 = null;
        int viewModelEmptyVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;
        androidx.databinding.ObservableInt viewModelBottomVisible = null;
        androidx.databinding.ObservableInt viewModelIcon = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelResetCommand = null;
        int viewModelIconGet = 0;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        androidx.databinding.ObservableInt viewModelClearVisible = null;
        int viewModelLoadingVisibilityGet = 0;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelSearchCommand = null;
        int viewModelClearVisibleGet = 0;
        int viewModelEmptyVisibleGet = 0;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelAddProductCommand = null;
        int viewModelBottomVisibleGet = 0;
        com.galvalin.policy.pages.productslist.ProductListViewModel viewModel = mViewModel;
        java.lang.String viewModelKeyWordGet = null;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.String> viewModelTextChangeCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelLoadMoreCommand = null;
        java.lang.String viewModelCompanyName2Get = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelChooseCompanyCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> viewModelFinishCommand = null;

        // 0x3ff is all ten bits. Each block below ORs 0x300 (new view model or full invalidate)
        // with its own observable bit. For example, a companyName change gives flags 0x8, so only
        // the 0x308 block reads and re-registers that field, and only tvCompanyname's text is set.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                }
                // Re-pointing slot 0 at the current observable keeps onFieldChange fed by the
                // current view model's field after a swap. Each later updateRegistration does the
                // same for its own slot.
                updateRegistration(0, viewModelEmptyVisibility);


                if (viewModelEmptyVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loadingVisibility
                            viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                        }
                        updateRegistration(1, viewModelLoadingVisibility);


                        if (viewModelLoadingVisibility != null) {
                            // read viewModel.loadingVisibility.get()
                            viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                        }
                }
            if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emptyVisible
                            viewModelEmptyVisible = viewModel.getEmptyVisible();
                        }
                        updateRegistration(2, viewModelEmptyVisible);


                        if (viewModelEmptyVisible != null) {
                            // read viewModel.emptyVisible.get()
                            viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                        }
                }
            if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.companyName2
                            viewModelCompanyName2 = viewModel.getCompanyName();
                        }
                        updateRegistration(3, viewModelCompanyName2);


                        if (viewModelCompanyName2 != null) {
                            // read viewModel.companyName2.get()
                            viewModelCompanyName2Get = viewModelCompanyName2.get();
                        }
                }
            if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.keyword
                            viewModelKeyWord = viewModel.getKeyword();
                        }
                        updateRegistration(4, viewModelKeyWord);


                        if (viewModelKeyWord != null) {
                            // read viewModel.keyword.get()
                            viewModelKeyWordGet = viewModelKeyWord.get();
                        }
                }
            if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bottomVisible
                            viewModelBottomVisible = viewModel.getBottomVisible();
                        }
                        updateRegistration(5, viewModelBottomVisible);


                        if (viewModelBottomVisible != null) {
                            // read viewModel.bottomVisible.get()
                            viewModelBottomVisibleGet = viewModelBottomVisible.get();
                        }
                }
            if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.icon
                            viewModelIcon = viewModel.getIcon();
                        }
                        updateRegistration(6, viewModelIcon);


                        if (viewModelIcon != null) {
                            // read viewModel.icon.get()
                            viewModelIconGet = viewModelIcon.get();
                        }
                }
            if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clearVisible
                            viewModelClearVisible = viewModel.getClearVisible();
                        }
                        updateRegistration(7, viewModelClearVisible);


                        if (viewModelClearVisible != null) {
                            // read viewModel.clearVisible.get()
                            viewModelClearVisibleGet = viewModelClearVisible.get();
                        }
                }
            // Commands are read only on a new view model or a full invalidate, never on an
            // observable change. With a null view model, every command stays null.
            if ((dirtyFlags & 0x300L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.addProductCommand
                            viewModelAddProductCommand = viewModel.getAddProductCommand();
                            // read viewModel.resetCommand
                            viewModelResetCommand = viewModel.getResetCommand();
                            // read viewModel.textChangeCommand
                            viewModelTextChangeCommand = viewModel.getTextChangeCommand();
                            // read viewModel.loadMoreCommand
                            viewModelLoadMoreCommand = viewModel.getLoadMoreCommand();
                            // read viewModel.searchCommand
                            viewModelSearchCommand = viewModel.getSearchCommand();
                            // read viewModel.chooseCompanyCommand
                            viewModelChooseCompanyCommand = viewModel.getChooseCompanyCommand();
                            // read viewModel.finishCommand
                            viewModelFinishCommand = viewModel.getFinishCommand();
                        }
                }
        }
        // the text change command is attached before the keyword text is set
        if ((dirtyFlags & 0x300L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.addbg, viewModelAddProductCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.clear, viewModelResetCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelFinishCommand, false);
            // refreshLayout gets searchCommand for a refresh and loadMoreCommand for loading more.
            cn.solreza.mvvmbath.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelSearchCommand);
            cn.solreza.mvvmbath.binding.viewadapter.smartrefresh.ViewAdapter.onLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onTextChangedCommand(this.searchEt, viewModelTextChangeCommand);
            // tvCompanyname and xzgs share the same chooseCompanyCommand as their click handler.
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.tvCompanyname, viewModelChooseCompanyCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.xzgs, viewModelChooseCompanyCommand, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView11.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.clear.setVisibility(viewModelClearVisibleGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView10.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.sousuokongbai, viewModelIconGet);
        }
        // A keyword change sets only bit 0x10, so typed text that returns through the keyword is
        // set here without re-attaching the text-change command.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEt, viewModelKeyWordGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.xzgs.setVisibility(viewModelBottomVisibleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyname, viewModelCompanyName2Get);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView7.setVisibility(viewModelEmptyVisibleGet);
        }
        // Only a full invalidate attaches the inverse listener, so the constructor's invalidateAll
        // is what attaches it on the first pass.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisibility
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): viewModel.emptyVisible
        flag 3 (0x8L): viewModel.companyName2
        flag 4 (0x10L): viewModel.keyword
        flag 5 (0x20L): viewModel.bottomVisible
        flag 6 (0x40L): viewModel.icon
        flag 7 (0x80L): viewModel.clearVisible
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
