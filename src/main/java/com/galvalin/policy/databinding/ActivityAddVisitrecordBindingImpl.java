/*
 * Keeps the visit-record views and an AddVisitrecordViewModel in sync in both directions.
 * Model-side changes set bits in mDirtyFlags and call requestRebind. These changes come from
 * setViewModel, from invalidateAll, or from onFieldChange when a registered observable notifies.
 * executeBindings later takes and clears those bits and refreshes only the view groups whose mask
 * matches. In the other direction, six InverseBindingListener fields copy edited text from the
 * input views back into the view model's UpdateVisitBean. Three observables are watched, in slots
 * 0 to 2: the loading visibility, the UpdateVisitBean and the empty visibility.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media.R;

import ui.binding.ViewBindingsKt;

import cn.solreza.mvvmbath.binding.command.BindingCommand;
import cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.addvisitrecord.AddVisitrecordViewModel;
import com.galvalin.policy.pages.addvisitrecord.bean.UpdateVisitBean;

/**
 * Adds the root and two frame layouts that the base binding does not expose, plus the dirty bit
 * set and the text listeners; mViewModel and the public view fields come from the base class.
 */
public class ActivityAddVisitrecordBindingImpl extends ActivityAddVisitrecordBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 through 31 of the bindings array; slots 0 to 11 hold the views the
     * layout marks for binding, which is why the constructor clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(2131362768, 13);
        sViewsWithIds.put(2131363302, 14);
        sViewsWithIds.put(2131363305, 15);
        sViewsWithIds.put(2131363303, 16);
        sViewsWithIds.put(2131363304, 17);
        sViewsWithIds.put(2131362148, 18);
        sViewsWithIds.put(2131362541, 19);
        sViewsWithIds.put(2131362542, 20);
        sViewsWithIds.put(2131362543, 21);
        sViewsWithIds.put(2131362544, 22);
        sViewsWithIds.put(2131362545, 23);
        sViewsWithIds.put(2131362546, 24);
        sViewsWithIds.put(2131362547, 25);
        sViewsWithIds.put(2131362548, 26);
        sViewsWithIds.put(2131362082, 27);
        sViewsWithIds.put(2131363387, 28);
        sViewsWithIds.put(2131363073, 29);
        sViewsWithIds.put(2131362127, 30);
        sViewsWithIds.put(2131362552, 31);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Shown or hidden from the loading visibility value in executeBindings.
     */
    @NonNull
    private final FrameLayout mboundView10;
    /**
     * Shown or hidden from the empty visibility value in executeBindings.
     */
    @NonNull
    private final FrameLayout mboundView11;
    // Inverse Binding Event Handlers

    private InverseBindingListener edJlnrandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change on edJlnr, because executeBindings attaches this
            // listener through setTextWatcher.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edJlnr);
            // viewModel
            AddVisitrecordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.updateVisitBean
            UpdateVisitBean viewModelUpdateVisitBean = null;
            // viewModel.updateVisitBean != null
            boolean viewModelUpdateVisitBeanJavaLangObjectNull = false;

            // Both null checks are needed because the listener can fire before a view model is
            // bound, or while it has no UpdateVisitBean; in either case the typed text is not
            // stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUpdateVisitBean = viewModel.getUpdateVisitBean();

                viewModelUpdateVisitBeanJavaLangObjectNull = (viewModelUpdateVisitBean) != (null);
                if (viewModelUpdateVisitBeanJavaLangObjectNull) {

                    // The field's text becomes the bean's content, the same value executeBindings
                    // writes into edJlnr, which closes the two-way loop.
                    viewModelUpdateVisitBean.setContent(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for edSl, which is two-way bound to the bean's giftContent.
     */
    private InverseBindingListener edSlandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edSl);
            // viewModel
            AddVisitrecordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.updateVisitBean
            UpdateVisitBean viewModelUpdateVisitBean = null;
            // viewModel.updateVisitBean != null
            boolean viewModelUpdateVisitBeanJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUpdateVisitBean = viewModel.getUpdateVisitBean();

                viewModelUpdateVisitBeanJavaLangObjectNull = (viewModelUpdateVisitBean) != (null);
                if (viewModelUpdateVisitBeanJavaLangObjectNull) {

                    viewModelUpdateVisitBean.setGiftContent(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for edSlje and the bean's giftPrice; the price travels as plain text, and no
     * number parsing happens here, so any typed string is stored as is.
     */
    private InverseBindingListener edSljeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edSlje);
            // viewModel
            AddVisitrecordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.updateVisitBean
            UpdateVisitBean viewModelUpdateVisitBean = null;
            // viewModel.updateVisitBean != null
            boolean viewModelUpdateVisitBeanJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUpdateVisitBean = viewModel.getUpdateVisitBean();

                viewModelUpdateVisitBeanJavaLangObjectNull = (viewModelUpdateVisitBean) != (null);
                if (viewModelUpdateVisitBeanJavaLangObjectNull) {

                    viewModelUpdateVisitBean.setGiftPrice(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for edXsbz and the bean's salesContent.
     */
    private InverseBindingListener edXsbzandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edXsbz);
            // viewModel
            AddVisitrecordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.updateVisitBean
            UpdateVisitBean viewModelUpdateVisitBean = null;
            // viewModel.updateVisitBean != null
            boolean viewModelUpdateVisitBeanJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUpdateVisitBean = viewModel.getUpdateVisitBean();

                viewModelUpdateVisitBeanJavaLangObjectNull = (viewModelUpdateVisitBean) != (null);
                if (viewModelUpdateVisitBeanJavaLangObjectNull) {

                    viewModelUpdateVisitBean.setSalesContent(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * tvAdd gets the same watcher and listener, so any text placed on it is copied back into the
     * bean's address.
     */
    private InverseBindingListener tvAddandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAdd);
            // viewModel
            AddVisitrecordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.updateVisitBean
            UpdateVisitBean viewModelUpdateVisitBean = null;
            // viewModel.updateVisitBean != null
            boolean viewModelUpdateVisitBeanJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUpdateVisitBean = viewModel.getUpdateVisitBean();

                viewModelUpdateVisitBeanJavaLangObjectNull = (viewModelUpdateVisitBean) != (null);
                if (viewModelUpdateVisitBeanJavaLangObjectNull) {

                    viewModelUpdateVisitBean.setAddress(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for tvTime and the bean's visitTime.
     */
    private InverseBindingListener tvTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTime);
            // viewModel
            AddVisitrecordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.updateVisitBean
            UpdateVisitBean viewModelUpdateVisitBean = null;
            // viewModel.updateVisitBean != null
            boolean viewModelUpdateVisitBeanJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUpdateVisitBean = viewModel.getUpdateVisitBean();

                viewModelUpdateVisitBeanJavaLangObjectNull = (viewModelUpdateVisitBean) != (null);
                if (viewModelUpdateVisitBeanJavaLangObjectNull) {

                    viewModelUpdateVisitBean.setVisitTime(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work bit set. It starts as all ones, so hasPendingBindings reports true even before
     * the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 32-slot array of views; the private
     * constructor then casts those views and hands them out.
     */
    public ActivityAddVisitrecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityAddVisitrecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding registers through
        // updateRegistration. Each array index cast here must hold a view of that type, or the
        // cast throws ClassCastException.
        super(bindingComponent, root, 3
                , (ImageView) bindings[27]
                , (TextView) bindings[2]
                , (ImageView) bindings[30]
                , (ConstraintLayout) bindings[18]
                , (EditText) bindings[3]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[19]
                , (ImageView) bindings[20]
                , (ImageView) bindings[21]
                , (ImageView) bindings[22]
                , (ImageView) bindings[23]
                , (ImageView) bindings[24]
                , (ImageView) bindings[25]
                , (ImageView) bindings[26]
                , (ImageView) bindings[31]
                , (LinearLayout) bindings[8]
                , (TitleTextView) bindings[13]
                , (TextView) bindings[29]
                , (FrameLayout) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (RelativeLayout) bindings[28]
        );
        // Clears the marker tags of the views captured above, so the tags no longer carry binding
        // markers.
        this.btSave.setTag(null);
        this.edJlnr.setTag(null);
        this.edSl.setTag(null);
        this.edSlje.setTag(null);
        this.edXsbz.setTag(null);
        this.finish.setTag(null);
        this.llLocation.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.tvAdd.setTag(null);
        this.tvTime.setTag(null);
        // setRootTag ties this binding to the root view so it can be found from that view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning exactly 0x10 is enough for a full refresh. Bit 4 lies in every mask
        // executeBindings tests: 0x1f, 0x18, 0x19, 0x1a, 0x1c and 0x10. It is also the only bit
        // that attaches the text watchers.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any nonzero value, including the
        // initial -1, counts as pending.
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
        // Accepts only the id that setViewModel also reports through notifyPropertyChanged; other
        // ids return false. A value of another type under this id fails the cast, while null is
        // accepted.
        if (13 == variableId) {
            setViewModel((AddVisitrecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddVisitrecordViewModel ViewModel) {
        // The reference is stored before bit 3 is marked, so the next executeBindings sees the new
        // model. 0x8 lies in 0x18, 0x19, 0x1a and 0x1c but not in 0x10, so every group except the
        // watchers is rebound.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these cases
        // must match those registrations; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelVb((UpdateVisitBean) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Only a whole-object notification (field id 0), which ObservableInt sends on set, marks
        // bit 0; returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVb(UpdateVisitBean ViewModelVb, int fieldId) {
        // For the bean only whole-object notifications mark bit 1; a notification for a single
        // property id returns false, so that change alone does not refresh the text fields.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(ObservableInt ViewModelEmptyVisibility, int fieldId) {
        // Whole-object change of the empty visibility marks bit 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change arriving while binding
        // runs sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model is null these defaults are what get bound: the commands and texts
        // are null, hasLocation is false, and both visibilities are 0, which is View.VISIBLE.
        BindingCommand<Object> viewModelSaveCommand = null;
        java.lang.String viewModelVbContent = null;
        AddVisitrecordViewModel viewModel = mViewModel;
        java.lang.String viewModelVbVisitTime = null;
        java.lang.String viewModelVbAddress = null;
        java.lang.String viewModelVbGiftPrice = null;
        int viewModelLoadingVisibilityGet = 0;
        java.lang.String viewModelVbGiftContent = null;
        boolean viewModelVbHasLocation = false;
        UpdateVisitBean viewModelVb = null;
        int viewModelEmptyVisibilityGet = 0;
        java.lang.String viewModelVbSalesContent = null;
        ObservableInt viewModelEmptyVisibility = null;
        BindingCommand<Object> viewModelFinishFunction = null;
        ObservableInt viewModelLoadingVisibility = null;

        // 0x1f covers bits 0 to 4, so this block runs whenever any flag is set; the inner checks
        // choose which values to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands are plain reads from the view model, not observables, so they are
            // refreshed only on a model swap or a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.saveCommand
                        viewModelSaveCommand = viewModel.getSaveCommand();
                        // read viewModel.finishFunction
                        viewModelFinishFunction = viewModel.getFinishCommand();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadingVisibility
                            viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                        }
                        // Registering in slot 0 replaces any listener on an older observable, even
                        // when the value is null, so an earlier model's loading visibility no
                        // longer triggers rebinds.
                        updateRegistration(0, viewModelLoadingVisibility);


                        if (viewModelLoadingVisibility != null) {
                            // read viewModel.loadingVisibility.get()
                            viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                        }
            }
            // Example: a bean notification alone leaves dirtyFlags at 0x2. 0x2 & 0x1a is nonzero,
            // while 0x2 & 0x18, 0x19 and 0x1c are all zero. So only the bean fields are reread,
            // and only the text and location views change.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.vb
                            viewModelVb = viewModel.getUpdateVisitBean();
                        }
                        // Watching the bean in slot 1 is what lets its whole-object notifications
                        // reach onChangeViewModelVb.
                        updateRegistration(1, viewModelVb);


                        if (viewModelVb != null) {
                            // read viewModel.vb.content
                            viewModelVbContent = viewModelVb.getContent();
                            // read viewModel.vb.visitTime
                            viewModelVbVisitTime = viewModelVb.getVisitTime();
                            // read viewModel.vb.address
                            viewModelVbAddress = viewModelVb.getAddress();
                            // read viewModel.vb.giftPrice
                            viewModelVbGiftPrice = viewModelVb.getGiftPrice();
                            // read viewModel.vb.giftContent
                            viewModelVbGiftContent = viewModelVb.getGiftContent();
                            // read viewModel.vb.hasLocation
                            viewModelVbHasLocation = viewModelVb.getHasLocation();
                            // read viewModel.vb.salesContent
                            viewModelVbSalesContent = viewModelVb.getSalesContent();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emptyVisibility
                            viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                        }
                        // Slot 2 pairs with onChangeViewModelEmptyVisibility.
                        updateRegistration(2, viewModelEmptyVisibility);


                        if (viewModelEmptyVisibility != null) {
                            // read viewModel.emptyVisibility.get()
                            viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                        }
            }
        }
        // Rebinds the save and finish click commands only when bit 3 or 4 is set.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapterKt.onClickCommand(this.btSave, viewModelSaveCommand, false);
            ViewAdapterKt.onClickCommand(this.finish, viewModelFinishFunction, false);
        }
        // On the first pass this block runs before the watchers below are attached, so filling the
        // fields does not feed back through the inverse listeners.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.edJlnr, viewModelVbContent);
            TextViewBindingAdapter.setText(this.edSl, viewModelVbGiftContent);
            TextViewBindingAdapter.setText(this.edSlje, viewModelVbGiftPrice);
            TextViewBindingAdapter.setText(this.edXsbz, viewModelVbSalesContent);
            // hasLocation is false whenever the bean is null.
            ViewBindingsKt.bindVisibility(this.llLocation, viewModelVbHasLocation);
            TextViewBindingAdapter.setText(this.tvAdd, viewModelVbAddress);
            TextViewBindingAdapter.setText(this.tvTime, viewModelVbVisitTime);
        }
        // Only bit 4 attaches the watchers, and invalidateAll sets it from the constructor, so
        // model swaps and bean changes leave the listeners as they are.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edJlnr, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edJlnrandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edSl, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edSlandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edSlje, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edSljeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edXsbz, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edXsbzandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvAdd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvAddandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvTime, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvTimeandroidTextAttrChanged);
        }
        // The raw int from the ObservableInt is passed straight to setVisibility.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView10.setVisibility(viewModelLoadingVisibilityGet);
        }
        // Same for the empty visibility, applied to the other frame layout.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView11.setVisibility(viewModelEmptyVisibilityGet);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.loadingVisibility
//   flag 1 (0x2L): viewModel.vb
//   flag 2 (0x4L): viewModel.emptyVisibility
//   flag 3 (0x8L): viewModel
//   flag 4 (0x10L): null
//  flag mapping end
