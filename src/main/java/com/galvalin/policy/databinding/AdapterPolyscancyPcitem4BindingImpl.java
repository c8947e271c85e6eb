/*
 * Shows a PCItem4 in the row: four strings become text and three ObservableInt values become
 * colors of tvContent1, tvContent2 and tvContent4. tvContent3 gets text from sexStr() and no bound
 * color. Setters and change callbacks only OR bits into mDirtyFlags under the object's lock and
 * request a rebind. executeBindings then swaps the bits out and updates only the views those bits
 * select. The item occupies observer slot 1 and the color holders slots 0, 2 and 3, re-registered
 * on every pass.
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
import com.galvalin.policy.pages.policydetails.bean.PCItem4;

public class AdapterPolyscancyPcitem4BindingImpl extends AdapterPolyscancyPcitem4Binding {

    /**
     * There are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
    
        // Views found by id go to slots 5 to 14. Slots 0 to 4 are the root and the four tagged
        // text views, giving the 15 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDay, 5);
        sViewsWithIds.put(R.id.edit, 6);
        sViewsWithIds.put(R.id.xx, 7);
        sViewsWithIds.put(R.id.tvPos, 8);
        sViewsWithIds.put(R.id.title2, 9);
        sViewsWithIds.put(R.id.edit1, 10);
        sViewsWithIds.put(R.id.tvTitle1, 11);
        sViewsWithIds.put(R.id.tvTitle2, 12);
        sViewsWithIds.put(R.id.tvTitle3, 13);
        sViewsWithIds.put(R.id.tvTitle4, 14);
    }
    /**
     * The root FrameLayout, used only to clear its tag.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public AdapterPolyscancyPcitem4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view tree once and returns 15 views indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AdapterPolyscancyPcitem4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must stay paired with its slot. Here the content views take slots 1 to 4 in
        // field order, and the id-mapped views follow.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.galvalin.policy.customview.TitleTextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.galvalin.policy.customview.TitleTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings no longer needs the binding tags, so they are cleared on the root and on the
        // four content views.
        this.mboundView0.setTag(null);
        this.tvContent1.setTag(null);
        this.tvContent2.setTag(null);
        this.tvContent3.setTag(null);
        this.tvContent4.setTag(null);
        // Lets a later bind on this root find this same binding.
        setRootTag(root);
        // Overwrites the all-ones start value with 0x10 and schedules a first pass, so the views
        // are set even before setPc, to null text and color 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x10 is in each of the masks 0x12, 0x13, 0x16 and 0x1a, a full
                // invalidation rewrites all texts and colors.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings zeroes mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10, the id setPc passes to notifyPropertyChanged, is handled here. Other ids
        // return false, and a value of another type fails at the cast.
        if (10 == variableId) {
            setPc((com.galvalin.policy.pages.policydetails.bean.PCItem4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPc(@Nullable PCItem4 Pc) {
        // Slot 1 now follows the new item, so its change events arrive as local id 1.
        updateRegistration(1, Pc);
        this.mPc = Pc;
        synchronized(this) {
            // Bit 0x2 lies in every mask, so it alone refreshes all texts and colors.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the value under id 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observer slot to its handler. An unknown slot returns false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePcIdScanColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePc((com.galvalin.policy.pages.policydetails.bean.PCItem4) object, fieldId);
            case 2 :
                return onChangePcTimeStrScanColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePcNameScanColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePcIdScanColor(androidx.databinding.ObservableInt PcIdScanColor, int fieldId) {
        // Only the BR._all notification that ObservableInt sends on set marks bit 0x1. Other ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePc(com.galvalin.policy.pages.policydetails.bean.PCItem4 Pc, int fieldId) {
        // A single-property change on the item returns false, so only whole-object changes from
        // PCItem4 redraw the row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePcTimeStrScanColor(androidx.databinding.ObservableInt PcTimeStrScanColor, int fieldId) {
        // Bit 0x4 leads only to tvContent4's color being recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePcNameScanColor(androidx.databinding.ObservableInt PcNameScanColor, int fieldId) {
        // Bit 0x8 leads only to tvContent1's color being recomputed.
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
        // Taking and zeroing the flags under the lock lets changes made during the pass schedule
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pcTimeStrScanColorGet = 0;
        int pcIdScanColorGet = 0;
        java.lang.String pcNameScanStr = null;
        java.lang.String pcNameScanStrSexStr = null;
        int pcNameScanColorGet = 0;
        java.lang.String pcTimeStrScan = null;
        java.lang.String pcIdScanStr = null;
        androidx.databinding.ObservableInt pcTimeStrScanColor = null;
        androidx.databinding.ObservableInt pcIdScanColor = null;
        // Reads mPc once so one pass sees one consistent item.
        com.galvalin.policy.pages.policydetails.bean.PCItem4 pc = mPc;
        androidx.databinding.ObservableInt pcNameScanColor = null;

        // If no bit of 0x1f is set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a new idScanColor value gives dirtyFlags 0x1. Since 0x1 & 0x13 is
            // nonzero this block runs, while 0x1 & 0x12 is 0, so the four texts keep their values.
            if ((dirtyFlags & 0x13L) != 0) {

                        if (pc != null) {
                            // read pc.idScanColor
                            pcIdScanColor = pc.getIdScanColor();
                        }
                        // Registering the current holder, even when it is null, stops slot 0 from
                        // tracking a holder the item has replaced.
                        updateRegistration(0, pcIdScanColor);


                        if (pcIdScanColor != null) {
                            // read pc.idScanColor.get()
                            pcIdScanColorGet = pcIdScanColor.get();
                        }
            }
            // With no item or holder, pcTimeStrScanColorGet stays 0, which setTextColor treats as
            // fully transparent.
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
            // Text reads need the item or a full refresh. When pc is null, all four strings stay
            // null, sexStr() included.
            if ((dirtyFlags & 0x12L) != 0) {
                    if (pc != null) {
                        // read pc.nameScanStr
                        pcNameScanStr = pc.getNameScanStr();
                        // read pc.sexStr()
                        pcNameScanStrSexStr = pc.sexStr();
                        // read pc.timeStrScan
                        pcTimeStrScan = pc.getTimeStrScan();
                        // read pc.idScanStr
                        pcIdScanStr = pc.getIdScanStr();
                    }
            }
            // The name color holder lives in slot 3 and is tracked with bit 0x8.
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
        // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so
        // rewriting all four texts is cheap.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent1, pcNameScanStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent2, pcIdScanStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent3, pcNameScanStrSexStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent4, pcTimeStrScan);
        }
        // Each color write uses the same mask as its read, so a color is applied only in a pass
        // that computed it.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvContent1.setTextColor(pcNameScanColorGet);
        }
        // tvContent2 takes its color from idScanColor, slot 0, bit 0x1.
        if ((dirtyFlags & 0x13L) != 0) {

            this.tvContent2.setTextColor(pcIdScanColorGet);
        }
        // tvContent4 takes its color from timeStrScanColor, slot 2, bit 0x4.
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
