/*
 * Binds one row layout to a BdSyDTOS bean in both directions. The bean's name, share and order
 * strings are written to etName, share and tvSyOder, and user edits in etName and share go back
 * through setSyName and setSyShare. No observables are registered (field count 0, onFieldChange
 * always false), so the views refresh only when setBean or invalidateAll marks the binding dirty.
 * Bit 0 stands for the bean and bit 1 for the first full pass, which also installs the two text
 * watchers.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.R;
import com.galvalin.policy.pages.addnewpolicy.bean.BdSyDTOS;

public class LayoutSyItemBindingImpl extends LayoutSyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 4 to 11; the tagged views etName, tvSyOder and share take
        // slots 1 to 3, and the root takes slot 0.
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
    private final FrameLayout mboundView0;
    // Inverse Binding Event Handlers
private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etName once its watcher is attached. The text is stored only
        // when a bean is set; with a null bean the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of bean.SyName
            //         is bean.setSyName((java.lang.String) newText)
            java.lang.String newText = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // bean
            BdSyDTOS bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                // The bean is not observed, so this write does not by itself schedule a rebind of
                // this row.
                bean.setSyName(((java.lang.String) (newText)));
            }
        }
    };
/**
 * Mirrors the etName listener for the share EditText, writing through setSyShare and doing nothing
 * when the bean is null.
 */
private InverseBindingListener shareandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.SyShare
            //         is bean.setSyShare((java.lang.String) newText)
            java.lang.String newText = TextViewBindingAdapter.getTextString(share);
            // localize variables for thread safety
            // bean
            BdSyDTOS bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setSyShare(((java.lang.String) (newText)));
            }
        }
    };

    public LayoutSyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-entry array, indexes 0 to 11, with the tagged views and those
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutSyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, which is why onFieldChange never sees a callback to act on.
        super(bindingComponent, root, 0
            , (LFlexibleTextView) bindings[7]
            , (ImageView) bindings[11]
            , (EditText) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (EditText) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            );
        // Clears the binding tags mapBindings used on etName, the root, share and tvSyOder.
        this.etName.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.share.setTag(null);
        this.tvSyOder.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first pass writes all three texts and attaches both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces pending bits, but 0x2 passes both the 0x3 and 0x2 masks,
                // so nothing is skipped.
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
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setBean((BdSyDTOS) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable BdSyDTOS Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 re-reads and re-sets the three texts but does not re-attach the watchers.
            // They still reach the new bean because they read mBean each time they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots there is nothing to map, so every callback reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setBean during this pass sets a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSyOrder = null;
        java.lang.String beanSyName = null;
        BdSyDTOS bean = mBean;
                java.lang.String beanSyShare = null;

        // 0x3 covers both the bean bit and the initial pass. A null bean leaves all three strings
        // null, and those nulls are passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.SyName
                    beanSyName = bean.getSyName();
                    // read bean.SyOrder
                    beanSyOrder = bean.getSyOrder();
                    // read bean.SyShare
                    beanSyShare = bean.getSyShare();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.etName, beanSyName);
            TextViewBindingAdapter.setText(this.share, beanSyShare);
            TextViewBindingAdapter.setText(this.tvSyOder, beanSyOrder);
        }
        // On the first pass the texts are set before the watchers are attached, so the initial
        // values are not echoed back into the bean.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.share, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, shareandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
