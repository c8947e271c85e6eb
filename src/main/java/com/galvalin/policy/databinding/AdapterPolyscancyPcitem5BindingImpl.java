/*
 * Keeps the four content TextViews of the pcitem5 row in step with a PCItem5: their text comes
 * from the item's name, id, sex and time strings, and three of them take text colors from
 * ObservableInt fields. setPc and the onChange handlers only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later copies and clears those bits under the lock and touches only the
 * views whose bits are set. The three colors are watched through registration slots 0, 2 and 3,
 * and the item itself through slot 1, so onFieldChange maps each slot number back to its flag bit.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvalin.policy.BR;

public class AdapterPolyscancyPcitem5BindingImpl extends AdapterPolyscancyPcitem5Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 are absent from this map; the constructor takes them as the root and
        // tvContent1 to tvContent4, the views whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // view ids mapped to their slots in the bindings array
        sViewsWithIds.put(2131362639, 5);
        sViewsWithIds.put(2131362255, 6);
        sViewsWithIds.put(2131363415, 7);
        sViewsWithIds.put(2131363192, 8);
        sViewsWithIds.put(2131363076, 9);
        sViewsWithIds.put(2131362256, 10);
        sViewsWithIds.put(2131362929, 11);
        sViewsWithIds.put(2131363223, 12);
        sViewsWithIds.put(2131363227, 13);
        sViewsWithIds.put(2131363228, 14);
        sViewsWithIds.put(2131363229, 15);
        sViewsWithIds.put(2131363416, 16);
        sViewsWithIds.put(2131363193, 17);
        sViewsWithIds.put(2131363077, 18);
        sViewsWithIds.put(2131362258, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills 20 slots, numbered 0 to 19, which is the highest slot in sViewsWithIds
     * plus one; the private constructor then casts each slot to its view type.
     */
    public AdapterPolyscancyPcitem5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AdapterPolyscancyPcitem5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per slot 0 to 3 used by updateRegistration and
        // onFieldChange. The casts must follow the base constructor's parameter order; for
        // example, bindings[6] becomes edit and bindings[5] becomes llDay.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (com.galvalin.policy.customview.TitleTextView) bindings[9]
            , (com.galvalin.policy.customview.TitleTextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.galvalin.policy.customview.TitleTextView) bindings[8]
            , (com.galvalin.policy.customview.TitleTextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root and the content views once mapping has found them.
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.tvContent1.setTag(null);
        this.tvContent2.setTag(null);
        this.tvContent3.setTag(null);
        this.tvContent4.setTag(null);
        setRootTag(root);
        // This schedules the first full bind before any item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is set, but every mask in executeBindings (0x13, 0x16, 0x12,
                // 0x1a) contains 0x10, so all text and color blocks run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is waiting for executeBindings, including the all-ones
        // starting value.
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
        // Only variable id 10 is taken. Any other id returns false, so the caller learns the
        // variable is not part of this layout. A value of the wrong type fails at the cast.
        if (10 == variableId) {
            setPc((com.galvalin.policy.pages.policydetails.bean.PCItem5) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPc(@Nullable com.galvalin.policy.pages.policydetails.bean.PCItem5 Pc) {
        // Registers the new item in slot 1, so change notifications from it come back through
        // onFieldChange as local field 1.
        updateRegistration(1, Pc);
        this.mPc = Pc;
        synchronized(this) {
            // Bit 0x2 appears in all four masks (0x13, 0x16, 0x12, 0x1a), so replacing the item
            // refreshes all texts and all colors.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under id 10, the same id that setVariable routes here.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that updateRegistration used for the object. A true
        // result means a dirty bit was set, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePcIdScanColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePc((com.galvalin.policy.pages.policydetails.bean.PCItem5) object, fieldId);
            case 2 :
                return onChangePcTimeStrScanColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePcNameScanColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePcIdScanColor(androidx.databinding.ObservableInt PcIdScanColor, int fieldId) {
        // Only BR._all counts. A notification with any other field id leaves the flags as they are
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePc(com.galvalin.policy.pages.policydetails.bean.PCItem5 Pc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePcTimeStrScanColor(androidx.databinding.ObservableInt PcTimeStrScanColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePcNameScanColor(androidx.databinding.ObservableInt PcNameScanColor, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt pcIdScanColor = null;
        int pcTimeStrScanColorGet = 0;
        com.galvalin.policy.pages.policydetails.bean.PCItem5 pc = mPc;
        java.lang.String pcNameScanStr = null;
        int pcNameScanColorGet = 0;
        java.lang.String pcTimeStrScanStr = null;
        java.lang.String pcIdScanStr = null;
        androidx.databinding.ObservableInt pcTimeStrScanColor = null;
        androidx.databinding.ObservableInt pcNameScanColor = null;
        java.lang.String pcSexStr = null;
        int pcIdScanColorGet = 0;

        // 0x1f is the union of all five flags, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is idScanColor (0x1), pc (0x2) and invalidate-all (0x10). Re-registering slot 0
            // here switches the watch to the current item's ObservableInt. When pc is null, slot 0
            // is registered with null and tvContent2's color stays 0, which is fully transparent.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (pc != null) {
                        // read pc.idScanColor
                        pcIdScanColor = pc.getIdScanColor();
                    }
                    updateRegistration(0, pcIdScanColor);


                    if (pcIdScanColor != null) {
                        // read pc.idScanColor.get()
                        pcIdScanColorGet = pcIdScanColor.get();
                    }
            }
            // 0x16 is timeStrScanColor (0x4), pc (0x2) and invalidate-all (0x10), and its result
            // feeds tvContent4's color.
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
            // 0x12 is only pc and invalidate-all. These four strings are plain getters, so a
            // change inside the same item shows only after setPc, a BR._all notification from the
            // item, or invalidateAll.
            if ((dirtyFlags & 0x12L) != 0) {



                        if (pc != null) {
                            // read pc.getNameScanStr()
                            pcNameScanStr = pc.getNameScanStr();
                            // read pc.sexStr()
                            pcSexStr = pc.sexStr();
                            // read pc.getTimeStrScan()
                            pcTimeStrScanStr = pc.getTimeStrScan();
                            // read pc.getIdScanStr()
                            pcIdScanStr = pc.getIdScanStr();
                        }
            }
            // 0x1a is nameScanColor (0x8), pc and invalidate-all, and its result feeds
            // tvContent1's color.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (pc != null) {
                        // read pc.nameScanColor
                        pcNameScanColor = pc.getNameScanColor();
                    }
                    updateRegistration(3, pcNameScanColor);


                    if (pcNameScanColor != null) {
                        // read pc.nameScanColor.get()
                        pcNameScanColorGet = pcNameScanColor.get();
                    }
            }
        }
        // When pc is null, the strings stay null and null is passed to all four TextViews.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent1, pcNameScanStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent2, pcIdScanStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent3, pcSexStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent4, pcTimeStrScanStr);
        }
        // For example, a nameScanColor change sets only 0x8. Then 0x8 & 0x1a is not 0, so
        // tvContent1's color updates, while 0x8 & 0x12, 0x8 & 0x13 and 0x8 & 0x16 are all 0, so
        // the texts and the other colors are left alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvContent1.setTextColor(pcNameScanColorGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.tvContent2.setTextColor(pcIdScanColorGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.tvContent4.setTextColor(pcTimeStrScanColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pc.idScanColor
        flag 1 (0x2L): pc
        flag 2 (0x4L): pc.timeStrScanColor
        flag 3 (0x8L): pc.nameScanColor
        flag 4 (0x10L): null
    flag mapping end*/
}
