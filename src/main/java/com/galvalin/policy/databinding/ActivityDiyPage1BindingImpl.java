/*
 * Binds a layout to a DiyPage1ViewModel: 18 observable fields on the model set view visibility,
 * image resources, selection and enabled state, and view clicks call back into model methods or
 * commands. Observable local id n (0–17) owns dirty bit 1<<n in mDirtyFlags; 0x40000 marks a
 * replaced view model and 0x80000 a full invalidate. When onFieldChange sets a bit and returns
 * true, the base class schedules executeBindings. That pass snapshots and clears the flags,
 * re-reads only the flagged observables, re-registers their listeners and writes the views. Click
 * callbacks are built once, bound on the first full pass, and read mViewModel only when a click
 * happens.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.media.R;

import ui.binding.ViewBindingsKt;
import ui.binding.ViewConsumer;

import cn.solreza.mvvmbath.binding.command.BindingCommand;
import cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter;
import cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt;

import com.galvalin.policy.binding.callback.CallbackImpl;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.familyreport.diy.page1.DiyPage1ViewModel;

/**
 * Implements the CallbackImpl callback so every bound click, carrying a source id from 1 to 10,
 * ends up in _internalCallbackAccept.
 */
public class ActivityDiyPage1BindingImpl extends ActivityDiyPage1Binding implements CallbackImpl.Callback {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to build nested
     * bindings for.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag; slots 33 to 38 are filled this way and handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 33);
        sViewsWithIds.put(com.galvalin.policy.R.id.v_bottom_container, 34);
        sViewsWithIds.put(com.galvalin.policy.R.id.v_preview, 35);
        sViewsWithIds.put(com.galvalin.policy.R.id.v_ruler, 36);
        sViewsWithIds.put(com.galvalin.policy.R.id.v_step, 37);
        sViewsWithIds.put(com.galvalin.policy.R.id.v_submit, 38);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final android.widget.ImageView mboundView29;
    @NonNull
    private final android.widget.FrameLayout mboundView31;
    @NonNull
    private final android.widget.FrameLayout mboundView32;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Root of the layout, slot 0; its tag is cleared like the others, and the root itself is then
     * registered through setRootTag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 1 to 6 are three LFlexibleTextView and three TitleTextView views, bound in pairs (1
     * and 2, 3 and 4, 5 and 6) to one click command each in executeBindings; only the
     * TitleTextView ones get enabled or disabled.
     */
    @NonNull
    private final cn.solreza.ltextview.LFlexibleTextView mboundView1;
    @NonNull
    private final TitleTextView mboundView2;
    @NonNull
    private final cn.solreza.ltextview.LFlexibleTextView mboundView3;
    @NonNull
    private final TitleTextView mboundView4;
    @NonNull
    private final cn.solreza.ltextview.LFlexibleTextView mboundView5;
    @NonNull
    private final TitleTextView mboundView6;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final ViewConsumer mCallback9;
    /**
     * Ten final click handlers; each CallbackImpl carries a source id that does not match the
     * field's number (mCallback4 carries 1, mCallback13 carries 10). Being final, the same objects
     * serve every view model set later.
     */
    private final ViewConsumer mCallback13;
    private final ViewConsumer mCallback8;
    private final ViewConsumer mCallback7;
    private final ViewConsumer mCallback11;
    private final ViewConsumer mCallback6;
    private final ViewConsumer mCallback12;
    private final ViewConsumer mCallback5;
    private final ViewConsumer mCallback4;
    private final ViewConsumer mCallback10;

    /**
     * Inflation entry point: mapBindings walks the root's view tree and returns a 39-slot array
     * indexed by binding tag or, for ids in sViewsWithIds, by the slot mapped there.
     */
    public ActivityDiyPage1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array, hands 22 views to the superclass fields, keeps the rest in local
     * fields, creates the callbacks and then requests the first full binding pass.
     */
    private ActivityDiyPage1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of local observable ids used here, matching cases 0 to 17 in
        // onFieldChange; the casts must match the view types in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 18
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[35]
            , (android.view.View) bindings[37]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[30]
            , (TitleTextView) bindings[34]
            , (android.widget.HorizontalScrollView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.FrameLayout) bindings[33]
            );
        // Clears the binding tags that mapBindings used for lookup, so these tags are free again
        // once mapping is done.
        this.add2.setTag(null);
        this.bg1.setTag(null);
        this.bg2.setTag(null);
        this.bg3.setTag(null);
        this.bg4.setTag(null);
        this.bg5.setTag(null);
        this.bg6.setTag(null);
        this.img1.setTag(null);
        this.img2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.solreza.ltextview.LFlexibleTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (TitleTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (cn.solreza.ltextview.LFlexibleTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.FrameLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.FrameLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (TitleTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.solreza.ltextview.LFlexibleTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TitleTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.next.setTag(null);
        this.tag1.setTag(null);
        this.tag2.setTag(null);
        this.tag3.setTag(null);
        this.tag4.setTag(null);
        this.tag5.setTag(null);
        this.tag6.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new CallbackImpl(this, 6);
        // Source ids 1 to 6 select a scene, 7 and 9 pick a picture, and 8 and 10 clear the current
        // image, as dispatched in _internalCallbackAccept.
        mCallback13 = new CallbackImpl(this, 10);
        mCallback8 = new CallbackImpl(this, 5);
        mCallback7 = new CallbackImpl(this, 4);
        mCallback11 = new CallbackImpl(this, 8);
        mCallback6 = new CallbackImpl(this, 3);
        mCallback12 = new CallbackImpl(this, 9);
        mCallback5 = new CallbackImpl(this, 2);
        mCallback4 = new CallbackImpl(this, 1);
        mCallback10 = new CallbackImpl(this, 7);
        // Runs last so every view and callback field is assigned before the first pass is
        // requested.
        invalidateAll();
    }

    /**
     * Sets only the 0x80000 bit, which every mask in executeBindings includes. The next pass
     * therefore re-reads every observable and also binds the click listeners. Bits that were
     * pending are overwritten, but they are covered by this one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings rather than running it here, so several changes can share one
        // pass.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including right after construction until the first pass has
     * run.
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
     * Generic setter for callers that know only the variable id; 13 is the only id accepted, and
     * the value is cast, so an object of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((DiyPage1ViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched and return false, so the caller can tell
            // that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: every read in executeBindings checks for it, so the views get defaults (0,
     * false, null commands) and the old observables are unregistered, and every click becomes a
     * no-op.
     */
    @Override
    public void setViewModel(@Nullable DiyPage1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40000 is in every mask except the click-listener one, so the next pass
            // re-reads all observables and commands from the new model but keeps the existing
            // click handlers.
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that variable 13 changed before the rebind is queued.
        notifyPropertyChanged(13);
        // Queues a pass even when the same model is set again, so that re-reads everything as
        // well.
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration in executeBindings, so each case must match the id used there (0 for
     * getScene4Visible, 10 for getCurrentScene, 17 for getScene1Visible). Returns whether a rebind
     * is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelS4((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBg5((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelBg1((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelCanNext((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelD2((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelS3((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelBg2((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelBg6((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelD1((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelS2((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelS6((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelBg3((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelS5((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelBg4((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelS1((androidx.databinding.ObservableInt) object, fieldId);
        }
        // A local id outside 0 to 17 is ignored and causes no rebind.
        return false;
    }
    /**
     * Handles slot 0. fieldId 0 is the id ObservableInt reports when its value is set, so any set
     * marks bit 0x1 and the next pass updates mboundView14. The handlers below follow the same
     * shape, each with its own bit.
     */
    private boolean onChangeViewModelS4(androidx.databinding.ObservableInt ViewModelS4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg5(androidx.databinding.ObservableInt ViewModelBg5, int fieldId) {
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
    private boolean onChangeViewModelBg1(androidx.databinding.ObservableInt ViewModelBg1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the object returned by getLoaded; its bit 0x10 drives the enabled state of the
     * three TitleTextView views and next.
     */
    private boolean onChangeViewModelCanNext(androidx.databinding.ObservableBoolean ViewModelCanNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelD2(androidx.databinding.ObservableInt ViewModelD2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelS3(androidx.databinding.ObservableInt ViewModelS3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg2(androidx.databinding.ObservableInt ViewModelBg2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg6(androidx.databinding.ObservableInt ViewModelBg6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is getCurrentScene; its bit 0x400 refreshes all six tag selections and the bg, img1,
     * img2 and add2 visibility together in one block.
     */
    private boolean onChangeViewModelPosition(androidx.databinding.ObservableInt ViewModelPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelD1(androidx.databinding.ObservableInt ViewModelD1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelS2(androidx.databinding.ObservableInt ViewModelS2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelS6(androidx.databinding.ObservableInt ViewModelS6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg3(androidx.databinding.ObservableInt ViewModelBg3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelS5(androidx.databinding.ObservableInt ViewModelS5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg4(androidx.databinding.ObservableInt ViewModelBg4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last slot, bit 0x20000.
     */
    private boolean onChangeViewModelS1(androidx.databinding.ObservableInt ViewModelS1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Entry point for every bound click. sourceId is the number given to the CallbackImpl;
     * callbackArg_0 is the clicked view and is not used. Each case reads mViewModel at click time
     * and does nothing when it is null.
     */
    @Override
    public final void _internalCallbackAccept(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Ids 1 to 6 call selectScene with the id minus one: tag1 (source 1) selects scene 0
            // and tag6 (source 6) selects scene 5. The tags' selected state changes only if the
            // model then updates getCurrentScene.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.selectPosition
                int viewModelGetindex0 = 0;
                // viewModel
                DiyPage1ViewModel viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ((viewModel)).selectScene(viewModelGetindex0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.selectPosition
                int viewModelGetindex1 = 1;
                // viewModel
                DiyPage1ViewModel viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ((viewModel)).selectScene(viewModelGetindex1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.selectPosition
                int viewModelGetindex2 = 2;
                // viewModel
                DiyPage1ViewModel viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ((viewModel)).selectScene(viewModelGetindex2);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.selectPosition
                int viewModelGetindex3 = 3;
                // viewModel
                DiyPage1ViewModel viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ((viewModel)).selectScene(viewModelGetindex3);
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.selectPosition
                int viewModelGetindex4 = 4;
                // viewModel
                DiyPage1ViewModel viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ((viewModel)).selectScene(viewModelGetindex4);
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.selectPosition
                int viewModelGetindex5 = 5;
                // viewModel
                DiyPage1ViewModel viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ((viewModel)).selectScene(viewModelGetindex5);
                }
                break;
            }
            // Id 7 comes from img1 and id 9 from img2; both start the same picture pick on the
            // model.
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onImageClick
                // viewModel
                DiyPage1ViewModel viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ((viewModel)).pickPicture();
                }
                break;
            }
            // Id 8 comes from mboundView26 and id 10 from mboundView29; both clear the current
            // image.
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onRemoveClick
                // viewModel
                DiyPage1ViewModel viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ((viewModel)).clearCurrentImage();
                }
                break;
            }
            case 9: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onImageClick
                // viewModel
                DiyPage1ViewModel viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ((viewModel)).pickPicture();
                }
                break;
            }
            case 10: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onRemoveClick
                // viewModel
                DiyPage1ViewModel viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ((viewModel)).clearCurrentImage();
                }
                break;
            }
        }
    }

    /**
     * Each block is guarded by a mask of its own dirty bit plus 0x40000 and 0x80000, so one
     * observable change touches only its own views. Example: setting Scene4 marks 0x1. 0x1 &
     * 0xc0001 is non-zero, so mboundView14's visibility is updated, while 0x1 & 0xc0002 is zero,
     * so bg5 is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change arriving on another thread while the views
        // are written sets a fresh bit for a later pass instead of being wiped with this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one model even if setViewModel runs meanwhile.
        DiyPage1ViewModel viewModel = this.mViewModel;
        // Defaults used when the model or an observable is null: visibility 0 (View.VISIBLE),
        // image resource 0 and enabled false.
        int viewModelS4Get = 0;
        int viewModelBg5Get = 0;
        int viewModelLoadingVisibilityGet = 0;
        int viewModelBg1Get = 0;
        boolean viewModelCanNextGet = false;
        int viewModelD2Get = 0;
        int viewModelS3Get = 0;
        int viewModelBg2Get = 0;
        int viewModelBg6Get = 0;
        int viewModelEmptyVisibilityGet = 0;
        // Filled only in the position block and read only under the same 0xc0400 mask, so their
        // false defaults are never written to views.
        boolean positionIs0 = false;
        boolean positionIs1 = false;
        boolean positionIs2 = false;
        boolean positionIs3 = false;
        boolean positionIs4 = false;
        boolean positionIs5 = false;
        boolean positionNot5 = false;
        // Commands come from plain getters, not observables, so they are re-read only when the
        // model is replaced or everything is invalidated.
        BindingCommand<Object> viewModelFirstChoiceCommand = null;
        BindingCommand<Object> viewModelSecondChoiceCommand = null;
        BindingCommand<Object> viewModelThirdChoiceCommand = null;
        int viewModelD1Get = 0;
        int viewModelS2Get = 0;
        int viewModelS6Get = 0;
        int viewModelBg3Get = 0;
        int viewModelS5Get = 0;
        int viewModelBg4Get = 0;
        int viewModelS1Get = 0;

        // 0xfffff covers all 20 bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfffffL) != 0) {
            if ((dirtyFlags & 0xc0001L) != 0) {
                ObservableInt viewModelS4 = null;
                if (viewModel != null) {
                    viewModelS4 = viewModel.getScene4Visible();
                }
                // Registering slot 0 with the current object moves the listener off any
                // ObservableInt held there before. Passing null drops it, so a replaced or null
                // model stops delivering changes from its old fields.
                updateRegistration(0, viewModelS4);
                if (viewModelS4 != null) {
                    viewModelS4Get = viewModelS4.get();
                }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                ObservableInt viewModelBg5 = null;
                if (viewModel != null) {
                    viewModelBg5 = viewModel.getPlaceholder5();
                }
                updateRegistration(1, viewModelBg5);
                if (viewModelBg5 != null) {
                    viewModelBg5Get = viewModelBg5.get();
                }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                ObservableInt viewModelLoadingVisibility = null;
                if (viewModel != null) {
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                updateRegistration(2, viewModelLoadingVisibility);
                if (viewModelLoadingVisibility != null) {
                    viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                ObservableInt viewModelBg1 = null;
                if (viewModel != null) {
                    viewModelBg1 = viewModel.getPlaceholder1();
                }
                updateRegistration(3, viewModelBg1);
                if (viewModelBg1 != null) {
                    viewModelBg1Get = viewModelBg1.get();
                }
            }
            // The value that enables the buttons comes from getLoaded; with no model it stays
            // false, which disables them.
            if ((dirtyFlags & 0xc0010L) != 0) {
                ObservableBoolean viewModelCanNext = null;
                if (viewModel != null) {
                    viewModelCanNext = viewModel.getLoaded();
                }
                updateRegistration(4, viewModelCanNext);
                if (viewModelCanNext != null) {
                    viewModelCanNextGet = viewModelCanNext.get();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                ObservableInt viewModelD2 = null;
                if (viewModel != null) {
                    viewModelD2 = viewModel.getPickButton6Visible();
                }
                updateRegistration(5, viewModelD2);
                if (viewModelD2 != null) {
                    viewModelD2Get = viewModelD2.get();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                ObservableInt viewModelS3 = null;
                if (viewModel != null) {
                    viewModelS3 = viewModel.getScene3Visible();
                }
                updateRegistration(6, viewModelS3);
                if (viewModelS3 != null) {
                    viewModelS3Get = viewModelS3.get();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                ObservableInt viewModelBg2 = null;
                if (viewModel != null) {
                    viewModelBg2 = viewModel.getPlaceholder2();
                }
                updateRegistration(7, viewModelBg2);
                if (viewModelBg2 != null) {
                    viewModelBg2Get = viewModelBg2.get();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                ObservableInt viewModelBg6 = null;
                if (viewModel != null) {
                    viewModelBg6 = viewModel.getPlaceholder6();
                }
                updateRegistration(8, viewModelBg6);
                if (viewModelBg6 != null) {
                    viewModelBg6Get = viewModelBg6.get();
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                ObservableInt viewModelEmptyVisibility = null;
                if (viewModel != null) {
                    viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                }
                updateRegistration(9, viewModelEmptyVisibility);
                if (viewModelEmptyVisibility != null) {
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                ObservableInt viewModelPosition = null;
                if (viewModel != null) {
                    viewModelPosition = viewModel.getCurrentScene();
                }
                updateRegistration(10, viewModelPosition);
                // A null observable leaves 0 here, so scene 0 is treated as current: bg1 shown,
                // tag1 selected, img1 shown.
                int viewModelPositionGet = 0;
                if (viewModelPosition != null) {
                    viewModelPositionGet = viewModelPosition.get();
                }
                // Example: position 5 sets true for add2, bg6 and img2 and false for img1.
                // Position 2 sets true only for bg3 among the bg views, plus img1. A value outside
                // 0–5 sets every bg and tag flag false and only img1's true.
                positionIs5 = viewModelPositionGet == 5;
                positionNot5 = viewModelPositionGet != 5;
                positionIs0 = viewModelPositionGet == 0;
                positionIs2 = viewModelPositionGet == 2;
                positionIs4 = viewModelPositionGet == 4;
                positionIs3 = viewModelPositionGet == 3;
                positionIs1 = viewModelPositionGet == 1;
            }
            // Mask 0xc0000 has only the model and invalidate bits, since these commands are not
            // observed.
            if ((dirtyFlags & 0xc0000L) != 0 && viewModel != null) {
                viewModelThirdChoiceCommand = viewModel.getPreviewCommand();
                viewModelFirstChoiceCommand = viewModel.getSubmitCommand();
                viewModelSecondChoiceCommand = viewModel.getNextCommand();
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                ObservableInt viewModelD1 = null;
                if (viewModel != null) {
                    viewModelD1 = viewModel.getPickButtonVisible();
                }
                updateRegistration(11, viewModelD1);
                if (viewModelD1 != null) {
                    viewModelD1Get = viewModelD1.get();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                ObservableInt viewModelS2 = null;
                if (viewModel != null) {
                    viewModelS2 = viewModel.getScene2Visible();
                }
                updateRegistration(12, viewModelS2);
                if (viewModelS2 != null) {
                    viewModelS2Get = viewModelS2.get();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                ObservableInt viewModelS6 = null;
                if (viewModel != null) {
                    viewModelS6 = viewModel.getScene6Visible();
                }
                updateRegistration(13, viewModelS6);
                if (viewModelS6 != null) {
                    viewModelS6Get = viewModelS6.get();
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                ObservableInt viewModelBg3 = null;
                if (viewModel != null) {
                    viewModelBg3 = viewModel.getPlaceholder3();
                }
                updateRegistration(14, viewModelBg3);
                if (viewModelBg3 != null) {
                    viewModelBg3Get = viewModelBg3.get();
                }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                ObservableInt viewModelS5 = null;
                if (viewModel != null) {
                    viewModelS5 = viewModel.getScene5Visible();
                }
                updateRegistration(15, viewModelS5);
                if (viewModelS5 != null) {
                    viewModelS5Get = viewModelS5.get();
                }
            }
            // 0xd0000 is 0xc0000 plus this slot's bit 0x10000; likewise 0xe0000 below adds 0x20000
            // for slot 17.
            if ((dirtyFlags & 0xd0000L) != 0) {
                ObservableInt viewModelBg4 = null;
                if (viewModel != null) {
                    viewModelBg4 = viewModel.getPlaceholder4();
                }
                updateRegistration(16, viewModelBg4);
                if (viewModelBg4 != null) {
                    viewModelBg4Get = viewModelBg4.get();
                }
            }
            if ((dirtyFlags & 0xe0000L) != 0) {
                ObservableInt viewModelS1 = null;
                if (viewModel != null) {
                    viewModelS1 = viewModel.getScene1Visible();
                }
                updateRegistration(17, viewModelS1);
                if (viewModelS1 != null) {
                    viewModelS1Get = viewModelS1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0400L) != 0) {
            // add2 and bg6 share positionIs5, and img1 and img2 get opposite flags, so exactly one
            // of those two receives true for any position.
            ViewBindingsKt.bindVisibility(this.add2, positionIs5);
            ViewBindingsKt.bindVisibility(this.bg1, positionIs0);
            ViewBindingsKt.bindVisibility(this.bg2, positionIs1);
            ViewBindingsKt.bindVisibility(this.bg3, positionIs2);
            ViewBindingsKt.bindVisibility(this.bg4, positionIs3);
            ViewBindingsKt.bindVisibility(this.bg5, positionIs4);
            ViewBindingsKt.bindVisibility(this.bg6, positionIs5);
            ViewBindingsKt.bindVisibility(this.img1, positionNot5);
            ViewBindingsKt.bindVisibility(this.img2, positionIs5);
            // Selected state marks the active tag and comes only from getCurrentScene, never from
            // the click itself.
            ViewBindingsKt.bindSelected(this.tag1, positionIs0);
            ViewBindingsKt.bindSelected(this.tag2, positionIs1);
            ViewBindingsKt.bindSelected(this.tag3, positionIs2);
            ViewBindingsKt.bindSelected(this.tag4, positionIs3);
            ViewBindingsKt.bindSelected(this.tag5, positionIs4);
            ViewBindingsKt.bindSelected(this.tag6, positionIs5);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            // Each bg image comes from its own placeholder slot, independent of position, so a
            // placeholder can change while its view is hidden.
            ViewAdapter.setImageResource(this.bg1, viewModelBg1Get);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            ViewAdapter.setImageResource(this.bg2, viewModelBg2Get);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            ViewAdapter.setImageResource(this.bg3, viewModelBg3Get);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            ViewAdapter.setImageResource(this.bg4, viewModelBg4Get);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            ViewAdapter.setImageResource(this.bg5, viewModelBg5Get);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            ViewAdapter.setImageResource(this.bg6, viewModelBg6Get);
        }
        // click listeners are bound only on the first pass
        if ((dirtyFlags & 0x80000L) != 0) {
            // Runs only when 0x80000 is set (construction or invalidateAll), not after
            // setViewModel; the existing handlers still reach the new model because they look up
            // mViewModel per click.
            ViewBindingsKt.bindOnClick(this.img1, mCallback10, null);
            ViewBindingsKt.bindOnClick(this.img2, mCallback12, null);
            ViewBindingsKt.bindOnClick(this.mboundView26, mCallback11, null);
            ViewBindingsKt.bindOnClick(this.mboundView29, mCallback13, null);
            ViewBindingsKt.bindOnClick(this.tag1, mCallback4, null);
            ViewBindingsKt.bindOnClick(this.tag2, mCallback5, null);
            ViewBindingsKt.bindOnClick(this.tag3, mCallback6, null);
            ViewBindingsKt.bindOnClick(this.tag4, mCallback7, null);
            ViewBindingsKt.bindOnClick(this.tag5, mCallback8, null);
            ViewBindingsKt.bindOnClick(this.tag6, mCallback9, null);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            // Commands are shared: mboundView1, mboundView2 and next use getSubmitCommand,
            // mboundView3 and mboundView4 use getNextCommand, mboundView5 and mboundView6 use
            // getPreviewCommand. With no model, each receives a null command.
            ViewAdapterKt.onClickCommand(this.mboundView1, viewModelFirstChoiceCommand, false);
            ViewAdapterKt.onClickCommand(this.mboundView2, viewModelFirstChoiceCommand, false);
            ViewAdapterKt.onClickCommand(this.mboundView3, viewModelSecondChoiceCommand, false);
            ViewAdapterKt.onClickCommand(this.mboundView4, viewModelSecondChoiceCommand, false);
            ViewAdapterKt.onClickCommand(this.mboundView5, viewModelThirdChoiceCommand, false);
            ViewAdapterKt.onClickCommand(this.mboundView6, viewModelThirdChoiceCommand, false);
            ViewAdapterKt.onClickCommand(this.next, viewModelFirstChoiceCommand, false);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            // Scene values go straight to setVisibility, so the model must hold View visibility
            // constants; mboundView8 takes scene 1 and mboundView10 to mboundView18 take scenes 2
            // to 6.
            this.mboundView10.setVisibility(viewModelS2Get);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            this.mboundView12.setVisibility(viewModelS3Get);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            this.mboundView14.setVisibility(viewModelS4Get);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            this.mboundView16.setVisibility(viewModelS5Get);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            this.mboundView18.setVisibility(viewModelS6Get);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            // Only the TitleTextView views and next are enabled or disabled; mboundView1, 3 and 5
            // keep their command whatever getLoaded holds.
            this.mboundView2.setEnabled(viewModelCanNextGet);
            this.mboundView4.setEnabled(viewModelCanNextGet);
            this.mboundView6.setEnabled(viewModelCanNextGet);
            this.next.setEnabled(viewModelCanNextGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            this.mboundView26.setVisibility(viewModelD1Get);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            this.mboundView29.setVisibility(viewModelD2Get);
        }
        // These two frame layouts are shown or hidden directly by getLoadingVisibility and
        // getEmptyVisibility.
        if ((dirtyFlags & 0xc0004L) != 0) {
            this.mboundView31.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            this.mboundView32.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            // Scene 1 uses bit 0x20000, hence the 0xe0000 mask.
            this.mboundView8.setVisibility(viewModelS1Get);
        }
    }

}
