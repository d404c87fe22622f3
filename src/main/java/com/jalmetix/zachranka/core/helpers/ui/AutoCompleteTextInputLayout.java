/*
 * TextInputLayout that resizes any EditText child as it is added, then lets the normal addView
 * attach it. The size comes from inputTextSize divided by the font scale, capped at
 * inputMaxTextSize.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import app.resources2.DimenIds;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class AutoCompleteTextInputLayout extends TextInputLayout {

    private float originalTextSize;

    public AutoCompleteTextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoCompleteTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            EditText editText = (EditText) child;
            // Holds the child's size from before the change; only this method writes it.
            originalTextSize = editText.getTextSize();
            int ps = getContext().getResources().getDimensionPixelSize(DimenIds.inputMaxTextSize);
            float fs = getContext().getResources().getConfiguration().fontScale;
            // For example, inputTextSize 42 px at font scale 1.2 gives 35 px. With a 40 px
            // inputMaxTextSize, min keeps 35. At scale 0.8 it would give 52.5, capped to 40.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(ps, getContext().getResources().getDimensionPixelSize(DimenIds.inputTextSize) / fs));
        }
        super.addView(child, index, params);
    }
}
