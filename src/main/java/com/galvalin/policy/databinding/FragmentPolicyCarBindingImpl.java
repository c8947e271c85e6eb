/*
 * Concrete binding for fragment_policy_car: it finds the layout's views, copies fields of a
 * CarBdInfo and the view model's image adapter into them, and writes edits to the remark text back
 * into the CarBdInfo. Setters and observable-change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose inputs changed. Bit 0x1 stands for the car data, 0x2 for the view model,
 * and 0x4 for the full refresh set by invalidateAll, which is also the only pass that installs the
 * remark text watcher.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvalin.policy.BR;
import com.galvalin.policy.pages.policydetails.bean.CarBdInfo;
import com.galvalin.policy.pages.policydetails.carfragment.CarPolicyViewModel;

public class FragmentPolicyCarBindingImpl extends FragmentPolicyCarBinding  {

    /**
     * The layout has no included bindings, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Views listed here fill slots 16 to 46
     * by id, while slots 0 to 15 are found through tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362639, 16);
        sViewsWithIds.put(2131362215, 17);
        sViewsWithIds.put(2131363415, 18);
        sViewsWithIds.put(2131362021, 19);
        sViewsWithIds.put(2131362022, 20);
        sViewsWithIds.put(2131363192, 21);
        sViewsWithIds.put(2131363076, 22);
        sViewsWithIds.put(2131362256, 23);
        sViewsWithIds.put(2131363223, 24);
        sViewsWithIds.put(2131363227, 25);
        sViewsWithIds.put(2131363228, 26);
        sViewsWithIds.put(2131363229, 27);
        sViewsWithIds.put(2131363230, 28);
        sViewsWithIds.put(2131362208, 29);
        sViewsWithIds.put(2131363193, 30);
        sViewsWithIds.put(2131363077, 31);
        sViewsWithIds.put(2131362257, 32);
        sViewsWithIds.put(2131363416, 33);
        sViewsWithIds.put(2131362440, 34);
        sViewsWithIds.put(2131363232, 35);
        sViewsWithIds.put(2131363233, 36);
        sViewsWithIds.put(2131363234, 37);
        sViewsWithIds.put(2131363417, 38);
        sViewsWithIds.put(2131362441, 39);
        sViewsWithIds.put(2131363224, 40);
        sViewsWithIds.put(2131363225, 41);
        sViewsWithIds.put(2131363226, 42);
        sViewsWithIds.put(2131363418, 43);
        sViewsWithIds.put(2131363133, 44);
        sViewsWithIds.put(2131363414, 45);
        sViewsWithIds.put(2131363236, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 15. This view exists only in this class, and its visibility follows carbd's ss flag.
     */
    @NonNull
    private final android.widget.ImageView indicatorImage;
    // Inverse Binding Event Handlers
    private InverseBindingListener remarkTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of carbd.remark
            String carbdRemark = TextViewBindingAdapter.getTextString(FragmentPolicyCarBindingImpl.this.tvRemark);
            // carbd != null
            boolean carbdJavaLangObjectNull = false;
            // carbd
            CarBdInfo carbd = mCarbd;



            // With no car data bound, the typed text is simply dropped rather than stored
            // anywhere.
            carbdJavaLangObjectNull = (carbd) != (null);
            if (carbdJavaLangObjectNull) {


                carbd.setRemark(((String) (carbdRemark)));
            }
        }
    };

    // control flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills an array of 47 slots, numbered 0 to 46,
     * using the tags and the id table.
     */
    public FragmentPolicyCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 reserves one observable local field, which setCarbd uses. Each cast pairs a slot with
     * a base constructor parameter in order, so reordering either list mis-assigns views.
     */
    private FragmentPolicyCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.galvalin.policy.customview.TitleTextView) bindings[22]
            , (com.galvalin.policy.customview.TitleTextView) bindings[31]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.galvalin.policy.customview.TitleTextView) bindings[21]
            , (com.galvalin.policy.customview.TitleTextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[43]
            );
        // These tags only marked the views for mapBindings. They are cleared once each view is
        // held in a field.
        this.etBf3.setTag(null);
        this.imgs.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indicatorImage = (android.widget.ImageView) bindings[15];
        this.indicatorImage.setTag(null);
        this.tvContent1.setTag(null);
        this.tvContent10.setTag(null);
        this.tvContent11.setTag(null);
        this.tvContent12.setTag(null);
        this.tvContent2.setTag(null);
        this.tvContent3.setTag(null);
        this.tvContent4.setTag(null);
        this.tvContent5.setTag(null);
        this.tvContent7.setTag(null);
        this.tvContent8.setTag(null);
        this.tvContent9.setTag(null);
        this.tvRemark.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first binding pass can reach every
        // view.
        invalidateAll();
    }

    /**
     * Assigning 0x4 replaces any earlier bits, including the initial -1. Because 0x4 matches the
     * 0x5 mask, the 0x6 mask and the 0x4 test, the next pass refreshes every view and installs the
     * text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. mDirtyFlags starts at -1, so a new instance reports
     * pending bindings before its first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by BR id and returns false for ids this layout does not declare. A value of the wrong
     * type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.carbd == variableId) {
                setCarbd((com.galvalin.policy.pages.policydetails.bean.CarBdInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galvalin.policy.pages.policydetails.carfragment.CarPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the observer for local field 0 to the new object, dropping the one
     * on the previous object. Example: calling only setCarbd leaves bits 0x1, and 0x1 & 0x5 is
     * nonzero while 0x1 & 0x6 is 0, so the text views refresh but the adapter is not set again.
     */
    @Override
    public void setCarbd(@Nullable CarBdInfo Carbd) {
        updateRegistration(0, Carbd);
        this.mCarbd = Carbd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.carbd);
        super.requestRebind();
    }

    /**
     * No observer is registered here, so changes inside the view model never trigger a rebind;
     * only calling this setter again does.
     */
    @Override
    public void setViewModel(@Nullable CarPolicyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only one registered. The return value tells the base class whether a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCarbd((com.galvalin.policy.pages.policydetails.bean.CarBdInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the car bit. A notification for a single
     * property returns false, so the views keep their old values until a whole-object change or a
     * new setCarbd.
     */
    private boolean onChangeCarbd(CarBdInfo Carbd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock keeps setter bits from being lost. Bits
        // set while this pass runs stay in place for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carbdAllStandard2 = null;
        com.galvalin.policy.pages.policydetails.bean.CarBdInfo carbd = mCarbd;
        boolean carbdSs = false;
        java.lang.String carbdJqCompanyName = null;
        java.lang.String carbdTbInsuredVOSexStr = null;
        java.lang.String carbdPlateNumber = null;
        java.lang.String carbdRemark = null;
        java.lang.String carbdJqStandardStr = null;
        com.galvalin.policy.pages.policydetails.bean.TbInsuredVO carbdTbInsuredVO = null;
        java.lang.String carbdSyTimeStr2 = null;
        java.lang.String carbdSyCompanyName = null;
        java.lang.String carbdTbInsuredVOIdCard = null;
        java.lang.String carbdJqTimeStr2 = null;
        java.lang.String carbdTbInsuredVOName = null;
        java.lang.String carbdSyStandardStr = null;
        com.galvalin.policy.pages.policydetails.carfragment.CarPolicyViewModel viewModel = mViewModel;
        java.lang.String carbdTbInsuredVOBirthStr2 = null;
        com.galvalin.policy.pages.addnewcarpolicy.CarPolicyImgAdapter viewModelImgAdapter = null;

        // Runs on a car change (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // When carbd is null, every local keeps its null or false default, so the text
                // views are cleared and the indicator is bound with false.
                if (carbd != null) {
                    // read carbd.allStandard2()
                    carbdAllStandard2 = carbd.allStandard2();
                    // read carbd.ss
                    carbdSs = carbd.getSs();
                    // read carbd.jqCompanyName
                    carbdJqCompanyName = carbd.getJqCompanyName();
                    // read carbd.plateNumber
                    carbdPlateNumber = carbd.getPlateNumber();
                    // read carbd.remark
                    carbdRemark = carbd.getRemark();
                    // read carbd.jqStandardStr
                    carbdJqStandardStr = carbd.getJqStandardStr();
                    // read carbd.tbInsuredVO
                    carbdTbInsuredVO = carbd.getTbInsuredVO();
                    // read carbd.syTimeStr2
                    carbdSyTimeStr2 = carbd.getSyTimeStr2();
                    // read carbd.syCompanyName
                    carbdSyCompanyName = carbd.getSyCompanyName();
                    // read carbd.jqTimeStr2
                    carbdJqTimeStr2 = carbd.getJqTimeStr2();
                    // read carbd.syStandardStr
                    carbdSyStandardStr = carbd.getSyStandardStr();
                }


                // This is also skipped when carbd is null, since carbdTbInsuredVO then stays null.
                // The four insured-person text views are then cleared.
                if (carbdTbInsuredVO != null) {
                    // read carbd.tbInsuredVO.sexStr
                    carbdTbInsuredVOSexStr = carbdTbInsuredVO.getSexStr();
                    // read carbd.tbInsuredVO.idCard
                    carbdTbInsuredVOIdCard = carbdTbInsuredVO.getIdCard();
                    // read carbd.tbInsuredVO.name
                    carbdTbInsuredVOName = carbdTbInsuredVO.getName();
                    // read carbd.tbInsuredVO.birthStr2
                    carbdTbInsuredVOBirthStr2 = carbdTbInsuredVO.getBirthStr2();
                }
        }

        // Runs on a view model change (0x2) or a full refresh (0x4). A null view model passes a
        // null adapter.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imgAdapter
                    viewModelImgAdapter = viewModel.getImgAdapter();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // etBf3 shows the string returned by CarBdInfo.allStandard2(), not a stored field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBf3, carbdAllStandard2);
            // The ss flag read from carbd is handed to bindVisibility for the indicator image.
            ui.binding.ViewBindingsKt.bindVisibility(this.indicatorImage, carbdSs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent1, carbdTbInsuredVOName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent10, carbdSyCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent11, carbdSyTimeStr2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent12, carbdSyStandardStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent2, carbdTbInsuredVOIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent3, carbdTbInsuredVOSexStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent4, carbdTbInsuredVOBirthStr2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent5, carbdPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent7, carbdJqCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent8, carbdJqTimeStr2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent9, carbdJqStandardStr);
            // tvRemark is also the view the watcher listens on, so text shown here and text the
            // user types both go through the remark property.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, carbdRemark);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Guarded by 0x6 alone, so a car-only change does not replace the list's adapter.
            cn.solreza.mvvmbath.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.imgs, viewModelImgAdapter);
        }
        // Installed only on a full refresh, so the watcher is attached once per invalidateAll
        // instead of on every car change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkTextChanged);
        }
    }
}
