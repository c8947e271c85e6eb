/*
 * Keeps the personal-info screen's views in step with a view model. It shows the user's name,
 * position, honor text, phone, city, company and two images, wires click and text-change commands,
 * and drives a loading overlay, a count label and the enabled state of the next button. Edits in
 * three text fields are written back into the user object. setViewModel, invalidateAll and the
 * onChange handlers record changes as bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and reruns only the blocks whose masks they hit. Each pass
 * re-registers the four observables in local slots 0 to 3 so that their later changes reach
 * onFieldChange.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media.R;

import ui.binding.ViewBindingsKt;

import cn.solreza.ltextview.LFlexibleTextView;

import com.galvalin.policy.pages.launch.bean.UserBean;
import com.galvalin.policy.pages.personalinfo.PersonalInfoViewModel;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding tag to slots 18 to 30 of the bindings array;
        // slots 0 to 17 are filled from tagged views. Every slot must fit inside the 31-element
        // array the public constructor requests, so adding a view here means raising that count
        // too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(2131362768, 19);
        sViewsWithIds.put(2131363025, 20);
        sViewsWithIds.put(2131363035, 21);
        sViewsWithIds.put(2131363181, 22);
        sViewsWithIds.put(2131363191, 23);
        sViewsWithIds.put(2131363146, 24);
        sViewsWithIds.put(2131363144, 25);
        sViewsWithIds.put(2131363168, 26);
        sViewsWithIds.put(2131363036, 27);
        sViewsWithIds.put(2131363076, 28);
        sViewsWithIds.put(2131363037, 29);
        sViewsWithIds.put(2131363078, 30);
    }

    /**
     * Views reached only by this class: mboundView12 shows when the description image status is 1,
     * mboundView14 and mboundView15 fire the description-image pick and clear commands,
     * mboundView17 follows loadingVisibility, and mboundView9 shows the count string.
     */
    @NonNull
    private final ConstraintLayout mboundView12;
    @NonNull
    private final LFlexibleTextView mboundView14;
    @NonNull
    private final LFlexibleTextView mboundView15;
    @NonNull
    private final FrameLayout mboundView17;
    @NonNull
    private final TextView mboundView9;
    /**
     * Inverse binding for etHonor: on each text change it copies the text into the current user's
     * descHonor. The edit is dropped when either the view model or its user is null. mViewModel is
     * read when the listener fires, so it follows a later setViewModel without being reattached.
     */
    private InverseBindingListener etHonorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etHonor);
            PersonalInfoViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                UserBean viewModelUser = viewModel.getUser();
                boolean viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {

                    viewModelUser.setDescHonor(textString);

                }
            }
        }
    };
    /**
     * Same pattern as the etHonor listener, writing etName's text into the user's name.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etName);
            PersonalInfoViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                UserBean viewModelUser = viewModel.getUser();
                boolean viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {

                    viewModelUser.setName(textString);

                }
            }
        }
    };
    /**
     * Same pattern again, writing etPosition's text into the user's position.
     */
    private InverseBindingListener etPositionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etPosition);
            PersonalInfoViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                UserBean viewModelUser = viewModel.getUser();
                boolean viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {

                    viewModelUser.setPosition(textString);

                }
            }
        }
    };

    /**
     * Bits: 0x1 user, 0x2 loadingVisibility, 0x4 canNext, 0x8 countStr, 0x10 view model replaced,
     * 0x20 full rebind. Starting at -1 sets every bit, so hasPendingBindings reports true even
     * before the constructor's invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root and fills a 31-element array with views found by tag and by the id
     * map; the private constructor then unpacks that array by index.
     */
    public ActivityPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * The 4 is the number of observable slots this binding watches: user, loadingVisibility,
     * canNext and countStr, matching the cases in onFieldChange.
     */
    private ActivityPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (cn.solreza.ltextview.LFlexibleTextView) bindings[16]
                , (com.galvalin.policy.customview.TitleTextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ScrollView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.FrameLayout) bindings[18]
                , (com.galvalin.policy.customview.TitleTextView) bindings[28]
                , (com.galvalin.policy.customview.TitleTextView) bindings[30]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]);
        // Tags on the tagged views are cleared once mapBindings has used them to locate the views.
        this.btAddDescPic.setTag(null);
        this.btCity.setTag(null);
        this.btCompany.setTag(null);
        this.btEdithead.setTag(null);
        this.btHead.setTag(null);
        this.btPhone.setTag(null);
        this.etHonor.setTag(null);
        this.etName.setTag(null);
        this.etPosition.setTag(null);
        this.finish.setTag(null);
        this.ivDesc.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (cn.solreza.ltextview.LFlexibleTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (cn.solreza.ltextview.LFlexibleTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.next.setTag(null);
        this.pancel.setTag(null);
        // setRootTag ties this binding to root, and invalidateAll schedules the first full pass,
        // which is also the pass that attaches the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x20 alone. Every mask in executeBindings contains
            // 0x20, so the next pass rereads all values. This call is also the only path that
            // reattaches the three text watchers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock their writers use; any set bit means a pass is
        // still pending.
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
        // 13 is the variable id accepted for the view model, the same id passed to
        // notifyPropertyChanged in setViewModel. Any other id is ignored and reported as not set,
        // and a value of the wrong type fails the cast.
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.personalinfo.PersonalInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.personalinfo.PersonalInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 hits every mask except the watcher-only 0x20 block, so commands, user fields,
            // loading, canNext and the count are all reread from the new view model. With a null
            // view model each read falls back to its initial null, false or 0, so next is
            // disabled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 user, 1
        // loadingVisibility, 2 canNext, 3 countStr. A true return makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUser((UserBean) object, fieldId);
            case 1:
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelCanNext((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelCountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUser(UserBean ViewModelUser, int fieldId) {
        // Only field id 0 marks the user dirty (0x1); any other id returns false and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Field id 0 sets 0x2, so only the loading read and apply blocks rerun.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanNext(androidx.databinding.ObservableBoolean ViewModelCanNext, int fieldId) {
        // Field id 0 sets 0x4, which refreshes only the enabled state of next.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCountStr, int fieldId) {
        // Field id 0 sets 0x8, which refreshes only mboundView9's text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A change that arrives while this
            // pass runs therefore sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDataDescHonor = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> ViewModelBackCommand = null;
        java.lang.String userDataHeadImg = null;
        java.lang.String userDataPhone = null;
        java.lang.String userDataCityName = null;
        java.lang.String countStr = null;
        java.lang.String userDataDescImgUrl = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> ViewModelChooseCityCommand = null;
        java.lang.String userDataName = null;
        androidx.databinding.ObservableInt ViewModelLoadingVisibility = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> ViewModelChooseCompanyCommand = null;
        java.lang.String userDataCompanyName = null;
        androidx.databinding.ObservableBoolean ViewModelCanNext = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> ViewModelSubmitCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> ViewModelBindPhoneCommand = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCountStr = null;
        boolean ViewModelCanNextJavaLangObjectGet = false;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.String> ViewModelDescCountCommand = null;
        int userDataDescImageStatus = 0;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> ViewModelClearDescImageCommand = null;
        java.lang.String userDataPosition = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.String> ViewModelDescChangedCommand = null;
        // mViewModel is read once into a local, so every block in this pass works against the same
        // view model.
        com.galvalin.policy.pages.personalinfo.PersonalInfoViewModel ViewModel = mViewModel;
        boolean userDataDescImageStatus1JavaLangObjectNullUserDataDescImageStatus1 = false;
        UserBean ViewModelUser = null;
        boolean userDataDescImageStatusJavaLangObjectNullUserDataDescImageStatus = false;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> ViewModelPicturePickCommand = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand<java.lang.Object> ViewModelDescImgPickCommand = null;
        int ViewModelLoadingVisibilityGet = 0;

        // 0x3f covers all six bits, so any pending change enters the read phase. Each inner mask
        // is that value's own bit plus 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Commands are reread only when the view model changes or everything is invalidated
            // (0x30). A change to one observable alone keeps the handlers already attached.
            if ((dirtyFlags & 0x30L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.backCommand
                    ViewModelBackCommand = ViewModel.getBackCommand();
                    // read viewModel.chooseCityCommand
                    ViewModelChooseCityCommand = ViewModel.getChooseCityCommand();
                    // read viewModel.chooseCompanyCommand
                    ViewModelChooseCompanyCommand = ViewModel.getChooseCompanyCommand();
                    // read viewModel.submitCommand
                    ViewModelSubmitCommand = ViewModel.getSubmitCommand();
                    // read viewModel.bindPhoneCommand
                    ViewModelBindPhoneCommand = ViewModel.getBindPhoneCommand();
                    // read viewModel.descCountCommand
                    ViewModelDescCountCommand = ViewModel.getDescCountCommand();
                    // read viewModel.clearDescImageCommand
                    ViewModelClearDescImageCommand = ViewModel.getClearDescImageCommand();
                    // read viewModel.descChangedCommand
                    ViewModelDescChangedCommand = ViewModel.getDescChangedCommand();
                    // read viewModel.picturePickCommand
                    ViewModelPicturePickCommand = ViewModel.getPicturePickCommand();
                    // read viewModel.descImgPickCommand
                    ViewModelDescImgPickCommand = ViewModel.getDescImgPickCommand();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.user
                    ViewModelUser = ViewModel.getUser();
                }
                // Registering the current user in slot 0 moves the listener off any previous user.
                // With a null user the slot is emptied, and no user changes arrive until a later
                // pass registers one.
                updateRegistration(0, ViewModelUser);


                // With a null user every string stays null and the image status stays 0, so the
                // add-picture trigger gets true and mboundView12 gets false, as for a user whose
                // status is 0. A status of 1 swaps the two, and any other value gives false to
                // both.
                if (ViewModelUser != null) {
                    // read viewModel.user.descHonor
                    userDataDescHonor = ViewModelUser.getDescHonor();
                    // read viewModel.user.headImg
                    userDataHeadImg = ViewModelUser.getHeadImg();
                    // read viewModel.user.phone
                    userDataPhone = ViewModelUser.getPhone();
                    // read viewModel.user.cityName
                    userDataCityName = ViewModelUser.getCityName();
                    // read viewModel.user.descImgUrl
                    userDataDescImgUrl = ViewModelUser.getDescImgUrl();
                    // read viewModel.user.name
                    userDataName = ViewModelUser.getName();
                    // read viewModel.user.companyName
                    userDataCompanyName = ViewModelUser.getCompanyName();
                    // read viewModel.user.position
                    userDataPosition = ViewModelUser.getPosition();
                    // read viewModel.user.descImageStatus()
                    userDataDescImageStatus = ViewModelUser.descImageStatus();
                }


                // read (viewModel.user.descImageStatus()) == (1)
                userDataDescImageStatusJavaLangObjectNullUserDataDescImageStatus = (userDataDescImageStatus) == (1);


                // read (viewModel.user.descImageStatus()) == (0)
                userDataDescImageStatus1JavaLangObjectNullUserDataDescImageStatus1 = (userDataDescImageStatus) == (0);
            }
            // Loading visibility is an int later passed straight to setVisibility. It stays 0,
            // which setVisibility treats as visible, when the view model or the observable is
            // null.
            if ((dirtyFlags & 0x32L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.loadingVisibility
                    ViewModelLoadingVisibility = ViewModel.getLoadingVisibility();
                }
                updateRegistration(1, ViewModelLoadingVisibility);


                if (ViewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.get()
                    ViewModelLoadingVisibilityGet = ViewModelLoadingVisibility.get();
                }
            }
            // This slot is filled from getCanSubmit(); a null observable leaves false, which
            // disables next.
            if ((dirtyFlags & 0x34L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.canNext
                    ViewModelCanNext = ViewModel.getCanSubmit();
                }
                updateRegistration(2, ViewModelCanNext);


                if (ViewModelCanNext != null) {
                    // read viewModel.canNext.get()
                    ViewModelCanNextJavaLangObjectGet = ViewModelCanNext.get();
                }
            }
            // The count text comes from getDescCount() and ends up in mboundView9.
            if ((dirtyFlags & 0x38L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.countStr
                    ViewModelCountStr = ViewModel.getDescCount();
                }
                updateRegistration(3, ViewModelCountStr);


                if (ViewModelCountStr != null) {
                    // read viewModel.countStr.get()
                    countStr = ViewModelCountStr.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Apply phase: each block reuses the mask of its read block, so a view is only touched
            // when a value it shows may have changed. For example, a user change alone (0x1)
            // reapplies these texts and images but none of the click handlers.
            ViewBindingsKt.bindVisibility(this.btAddDescPic, userDataDescImageStatus1JavaLangObjectNullUserDataDescImageStatus1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCity, userDataCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCompany, userDataCompanyName);
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageUrl(this.btHead, userDataHeadImg, 2131231299);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btPhone, userDataPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHonor, userDataDescHonor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, userDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPosition, userDataPosition);
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageUrl(this.ivDesc, userDataDescImgUrl, 2131231299);
            ViewBindingsKt.bindVisibility(this.mboundView12, userDataDescImageStatusJavaLangObjectNullUserDataDescImageStatus);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // btEdithead and btHead share the picture pick command, and btAddDescPic and
            // mboundView14 share the description-image pick. etHonor reports text changes to
            // descCountCommand, while etName reports them to descChangedCommand.
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btAddDescPic, ViewModelDescImgPickCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btCity, ViewModelChooseCityCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btCompany, ViewModelChooseCompanyCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btEdithead, ViewModelPicturePickCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btHead, ViewModelPicturePickCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btPhone, ViewModelBindPhoneCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onTextChangedCommand(this.etHonor, ViewModelDescCountCommand);
            cn.solreza.mvvmbath.binding.viewadapter.edittext.ViewAdapter.onTextChangedCommand(this.etName, ViewModelDescChangedCommand);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, ViewModelBackCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView14, ViewModelDescImgPickCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView15, ViewModelClearDescImageCommand, false);
            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.next, ViewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This block runs only on a full invalidation, so each watcher is attached once per
            // invalidateAll rather than on every view model swap. The listeners read mViewModel
            // when fired, so they still reach the current model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHonor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etHonorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPosition, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etPositionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The observable's int goes straight in as the visibility constant.
            this.mboundView17.setVisibility(ViewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // countStr may be null when the view model or the observable is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, countStr);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // next stays disabled whenever the flag observable is missing.
            this.next.setEnabled(ViewModelCanNextJavaLangObjectGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): viewModel.canNext
        flag 3 (0x8L): viewModel.countStr
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
