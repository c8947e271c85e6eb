/*
 * Concrete binding for the video content layout that feeds VideoContentViewModel into its views:
 * the list adapter on the RecyclerView, the load-more command on refreshLayout, the click command
 * on share, and one FrameLayout's visibility from the loadingVisibility ObservableInt. Three dirty
 * bits track the observable, the view model and a full invalidation. setViewModel and the
 * observable's change callback set these bits, and executeBindings clears them and reapplies
 * whatever their masks select.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.solreza.mvvmbath.binding.command.BindingCommand;
import cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter;
import cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvalin.policy.BR;
import com.galvalin.policy.R;
import com.galvalin.policy.customview.SkVideoPlayer;
import com.galvalin.policy.pages.videocontent.VideoContentAdapter;
import com.galvalin.policy.pages.videocontent.VideoContentViewModel;

public class ActivityVideoContentBindingImpl extends ActivityVideoContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only detail_player is found by id, at slot 5. The refresh layout, list, share icon and
        // frame take slots 1 to 4 through their binding tags, and slot 0 is the root, for 6 slots
        // in all.
        sViewsWithIds.put(R.id.detail_player, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final FrameLayout mboundView4;

    public ActivityVideoContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVideoContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for loadingVisibility.
        super(bindingComponent, root, 1
            , (SkVideoPlayer) bindings[5]
            , (SmartRefreshLayout) bindings[1]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // refreshLayout and share were also found by binding tag, so their tags are cleared like
        // those of the other tagged views.
        this.refreshLayout.setTag(null);
        this.share.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit and is part of both masks in executeBindings, so the
                // next pass reapplies every view.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((VideoContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in both the 0x6 and 0x7 masks, so a new view model reapplies the adapter,
            // both commands and the frame visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // ObservableInt signals its own value changes as BR._all; setting bit 0x1 and returning
        // true makes the library schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        VideoContentViewModel viewModel = mViewModel;
        // The int defaults to 0, which is View.VISIBLE, when the view model or its
        // loadingVisibility is null.
        int viewModelLoadingVisibilityInt = 0;
        BindingCommand<Object> viewModelShareClickCommand = null;
        ObservableInt viewModelLoadingVisibility = null;
        BindingCommand<Object> viewModelOnLoadMoreCommand = null;
        VideoContentAdapter viewModelAdapter = null;

        // The loadingVisibility read has no inner mask of its own. 0x7 covers all three bits, so
        // the read runs on any pass, including one where only the observable changed (0x1).
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }

                    // Re-registering on each pass keeps the listener on the current view model's
                    // observable and removes it when that observable is null.
                    updateRegistration(0, viewModelLoadingVisibility);

                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.get()
                        viewModelLoadingVisibilityInt = viewModelLoadingVisibility.get();
                    }
            // 0x6 is the view-model bit plus the invalidate bit, so the adapter and commands are
            // read again only when the view model is replaced or everything is invalid. A
            // loadingVisibility change alone gives 0x1, and 0x1 & 0x6 = 0, so this block is
            // skipped.
            if ((dirtyFlags & 0x6L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.shareClickCommand
                        viewModelShareClickCommand = viewModel.getShareCommand();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.getLoadMoreCommand();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the view model is null, a null adapter and null commands are handed to these
            // adapters.
            ViewAdapter.setAdapter(this.mboundView2, viewModelAdapter);
            cn.solreza.mvvmbath.binding.viewadapter.smartrefresh.ViewAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            ViewAdapterKt.onClickCommand(this.share, viewModelShareClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This guard equals the outer mask, so the frame's visibility is set on every pass
            // that has any dirty bit.
            this.mboundView4.setVisibility(viewModelLoadingVisibilityInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
