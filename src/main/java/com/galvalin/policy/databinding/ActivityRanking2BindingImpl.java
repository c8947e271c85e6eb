/*
 * Keeps the ranking layout in step with a RankingViewModel. The view model's count, rank and head
 * strings, its loading visibility, its adapter and its finish command feed the count0 text, a
 * title text, the head image, a frame's visibility, the list and the finish click. Each of the
 * four observable fields has its own dirty bit and listener slot, the view model has a fifth bit
 * and invalidateAll a sixth. Setters and field callbacks only set bits and request a rebind;
 * executeBindings then reads and clears the bits, updates only the views whose bits are set, and
 * re-registers listeners as it reads each field.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.solreza.mvvmbath.binding.command.BindingCommand;
import cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter;
import cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt;

import com.galvalin.policy.BR;
import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.ranking.RankAdapter;
import com.galvalin.policy.pages.ranking.RankingViewModel;

public class ActivityRanking2BindingImpl extends ActivityRanking2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three views without binding tags are looked up by id, at slots 7 to 9; slots 0
        // to 6 hold the tagged views, giving 10 slots in all.
        sViewsWithIds.put(R.id.bd, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final TitleTextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView6;

    public ActivityRanking2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRanking2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observables are registered, with local ids 0 to 3; these match the cases in
        // onFieldChange and the first argument of each updateRegistration call.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            );
        // Clears the binding tags now that the views are held in fields.
        this.count0.setTag(null);
        this.finish.setTag(null);
        this.head.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TitleTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The field initialiser left every bit set, and invalidateAll replaces that with 0x20.
        // Every mask in executeBindings includes 0x20, so the first bind updates all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Accepts only variable id 13, the view model; any other id returns false.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.ranking.RankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.ranking.RankingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is also in every mask in executeBindings, so a new view model refreshes all
            // views and points the listeners at its own fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable by its local id to the matching handler,
        // which sets that field's bit from the flag mapping below; for example, id 3 sets 0x8 for
        // the rank field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMycount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMyhead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMyrank((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMycount(androidx.databinding.ObservableField<java.lang.String> ViewModelMycount, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty and returns true. Any other
        // field id returns false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyhead(androidx.databinding.ObservableField<java.lang.String> ViewModelMyhead, int fieldId) {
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
    private boolean onChangeViewModelMyrank(androidx.databinding.ObservableField<java.lang.String> ViewModelMyrank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingVisibilityGet = 0;
        java.lang.String viewModelMycountGet = null;
        RankAdapter viewModelAdapter = null;
        java.lang.String viewModelMyrankGet = null;
        java.lang.String viewModelMyheadGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMyrank = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMycount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMyhead = null;
        BindingCommand viewModelOnBackCommand = null;
        RankingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;

        // Mask 0x31 is the count bit plus the view model and invalidate bits. For example, if only
        // the count field changed, the flags are 0x1, so this block and the setText on count0 run
        // while every other block is skipped.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mycount
                    viewModelMycount = viewModel.getCountText();
                }
                // Attaches the listener in slot 0 to the count field read just now, replacing any
                // earlier registration, so later set calls on it reach onChangeViewModelMycount.
                updateRegistration(0, viewModelMycount);


                if (viewModelMycount != null) {
                    // read viewModel.mycount.get()
                    viewModelMycountGet = viewModelMycount.get();
                }
        }
        // Rank block: bit 0x8 together with the view model and invalidate bits.
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.myrank
                    viewModelMyrank = viewModel.getRankIndex();
                }
                updateRegistration(3, viewModelMyrank);


                if (viewModelMyrank != null) {
                    // read viewModel.myrank.get()
                    viewModelMyrankGet = viewModelMyrank.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.myhead
                    viewModelMyhead = viewModel.getHeadImg();
                }
                updateRegistration(1, viewModelMyhead);


                if (viewModelMyhead != null) {
                    // read viewModel.myhead.get()
                    viewModelMyheadGet = viewModelMyhead.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {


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
        // The adapter and finish command are plain values, not observables, so they are read again
        // only when the view model is set or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.getFinishCommand();
                }


                // read cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(mboundView1, viewModelAdapter)
                ViewAdapter.setAdapter(this.mboundView1, viewModelAdapter);
                // read cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapter.onClickCommand(finish, viewModelOnBackCommand, false)
                ViewAdapterKt.onClickCommand(this.finish, viewModelOnBackCommand, false);
        }
        // Views are written only after all values have been read; a null view model or field
        // leaves the text null.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count0, viewModelMycountGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The head image is set from the url string read above; a null string is passed on as
            // is.
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageUrl(this.head, viewModelMyheadGet, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMyrankGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // With no view model the visibility stays 0, the value of View.VISIBLE, so the frame
            // is shown.
            this.mboundView6.setVisibility(viewModelLoadingVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mycount
        flag 1 (0x2L): viewModel.myhead
        flag 2 (0x4L): viewModel.loadingVisibility
        flag 3 (0x8L): viewModel.myrank
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag mapping end*/
}
