/*
 * Builds an icon view over a title view in code, padded by a dimension, and shows the icon and
 * title attributes; an adapter can set the public views instead. The title size is captured once
 * in the constructor, and refreshLayout rescales it against the current font scale.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmetix.zachranka.R;

/**
 * A tile of a grid menu: an icon above a title, both taken from the icon and title attributes or
 * set by an adapter. Its title keeps one size whatever the font scale, so the grid keeps its shape.
 */
public class GridTileLayout extends LinearLayout {

    public final ImageView iconImageView;
    public final TextView titleTextView;

    /**
     * Holds the attribute values so that refresh can put them back after a reset.
     */
    private Drawable icon;
    private CharSequence title;
    private final float titleTextSize;

    public GridTileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int margin = getResources().getDimensionPixelSize(R.dimen.margin_gridtilelayout);
        setPadding(margin, margin, margin, margin);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GridTileLayout, 0, 0);
            try {
                icon = ta.getDrawable(R.styleable.GridTileLayout_icon);
                title = ta.getText(R.styleable.GridTileLayout_title);
            } finally {
                ta.recycle();
            }
        }
        iconImageView = new ImageView(context);
        iconImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        titleTextView = new TextView(context);
        titleTextView.setGravity(Gravity.CENTER);
        // The size is read once, here. For example, 42 px at scale 1.5 is stored as 63, which
        // refreshLayout divides back to 42 at that scale. At scale 0.85 it is stored as 35.7 and
        // divided by 1.
        titleTextSize = titleTextView.getTextSize() * getResources().getConfiguration().fontScale;
        // Height 0 with weight 1 gives the icon all the height the title leaves free.
        addView(iconImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1f));
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    /** Puts the icon and title of the attributes back and lays the tile out again. */
    public void refresh() {
        // The null checks keep whatever an adapter set when no attribute was given.
        if (icon != null) iconImageView.setImageDrawable(icon);
        if (title != null) titleTextView.setText(title);
        // Takes the title text as it is at this call, so a title set later needs another refresh.
        setContentDescription(titleTextView.getText());
        refreshLayout();
    }

    /** Scales the title back by the font scale (never larger than at scale 1) and re-lays the tile out. */
    public void refreshLayout() {
        float fontScale = getResources().getConfiguration().fontScale;
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize / Math.max(fontScale, 1f));
        requestLayout();
    }

    /** Clears what a recycled tile showed before it is bound again. */
    public void reset() {
        iconImageView.setImageDrawable(null);
        titleTextView.setText(null);
        setContentDescription(null);
    }
}
