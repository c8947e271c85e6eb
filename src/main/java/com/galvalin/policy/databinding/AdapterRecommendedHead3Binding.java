package com.galvalin.policy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_recommended_head3, which declares no variables and no view fields.
 */
public abstract class AdapterRecommendedHead3Binding extends ViewDataBinding {
    protected AdapterRecommendedHead3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
