/*
 * Builds the row in code: the title and a radio button side by side, with a divider below. The
 * radio button only mirrors setSelected; it takes no clicks or focus and is hidden from
 * accessibility, so the row's own click and selected state carry the choice.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * One row of a single-choice list: the title, a radio button at the end and a divider below. The
 * row itself is not focusable for the radio button; the list speaks the row as a whole.
 */
public class RadioButtonLayout extends LinearLayout {

    private final TextView titleTextView;
    private final RadioButton radioButton;
    private final View divider;

    public RadioButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        titleTextView = new TextView(context);
        radioButton = new RadioButton(context);
        radioButton.setClickable(false);
        radioButton.setFocusable(false);
        radioButton.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        // Width 0 with weight 1 gives the title all the width the button leaves free.
        row.addView(titleTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(radioButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        divider = new View(context);
        divider.setBackgroundColor(0x1F000000);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The divider is at least 1 px tall: 3 px at density 3, and still 1 px below density 0.5.
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT,
                Math.max(1, Math.round(getResources().getDisplayMetrics().density))));
    }

    public void setTitle(CharSequence title) {
        titleTextView.setText(title);
    }

    public void showDivider() {
        divider.setVisibility(VISIBLE);
    }

    public void hideDivider() {
        divider.setVisibility(GONE);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The null check covers a call made while radioButton is still unassigned, such as one
        // from a superclass constructor.
        if (radioButton != null) radioButton.setChecked(selected);
    }
}
