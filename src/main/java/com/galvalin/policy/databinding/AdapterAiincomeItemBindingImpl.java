/*
 * Binds an InComeBean to the adapter_aiincome_item row. name goes to tvName, position to the
 * LFlexibleTextView in slot 1, and incomePriceStr is two-way bound to etPrice. setBean sets bit
 * 0x1 and invalidateAll sets bit 0x2 before a rebind. executeBindings writes the three texts for
 * either bit and installs etPrice's watcher only for 0x2, after which each edit is copied into the
 * bean. No observable is registered, so changes inside the bean appear only after setBean or
 * invalidateAll.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvalin.policy.R;
import com.galvalin.policy.pages.familyreport.bean.InComeBean;

public class AdapterAiincomeItemBindingImpl extends AdapterAiincomeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // minor and vIncome have ids but no expression, so they sit in slots 4 and 5 after the
        // root and the three bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vIncome, 4);
        sViewsWithIds.put(R.id.minor, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cn.solreza.ltextview.LFlexibleTextView mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads etPrice's current text and stores it in incomePriceStr of the bean bound at that
        // moment; with no bean the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of bean.incomePriceStr
            //         is bean.setIncomePriceStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPrice);
            // bean
            InComeBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setIncomePriceStr(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public AdapterAiincomeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, three bound views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AdapterAiincomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (cn.solreza.ltextview.LFlexibleView) bindings[4]
        );
        this.etPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.solreza.ltextview.LFlexibleTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The first pass gets bit 0x2, so it fills the text and then installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Variable id 3 is the bean; other ids return false.
        if (3 == variableId) {
            setBean((InComeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable InComeBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // 0x1 only refreshes the three texts; the watcher from the first pass stays.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the local field count is 0 and nothing was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        java.lang.String beanPosition = null;
        java.lang.String beanIncomePriceStr = null;
        InComeBean bean = mBean;

        // After setBean the flags are 0x1 and after invalidateAll 0x2; both hit mask 0x3, and a
        // null bean leaves all three strings null, so the views show empty text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.position
                    beanPosition = bean.getPosition();
                    // read bean.incomePriceStr
                    beanIncomePriceStr = bean.getIncomePriceStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // etPrice gets its text before the watcher block, so the first fill does not reach the
            // inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, beanIncomePriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse listener is given; null for the other callbacks means nothing else
            // is told of text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPriceandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
