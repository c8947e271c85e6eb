/*
 * Concrete binding that keeps the name and share EditTexts in two-way sync with a BdSyParam bean
 * and shows its order in a one-way TextView. Views are located once in the constructor; setBean
 * and invalidateAll set dirty bits and request a rebind, and executeBindings later reads the
 * bean's getters and pushes the strings into the views. Text typed into the two EditTexts flows
 * back through inverse listeners to the bean's setters. The dirty-flag field is shared between
 * executeBindings and callers of setBean or invalidateAll, so every access to it holds the
 * instance lock.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvalin.policy.R;

public class LayoutSyScanItemBindingImpl extends LayoutSyScanItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 11 of the bindings array; slots 0 to 3 hold the views that
        // carry binding expressions, which mapBindings finds by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pancel, 4);
        sViewsWithIds.put(R.id.xx, 5);
        sViewsWithIds.put(R.id.tv_name_title, 6);
        sViewsWithIds.put(R.id.bt_xq, 7);
        sViewsWithIds.put(R.id.tv_oder_title, 8);
        sViewsWithIds.put(R.id.tv_share_title, 9);
        sViewsWithIds.put(R.id.tv_prp_p, 10);
        sViewsWithIds.put(R.id.delete, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited name back to bean.syName
            java.lang.String etNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.galvalin.policy.pages.scanresults.bean.BdSyParam bean = mBean;
            // With no bean set, the typed text is dropped rather than stored.
            if (bean != null) {
                bean.setSyName(etNameText);
            }
        }
    };
    /**
     * Same write-back for share; tvSyOder gets no such listener, so its text only flows from bean
     * to view.
     */
    private androidx.databinding.InverseBindingListener shareandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited share back to bean.syShare
            java.lang.String shareText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(share);
            com.galvalin.policy.pages.scanresults.bean.BdSyParam bean = mBean;
            if (bean != null) {
                bean.setSyShare(shareText);
            }
        }
    };

    public LayoutSyScanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot per indexed view, with slot 0 the root
        // FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutSyScanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags that were used to locate bound views; setRootTag then ties the root to
        // this binding so a later bind or DataBindingUtil.getBinding on it finds this instance.
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.share.setTag(null);
        this.tvSyOder.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind both fills the texts and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x2 alone already passes the 0x3 test in
                // executeBindings, so a pending bean bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, bean or full invalidate, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same variable id setBean reports to notifyPropertyChanged; any other id returns
        // false so the caller knows this layout has no such variable.
        if (3 == variableId) {
            setBean((com.galvalin.policy.pages.scanresults.bean.BdSyParam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.galvalin.policy.pages.scanresults.bean.BdSyParam Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending 0x2 intact; for example, setBean right after construction leaves
            // 0x3, so the next pass sets the texts and installs the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed (local field count 0), so changes made inside it reach the
        // views only after another setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setBean that arrives during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSyName = null;
        java.lang.String beanSyShare = null;
        java.lang.String beanSyOrder = null;
        com.galvalin.policy.pages.scanresults.bean.BdSyParam bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three strings stay null and are still pushed to the views.
                if (bean != null) {
                    // read bean.syName
                    beanSyName = bean.getSyName();
                    // read bean.syOrder
                    beanSyOrder = bean.getSyOrder();
                    // read bean.syShare
                    beanSyShare = bean.getSyShare();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, beanSyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.share, beanSyShare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSyOder, beanSyOrder);
        }
        // Watchers are attached only on a full invalidate, not on each bean change, so a plain
        // setBean (flags 0x1) refreshes the texts without adding watchers again.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.share, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shareandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
