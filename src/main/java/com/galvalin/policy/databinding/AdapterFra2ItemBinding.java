package com.galvalin.policy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_fra2_item, which declares no variables and no view fields.
 */
public abstract class AdapterFra2ItemBinding extends ViewDataBinding {
    protected AdapterFra2ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
