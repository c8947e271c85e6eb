/*
 * Fills a strategy list item from a StrategyBean. The title goes into an inner TitleTextView, the
 * read-count string into readcount, and one visibility value goes to both bf and mask. mapBindings
 * collects the tagged views and the views found by id (bg, tag, pic) into one array, which the
 * constructor hands to the base class. Updates follow the dirty-flag cycle: setBean and
 * invalidateAll mark bits, and executeBindings copies, clears and applies them.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.customview.TitleTextView;

public class AdapterStrategyItemBindingImpl extends AdapterStrategyItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a slot in the bindings array. Slots 5, 6 and 7 become bg,
        // tag and pic, views that carry no binding expression and so are found by id instead of by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361962, 5);
        sViewsWithIds.put(2131363034, 6);
        sViewsWithIds.put(2131362799, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TitleTextView mboundView1;
    private long mDirtyFlags = -1L;
    public AdapterStrategyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 to 4 are tagged views (root, title, mask, bf, readcount), and 5 to 7 come
        // from the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterStrategyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (cn.solreza.ltextview.LFlexibleView) bindings[5]
            , (cn.solreza.ltextview.LFlexibleView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (cn.solreza.ltextview.LFlexibleView) bindings[6]
            );
        // Only tagged views have their tags cleared; bg, tag and pic were found by id and are left
        // untouched.
        this.bf.setTag(null);
        this.mask.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galvalin.policy.customview.TitleTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.readcount.setTag(null);
        setRootTag(root);
        // This first pass runs with flags 0x2 and no bean, so both visibilities become 0
        // (View.VISIBLE) and both texts become null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1 bit, which is harmless because 0x2 alone satisfies the
            // 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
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
        // 3 is the generated id of the "bean" variable
        if (3 == variableId) {
            setBean((com.galvalin.policy.pages.strategy.bean.StrategyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.galvalin.policy.pages.strategy.bean.StrategyBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that property 3, the bean, changed, then schedules a pass that will run
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen together under the lock, so a bit set by another thread
            // later is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are applied when the bean is null; 0 equals View.VISIBLE, so bf and mask
        // are shown when there is no bean.
        int beanVideoVisibility = 0;
        java.lang.String beanReadCountStr = null;
        java.lang.String beanTitle = null;
        com.galvalin.policy.pages.strategy.bean.StrategyBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // All three getters run together because one bean bit covers every expression; no
                // flag exists per property.
                if (bean != null) {
                    // read bean.videoVisibility
                    beanVideoVisibility = bean.getVideoVisibility();
                    // read bean.readCountStr
                    beanReadCountStr = bean.getReadCountStr();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One value drives both views, so this pass gives bf and mask the same visibility.
            // Example: a bean returning 8 (View.GONE) hides both of them.
            this.bf.setVisibility(beanVideoVisibility);
            this.mask.setVisibility(beanVideoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readcount, beanReadCountStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
