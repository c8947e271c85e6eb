/*
 * Keeps the family list screen's views in step with a FamilyListViewModel. Seven observables on
 * the view model are watched, and each change sets one bit in a dirty mask. The next
 * executeBindings pass reads that mask and clears it. That pass re-reads only the values whose
 * bits are set, re-registers the observables it read, and pushes visibilities, the search text and
 * the click, editor-action and text-change commands onto the views. Typing in the search field
 * flows the other way: an inverse listener writes the text into the view model's keyword field.
 * All reads and writes of the mask happen under the instance lock.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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

import cn.solreza.ltextview.LFlexibleEditText;
import cn.solreza.mvvmbath.binding.command.BindingCommand;
import cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter;
import cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt;

import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.familylist.FamilyListViewModel;

import me.yokeyword.indexablerv.IndexableLayout;

public class ActivityFamilyList2BindingImpl extends ActivityFamilyList2Binding
{

    /**
     * No layouts are included, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 9 through 18 of the array that mapBindings builds; it is
     * filled in the static block at the end of the class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-update bits. 0x1 to 0x40 follow local field ids 0 to 6, the observables registered
     * in executeBindings. 0x80 means the view model was replaced, and 0x100 means everything was
     * invalidated. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Two-way half of the search binding: it carries edits made in etSearch back to the view
     * model.
     */
    private InverseBindingListener searchTextAttrChanged;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView5;
    @NonNull
    private final FrameLayout mboundView6;
    
    /**
     * mapBindings walks the view tree and fills a 19-slot array of views, which the private
     * constructor then splits between the superclass fields and the three root and frame fields
     * here.
     */
    public ActivityFamilyList2BindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, ActivityFamilyList2BindingImpl.sIncludes, ActivityFamilyList2BindingImpl.sViewsWithIds));
    }
    
    private ActivityFamilyList2BindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 7 passed up is the number of local field ids, matching registrations 0 to 6 used in
        // executeBindings.
        super(dataBindingComponent, view, 7, (ImageView)array[2], (ImageView)array[4], (LFlexibleEditText)array[3], (View)array[7], (ImageView)array[1], (IndexableLayout)array[12], (ImageView)array[13], (ConstraintLayout)array[8], (TitleTextView)array[10], (ConstraintLayout)array[11], (ImageView)array[18], (FrameLayout)array[9], (TextView)array[14], (TextView)array[15], (TextView)array[16], (TextView)array[17]);
        // Runs on every text change and copies the current text into the keyword field. With no
        // view model, or a null keyword, the text is dropped, so anything typed before
        // setViewModel is not kept.
        this.searchTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(ActivityFamilyList2BindingImpl.this.etSearch);
                final FamilyListViewModel mViewModel = ActivityFamilyList2BindingImpl.this.mViewModel;
                if (mViewModel != null) {
                    final ObservableField<String> keyword = mViewModel.getKeyword();
                    if (keyword != null) {
                        keyword.set(textString);
                    }
                }
            }
        };
        // The mask starts non-empty so hasPendingBindings reports work before the first pass;
        // invalidateAll at the end replaces it with 0x100.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views, now that each view is held in
        // a field.
        this.add.setTag((Object)null);
        this.clear.setTag((Object)null);
        this.etSearch.setTag((Object)null);
        this.etd.setTag((Object)null);
        this.finish.setTag((Object)null);
        (this.mboundView0 = (ConstraintLayout)array[0]).setTag((Object)null);
        (this.mboundView5 = (FrameLayout)array[5]).setTag((Object)null);
        (this.mboundView6 = (FrameLayout)array[6]).setTag((Object)null);
        this.noinsureds.setTag((Object)null);
        this.setRootTag(view);
        // Schedules the first full pass; without it the views would keep their layout defaults
        // until something changed.
        this.invalidateAll();
    }
    
    /**
     * Each onChange handler accepts only property id 0, meaning the observable as a whole changed.
     * It sets its bit and returns true so the caller schedules a rebind; any other id returns
     * false and nothing is marked.
     */
    private boolean onChangeViewModelAddFamilyVisibility(final ObservableInt observableInt, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
        }
    }
    
    /**
     * Reached for local field id 5, whose bit 0x20 executeBindings pairs with getCancelVisibility
     * and the clear button.
     */
    private boolean onChangeViewModelClearBtnVisibility(final ObservableInt observableInt, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
        }
    }
    
    private boolean onChangeViewModelEmptyVisibility(final ObservableInt observableInt, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }
    
    private boolean onChangeViewModelLoadingVisibility(final ObservableInt observableInt, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }
    
    /**
     * Reached for field id 3; bit 0x8 drives the noinsureds view from getExampleVisibility.
     */
    private boolean onChangeViewModelNoinsuredsVisibility(final ObservableInt observableInt, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }
    
    private boolean onChangeViewModelNoinsuredsWithExpVisibility(final ObservableInt observableInt, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }
    
    /**
     * Reached for field id 0; bit 0x1 makes the next pass copy keyword into etSearch.
     */
    private boolean onChangeViewModelSearchContent(final ObservableField<String> observableField, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Snapshot and reset happen together under the lock. A change that arrives during this
        // pass therefore sets a fresh bit and causes another pass instead of being wiped out.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FamilyListViewModel mViewModel = this.mViewModel;
        String s;
        int tipVisibility2;
        BindingCommand<Integer> imeOptionsCommand;
        int emptyVisibility2;
        int exampleVisibility;
        int loadingVisibility;
        int cancelVisibility;
        int addFamilyVisibility2;
        BindingCommand<Object> finishCommand;
        BindingCommand<Object> clearCommand;
        BindingCommand<String> textChangeCommand;
        // 0x1FF covers every bit. When none is set, every value takes its default and every later
        // mask test fails, so no view is touched.
        if ((mDirtyFlags & 0x1FFL) != 0x0L) {
            // 0x181 is the keyword bit plus the view-model and invalidate bits. Every mask below
            // includes 0x80 and 0x100. For example, after setViewModel the mask is 0x80, and all
            // seven observables are re-read and re-registered.
            if ((mDirtyFlags & 0x181L) != 0x0L) {
                ObservableField<String> keyword;
                if (mViewModel != null) {
                    keyword = mViewModel.getKeyword();
                }
                else {
                    keyword = null;
                }
                // Binds keyword to local id 0, so later changes reach onFieldChange with n = 0.
                // Passing null drops any earlier registration held under that id.
                this.updateRegistration(0, keyword);
                if (keyword != null) {
                    s = keyword.get();
                }
                else {
                    s = null;
                }
            }
            else {
                s = null;
            }
            if ((mDirtyFlags & 0x182L) != 0x0L) {
                ObservableInt tipVisibility;
                if (mViewModel != null) {
                    tipVisibility = mViewModel.getTipVisibility();
                }
                else {
                    tipVisibility = null;
                }
                this.updateRegistration(1, tipVisibility);
                if (tipVisibility != null) {
                    tipVisibility2 = tipVisibility.get();
                }
                else {
                    // A missing observable yields 0, which is View.VISIBLE.
                    tipVisibility2 = 0;
                }
            }
            else {
                tipVisibility2 = 0;
            }
            // The commands come from plain getters and are not observed, so they are refreshed
            // only when the view model is replaced or everything is invalidated.
            if ((mDirtyFlags & 0x180L) != 0x0L && mViewModel != null) {
                imeOptionsCommand = mViewModel.getImeOptionsCommand();
                finishCommand = mViewModel.getFinishCommand();
                clearCommand = mViewModel.getClearCommand();
                textChangeCommand = mViewModel.getTextChangeCommand();
            }
            else {
                imeOptionsCommand = null;
                finishCommand = null;
                clearCommand = null;
                textChangeCommand = null;
            }
            if ((mDirtyFlags & 0x184L) != 0x0L) {
                ObservableInt emptyVisibility;
                if (mViewModel != null) {
                    emptyVisibility = mViewModel.getEmptyVisibility();
                }
                else {
                    emptyVisibility = null;
                }
                this.updateRegistration(2, emptyVisibility);
                if (emptyVisibility != null) {
                    emptyVisibility2 = emptyVisibility.get();
                }
                else {
                    emptyVisibility2 = 0;
                }
            }
            else {
                emptyVisibility2 = 0;
            }
            if ((mDirtyFlags & 0x188L) != 0x0L) {
                ObservableInt exampleVisibility2;
                if (mViewModel != null) {
                    exampleVisibility2 = mViewModel.getExampleVisibility();
                }
                else {
                    exampleVisibility2 = null;
                }
                this.updateRegistration(3, exampleVisibility2);
                if (exampleVisibility2 != null) {
                    exampleVisibility = exampleVisibility2.get();
                }
                else {
                    exampleVisibility = 0;
                }
            }
            else {
                exampleVisibility = 0;
            }
            // Example: a change on registration 4 sets 0x10. On the next pass only this block and
            // the mboundView5 update match 0x190; the other values fall to defaults but are never
            // applied, because their masks miss.
            if ((mDirtyFlags & 0x190L) != 0x0L) {
                ObservableInt loadingVisibility2;
                if (mViewModel != null) {
                    loadingVisibility2 = mViewModel.getLoadingVisibility();
                }
                else {
                    loadingVisibility2 = null;
                }
                this.updateRegistration(4, loadingVisibility2);
                if (loadingVisibility2 != null) {
                    loadingVisibility = loadingVisibility2.get();
                }
                else {
                    loadingVisibility = 0;
                }
            }
            else {
                loadingVisibility = 0;
            }
            if ((mDirtyFlags & 0x1A0L) != 0x0L) {
                ObservableInt cancelVisibility2;
                if (mViewModel != null) {
                    cancelVisibility2 = mViewModel.getCancelVisibility();
                }
                else {
                    cancelVisibility2 = null;
                }
                this.updateRegistration(5, cancelVisibility2);
                if (cancelVisibility2 != null) {
                    cancelVisibility = cancelVisibility2.get();
                }
                else {
                    cancelVisibility = 0;
                }
            }
            else {
                cancelVisibility = 0;
            }
            if ((mDirtyFlags & 0x1C0L) != 0x0L) {
                ObservableInt addFamilyVisibility;
                if (mViewModel != null) {
                    addFamilyVisibility = mViewModel.getAddFamilyVisibility();
                }
                else {
                    addFamilyVisibility = null;
                }
                this.updateRegistration(6, addFamilyVisibility);
                if (addFamilyVisibility != null) {
                    addFamilyVisibility2 = addFamilyVisibility.get();
                }
                else {
                    addFamilyVisibility2 = 0;
                }
            }
            else {
                addFamilyVisibility2 = 0;
            }
        }
        else {
            addFamilyVisibility2 = 0;
            s = null;
            tipVisibility2 = 0;
            cancelVisibility = 0;
            imeOptionsCommand = null;
            exampleVisibility = 0;
            loadingVisibility = 0;
            emptyVisibility2 = 0;
            finishCommand = null;
            clearCommand = null;
            textChangeCommand = null;
        }
        // Apply phase. Each view is updated only under the same mask that computed its value, so
        // defaults from skipped blocks never reach a view.
        if ((mDirtyFlags & 0x1C0L) != 0x0L) {
            this.add.setVisibility(addFamilyVisibility2);
        }
        if ((mDirtyFlags & 0x1A0L) != 0x0L) {
            this.clear.setVisibility(cancelVisibility);
        }
        if ((mDirtyFlags & 0x180L) != 0x0L) {
            // The false passed with each command is forwarded unchanged to the library's click
            // adapter.
            ViewAdapterKt.onClickCommand(this.clear, clearCommand, false);
            ViewAdapter.onEditorActionCommand(this.etSearch, imeOptionsCommand);
            ViewAdapter.onTextChangedCommand(this.etSearch, textChangeCommand);
            ViewAdapterKt.onClickCommand(this.finish, finishCommand, false);
        }
        if ((mDirtyFlags & 0x181L) != 0x0L) {
            // Pushes keyword into the field. Together with the inverse listener this forms the
            // two-way binding of the search text.
            TextViewBindingAdapter.setText(this.etSearch, s);
        }
        // The watcher is attached only under 0x100, not when the view model is replaced. The
        // listener looks up mViewModel each time it fires, so it follows whichever model is
        // current.
        if ((mDirtyFlags & 0x100L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.searchTextAttrChanged);
        }
        if ((mDirtyFlags & 0x182L) != 0x0L) {
            this.etd.setVisibility(tipVisibility2);
        }
        if ((mDirtyFlags & 0x190L) != 0x0L) {
            this.mboundView5.setVisibility(loadingVisibility);
        }
        if ((mDirtyFlags & 0x184L) != 0x0L) {
            this.mboundView6.setVisibility(emptyVisibility2);
        }
        if ((mDirtyFlags & 0x188L) != 0x0L) {
            this.noinsureds.setVisibility(exampleVisibility);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial all-ones value before invalidateAll
            // runs.
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Since 0x100 is in every mask, the next pass recomputes
            // and reapplies everything anyway.
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int i) {
        switch (n) {
            default: {
                return false;
            }
            case 6: {
                return this.onChangeViewModelAddFamilyVisibility((ObservableInt)o, i);
            }
            case 5: {
                return this.onChangeViewModelClearBtnVisibility((ObservableInt)o, i);
            }
            case 4: {
                return this.onChangeViewModelLoadingVisibility((ObservableInt)o, i);
            }
            case 3: {
                return this.onChangeViewModelNoinsuredsVisibility((ObservableInt)o, i);
            }
            case 2: {
                return this.onChangeViewModelEmptyVisibility((ObservableInt)o, i);
            }
            case 1: {
                return this.onChangeViewModelNoinsuredsWithExpVisibility((ObservableInt)o, i);
            }
            case 0: {
                return this.onChangeViewModelSearchContent((ObservableField<String>)o, i);
            }
        }
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object viewModel) {
        boolean b = true;
        if (13 == n) {
            this.setViewModel((FamilyListViewModel)viewModel);
            return b;
        }
        b = false;
        return b;
    }
    
    @Override
    public void setViewModel(@Nullable final FamilyListViewModel mViewModel) {
        // The field is set before the flag and the rebind request, so the scheduled pass reads the
        // new model; 0x80 selects every value and command.
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding itself that variable 13 changed.
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.title, 9);
        // The remaining ids map to slots 10 to 18; slot 9 was set on the line above.
        ActivityFamilyList2BindingImpl.sViewsWithIds.put(2131362768, 10);
        ActivityFamilyList2BindingImpl.sViewsWithIds.put(2131362948, 11);
        ActivityFamilyList2BindingImpl.sViewsWithIds.put(2131362494, 12);
        ActivityFamilyList2BindingImpl.sViewsWithIds.put(2131362560, 13);
        ActivityFamilyList2BindingImpl.sViewsWithIds.put(2131363314, 14);
        ActivityFamilyList2BindingImpl.sViewsWithIds.put(2131363315, 15);
        ActivityFamilyList2BindingImpl.sViewsWithIds.put(2131363316, 16);
        ActivityFamilyList2BindingImpl.sViewsWithIds.put(2131363317, 17);
        ActivityFamilyList2BindingImpl.sViewsWithIds.put(2131363055, 18);
    }
}
