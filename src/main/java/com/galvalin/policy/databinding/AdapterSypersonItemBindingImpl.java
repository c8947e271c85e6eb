/*
 * Concrete two-way binding for the SyPerson item layout. It shows the model's name, share and
 * syOrder in etName, etP and tvSyOder, and writes user edits of etName and etP back into the
 * model. setSy stores the model, sets dirty flag 0x1 and requests a rebind, while invalidateAll
 * sets flag 0x2. executeBindings takes and clears the flags under the lock and rewrites the three
 * texts when either flag is set. It attaches the two inverse listeners only on a pass that carries
 * 0x2.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterSypersonItemBindingImpl extends AdapterSypersonItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only views without binding expressions are listed, at slots 4 to 10; mapBindings finds
    // etName, tvSyOder and etP (slots 1 to 3) through their binding tags, which the constructor
    // then clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131363415, 4);
    sViewsWithIds.put(2131363181, 5);
    sViewsWithIds.put(2131362070, 6);
    sViewsWithIds.put(2131363187, 7);
    sViewsWithIds.put(2131363209, 8);
    sViewsWithIds.put(2131363199, 9);
    sViewsWithIds.put(2131362223, 10);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs on each text change of etName; with no model set, the typed text is dropped rather than
     * stored.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sy.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            boolean syJavaLangObjectNull = false;
            com.galvalin.policy.pages.addnewpolicy.bean.SyPerson sy = mSy;

            syJavaLangObjectNull = (sy) != (null);
            if (syJavaLangObjectNull) {
                sy.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Follows the same pattern as etName's listener, but stores etP's text through setShare.
     */
    private androidx.databinding.InverseBindingListener etPandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sy.share
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etP);
            boolean syJavaLangObjectNull = false;
            com.galvalin.policy.pages.addnewpolicy.bean.SyPerson sy = mSy;

            syJavaLangObjectNull = (sy) != (null);
            if (syJavaLangObjectNull) {
                sy.setShare(((java.lang.String) (callbackArg_0)));
            }
        }
    };

  public AdapterSypersonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 11 slots: slot 0 is the root, and slots 1 to 10 hold the views passed to the
    // base constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private AdapterSypersonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (cn.solreza.ltextview.LFlexibleTextView) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        );
    this.etName.setTag(null);
    this.etP.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSyOder.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which carries 0x2, so the text listeners get attached even if no
    // model is ever set.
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
    if (11 == variableId) {
      setSy((com.galvalin.policy.pages.addnewpolicy.bean.SyPerson) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSy(@Nullable com.galvalin.policy.pages.addnewpolicy.bean.SyPerson Sy) {
    // Sets flag 0x1, so the next pass rewrites the texts without going through the listener
    // branch; for example, a setSy after the first pass leaves flags at 0x1, which matches mask
    // 0x3 but not 0x2.
    this.mSy = Sy;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of property 11 on this binding that the model changed.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags inside the lock means a setSy that arrives during the pass
      // sets a fresh flag and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.galvalin.policy.pages.addnewpolicy.bean.SyPerson sy = mSy;
    java.lang.String syShare = null;
    java.lang.String syName = null;
    java.lang.String syOrder = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model all three strings stay null, so the block below clears the three
        // texts.
        if (sy != null) {
            // read sy.name
            syName = sy.getName();
            // read sy.share
            syShare = sy.getShare();
            // read sy.syOrder
            syOrder = sy.getSyOrder();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // TextViewBindingAdapter.setText leaves a view alone when its content already matches, so
        // an edit echoed back through the model does not rewrite it.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, syName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etP, syShare);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSyOder, syOrder);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Passing null before, on and after callbacks attaches only the inverse listener. This
        // runs solely on the 0x2 pass that invalidateAll triggers.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null
        , null
        , null
        , etNameandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etP, null
        , null
        , null
        , etPandroidTextAttrChanged);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): sy
      flag 1 (0x2L): null
    flag mapping end*/
}
