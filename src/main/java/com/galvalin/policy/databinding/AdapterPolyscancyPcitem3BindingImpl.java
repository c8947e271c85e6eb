/*
 * Shows a PCItem3 in the row: five strings become text and three ObservableInt values become text
 * colors. setPc and the four change callbacks only set bits in mDirtyFlags under the object's lock
 * and then request a rebind. executeBindings later takes and clears those bits and refreshes only
 * the views tied to them. The item sits in observer slot 1 and its three color holders in slots 0,
 * 2 and 3. The color slots are re-registered on each pass, so a replaced ObservableInt stops being
 * watched and the new one is watched instead.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.BR;
import com.galvalin.policy.R;
import com.galvalin.policy.pages.policydetails.bean.PCItem3;

public class AdapterPolyscancyPcitem3BindingImpl extends AdapterPolyscancyPcitem3Binding {

    /**
     * There are no included layouts, so mapBindings has no includes to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
    
        // Puts views found by id into slots 6 to 15 of the array from mapBindings. Slots 0 to 5
        // hold the root and the five text views found through their binding tags, which is why the
        // constructor asks for 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDay, 6);
        sViewsWithIds.put(R.id.edit, 7);
        sViewsWithIds.put(R.id.xx, 8);
        sViewsWithIds.put(R.id.tvPos, 9);
        sViewsWithIds.put(R.id.title2, 10);
        sViewsWithIds.put(R.id.edit1, 11);
        sViewsWithIds.put(R.id.tvTitle1, 12);
        sViewsWithIds.put(R.id.tvTitle2, 13);
        sViewsWithIds.put(R.id.tvTitle3, 14);
        sViewsWithIds.put(R.id.tvTitle4, 15);
    }
    /**
     * The root FrameLayout, kept here only to clear its tag.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public AdapterPolyscancyPcitem3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 16 views, indexed by the slots
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterPolyscancyPcitem3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 observer slots, then the views by slot. The slot order differs from the
        // parameter order: tvPhone3 takes slot 4 and tvContent4 takes slot 5, so each cast must
        // stay paired with its own slot.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.galvalin.policy.customview.TitleTextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.galvalin.policy.customview.TitleTextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding tags are needed only by mapBindings. They are cleared on the root and on the
        // five text views that executeBindings writes to.
        this.mboundView0.setTag(null);
        this.tvContent1.setTag(null);
        this.tvContent2.setTag(null);
        this.tvContent3.setTag(null);
        this.tvContent4.setTag(null);
        this.tvPhone3.setTag(null);
        // Ties the root view to this binding so that a later bind on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x10 and schedules the first pass.
        // As a result, every view is set once even before setPc runs, with null text and color 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside all four masks that executeBindings tests (0x12, 0x13, 0x16 and
                // 0x1a), so a full invalidation rewrites every text and color.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Stays true from invalidateAll or any callback until executeBindings clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 10, the same id that setPc reports through notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type fails in the cast.
        if (10 == variableId) {
            setPc((com.galvalin.policy.pages.policydetails.bean.PCItem3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPc(@Nullable PCItem3 Pc) {
        // Moves observer slot 1 from the old item to the new one, so the new item's change events
        // reach onFieldChange with local id 1.
        updateRegistration(1, Pc);
        this.mPc = Pc;
        synchronized(this) {
            // Bit 0x2 alone refreshes all texts and all three colors, because every mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding learn that the value under id 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are the slots given to updateRegistration. Returning false tells the
        // runtime that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePcBdNoStrScanColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePc((com.galvalin.policy.pages.policydetails.bean.PCItem3) object, fieldId);
            case 2 :
                return onChangePcTimeStrScanColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePcTpStrColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePcBdNoStrScanColor(androidx.databinding.ObservableInt PcBdNoStrScanColor, int fieldId) {
        // Only BR._all, the whole-object signal an ObservableInt sends when it is set, marks bit
        // 0x1. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePc(com.galvalin.policy.pages.policydetails.bean.PCItem3 Pc, int fieldId) {
        // Only whole-object changes mark the item. A change reported for a single property id
        // returns false, so notifyPropertyChanged for one PCItem3 property does not refresh the
        // row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePcTimeStrScanColor(androidx.databinding.ObservableInt PcTimeStrScanColor, int fieldId) {
        // A new value in the time color holder marks bit 0x4, which only the tvContent2 color
        // block tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePcTpStrColor(androidx.databinding.ObservableInt PcTpStrColor, int fieldId) {
        // Marks bit 0x8, which leads only to the tvContent4 color being re-read and rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pcCompanyPhone = null;
        java.lang.String pcTpStrScan = null;
        java.lang.String pcCompanyName = null;
        java.lang.String pcTimeStrScan = null;
        int pcBdNoStrScanColorGet = 0;
        java.lang.String pcBdNoStrScanStr = null;
        androidx.databinding.ObservableInt pcBdNoStrScanColor = null;
        int pcTimeStrScanColorGet = 0;
        int pcTpStrColorGet = 0;
        androidx.databinding.ObservableInt pcTimeStrScanColor = null;
        // Reads mPc once, so the whole pass works on one item even if setPc runs meanwhile.
        com.galvalin.policy.pages.policydetails.bean.PCItem3 pc = mPc;
        androidx.databinding.ObservableInt pcTpStrColor = null;

        // 0x1f covers every flag bit, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The texts depend only on the item bit and the full-refresh bit. With pc null, all
            // five strings stay null.
            if ((dirtyFlags & 0x12L) != 0) {
                    if (pc != null) {
                        // read pc.companyPhone
                        pcCompanyPhone = pc.getCompanyPhone();
                        // read pc.tpStrScan
                        pcTpStrScan = pc.getTpStrScan();
                        // read pc.companyName
                        pcCompanyName = pc.getCompanyName();
                        // read pc.timeStrScan
                        pcTimeStrScan = pc.getTimeStrScan();
                        // read pc.bdNoStrScanStr
                        pcBdNoStrScanStr = pc.getBdNoStrScanStr();
                    }
            }
            // For example, a callback from the bdNoStrScanColor holder gives dirtyFlags 0x1. Since
            // 0x1 & 0x13 is nonzero, this block re-reads the color, while 0x1 & 0x12 is 0, so the
            // texts are left alone.
            if ((dirtyFlags & 0x13L) != 0) {

                        if (pc != null) {
                            // read pc.bdNoStrScanColor
                            pcBdNoStrScanColor = pc.getBdNoStrScanColor();
                        }
                        // Registers whatever holder the item has now, including null, so slot 0
                        // never keeps watching a holder the item no longer uses.
                        updateRegistration(0, pcBdNoStrScanColor);


                        // Without an item or holder the color stays 0, and setTextColor applies
                        // that as a fully transparent color.
                        if (pcBdNoStrScanColor != null) {
                            // read pc.bdNoStrScanColor.get()
                            pcBdNoStrScanColorGet = pcBdNoStrScanColor.get();
                        }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                        if (pc != null) {
                            // read pc.timeStrScanColor
                            pcTimeStrScanColor = pc.getTimeStrScanColor();
                        }
                        updateRegistration(2, pcTimeStrScanColor);


                        if (pcTimeStrScanColor != null) {
                            // read pc.timeStrScanColor.get()
                            pcTimeStrScanColorGet = pcTimeStrScanColor.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (pc != null) {
                            // read pc.tpStrColor
                            pcTpStrColor = pc.getTpStrColor();
                        }
                        updateRegistration(3, pcTpStrColor);


                        if (pcTpStrColor != null) {
                            // read pc.tpStrColor.get()
                            pcTpStrColorGet = pcTpStrColor.get();
                        }
            }
        }
        // Text is written only when the item or a full refresh is flagged.
        // TextViewBindingAdapter.setText skips the write when the text is unchanged.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent1, pcBdNoStrScanStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent2, pcTimeStrScan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent3, pcCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent4, pcTpStrScan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone3, pcCompanyPhone);
        }
        // Each color is written under the same mask that read it, so the default 0 is never
        // applied in a pass that did not compute the value.
        if ((dirtyFlags & 0x13L) != 0) {

            this.tvContent1.setTextColor(pcBdNoStrScanColorGet);
        }
        // tvContent4 takes its color from tpStrColor, slot 3, bit 0x8.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvContent4.setTextColor(pcTpStrColorGet);
        }
        // tvContent2 takes its color from timeStrScanColor, slot 2, bit 0x4.
        if ((dirtyFlags & 0x16L) != 0) {

            this.tvContent2.setTextColor(pcTimeStrScanColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pc.bdNoStrScanColor
        flag 1 (0x2L): pc
        flag 2 (0x4L): pc.timeStrScanColor
        flag 3 (0x8L): pc.tpStrColor
        flag 4 (0x10L): null
    flag mapping end*/
}
