/*
 * Fills the pcitem6 row from a PCItem6. tvContent2 to tvContent4 get the name, order and share
 * strings along with their colors, and the line view's visibility follows getShowLine. As in the
 * pcitem5 binding, setters and change handlers only set bits in mDirtyFlags, and executeBindings
 * copies and clears them, then updates only the matching views. setPc does not register the item
 * itself, so only the three ObservableInt colors are watched, in slots 0 to 2, and the item's bit
 * is 0x8.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvalin.policy.BR;

public class AdapterPolyscancyPcitem6BindingImpl extends AdapterPolyscancyPcitem6Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 are absent here; the constructor takes them as the root, tvContent2 to
        // tvContent4 and line, whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // view ids mapped to their slots in the bindings array
        sViewsWithIds.put(2131362639, 5);
        sViewsWithIds.put(2131363227, 6);
        sViewsWithIds.put(2131363228, 7);
        sViewsWithIds.put(2131363229, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterPolyscancyPcitem6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, which is the highest mapped slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterPolyscancyPcitem6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count for slots 0 to 2. bindings[4] becomes line and
        // bindings[5] becomes llDay, following the base constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.line.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent2.setTag(null);
        this.tvContent3.setTag(null);
        this.tvContent4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask used below (0x18, 0x19, 0x1a, 0x1c), so setting it
                // alone redraws everything.
                mDirtyFlags = 0x10L;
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
        // Variable id 10 is the only one routed to setPc; any other id returns false.
        if (10 == variableId) {
            setPc((com.galvalin.policy.pages.policydetails.bean.PCItem6) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPc(@Nullable com.galvalin.policy.pages.policydetails.bean.PCItem6 Pc) {
        // The item is not registered, so strings and showLine change on screen only through setPc
        // or invalidateAll, never from a notification sent by the item.
        this.mPc = Pc;
        synchronized(this) {
            // 0x8 appears in all four masks, so a new item refreshes the texts, line visibility
            // and all three colors.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of each updateRegistration call in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePcNameScanColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePcOrderScanColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePcShareScanColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePcNameScanColor(androidx.databinding.ObservableInt PcNameScanColor, int fieldId) {
        // Any field id other than BR._all is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePcOrderScanColor(androidx.databinding.ObservableInt PcOrderScanColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePcShareScanColor(androidx.databinding.ObservableInt PcShareScanColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pcNameScanColorGet = 0;
        androidx.databinding.ObservableInt pcOrderScanColor = null;
        java.lang.String pcNameScanStr = null;
        int pcOrderScanColorGet = 0;
        int pcShareScanColorGet = 0;
        boolean pcShowLine = false;
        java.lang.String pcOrderScanStr = null;
        java.lang.String pcShareScanStr = null;
        androidx.databinding.ObservableInt pcNameScanColor = null;
        com.galvalin.policy.pages.policydetails.bean.PCItem6 pc = mPc;
        androidx.databinding.ObservableInt pcShareScanColor = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is pc (0x8) plus invalidate-all (0x10); when pc is null, the strings stay null
            // and pcShowLine stays false.
            if ((dirtyFlags & 0x18L) != 0) {



                        if (pc != null) {
                            // read pc.getNameScanStr()
                            pcNameScanStr = pc.getNameScanStr();
                            // read pc.getOrderScanStr()
                            pcOrderScanStr = pc.getOrderScanStr();
                            // read pc.getShowLine()
                            pcShowLine = pc.getShowLine();
                            // read pc.getShareScanStr()
                            pcShareScanStr = pc.getShareScanStr();
                        }
            }
            // 0x19 is nameScanColor (0x1), pc and invalidate-all. Re-registering slot 0 moves the
            // watch to the current item's ObservableInt, or to null when pc is null, which leaves
            // the color at 0.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (pc != null) {
                        // read pc.nameScanColor
                        pcNameScanColor = pc.getNameScanColor();
                    }
                    updateRegistration(0, pcNameScanColor);


                    if (pcNameScanColor != null) {
                        // read pc.nameScanColor.get()
                        pcNameScanColorGet = pcNameScanColor.get();
                    }
            }
            // 0x1a is orderScanColor (0x2), pc and invalidate-all, and its result feeds
            // tvContent3.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (pc != null) {
                        // read pc.orderScanColor
                        pcOrderScanColor = pc.getOrderScanColor();
                    }
                    updateRegistration(1, pcOrderScanColor);


                    if (pcOrderScanColor != null) {
                        // read pc.orderScanColor.get()
                        pcOrderScanColorGet = pcOrderScanColor.get();
                    }
            }
            // 0x1c is shareScanColor (0x4), pc and invalidate-all, and its result feeds
            // tvContent4.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (pc != null) {
                        // read pc.shareScanColor
                        pcShareScanColor = pc.getShareScanColor();
                    }
                    updateRegistration(2, pcShareScanColor);


                    if (pcShareScanColor != null) {
                        // read pc.shareScanColor.get()
                        pcShareScanColorGet = pcShareScanColor.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // pcShowLine is false whenever pc is null, and that value reaches bindVisibility.
            ui.binding.ViewBindingsKt.bindVisibility(this.line, pcShowLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent2, pcNameScanStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent3, pcOrderScanStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent4, pcShareScanStr);
        }
        // For example, an orderScanColor change sets only 0x2. Then 0x2 & 0x1a is not 0, so only
        // tvContent3's color updates, while 0x2 & 0x18, 0x2 & 0x19 and 0x2 & 0x1c are all 0.
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvContent2.setTextColor(pcNameScanColorGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvContent3.setTextColor(pcOrderScanColorGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvContent4.setTextColor(pcShareScanColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pc.nameScanColor
        flag 1 (0x2L): pc.orderScanColor
        flag 2 (0x4L): pc.shareScanColor
        flag 3 (0x8L): pc
        flag 4 (0x10L): null
    flag mapping end*/
}
