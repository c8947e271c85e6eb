/*
 * Keeps one swipeable product row in step with a BdProductDTOS bean in both directions. setBd
 * stores the bean, sets dirty bit 0x1 and asks for a rebind; executeBindings later reads the
 * bean's getters, writes name, amount, years, type and position text into the row, and uses beType
 * to decide the visibility flag passed for the optional views. The three EditText fields are wired
 * back through inverse listeners, so edited text is written into the bean's setters. One
 * dirty-flag word, locked by synchronizing on this, is shared by setBd, invalidateAll and
 * executeBindings.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ui.binding.ViewBindingsKt;

import com.galvalin.policy.R;
import com.galvalin.policy.pages.addnewpolicy.bean.BdProductDTOS;

public class AdapterNewpolicyProductItemBindingImpl extends AdapterNewpolicyProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed slots 12 to 19 of the
        // 20-slot bindings array; slots 0 to 11 hold the root and the views this layout binds to
        // data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_bg, 12);
        sViewsWithIds.put(R.id.tv_shanchu, 13);
        sViewsWithIds.put(R.id.tv_production, 14);
        sViewsWithIds.put(R.id.tv_jh, 15);
        sViewsWithIds.put(R.id.tv_beizhu, 16);
        sViewsWithIds.put(R.id.tv_type, 17);
        sViewsWithIds.put(R.id.tv_type2, 18);
        sViewsWithIds.put(R.id.btn_delete, 19);
    }
    @NonNull
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout mboundView0;
    @NonNull
    private final com.galvalin.policy.customview.TitleTextView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etBeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bd.insuredAmountStr
            String insuredAmountStrjavaLangStringTrimmed = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBe);
            // mBd is read once into a local so the null check and the setter act on the same bean.
            BdProductDTOS bd = mBd;
            if ((bd) != null) {
                bd.setInsuredAmountStr(insuredAmountStrjavaLangStringTrimmed);
            }
        }
    };
    /**
     * Same pattern for etBe2, whose text goes into insuredAmountStr2.
     */
    private InverseBindingListener etBe2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bd.insuredAmountStr2
            String insuredAmountStr2androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBe2);
            BdProductDTOS bd = mBd;
            if ((bd) != null) {
                bd.setInsuredAmountStr2(insuredAmountStr2androidTextAttrChanged);
            }
        }
    };
    /**
     * Same pattern for etBf, whose text goes into standardPriceStr.
     */
    private InverseBindingListener etBfandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bd.standardPriceStr
            String standardPriceStrjavaLangStringTrimmed = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBf);
            BdProductDTOS bd = mBd;
            if ((bd) != null) {
                bd.setStandardPriceStr(standardPriceStrjavaLangStringTrimmed);
            }
        }
    };

    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full rebind, which also attaches the text
     * watchers; the all-ones start value is replaced with 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterNewpolicyProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 20-entry array, placing tagged views by their
        // tag index and id-only views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AdapterNewpolicyProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked; the views are handed
        // over in the order the parent constructor declares them, each taken from its slot in
        // bindings.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // The tags used to locate views while mapping are cleared once each view sits in its
        // field.
        this.btJh.setTag(null);
        this.btJhIcon.setTag(null);
        this.btProduct.setTag(null);
        this.btYears.setTag(null);
        this.btYears2.setTag(null);
        this.btbetype.setTag(null);
        this.dw2.setTag(null);
        this.etBe.setTag(null);
        this.etBe2.setTag(null);
        this.etBf.setTag(null);
        this.mboundView0 = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galvalin.policy.customview.TitleTextView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding for
        // that view finds this instance.
        setRootTag(root);
        // Runs last so the first rebind sees every view field and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing drops any pending 0x1, since 0x2 alone already
                // makes executeBindings refresh every text and visibility and attach the watchers.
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
        // 2 is the id of the bd variable; any other id is refused with false and nothing changes.
        if (2 == variableId) {
            setBd((com.galvalin.policy.pages.addnewpolicy.bean.BdProductDTOS) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBd(@Nullable com.galvalin.policy.pages.addnewpolicy.bean.BdProductDTOS Bd) {
        this.mBd = Bd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told bd changed before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no field of the bean is observed, so edits made inside the same
        // bean show only after setBd or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so anything flagged during this pass
        // schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bdInsuredAmountStr = null;
        java.lang.String bdPaymentYears = null;
        java.lang.String bdStandardPriceStr = null;
        java.lang.String bdName = null;
        java.lang.String bdInsuredAmountStr2 = null;
        java.lang.String bdBeTypeStr = null;
        java.lang.String bdInsuredAmount = null;
        int bdBeType = 0;
        com.galvalin.policy.pages.addnewpolicy.bean.BdProductDTOS bd = mBd;
        java.lang.String bdPositionStr = null;
        java.lang.String bdInsuredYears = null;
        boolean bdBeTypeEqualsJavaLangObjectInteger2Int21 = false;
        boolean bdBeTypeEqualsJavaLangObjectInteger1Int21 = false;

        // Mask 0x3 matches both a bean change and a full rebind; with a null bean every string
        // stays null and bdBeType stays 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bd != null) {
                    bdInsuredAmountStr = bd.getInsuredAmountStr();
                    bdPaymentYears = bd.getPaymentYears();
                    bdStandardPriceStr = bd.getStandardPriceStr();
                    bdName = bd.getName();
                    bdInsuredAmountStr2 = bd.getInsuredAmountStr2();
                    bdBeTypeStr = bd.getBeTypeStr();
                    bdInsuredAmount = bd.getInsuredAmount();
                    bdBeType = bd.getBeType();
                    bdPositionStr = bd.getPositionStr();
                    bdInsuredYears = bd.getInsuredYears();
                }

                // beType selects which of the optional views are shown
                bdBeTypeEqualsJavaLangObjectInteger2Int21 = (bdBeType) == (2);
                bdBeTypeEqualsJavaLangObjectInteger1Int21 = (bdBeType) == (1);
        }

        // Example: beType 1 passes true for btJh and btJhIcon and false for dw2 and etBe2; beType
        // 2 gives the reverse; 0, a null bean or any other value passes false to all four.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btJh, bdInsuredAmount);
            ViewBindingsKt.bindVisibility(this.btJh, bdBeTypeEqualsJavaLangObjectInteger1Int21);
            ViewBindingsKt.bindVisibility(this.btJhIcon, bdBeTypeEqualsJavaLangObjectInteger1Int21);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btProduct, bdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btYears, bdPaymentYears);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btYears2, bdInsuredYears);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btbetype, bdBeTypeStr);
            ViewBindingsKt.bindVisibility(this.dw2, bdBeTypeEqualsJavaLangObjectInteger2Int21);
            // TextViewBindingAdapter.setText skips text equal to what the view already holds, so
            // text that came from the inverse listener is not written back in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBe, bdInsuredAmountStr);
            ViewBindingsKt.bindVisibility(this.etBe2, bdBeTypeEqualsJavaLangObjectInteger2Int21);
            // etBe2 receives its text whatever its visibility flag, so the bean value stays in the
            // view even when beType is not 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBe2, bdInsuredAmountStr2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBf, bdStandardPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bdPositionStr);
        }
        // Only a full rebind attaches the watchers, so they are set after construction or
        // invalidateAll and not on each setBd; with the three callbacks null, only the inverse
        // listener reacts to edits.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBe, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBe2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBe2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBf, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBfandroidTextAttrChanged);
        }
    }
}
