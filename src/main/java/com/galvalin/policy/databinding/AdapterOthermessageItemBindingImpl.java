/*
 * Fills a message row with an OtherMessage's name, content and creation-time text. setOm stores
 * the message, sets dirty bit 0x1 and asks for a rebind; executeBindings then reads the three
 * getters and writes the results into the text views. Dirty flags are shared by setOm,
 * invalidateAll and executeBindings under a lock on this, and no field of the message is observed.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.R;

public class AdapterOthermessageItemBindingImpl extends AdapterOthermessageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These seven views have ids but no expressions and take slots 4 to 10 of the 11-slot
        // array; slots 0 to 3 hold the root frame, name, time text and content.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pv, 4);
        sViewsWithIds.put(R.id.point, 5);
        sViewsWithIds.put(R.id.iv1, 6);
        sViewsWithIds.put(R.id.iv2, 7);
        sViewsWithIds.put(R.id.bt1, 8);
        sViewsWithIds.put(R.id.bt2, 9);
        sViewsWithIds.put(R.id.btnDelete, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterOthermessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterOthermessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, and the views go to the parent constructor in its declared
        // field order, each from its mapped slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.galvalin.policy.customview.TitleTextView) bindings[1]
            , (cn.solreza.ltextview.LFlexibleView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.content.setTag(null);
        // The root frame and the time text are kept in private fields because the parent declares
        // no field for them.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        // Stores this binding on the root view so a lookup for that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone makes executeBindings refresh all three texts, so a pending 0x1 can be
                // overwritten.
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
        // 9 is the id of the om variable; any other id returns false and changes nothing.
        if (9 == variableId) {
            setOm((com.galvalin.policy.pages.notice.bean.OtherMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOm(@Nullable com.galvalin.policy.pages.notice.bean.OtherMessage Om) {
        this.mOm = Om;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that om changed before the rebind is scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the message's own fields are not observed, so edits inside the same
        // OtherMessage appear only after setOm or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset under the lock so a change flagged during this pass
            // triggers a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String omCreateTimeStr = null;
        java.lang.String omContent = null;
        com.galvalin.policy.pages.notice.bean.OtherMessage om = mOm;
        java.lang.String omName = null;

        // Mask 0x3 covers both a new message and a full rebind; with a null message the three
        // texts are all set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (om != null) {
                    omCreateTimeStr = om.getCreateTimeStr();
                    omContent = om.getContent();
                    omName = om.getName();
                }
        }
        // There are no text watchers to attach, so both bits lead to the same text updates.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, omContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, omCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, omName);
        }
    }
}
