/*
 * Adapts a single-method callback to ViewConsumer, tagging each accepted view with a fixed
 * sourceId so one Callback can serve several views and tell them apart.
 */
package com.galvalin.policy.binding.callback;

import android.view.View;

import ui.binding.ViewConsumer;

public final class CallbackImpl implements ViewConsumer {
    final Callback mListener;
    final int mSourceId;

    public CallbackImpl(Callback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void accept(View view) {
        mListener._internalCallbackAccept(mSourceId, view);
    }

    public interface Callback {
        void _internalCallbackAccept(int sourceId, View view);
    }
}
