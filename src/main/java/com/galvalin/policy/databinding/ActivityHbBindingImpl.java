/*
 * Binds an HbViewModel to a root ConstraintLayout holding two FrameLayouts whose visibility
 * follows the view model's loadingVisibility and emptyVisibility observables. setViewModel and the
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and updates just the frames whose inputs changed. The observables
 * are watched through local field slots 0 and 1, which onFieldChange maps back to their flag bits.
 */
package com.galvalin.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.pages.familyreport.diy.hb.HbViewModel;

public class ActivityHbBindingImpl extends ActivityHbBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is found by id here; all three views carry binding tags, so mapBindings fills slots
    // 0 to 2 from tags alone.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final FrameLayout mboundView1;
  @NonNull
  private final FrameLayout mboundView2;

  public ActivityHbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0 and the two frames at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityHbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves the observable slots used by updateRegistration for emptyVisibility (0) and
    // loadingVisibility (1).
    super(bindingComponent, root, 2
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x8 falls inside both masks 0xd and 0xe, so a full invalidation updates both frames.
            mDirtyFlags = 0x8L;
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
    // Only id 13 sets the view model; other ids return false.
    if (13 == variableId) {
      setViewModel((HbViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HbViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Setting 0x4 makes both visibility observables be looked up again and re-registered,
      // because the new view model may return different instances.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEmptyVisibility((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelLoadingVisibility((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEmptyVisibility(ObservableInt ViewModelEmptyVisibility, int fieldId) {
    // Field id 0 is what ObservableInt reports when its value is set; other ids return false and
    // trigger nothing.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadingVisibility(ObservableInt ViewModelLoadingVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so changes made during binding set new bits for a later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelEmptyVisibilityJavaLangObjectNullInt = 0;
    HbViewModel viewModel = mViewModel;
    ObservableInt viewModelEmptyVisibility = null;
    int viewModelLoadingVisibilityJavaLangObjectNullInt = 0;
    ObservableInt viewModelLoadingVisibility = null;

    if ((dirtyFlags & 0xfL) != 0) {



      // Example: a loadingVisibility change sets 0x2. Then 0xd & 0x2 is 0 and 0xe & 0x2 is 2, so
      // only mboundView1 is updated.
      if ((dirtyFlags & 0xdL) != 0) {


        if (viewModel != null) {
          // read viewModel.emptyVisibility
          viewModelEmptyVisibility = viewModel.getEmptyVisibility();
        }
        // With a null view model this registers null, which drops the listener on slot 0. The
        // value then stays at 0, which is View.VISIBLE.
        updateRegistration(0, viewModelEmptyVisibility);


        if (viewModelEmptyVisibility != null) {
          // read viewModel.emptyVisibility.get()
          viewModelEmptyVisibilityJavaLangObjectNullInt = viewModelEmptyVisibility.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {


        if (viewModel != null) {
          // read viewModel.loadingVisibility
          viewModelLoadingVisibility = viewModel.getLoadingVisibility();
        }
        updateRegistration(1, viewModelLoadingVisibility);


        if (viewModelLoadingVisibility != null) {
          // read viewModel.loadingVisibility.get()
          viewModelLoadingVisibilityJavaLangObjectNullInt = viewModelLoadingVisibility.get();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      this.mboundView1.setVisibility(viewModelLoadingVisibilityJavaLangObjectNullInt);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.mboundView2.setVisibility(viewModelEmptyVisibilityJavaLangObjectNullInt);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.emptyVisibility
      flag 1 (0x2L): viewModel.loadingVisibility
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
