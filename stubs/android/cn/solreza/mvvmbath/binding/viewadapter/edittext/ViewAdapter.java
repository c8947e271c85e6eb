// Stand-in for the MVVM base library cn.solreza.mvvmbath (unpublished): the text field adapters that bindings call.
package cn.solreza.mvvmbath.binding.viewadapter.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import cn.solreza.mvvmbath.binding.command.BindingCommand;

public final class ViewAdapter {
    private ViewAdapter() {
    }

    /** Hands the new text to the command on every change. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void onTextChangedCommand(EditText editText, final BindingCommand textChanged) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (textChanged != null) {
                    textChanged.execute(text.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Hands the IME action id to the command. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void onEditorActionCommand(EditText editText, final BindingCommand editorAction) {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (editorAction == null) {
                return false;
            }
            editorAction.execute(actionId);
            return true;
        });
    }
}
