/*
 * Connects a ReportMemberVO to the adapter_aigap_item row. PName goes to tvName, nam1 to nam4 fill
 * four title TextViews, and nep1 to nep4 are two-way bound to etPrice1 to etPrice4. setBean and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings pushes bean values
 * into the views; on an invalidateAll pass it also installs text watchers whose
 * InverseBindingListeners copy each edit back into the bean. No observable is registered, so later
 * changes inside the bean appear only after another setBean or invalidateAll.
 */
package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvalin.policy.R;
import com.galvalin.policy.customview.TitleTextView;
import com.galvalin.policy.pages.familyreport.bean.ReportMemberVO;

public class AdapterAigapItemBindingImpl extends AdapterAigapItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Id-only views take slots 10 to 20; slots 0 to 9 hold the root and the nine views with
        // bound text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vGap, 10);
        sViewsWithIds.put(R.id.c0, 11);
        sViewsWithIds.put(R.id.cb0, 12);
        sViewsWithIds.put(R.id.c1, 13);
        sViewsWithIds.put(R.id.cb1, 14);
        sViewsWithIds.put(R.id.cb2, 15);
        sViewsWithIds.put(R.id.c2, 16);
        sViewsWithIds.put(R.id.cb3, 17);
        sViewsWithIds.put(R.id.c3, 18);
        sViewsWithIds.put(R.id.cb4, 19);
        sViewsWithIds.put(R.id.c4, 20);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPrice1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etPrice1 once its watcher is installed, and stores the
        // current text in nep1 of whatever bean is bound at that moment.
        @Override
        public void onChange() {
            // Inverse of bean.nep1
            //         is bean.setNep1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPrice1);
            // bean
            ReportMemberVO bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            // With no bean the edit is not stored anywhere but the view.
            if (beanJavaLangObjectNull) {




                bean.setNep1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPrice2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for etPrice1, from etPrice2 into nep2.
        @Override
        public void onChange() {
            // Inverse of bean.nep2
            //         is bean.setNep2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPrice2);
            // bean
            ReportMemberVO bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setNep2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPrice3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etPrice3's text into nep3 under the same null check.
        @Override
        public void onChange() {
            // Inverse of bean.nep3
            //         is bean.setNep3((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPrice3);
            // bean
            ReportMemberVO bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setNep3(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPrice4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etPrice4's text into nep4 under the same null check.
        @Override
        public void onChange() {
            // Inverse of bean.nep4
            //         is bean.setNep4((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPrice4);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            ReportMemberVO bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setNep4(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public AdapterAigapItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root, nine bound views and the eleven id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private AdapterAigapItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no observable is registered and onFieldChange has no slot to
        // handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[20]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[19]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[9]
                , (TitleTextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (cn.solreza.ltextview.LFlexibleView) bindings[10]
        );
        this.etPrice1.setTag(null);
        this.etPrice2.setTag(null);
        this.etPrice3.setTag(null);
        this.etPrice4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvNjTitle.setTag(null);
        this.tvSjTitle.setTag(null);
        this.tvYlTitle.setTag(null);
        this.tvZzTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x2, which both fills the text and installs the four
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only one that installs watchers; assigning it replaces any bits
            // already pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the variable id for bean; other ids return false so the caller knows they were not
        // applied.
        if (3 == variableId) {
            setBean((ReportMemberVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable ReportMemberVO Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x1 reruns only the text block; watchers installed earlier stay in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing was registered; bean contents are picked up only through
        // setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock lets a setBean that arrives during binding add
            // bits for a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanNam1 = null;
        java.lang.String beanNam2 = null;
        java.lang.String beanNam3 = null;
        java.lang.String beanNam4 = null;
        java.lang.String beanPName = null;
        java.lang.String beanNep2 = null;
        java.lang.String beanNep3 = null;
        java.lang.String beanNep1 = null;
        ReportMemberVO bean = mBean;
        java.lang.String beanNep4 = null;

        // A new bean gives 0x1 and the first pass gives 0x2; both fall inside 0x3, and with a null
        // bean every local stays null, so each view's text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.nam1
                    beanNam1 = bean.getNam1();
                    // read bean.nam2
                    beanNam2 = bean.getNam2();
                    // read bean.nam3
                    beanNam3 = bean.getNam3();
                    // read bean.nam4
                    beanNam4 = bean.getNam4();
                    // read bean.PName
                    beanPName = bean.getPName();
                    // read bean.nep2
                    beanNep2 = bean.getNep2();
                    // read bean.nep3
                    beanNep3 = bean.getNep3();
                    // read bean.nep1
                    beanNep1 = bean.getNep1();
                    // read bean.nep4
                    beanNep4 = bean.getNep4();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // On the first pass the watchers are installed only after this block, so the initial
            // fill does not call back into the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice1, beanNep1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice2, beanNep2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice3, beanNep3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice4, beanNep4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanPName);
            // Titles are not paired in order: tvZzTitle gets nam1, tvSjTitle nam2, tvYlTitle nam3
            // and tvNjTitle nam4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNjTitle, beanNam4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSjTitle, beanNam2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYlTitle, beanNam3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZzTitle, beanNam1);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Null for the three plain callbacks leaves only the inverse listener, so each text
            // change reaches the bean; this runs only under bit 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrice1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPrice1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrice2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPrice2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrice3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPrice3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrice4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPrice4androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
