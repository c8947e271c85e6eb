/*
 * Wraps one inflated policy list row: the constructor gathers the root and 24 id-bearing views and
 * hands the 24 to the base class as typed fields. An item can be assigned through setVariable or
 * setBean, but neither sets a dirty bit or requests a rebind. The flags therefore only record the
 * invalidation made at construction, and the first executeBindings clears them without touching
 * any view.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.R;
import com.galvalin.policy.pages.policylist.bean.Bd;

/**
 * Maps the root and the 24 id views of adapter_policy_item. No view reads bean; the adapter fills the
 * row itself after setVariable.
 */
public class AdapterPolicyItemBindingImpl extends AdapterPolicyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array built by mapBindings. Slot 0 is reserved
        // for the root, so the numbers run from 1 to 24 and must match the casts in the private
        // constructor. For example, R.id.tvTime goes to slot 18 and becomes the TextView argument
        // read from bindings[18].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bbName, 1);
        sViewsWithIds.put(R.id.ivExp, 2);
        sViewsWithIds.put(R.id.ll_bbinfo, 3);
        sViewsWithIds.put(R.id.ll_pds, 4);
        sViewsWithIds.put(R.id.ll_tbinfo, 5);
        sViewsWithIds.put(R.id.name1, 6);
        sViewsWithIds.put(R.id.name2, 7);
        sViewsWithIds.put(R.id.name3, 8);
        sViewsWithIds.put(R.id.p1, 9);
        sViewsWithIds.put(R.id.p2, 10);
        sViewsWithIds.put(R.id.p3, 11);
        sViewsWithIds.put(R.id.price1, 12);
        sViewsWithIds.put(R.id.price2, 13);
        sViewsWithIds.put(R.id.price3, 14);
        sViewsWithIds.put(R.id.shiliflag, 15);
        sViewsWithIds.put(R.id.tbName, 16);
        sViewsWithIds.put(R.id.tv_price, 17);
        sViewsWithIds.put(R.id.tvTime, 18);
        sViewsWithIds.put(R.id.tv_types, 19);
        sViewsWithIds.put(R.id.v_line1, 20);
        sViewsWithIds.put(R.id.v_line2, 21);
        sViewsWithIds.put(R.id.v_line3, 22);
        sViewsWithIds.put(R.id.v_line4, 23);
        sViewsWithIds.put(R.id.v_tag, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AdapterPolicyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at index 0 plus the 24 ids above. The count has to equal the highest
        // slot number plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AdapterPolicyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 1 to 24, which is the parameter order of the base
        // constructor. Each cast throws ClassCastException if the view carrying that id in the
        // layout has another type.
        super(bindingComponent, root, 0
            , (com.galvalin.policy.customview.TitleTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.galvalin.policy.customview.TitleTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.galvalin.policy.customview.TitleTextView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the marker tag that mapBindings used to find the root, then setRootTag records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. It overwrites the all-ones start value, so a new
                // binding reports pending work until its first executeBindings.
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
        // Only variable id 3 is handled. The cast lets null through, but an object of another type
        // throws ClassCastException. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setBean((Bd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable Bd Bean) {
        // Only stores the item: executeBindings reads nothing from it.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is tracked, so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind here consists only of clearing the flags. setBean never sets bit 0x1, so
            // after construction the flags hold at most the 0x2 bit from invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
