/*
 * Measures as a plain TextView first. For two lines or more, it then narrows the measured width to
 * the widest line plus the compound paddings and leaves the height as measured.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that wraps its width to its longest line: a text broken over several lines would
 * otherwise keep the full available width.
 */
public class WrapWidthTextView extends TextView {

    public WrapWidthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        // With no layout yet, or with a single line, the width from super is kept.
        if (layout == null || layout.getLineCount() < 2) return;
        float maxLineWidth = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            maxLineWidth = Math.max(maxLineWidth, layout.getLineWidth(i));
        }
        // Rounded up so that a line of 120.3 px gets 121 px and its last glyph is not clipped.
        int width = (int) Math.ceil(maxLineWidth) + getCompoundPaddingLeft() + getCompoundPaddingRight();
        // The width is only ever narrowed, so the result stays within the width super chose.
        if (width < getMeasuredWidth()) {
            setMeasuredDimension(width, getMeasuredHeight());
        }
    }
}
