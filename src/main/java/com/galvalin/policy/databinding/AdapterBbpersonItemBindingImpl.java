/*
 * Binds one insured-person item: it pushes a BdInsuredDTO's birth string, ID card, name and show
 * flag into four views, and writes edits in the two EditTexts back into the DTO. setBb and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the object's lock and does only the work they call for. The text
 * listeners are attached only on a full-invalidation pass, so edits flow back to the DTO only
 * after the constructor's invalidateAll has been bound.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.media.R;

import ui.binding.ViewBindingsKt;

import com.galvalin.policy.pages.addnewpolicy.bean.BdInsuredDTO;

public class AdapterBbpersonItemBindingImpl extends com.galvalin.policy.databinding.AdapterBbpersonItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that are referenced by field but get no bound value are found by id, and each id
        // here lands in a fixed slot from 5 to 17 of the bindings array.
        sViewsWithIds.put(2131363192, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(2131363181, 7);
        sViewsWithIds.put(2131362070, 8);
        sViewsWithIds.put(2131363170, 9);
        sViewsWithIds.put(2131363208, 10);
        sViewsWithIds.put(2131363186, 11);
        sViewsWithIds.put(2131362449, 12);
        sViewsWithIds.put(2131363183, 13);
        sViewsWithIds.put(2131362448, 14);
        sViewsWithIds.put(2131363134, 15);
        sViewsWithIds.put(2131362976, 16);
        sViewsWithIds.put(2131362782, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterBbpersonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 18 slots: slot 0 is the root, slots 1 to 4 are the four bound views,
        // and slots 5 to 17 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AdapterBbpersonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.galvalin.policy.customview.ChildPresenter) bindings[17]
            , (com.lihang.ShadowLayout) bindings[16]
            , (com.galvalin.policy.customview.TitleTextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.galvalin.policy.customview.TitleTextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // The tags on the bound views are cleared, and invalidateAll runs last, so the first pass
        // sees flag 0x2 and both sets the texts and attaches the watchers.
        this.btBirth.setTag(null);
        this.etIdName.setTag(null);
        this.etName.setTag(null);
        this.llDay.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed, because a full invalidation covers every bit;
        // this also overwrites the all-ones start value once the constructor calls it.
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
        // Only variable id 1 is taken, and any other id returns false; a value for id 1 that is
        // not a BdInsuredDTO throws ClassCastException at the cast.
        if (1 == variableId) {
            setBb((BdInsuredDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBb(@Nullable BdInsuredDTO Bb) {
        // The reference is stored before bit 0x1 is set, so the pass that sees the bit reads the
        // new DTO; a null DTO is allowed and blanks the views.
        this.mBb = Bb;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setBb that lands during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bbIdCard = null;
        boolean bbShow = false;
        java.lang.String bbBirthstr = null;
        java.lang.String bbName = null;
        com.galvalin.policy.pages.addnewpolicy.bean.BdInsuredDTO bb = mBb;

        // Either bit triggers these reads; with a null DTO the locals keep their defaults, so the
        // texts become null and bindVisibility gets false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bb != null) {
                    // read bb.idCard
                    bbIdCard = bb.getIdCard();
                    // read bb.show
                    bbShow = bb.getShow();
                    // read bb.birthstr
                    bbBirthstr = bb.getBirthStr();
                    // read bb.name
                    bbName = bb.getName();
                }
        }
        // For example, after construction the flags are 0x2, and a setBb makes them 0x3, so both
        // blocks run; a later setBb alone gives 0x1, which refreshes these values but skips the
        // watchers.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btBirth, bbBirthstr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdName, bbIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, bbName);
            ViewBindingsKt.bindVisibility(this.llDay, bbShow);
        }
        // Only bit 0x2 attaches the watchers, so they are installed once per full invalidation;
        // the null before, on and after callbacks leave only the inverse listener.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdName, null, null, null, etIdNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, etNameandroidTextAttrChanged);
        }
    }
    /**
     * Copies etIdName's text into the DTO's ID card. mBb is read into a local once, so the null
     * check and the write use the same object, and an edit made with no DTO set is dropped.
     */
    private  InverseBindingListener etIdNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bb.idCard
            //         is bb.setIdCard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdName);
            // localize variables for thread safety
            // bb != null
            boolean bbJavaLangObjectNull = false;
            // bb
            com.galvalin.policy.pages.addnewpolicy.bean.BdInsuredDTO bb = mBb;



            bbJavaLangObjectNull = (bb) != (null);
            if (bbJavaLangObjectNull) {



                bb.setIdCard(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etName's text into the DTO's name the same way, and drops the edit while mBb is null.
     */
    private  InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bb.name
            //         is bb.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // bb != null
            boolean bbJavaLangObjectNull = false;
            // bb
            com.galvalin.policy.pages.addnewpolicy.bean.BdInsuredDTO bb = mBb;



            bbJavaLangObjectNull = (bb) != (null);
            if (bbJavaLangObjectNull) {




                bb.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bb
        flag 1 (0x2L): null
    flag mapping end*/
}
