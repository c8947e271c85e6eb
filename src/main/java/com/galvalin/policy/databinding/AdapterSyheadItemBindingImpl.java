/*
 * Concrete binding for the SyHead item layout: it finds the views once at construction, accepts a
 * SyHead model and tracks dirty flags, yet its executeBindings writes nothing into any view. The
 * constructor maps the root's view tree into a 12-slot array. It passes slots 1 to 11 to the base
 * class and keeps slot 0 as the root ConstraintLayout. It then calls invalidateAll, which sets
 * flag 0x2 and schedules a rebind that only clears the flags.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class AdapterSyheadItemBindingImpl extends AdapterSyheadItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its array slot; slot 0 is the root, so these use slots 1 to 11,
    // matching the count of 12 given to mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131361962, 1);
    sViewsWithIds.put(2131363192, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(2131363415, 4);
    sViewsWithIds.put(2131363164, 5);
    sViewsWithIds.put(2131362447, 6);
    sViewsWithIds.put(2131363242, 7);
    sViewsWithIds.put(2131362453, 8);
    sViewsWithIds.put(2131362732, 9);
    sViewsWithIds.put(2131362734, 10);
    sViewsWithIds.put(2131362733, 11);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AdapterSyheadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private AdapterSyheadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (cn.solreza.ltextview.LFlexibleTextView) bindings[9]
        , (android.view.View) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (com.galvalin.policy.customview.TitleTextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (com.galvalin.policy.customview.TitleTextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on root, so DataBindingUtil.getBinding on that view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs the flags, so during construction it replaces the all-ones
        // initial value with 0x2.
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
    if (11 == variableId) {
      // Id 11 is the only variable accepted, and the cast throws if the object is not a SyHead;
      // any other id returns false.
      setSy((com.galvalin.policy.pages.addnewpolicy.bean.SyHead) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSy(@Nullable com.galvalin.policy.pages.addnewpolicy.bean.SyHead Sy) {
    // Only stores the model: no flag is set, no rebind is requested, and nothing in this class
    // reads mSy into a view.
    this.mSy = Sy;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base constructor was given 0 local fields, so nothing is observed that could report a
    // change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind step, after which hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
