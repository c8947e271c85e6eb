/*
 * Concrete message row binding that builds an eight-slot view array and passes the slots to the
 * parent constructor in that constructor's argument order. Pending work is kept in one dirty-flag
 * word under the instance lock. The constructor ends with invalidateAll, so a new instance reports
 * pending bindings until executeBindings clears the flags.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

import cn.solreza.ltextview.LFlexibleView;

import com.galvalin.policy.customview.TitleTextView;

public class AdapterMessageItemBindingImpl extends AdapterMessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Keys are view ids, two of them taken from library R classes, and values are slots 1 to
        // 7. Slot 0 is left out and is read as v2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(androidx.transition.R.id.content, 2);
        sViewsWithIds.put(2131362812, 3);
        sViewsWithIds.put(2131362472, 4);
        sViewsWithIds.put(2131363076, 5);
        sViewsWithIds.put(2131362164, 6);
        sViewsWithIds.put(2131362095, 7);
    }

    public AdapterMessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 plus the seven mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AdapterMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: slot 7 becomes btnDelete, the first view argument, and slot 1
        // becomes time.
        super(bindingComponent, root, 0, (TextView) bindings[7], (RelativeLayout) bindings[2], (TextView) bindings[6], (ImageView) bindings[4], (LFlexibleView) bindings[3], (TextView) bindings[1], (TitleTextView) bindings[5], (LinearLayout) bindings[0]);
        // Clears the tag on the view read from slot 0 before setRootTag ties this binding to root.
        this.v2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flags go from the initial -1 to 0x2 here. hasPendingBindings then returns true until
            // executeBindings writes 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted and stored through setMs, and other ids return false. A
        // non-Message value throws ClassCastException.
        if (8 == variableId) {
            setMs((com.galvalin.policy.pages.notice.bean.Message) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMs(@Nullable com.galvalin.policy.pages.notice.bean.Message Ms) {
        this.mMs = Ms;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
