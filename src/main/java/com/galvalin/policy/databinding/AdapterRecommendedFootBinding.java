package com.galvalin.policy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_recommended_foot, which declares no variables and no view fields.
 */
public abstract class AdapterRecommendedFootBinding extends ViewDataBinding {
    protected AdapterRecommendedFootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
