// Stand-in for KingKeyboard (not served by the registry): remembers registered EditTexts and whether the keyboard is shown (it shows when a registered field takes focus); no keys are drawn.
package com.king.keyboard;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import java.util.HashMap;
import java.util.Map;

public class KingKeyboard {
    private final View rootView;
    private final ViewGroup keyboardParentView;
    private final Map<EditText, Integer> registered = new HashMap<>();
    private final ViewTreeObserver.OnGlobalFocusChangeListener focusListener;
    private boolean show;
    private int keyboardType;
    private OnKeyListener cancelListener;

    public KingKeyboard(Activity activity, ViewGroup keyboardParentView) {
        this.rootView = activity.getWindow().getDecorView();
        this.keyboardParentView = keyboardParentView;
        focusListener = (oldFocus, newFocus) -> {
            Integer type = newFocus instanceof EditText ? registered.get(newFocus) : null;
            if (type != null) {
                keyboardType = type;
                show();
            } else if (oldFocus instanceof EditText && registered.containsKey(oldFocus)) {
                hide();
            }
        };
        rootView.getViewTreeObserver().addOnGlobalFocusChangeListener(focusListener);
    }

    public void register(EditText editText, int keyboardType) {
        registered.put(editText, keyboardType);
        if (editText.hasFocus()) focusListener.onGlobalFocusChanged(null, editText);
    }

    public void show() {
        show = true;
    }

    public void hide() {
        show = false;
    }

    public boolean isShow() {
        return show;
    }

    public void onResume() {
    }

    public void onDestroy() {
        hide();
        registered.clear();
        rootView.getViewTreeObserver().removeOnGlobalFocusChangeListener(focusListener);
    }

    /**
     * This stub only stores the listener and never calls it, whereas KingKeyboard calls it when
     * the keyboard's cancel key is pressed.
     */
    public void setOnKeyCancelListener(OnKeyListener listener) {
        cancelListener = listener;
    }

    public interface OnKeyListener {
        void onKey(View editText, int primaryCode);
    }
}
