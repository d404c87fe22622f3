/*
 * Inflates the field into itself, then reads the hint, the clear-button mode and the input type
 * from XML. Every text change and every focus change runs updateClearButton, which picks the end
 * icon from the mode. A click on that icon or on the separate clear button goes through
 * onEndIconClick, which empties the field when the click counts as a clear and then tells the
 * listener.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import app.resources2.Drawables;
import app.resources2.ResourceIds;
import app.ui.binding.ItemTextInputBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.R;

/**
 * A labelled text field: a label above a TextInputLayout holding a BaseEditText. Its end icon is a
 * clear button according to the clear-button mode.
 */
public class EditTextLayout extends RelativeLayout {

    /** The views of the field, for screens that reach them as a group. */
    public static final class Views {
        public final BaseEditText editText;
        public final BaseTextInputLayout inputLayout;
        public final TextView label;
        public final ImageButton clearButton;

        Views(BaseEditText editText, BaseTextInputLayout inputLayout, TextView label, ImageButton clearButton) {
            this.editText = editText;
            this.inputLayout = inputLayout;
            this.label = label;
            this.clearButton = clearButton;
        }
    }

    /**
     * Groups the same objects the three public fields point to, plus the clear button.
     */
    public final Views views;
    public final BaseEditText editText;
    public final BaseTextInputLayout textInputLayout;
    public final TextView editTextLabel;

    private int clearButtonMode = 0; // 0: never, 1: when there is text, 2: when focused and there is text
    private TextChangedListener textChangedListener;
    private EndIconClickListener endIconClickListener;
    private OnFocusChangeListener focusChangeListener;

    public interface TextChangedListener {
        void onTextChanged(TextInputLayout layout);
    }

    public interface EndIconClickListener {
        void onEndIconClick(TextInputLayout layout, boolean isClear);
    }

    public interface OnFocusChangeListener {
        void onFocusChange(TextInputLayout layout, boolean hasFocus);
    }

    public EditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ItemTextInputBinding binding = ItemTextInputBinding.inflate(LayoutInflater.from(context), this, true);
        editText = binding.inputField;
        textInputLayout = binding.inputLayout;
        editTextLabel = binding.labelText;
        ImageButton clearButton = binding.getRoot().findViewById(R.id.clearButton);
        views = new Views(editText, textInputLayout, editTextLabel, clearButton);
        // The separate clear button (shown by the screens) empties the field like the end icon.
        clearButton.setOnClickListener(v -> onEndIconClick(v));
        // A view created in code passes null attrs, so it keeps mode 0 and its input type stays
        // unchanged.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EditTextLayout, 0, 0);
            try {
                String hint = ta.getString(R.styleable.EditTextLayout_hint);
                if (hint != null) {
                    textInputLayout.setHint(hint);
                    // The hint goes both to the floating hint and to the label above the field.
                    editTextLabel.setText(hint);
                }
                clearButtonMode = ta.getInt(R.styleable.EditTextLayout_clearButtonMode, clearButtonMode);
                // When attrs are present, the input type is always set, to plain text if the
                // attribute is missing.
                editText.setInputType(ta.getInt(R.styleable.EditTextLayout_inputType, InputType.TYPE_CLASS_TEXT));
            } finally {
                ta.recycle();
            }
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // This also runs when a clear empties the field, so the text listener hears that
            // change and the icon hides.
            @Override public void afterTextChanged(Editable s) {
                if (textChangedListener != null) textChangedListener.onTextChanged(textInputLayout);
                updateClearButton();
            }
        });
        // Only the inner EditText's focus is watched; focus changes of this layout itself reach no
        // listener.
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            updateClearButton();
            if (focusChangeListener != null) focusChangeListener.onFocusChange(textInputLayout, hasFocus);
        });
        updateClearButton();
    }

    private boolean hasText() {
        return editText.getText() != null && editText.getText().length() > 0;
    }

    private void updateClearButton() {
        // Mode 1 needs only text, and mode 2 also needs focus. Mode 0, or any other value, never
        // shows the clear icon.
        boolean visible = clearButtonMode == 1 ? hasText() : clearButtonMode == 2 && editText.hasFocus() && hasText();
        // Resetting to none first makes a hidden state remove the icon. A visible state sets the
        // mode, drawable and description again each time.
        textInputLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        if (visible) {
            textInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            textInputLayout.setEndIconDrawable(Drawables.icClear);
            textInputLayout.setEndIconContentDescription(ResourceIds.clearTextDescription);
        }
        // The click handler is attached when the clear icon shows or when a listener is waiting
        // for clicks.
        if (visible || endIconClickListener != null) {
            textInputLayout.setEndIconOnClickListener(this::onEndIconClick);
        }
    }

    private void onEndIconClick(View view) {
        // A click on the separate button always counts as a clear. A click on the end icon counts
        // only when it is the custom icon and the mode is not 0. For example, mode 0 with a
        // listener gives isClear false and leaves the text as it is.
        boolean isClear = view == views.clearButton || (textInputLayout.getEndIconMode() == TextInputLayout.END_ICON_CUSTOM && clearButtonMode != 0);
        if (isClear) editText.setText("");
        if (endIconClickListener != null) endIconClickListener.onEndIconClick(textInputLayout, isClear);
    }

    /** Removes the error text and the space kept for it. */
    public void clearError() {
        textInputLayout.setError(null);
        textInputLayout.setErrorEnabled(false);
    }

    /** A call with the same mode is skipped; otherwise the clear button is re-evaluated at once. */
    public void setClearButtonMode(int mode) {
        if (clearButtonMode != mode) {
            clearButtonMode = mode;
            updateClearButton();
        }
    }

    public void setOnTextChangedListener(TextChangedListener listener) {
        this.textChangedListener = listener;
    }

    public void setOnEndIconClickListener(EndIconClickListener listener) {
        this.endIconClickListener = listener;
        // Re-evaluated at once so the click handler is attached even while the clear icon is
        // hidden.
        updateClearButton();
    }

    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        // An overload of View's method that takes this class's own interface. It only stores the
        // listener for the EditText's focus changes.
        this.focusChangeListener = listener;
    }
}
