/*
 * Implements the PCItem13 row binding. It looks up the root plus four views and keeps a
 * pending-work flag. It stores the item, but none of the views read from it. As a result,
 * executeBindings only clears the flag, and hasPendingBindings turns false after the first pass.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterPolyscancyPcitem13BindingImpl extends AdapterPolyscancyPcitem13Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 1 to 4 of the bindings array. Slot 0 is the root and is not listed in
    // this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363026, 1);
    sViewsWithIds.put(2131363028, 2);
    sViewsWithIds.put(2131362732, 3);
    sViewsWithIds.put(2131362734, 4);
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports work even before the constructor
   * reaches invalidateAll.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AdapterPolyscancyPcitem13BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 5 slots, which covers indices 0 to 4 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AdapterPolyscancyPcitem13BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable slots because onFieldChange never handles one. The arguments follow the
    // superclass order: nr from slot 3, nri from 4, t1 from 1 and t2 from 2.
    super(bindingComponent, root, 0
        , (cn.solreza.ltextview.LFlexibleTextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, because it schedules a bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit used here; any nonzero value counts as pending.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Only variable id 10 is accepted. Any other id returns false, which tells the caller the
      // variable does not belong to this layout.
      if (10 == variableId) {
          setPc((com.galvalin.policy.pages.policydetails.bean.PCItem13) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setPc(@Nullable com.galvalin.policy.pages.policydetails.bean.PCItem13 Pc) {
      // Only stores the item. No flag is set and no rebind is requested.
      this.mPc = Pc;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all this pass does, which makes hasPendingBindings return false
        // afterwards.
        mDirtyFlags = 0;
    }
  }

}
