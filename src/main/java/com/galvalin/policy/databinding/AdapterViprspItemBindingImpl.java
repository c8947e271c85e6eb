/*
 * Fills one VIP plan tile from a VipRsp: the name and price go to two untagged text views and the
 * original price goes to opc. setBean stores the bean and sets bit 0x1, and invalidateAll sets bit
 * 0x2. On either bit, executeBindings reads all three strings and writes them. The icon and
 * promotion views are only looked up here and never written.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.pages.vip.bean.VipRsp;

public class AdapterViprspItemBindingImpl extends AdapterViprspItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are found by id. Slots 1 and 2 are the text views carrying binding tags and
        // slot 0 is the root, making the six slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvalin.policy.R.id.opc, 3);
        sViewsWithIds.put(com.galvalin.policy.R.id.icon, 4);
        sViewsWithIds.put(com.galvalin.policy.R.id.cuxiao, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterViprspItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterViprspItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5]
            );
        // The bound views' tags are cleared once mapped, and setRootTag then links the root to
        // this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first pass writes the texts even with no bean set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 3 is the bean; other ids return false.
        if (3 == variableId) {
            setBean((VipRsp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable VipRsp Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared together, so a setBean during the pass leaves a
        // bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipRsp bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanPriceStr = null;
        java.lang.String beanOriginaPriceStr = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves all three strings null, which clears the name, price and
                // original price texts.
                if (bean != null) {
                    beanName = bean.getName();
                    beanPriceStr = bean.getPriceStr();
                    beanOriginaPriceStr = bean.getOriginaPriceStr();
                }
        }
        // Same mask as above, so the texts are written exactly when the strings were read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.opc, beanOriginaPriceStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
