/*
 * Backs one insured-person row. setTb stores a TbPerson and flags a rebind, and executeBindings
 * pushes its ID number, name and birth string into the views. Two inverse listeners copy typed
 * text back into whichever TbPerson is held when the text changes. Flag bit 0x1 means the person
 * changed and bit 0x2 means a full invalidate. The texts are written when either bit is set, while
 * the text watchers are attached only on a full invalidate. The listeners write into the bean
 * without touching the flags, so a keystroke does not start a rebind.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.R;
import com.galvalin.policy.pages.addnewpolicy.bean.TbPerson;

/**
 * Maps the root and the 20 id views of adapter_tbperson_item. Binds the holder's name, ID number and
 * birth text from tb into the views, and copies edits in the two text fields back into it.
 */
public class AdapterTbpersonItemBindingImpl extends AdapterTbpersonItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 20 are filled by view id and slot 0 is the root, hence the 21 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btBirth, 1);
        sViewsWithIds.put(R.id.btXq, 2);
        sViewsWithIds.put(R.id.etIdName, 3);
        sViewsWithIds.put(R.id.etName, 4);
        sViewsWithIds.put(R.id.icF, 5);
        sViewsWithIds.put(R.id.icNan, 6);
        sViewsWithIds.put(R.id.icNv, 7);
        sViewsWithIds.put(R.id.jt, 8);
        sViewsWithIds.put(R.id.llDay, 9);
        sViewsWithIds.put(R.id.persons, 10);
        sViewsWithIds.put(R.id.sl, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.tvBirthTitle, 13);
        sViewsWithIds.put(R.id.tvIdTitle, 14);
        sViewsWithIds.put(R.id.tvNameTitle, 15);
        sViewsWithIds.put(R.id.tvNan, 16);
        sViewsWithIds.put(R.id.tvNv, 17);
        sViewsWithIds.put(R.id.tvPos, 18);
        sViewsWithIds.put(R.id.tvSexTitle, 19);
        sViewsWithIds.put(R.id.tvTimeTitle, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AdapterTbpersonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the layout declares and hands slots 1 to 20 to the base
     * class in slot order.
     */
    private AdapterTbpersonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.galvalin.policy.customview.ChildPresenter) bindings[10]
            , (com.lihang.ShadowLayout) bindings[11]
            , (com.galvalin.policy.customview.TitleTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.galvalin.policy.customview.TitleTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass both writes the texts and attaches the two
        // watchers.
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
        // Variable id 12 is tb; other ids return false and change nothing.
        if (12 == variableId) {
            setTb((TbPerson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTb(@Nullable TbPerson Tb) {
        this.mTb = Tb;
        synchronized(this) {
            // Bit 0x1 alone rewrites the texts on the next pass but does not attach the watchers
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setTb arriving during the pass
        // therefore sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tbIdCard = null;
        java.lang.String tbBirthstr = null;
        java.lang.String tbName = null;
        TbPerson tb = mTb;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null tb all three strings stay null, so the birth text and both fields
                // are cleared.
                if (tb != null) {
                    // read tb.idCard
                    tbIdCard = tb.getIdCard();
                    // read tb.birthstr
                    tbBirthstr = tb.getBirthStr();
                    // read tb.name
                    tbName = tb.getName();
                }

            // The birth text has no watcher, so it only flows from tb to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btBirth, tbBirthstr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdName, tbIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, tbName);
        }
        // On the first pass the texts are set before the watchers exist; on later passes the
        // watchers are already attached when the texts are set.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdName, null, null, null, etIdNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, etNameandroidTextAttrChanged);
        }
    }
    /**
     * Reads the ID field's current text and stores it in the TbPerson held at that moment, so
     * after a setTb the edits go to the new person. With no person held, the text is dropped.
     */
    private  InverseBindingListener etIdNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tb.idCard
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdName);
            TbPerson tb = mTb;
            if (tb != null) {
                tb.setIdCard(callbackArg_0);
            }
        }
    };
    /**
     * Works like the ID listener, for the name field and tb.setName.
     */
    private  InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tb.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            TbPerson tb = mTb;
            if (tb != null) {
                tb.setName(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tb
        flag 1 (0x2L): null
    flag mapping end*/
}
