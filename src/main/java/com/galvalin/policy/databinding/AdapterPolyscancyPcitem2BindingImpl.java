/*
 * Drives the PCItem2 row. The item's position and seven strings fill eight text views, and six of
 * those views also take their text color from ObservableInt values the item exposes. A dirty mask
 * ties this together: 0x8 marks the item, 0x1, 0x2, 0x4, 0x10, 0x20 and 0x40 each mark one color
 * observable, and 0x80 is the full-refresh bit. setPc and the change handlers only set bits.
 * executeBindings later snapshots and clears the mask, then touches only the views whose bits are
 * set. Each observable sits in its own local slot: the item in 3, the colors in 0 to 2 and 4 to 6.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterPolyscancyPcitem2BindingImpl extends AdapterPolyscancyPcitem2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Lists the views found by id at slots 9 to 21. Slots 0 to 8 are the root, the title view and
    // tvContent1 to tvContent7, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362639, 9);
    sViewsWithIds.put(2131362516, 10);
    sViewsWithIds.put(2131362255, 11);
    sViewsWithIds.put(2131363223, 12);
    sViewsWithIds.put(2131363227, 13);
    sViewsWithIds.put(2131363228, 14);
    sViewsWithIds.put(2131363229, 15);
    sViewsWithIds.put(2131363230, 16);
    sViewsWithIds.put(2131363231, 17);
    sViewsWithIds.put(2131363232, 18);
    sViewsWithIds.put(2131363233, 19);
    sViewsWithIds.put(2131363159, 20);
    sViewsWithIds.put(2131362593, 21);
  }
  /**
   * All bits start set; invalidateAll in the constructor then narrows the mask to 0x80.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final com.galvalin.policy.customview.TitleTextView mboundView1;

  public AdapterPolyscancyPcitem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 slots cover indices 0 to 21 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private AdapterPolyscancyPcitem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the observable slot count and matches cases 0 to 6 of onFieldChange. Arguments follow
    // the superclass order, so for example edit comes from slot 11, jt from 21 and tvContent8 from
    // 20.
    super(bindingComponent, root, 7
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.galvalin.policy.customview.TitleTextView) bindings[1];
    this.mboundView1.setTag(null);
    // Tags are cleared only on views that executeBindings writes to. tvContent8 and the title
    // views are not among them.
    this.tvContent1.setTag(null);
    this.tvContent2.setTag(null);
    this.tvContent3.setTag(null);
    this.tvContent4.setTag(null);
    this.tvContent5.setTag(null);
    this.tvContent6.setTag(null);
    this.tvContent7.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, because it schedules the first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 appears in every mask tested by executeBindings, so a full invalidation refreshes
        // everything. For example, 0x80 & 0x89 and 0x80 & 0xc8 are both nonzero.
        mDirtyFlags = 0x80L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // 10 is the same id that setPc passes to notifyPropertyChanged. Any other id returns false,
      // and a value that is not a PCItem2 fails the cast.
      if (10 == variableId) {
          setPc((com.galvalin.policy.pages.policydetails.bean.PCItem2) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setPc(@Nullable com.galvalin.policy.pages.policydetails.bean.PCItem2 Pc) {
      // Registers the new item in slot 3, so the item's own notifications reach onChangePc.
      updateRegistration(3, Pc);
      this.mPc = Pc;
      synchronized(this) {
          // 0x8 is part of every mask in executeBindings, so a new item rereads all strings and
          // all six colors.
          mDirtyFlags |= 0x8L;
      }
      // Notifies observers of this binding that the pc variable changed, then schedules the pass.
      notifyPropertyChanged(10);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls. An unknown slot returns false and leaves
    // the mask unchanged.
    switch (localFieldId) {
        case 0 :
            return onChangePcBeScanColor((androidx.databinding.ObservableInt) object, fieldId);
        case 1 :
            return onChangePcPaytScanColor((androidx.databinding.ObservableInt) object, fieldId);
        case 2 :
            return onChangePcIyScanColor((androidx.databinding.ObservableInt) object, fieldId);
        case 3 :
            return onChangePc((com.galvalin.policy.pages.policydetails.bean.PCItem2) object, fieldId);
        case 4 :
            return onChangePcPyScanColor((androidx.databinding.ObservableInt) object, fieldId);
        case 5 :
            return onChangePcNameScanColor((androidx.databinding.ObservableInt) object, fieldId);
        case 6 :
            return onChangePcPtScanColor((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangePcBeScanColor(androidx.databinding.ObservableInt PcBeScanColor, int fieldId) {
    // Only fieldId 0 counts. It sets 0x1 and returns true, which makes the library request a
    // rebind; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePcPaytScanColor(androidx.databinding.ObservableInt PcPaytScanColor, int fieldId) {
    // 0x2 is tested by the 0x8a masks, which refresh only tvContent7's color.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePcIyScanColor(androidx.databinding.ObservableInt PcIyScanColor, int fieldId) {
    // 0x4 feeds the 0x8c masks, which refresh tvContent4's color.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePc(com.galvalin.policy.pages.policydetails.bean.PCItem2 Pc, int fieldId) {
    // Uses the same bit as setPc, so a change the item reports about itself rereads every value.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePcPyScanColor(androidx.databinding.ObservableInt PcPyScanColor, int fieldId) {
    // 0x10 feeds the 0x98 masks, which refresh tvContent5's color.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePcNameScanColor(androidx.databinding.ObservableInt PcNameScanColor, int fieldId) {
    // 0x20 feeds the 0xa8 masks, which refresh tvContent1's color.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePcPtScanColor(androidx.databinding.ObservableInt PcPtScanColor, int fieldId) {
    // 0x40 feeds the 0xc8 masks, which refresh tvContent2's color.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The mask is copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // These defaults stand whenever pc or an observable is null: text stays null and colors stay
    // 0.
    androidx.databinding.ObservableInt PcBeScanColor = null;
    androidx.databinding.ObservableInt PcPaytScanColor = null;
    java.lang.String PcPyScanStr = null;
    java.lang.String PcIyScanStr = null;
    java.lang.String PcPaytScanStr = null;
    java.lang.String PcBeScanStr = null;
    java.lang.String PcNameScanStr = null;
    androidx.databinding.ObservableInt PcIyScanColor = null;
    int pcPyScanColorGet = 0;
    androidx.databinding.ObservableInt PcPyScanColor = null;
    int pcBeScanColorGet = 0;
    // Read once, so every value in this pass comes from the same item.
    com.galvalin.policy.pages.policydetails.bean.PCItem2 Pc = mPc;
    java.lang.String pcPtScanStr = null;
    int pcNameScanColorGet = 0;
    java.lang.String pcPosition = null;
    androidx.databinding.ObservableInt PcNameScanColor = null;
    java.lang.String pcBfStr = null;
    int pcPtScanColorGet = 0;
    int pcPaytScanColorGet = 0;
    androidx.databinding.ObservableInt PcPtScanColor = null;
    int pcIyScanColorGet = 0;

    // 0xff covers every defined bit; a mask of zero skips all reads.
    if ((dirtyFlags & 0xffL) != 0) {


        // Worked case: if only beScanColor fires, the mask is 0x1. 0x1 & 0x89 is nonzero, so this
        // block reloads that color. 0x1 & 0x88 is zero, so the strings are not reread.
        if ((dirtyFlags & 0x89L) != 0) {

                if (Pc != null) {
                    // read pc.beScanColor
                    PcBeScanColor = Pc.getBeScanColor();
                }
                // Runs even when pc is null, so slot 0 always follows the item's current
                // observable. A null observable leaves the color at 0.
                updateRegistration(0, PcBeScanColor);


                if (PcBeScanColor != null) {
                    // read pc.beScanColor.get()
                    pcBeScanColorGet = PcBeScanColor.get();
                }
        }
        if ((dirtyFlags & 0x8aL) != 0) {

                if (Pc != null) {
                    // read pc.paytScanColor
                    PcPaytScanColor = Pc.getPaytScanColor();
                }
                updateRegistration(1, PcPaytScanColor);


                if (PcPaytScanColor != null) {
                    // read pc.paytScanColor.get()
                    pcPaytScanColorGet = PcPaytScanColor.get();
                }
        }
        // The strings are not observable, so only the item bit or a full refresh reloads them.
        if ((dirtyFlags & 0x88L) != 0) {

                if (Pc != null) {
                    // read pc.pyScanStr
                    PcPyScanStr = Pc.getPyScanStr();
                    // read pc.iyScanStr
                    PcIyScanStr = Pc.getIyScanStr();
                    // read pc.paytScanStr
                    PcPaytScanStr = Pc.getPaytScanStr();
                    // read pc.beScanStr
                    PcBeScanStr = Pc.getBeScanStr();
                    // read pc.nameScanStr
                    PcNameScanStr = Pc.getNameScanStr();
                    // read pc.ptScanStr
                    pcPtScanStr = Pc.getPtScanStr();
                    // read pc.bfStr()
                    pcBfStr = Pc.bfStr();
                    // read pc.position
                    pcPosition = Pc.getPosition();
                }
        }
        // Each color block has the same shape: reload when its own bit, the item bit or the
        // refresh bit is set.
        if ((dirtyFlags & 0x8cL) != 0) {

                if (Pc != null) {
                    // read pc.iyScanColor
                    PcIyScanColor = Pc.getIyScanColor();
                }
                updateRegistration(2, PcIyScanColor);


                if (PcIyScanColor != null) {
                    // read pc.iyScanColor.get()
                    pcIyScanColorGet = PcIyScanColor.get();
                }
        }
        if ((dirtyFlags & 0x98L) != 0) {

                if (Pc != null) {
                    // read pc.pyScanColor
                    PcPyScanColor = Pc.getPyScanColor();
                }
                updateRegistration(4, PcPyScanColor);


                if (PcPyScanColor != null) {
                    // read pc.pyScanColor.get()
                    pcPyScanColorGet = PcPyScanColor.get();
                }
        }
        if ((dirtyFlags & 0xa8L) != 0) {

                if (Pc != null) {
                    // read pc.nameScanColor
                    PcNameScanColor = Pc.getNameScanColor();
                }
                updateRegistration(5, PcNameScanColor);


                if (PcNameScanColor != null) {
                    // read pc.nameScanColor.get()
                    pcNameScanColorGet = PcNameScanColor.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (Pc != null) {
                    // read pc.ptScanColor
                    PcPtScanColor = Pc.getPtScanColor();
                }
                updateRegistration(6, PcPtScanColor);


                if (PcPtScanColor != null) {
                    // read pc.ptScanColor.get()
                    pcPtScanColorGet = PcPtScanColor.get();
                }
        }
    }
    // tvContent6 receives the value computed by bfStr() rather than a stored field.
    if ((dirtyFlags & 0x88L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pcPosition);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent1, PcNameScanStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent2, pcPtScanStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent3, PcBeScanStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent4, PcIyScanStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent5, PcPyScanStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent6, pcBfStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent7, PcPaytScanStr);
    }
    // Color writes use the same masks as the reads above, so a color is only written in a pass
    // that read it.
    if ((dirtyFlags & 0xa8L) != 0) {

        this.tvContent1.setTextColor(pcNameScanColorGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        this.tvContent2.setTextColor(pcPtScanColorGet);
    }
    if ((dirtyFlags & 0x89L) != 0) {

        this.tvContent3.setTextColor(pcBeScanColorGet);
    }
    if ((dirtyFlags & 0x8cL) != 0) {

        this.tvContent4.setTextColor(pcIyScanColorGet);
    }
    if ((dirtyFlags & 0x98L) != 0) {

        this.tvContent5.setTextColor(pcPyScanColorGet);
    }
    // tvContent6 has no color block; only its text is bound.
    if ((dirtyFlags & 0x8aL) != 0) {

        this.tvContent7.setTextColor(pcPaytScanColorGet);
    }
}
}
