/*
 * Image view that wraps every drawable passed to setImageDrawable in a TintedLayerDrawable
 * carrying the current tint and visually-disabled flag. XML attributes set both values at
 * construction. setTintColor and setVisuallyDisabled store new values and reapply them.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import app.resources2.AttrIds;
import app.suggest.TintedLayerDrawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose drawable is wrapped in a tintable drawable that can also be shown as disabled.
 */
public class AutoImageView extends AppCompatImageView {
    private int tintColor = 0x00000000;
    private boolean visuallyDisabled = false;

    public AutoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if(attrs != null){
            TypedArray ta = context.obtainStyledAttributes(attrs, AttrIds.AutoImageView, 0, 0);
            try {
                tintColor = ta.getColor(AttrIds.AutoImageView_tintColor, 0x00000000);
                visuallyDisabled = ta.getBoolean(AttrIds.AutoImageView_visuallyDisabled, false);
            } finally {
                ta.recycle();
                // Runs after recycle, so the drawable already set is wrapped with the attribute
                // values.
                applyTintAndState();
            }
        }
    }

    private void applyTintAndState() {
        Drawable bg = getDrawable();
        // A wrapper already in place is updated in place. Any other drawable, including null, is
        // re-set through setImageDrawable, which wraps it.
        if (bg instanceof TintedLayerDrawable) {
            ((TintedLayerDrawable) bg).setColor(tintColor);
            ((TintedLayerDrawable) bg).setEnabled(visuallyDisabled);
        } else {
            setImageDrawable(bg);
        }
    }

    @Override
    public void setImageDrawable(Drawable bg) {
        super.setImageDrawable(new TintedLayerDrawable(bg, tintColor, visuallyDisabled));
    }

    /**
     * Unlike setVisuallyDisabled, this reapplies even when the color is unchanged.
     */
    public void setTintColor(int color) {
        tintColor = color;
        applyTintAndState();
    }

    public void setVisuallyDisabled(boolean disabled) {
        if(visuallyDisabled != disabled) {
            visuallyDisabled = disabled;
            applyTintAndState();
        }
    }
}
