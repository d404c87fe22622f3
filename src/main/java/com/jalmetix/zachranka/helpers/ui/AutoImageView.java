/*
 * An image view where every drawable passed to setImageDrawable is wrapped in an
 * AutoBackgroundDrawable with backgroundColor. Each constructor runs applyAttributes after super;
 * it reads the color from the AutoBackgroundDrawable styleable, defaulting to 0. It then either
 * recolors an existing wrapper or passes the current drawable back through setImageDrawable so it
 * gets wrapped. The one-argument constructor has no attributes, so the color stays 0.
 */
package com.jalmetix.zachranka.helpers.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.jalmetix.zachranka.AttributeResources;

public class AutoImageView extends AppCompatImageView {

    private int backgroundColor = 0;

    public AutoImageView(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public AutoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public AutoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        if (null != attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, AttributeResources.Styleables.AutoBackgroundDrawable, 0, 0);
            try {
                backgroundColor = a.getColor(0, 0);
            } finally {
                a.recycle();
                // This sits in finally after recycle, so the TypedArray is released and the color
                // still applied even if getColor throws.
                if (getDrawable() instanceof AutoBackgroundDrawable) {
                    ((AutoBackgroundDrawable) getDrawable()).setColor(backgroundColor);
                } else {
                    setImageDrawable(getDrawable());
                }
            }
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(new AutoBackgroundDrawable(drawable, backgroundColor));
    }
}
