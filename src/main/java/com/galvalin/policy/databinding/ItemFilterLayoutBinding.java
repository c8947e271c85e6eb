package com.galvalin.policy.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.pages.policylist.bean.FilterBean;

/**
 * Abstract binding for one item of the policy list's filter grid; the subclass holds the views
 * and implements setBean.
 */
public abstract class ItemFilterLayoutBinding extends ViewDataBinding {
  @Bindable
  protected FilterBean mBean;

  protected ItemFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable FilterBean bean);
}
