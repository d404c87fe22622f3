/*
 * TextInputEditText that closes the keyboard on back, as AutoCompleteTextView does. When focused,
 * releasing back hides the soft keyboard through InputMethodManager, clears focus, notifies an
 * optional KeyboardListener and consumes the event. Other keys return false.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.TextInputEditText;

public class BaseEditText extends TextInputEditText {
    private KeyboardListener keyboardListener;

    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Matching only ACTION_UP handles one press once. Without focus, back passes through
        // unchanged.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && this.isFocused()) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm != null)
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            this.clearFocus();
            if(keyboardListener != null)
                keyboardListener.onKeyboardDismissed();
            return true;
        }
        return false;
    }

    public void setOnKeyboardListener(KeyboardListener listener) {
        this.keyboardListener = listener;
    }

    public interface KeyboardListener {
        void onKeyboardDismissed();
    }
}
