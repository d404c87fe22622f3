/*
 * Builds the whole row in code: a horizontal row holding the title and a fixed-size checkbox, with
 * a divider under it. The checked state is held only by the AnimatedCheckbox; the row passes
 * setChecked straight to it and keeps no copy.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a multi-choice list: the title, an AnimatedCheckbox at the end and a divider below.
 */
public class CheckboxLayout extends LinearLayout {

    private final TextView titleTextView;
    private final AnimatedCheckbox checkbox;
    private final View divider;

    public CheckboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        titleTextView = new TextView(context);
        checkbox = new AnimatedCheckbox(context, null);
        // The box border takes the title's text colour as it is before any text or colour has been
        // set.
        checkbox.setBorderColor(titleTextView.getCurrentTextColor());
        // Kept out of accessibility so the box is not announced as an element separate from the
        // row.
        checkbox.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        // Converts 24 dp to pixels: density 2 gives 48 px and density 1.5 gives 36 px.
        int size = Math.round(24 * density);
        // Width 0 with weight 1 gives the title all the width the checkbox leaves free.
        row.addView(titleTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(checkbox, new LayoutParams(size, size));
        divider = new View(context);
        divider.setBackgroundColor(0x1F000000);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The divider is at least 1 px tall. Density 3 gives 3 px, and a density below 0.5 still
        // gives 1 px instead of rounding to 0.
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, Math.round(density))));
    }

    public void setTitle(CharSequence title) {
        titleTextView.setText(title);
    }

    /** Checks or unchecks the box, drawing the change animated when asked. */
    public void setChecked(boolean checked, boolean animate) {
        checkbox.setChecked(checked, animate);
    }

    public void showDivider() {
        divider.setVisibility(VISIBLE);
    }

    public void hideDivider() {
        divider.setVisibility(GONE);
    }
}
