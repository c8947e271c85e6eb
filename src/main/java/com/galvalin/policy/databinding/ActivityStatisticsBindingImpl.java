/*
 * Binds a statistics screen layout to a StatisticsViewModel: it wraps the inflated view tree,
 * hands most views to the parent binding as fields, and keeps nine more bound views of its own. A
 * 5-bit dirty mask in mDirtyFlags records what changed: three observed ObservableInt visibilities,
 * the view model reference, and a one-time full refresh. setViewModel, invalidateAll and the
 * change callbacks set bits under the instance lock, and the first two also request a rebind.
 * executeBindings later takes and clears the mask, re-reads only the model values whose bits are
 * set, re-registers observers on the ObservableInts it read, and pushes visibilities, fixed images
 * and the finish click command into the views. The constructor must finish mapping views before
 * invalidateAll schedules the first pass.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

/**
 * The parent declares the public view fields and mViewModel; this subclass fills those fields from
 * the mapped views and implements the dirty-mask rebinding.
 */
public class ActivityStatisticsBindingImpl extends ActivityStatisticsBinding {

    /**
     * No included sub-layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // ids of views without bindings, mapped to their index in the bindings array
    static {
        sIncludes = null;
        // Id-only views take slots 17 to 116, after the 17 tagged views in slots 0 to 16, which is
        // why mapBindings is asked for 117 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(2131362768, 18);
        sViewsWithIds.put(2131362013, 19);
        sViewsWithIds.put(2131362894, 20);
        sViewsWithIds.put(2131362895, 21);
        sViewsWithIds.put(2131362616, 22);
        sViewsWithIds.put(2131362142, 23);
        sViewsWithIds.put(2131362143, 24);
        sViewsWithIds.put(2131362144, 25);
        sViewsWithIds.put(2131362145, 26);
        sViewsWithIds.put(2131362146, 27);
        sViewsWithIds.put(2131362209, 28);
        sViewsWithIds.put(2131362210, 29);
        sViewsWithIds.put(2131362211, 30);
        sViewsWithIds.put(2131362212, 31);
        sViewsWithIds.put(2131362213, 32);
        sViewsWithIds.put(2131362185, 33);
        sViewsWithIds.put(2131362186, 34);
        sViewsWithIds.put(2131362187, 35);
        sViewsWithIds.put(2131362188, 36);
        sViewsWithIds.put(2131362189, 37);
        sViewsWithIds.put(2131362191, 38);
        sViewsWithIds.put(2131362192, 39);
        sViewsWithIds.put(2131362193, 40);
        sViewsWithIds.put(2131362194, 41);
        sViewsWithIds.put(2131362195, 42);
        sViewsWithIds.put(2131362196, 43);
        sViewsWithIds.put(2131362197, 44);
        sViewsWithIds.put(2131362198, 45);
        sViewsWithIds.put(2131362199, 46);
        sViewsWithIds.put(2131362200, 47);
        sViewsWithIds.put(2131361902, 48);
        sViewsWithIds.put(2131363050, 49);
        sViewsWithIds.put(2131363051, 50);
        sViewsWithIds.put(2131363052, 51);
        sViewsWithIds.put(2131363053, 52);
        sViewsWithIds.put(2131363054, 53);
        sViewsWithIds.put(2131363099, 54);
        sViewsWithIds.put(2131363100, 55);
        sViewsWithIds.put(2131363101, 56);
        sViewsWithIds.put(2131363102, 57);
        sViewsWithIds.put(2131363103, 58);
        // Slots do not follow id order (this pair maps a higher id to the lower slot), so each id
        // must stay with exactly the slot the constructor casts.
        sViewsWithIds.put(2131363408, 59);
        sViewsWithIds.put(2131363407, 60);
        sViewsWithIds.put(2131363409, 61);
        sViewsWithIds.put(2131362562, 62);
        sViewsWithIds.put(2131362563, 63);
        sViewsWithIds.put(2131363313, 64);
        sViewsWithIds.put(2131363318, 65);
        sViewsWithIds.put(2131361862, 66);
        sViewsWithIds.put(2131361886, 67);
        sViewsWithIds.put(2131361887, 68);
        sViewsWithIds.put(2131361888, 69);
        sViewsWithIds.put(2131361889, 70);
        sViewsWithIds.put(2131361890, 71);
        sViewsWithIds.put(2131361922, 72);
        sViewsWithIds.put(2131361923, 73);
        sViewsWithIds.put(2131361924, 74);
        sViewsWithIds.put(2131361925, 75);
        sViewsWithIds.put(2131361926, 76);
        sViewsWithIds.put(2131361905, 77);
        sViewsWithIds.put(2131361906, 78);
        sViewsWithIds.put(2131361907, 79);
        sViewsWithIds.put(2131361908, 80);
        sViewsWithIds.put(2131361909, 81);
        sViewsWithIds.put(2131361911, 82);
        sViewsWithIds.put(2131361912, 83);
        sViewsWithIds.put(2131361913, 84);
        sViewsWithIds.put(2131361914, 85);
        sViewsWithIds.put(2131361915, 86);
        sViewsWithIds.put(2131361916, 87);
        sViewsWithIds.put(2131361917, 88);
        sViewsWithIds.put(2131361918, 89);
        sViewsWithIds.put(2131361919, 90);
        sViewsWithIds.put(2131361920, 91);
        sViewsWithIds.put(2131362783, 92);
        sViewsWithIds.put(2131362787, 93);
        sViewsWithIds.put(2131362788, 94);
        sViewsWithIds.put(2131362793, 95);
        sViewsWithIds.put(2131362797, 96);
        sViewsWithIds.put(2131362798, 97);
        sViewsWithIds.put(2131362756, 98);
        sViewsWithIds.put(2131362757, 99);
        sViewsWithIds.put(2131362758, 100);
        sViewsWithIds.put(2131362753, 101);
        sViewsWithIds.put(2131362754, 102);
        sViewsWithIds.put(2131362755, 103);
        sViewsWithIds.put(2131362784, 104);
        sViewsWithIds.put(2131362785, 105);
        sViewsWithIds.put(2131362786, 106);
        sViewsWithIds.put(2131362794, 107);
        sViewsWithIds.put(2131362795, 108);
        sViewsWithIds.put(2131362796, 109);
        sViewsWithIds.put(2131362763, 110);
        sViewsWithIds.put(2131362764, 111);
        sViewsWithIds.put(2131362765, 112);
        sViewsWithIds.put(2131362760, 113);
        sViewsWithIds.put(2131362761, 114);
        sViewsWithIds.put(2131362762, 115);
        sViewsWithIds.put(2131362042, 116);
    }
    /**
     * Root of the layout; it is held only so its tag can be cleared and is not written in
     * executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Together with mboundView13, 15, 5, 7 and 9, this view takes the value read through
     * getSecondaryVisibility.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Takes the loading visibility.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    /**
     * Gets a fixed image once, on the full-refresh pass.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Walks the inflated tree once through mapBindings to collect every tagged or id-listed view
     * into a 117-slot array, then hands that array to the private constructor.
     */
    public ActivityStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 117, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent field expects; a view of another type in that slot
     * makes the cast throw ClassCastException.
     */
    private ActivityStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0 to 2 for the three ObservableInt values handled in
        // onFieldChange; the rest are passed in the parent constructor's parameter order, which is
        // why the slot indices jump around.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[66]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[71]
            , (com.galvalin.policy.customview.ArcView) bindings[48]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[80]
            , (android.view.View) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (com.galvalin.policy.customview.TitleTextView) bindings[19]
            , (cn.solreza.ltextview.LFlexibleTextView) bindings[116]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[63]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[112]
            , (com.galvalin.policy.customview.TitleTextView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.ImageView) bindings[105]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[107]
            , (android.widget.ImageView) bindings[108]
            , (android.widget.ImageView) bindings[109]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[97]
            , (com.galvalin.policy.customview.TitleTextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.ScrollView) bindings[2]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[53]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[61]
            );
        // Every view that executeBindings writes to, plus the root, carried a layout tag that
        // mapBindings used to find it; the tag is cleared once the view is held in a field.
        this.agebg.setTag(null);
        this.companysbg.setTag(null);
        this.finish.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.person1bg.setTag(null);
        this.person2bg.setTag(null);
        this.sc.setTag(null);
        this.typesbg.setTag(null);
        this.xbbg.setTag(null);
        // Stores this binding on the root view so a later bind of the same root can find it.
        setRootTag(root);
        // Schedules the first pass; it replaces the all-ones initial mask with 0x10, the
        // full-refresh bit.
        invalidateAll();
    }

    /**
     * Overwrites the mask rather than ORing it: 0x10 alone is enough because every test in
     * executeBindings includes that bit, so one pass refreshes everything, including the images
     * that only 0x10 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; executeBindings clears the mask when it starts, so this turns
     * false as soon as a pass begins.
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
     * Accepts only variable id 13, the same id setViewModel reports through notifyPropertyChanged;
     * any other id returns false and changes nothing, and a non-StatisticsViewModel value for id
     * 13 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.galvalin.policy.pages.statistics.StatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same model or null still sets bit 0x8, so the next pass re-reads all three
     * visibilities and the finish command; with a null model they fall back to 0, which is
     * View.VISIBLE, and a null command.
     */
    @Override
    public void setViewModel(@Nullable com.galvalin.policy.pages.statistics.StatisticsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding hear of property 13 before the rebind is queued.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in executeBindings under slot 0, 1 or 2 reports a
     * change; it maps the slot to a dirty bit and returns true when a rebind is needed, and false
     * for any other slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyDataVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDataVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Only field id 0 marks the mask; ObservableInt.set reports its change through
        // notifyChange with id 0, so each set lands here.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 makes the next pass re-read only the loading visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyDataVisibility(androidx.databinding.ObservableInt ViewModelEmptyDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 makes the next pass update only the six text views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataVisibility(androidx.databinding.ObservableInt ViewModelDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 makes the next pass update only sc.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if only the ObservableInt in slot 1 changes, the mask is 0x2; 0x2 & 0x1a is
     * non-zero, so that value is read and the six text views updated, while the 0x19, 0x1c, 0x18
     * and 0x10 tests fail and the loading frame, sc, finish command and images stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a change arriving during this pass sets
        // fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0 and null; if the model or an observable is null, these defaults are
        // what reach the views.
        int viewModelLoadingVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        int viewModelEmptyDataVisibilityGet = 0;
        int viewModelDataVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelEmptyDataVisibility = null;
        cn.solreza.mvvmbath.binding.command.BindingCommand viewModelFEvent = null;
        androidx.databinding.ObservableInt viewModelDataVisibility = null;
        com.galvalin.policy.pages.statistics.StatisticsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 is loading change, model change or full refresh.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.LoadingVisibility
                            viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                        }
                        // Moves the slot-0 observer onto this ObservableInt so its later changes
                        // call onFieldChange with slot 0; with null, any earlier registration is
                        // dropped, as when the model is replaced by null.
                        updateRegistration(0, viewModelLoadingVisibility);


                        if (viewModelLoadingVisibility != null) {
                            // read viewModel.LoadingVisibility.get()
                            viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                        }
                }
                // The value comes from getSecondaryVisibility, whatever the local and flag names
                // say; it drives the six text views below.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.EmptyDataVisibility
                            viewModelEmptyDataVisibility = viewModel.getSecondaryVisibility();
                        }
                        updateRegistration(1, viewModelEmptyDataVisibility);


                        if (viewModelEmptyDataVisibility != null) {
                            // read viewModel.EmptyDataVisibility.get()
                            viewModelEmptyDataVisibilityGet = viewModelEmptyDataVisibility.get();
                        }
                }
                // getContentVisibility feeds slot 2 and only the sc view.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.DataVisibility
                            viewModelDataVisibility = viewModel.getContentVisibility();
                        }
                        updateRegistration(2, viewModelDataVisibility);


                        if (viewModelDataVisibility != null) {
                            // read viewModel.DataVisibility.get()
                            viewModelDataVisibilityGet = viewModelDataVisibility.get();
                        }
                }
                // The finish command is not observed, so it is re-read only when the model is set
                // or on a full refresh.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.FinishCommand
                            viewModelFEvent = viewModel.getFinishCommand();
                        }
                }
        }
        // Only the full-refresh pass after invalidateAll sets these images; later passes leave
        // them alone.
        if ((dirtyFlags & 0x10L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.agebg, 2131231682);
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.companysbg, 2131231682);
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.mboundView3, 2131231492);
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.person1bg, 2131231436);
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.person2bg, 2131231436);
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.typesbg, 2131230908);
            cn.solreza.mvvmbath.binding.viewadapter.image.ViewAdapter.setImageResource(this.xbbg, 2131231642);
        }
        // Reattaches the click command to finish with whatever was read, null included when there
        // is no model.
        if ((dirtyFlags & 0x18L) != 0) {

            cn.solreza.mvvmbath.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finish, viewModelFEvent, false);
        }
        // setVisibility takes the raw int, so the ObservableInt must hold a View visibility
        // constant; the default 0 shows the views.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView11.setVisibility(viewModelEmptyDataVisibilityGet);
            this.mboundView13.setVisibility(viewModelEmptyDataVisibilityGet);
            this.mboundView15.setVisibility(viewModelEmptyDataVisibilityGet);
            this.mboundView5.setVisibility(viewModelEmptyDataVisibilityGet);
            this.mboundView7.setVisibility(viewModelEmptyDataVisibilityGet);
            this.mboundView9.setVisibility(viewModelEmptyDataVisibilityGet);
        }
        // Only the loading frame follows slot 0.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView16.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.sc.setVisibility(viewModelDataVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.LoadingVisibility
        flag 1 (0x2L): viewModel.EmptyDataVisibility
        flag 2 (0x4L): viewModel.DataVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
