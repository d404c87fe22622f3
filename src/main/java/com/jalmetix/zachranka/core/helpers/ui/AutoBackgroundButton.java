/*
 * Button that wraps every background passed to setBackground in a TintedLayerDrawable carrying the
 * current tint color and visually-disabled flag. XML attributes set the tint, the flag and an
 * optional background resource. setTintColor and setVisuallyDisabled store new values and reapply
 * them to the wrapper. Each reapply also resets the text size from dimension resources, scaled
 * against the system font scale.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import app.resources2.AttrIds;
import app.resources2.DimenIds;
import app.suggest.TintedLayerDrawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button whose background is wrapped in a tintable drawable that can also be shown as disabled.
 */
public class AutoBackgroundButton extends AppCompatButton {
    private int tintColor = 0x00000000;
    private int backgroundResId;
    private boolean visuallyDisabled = false;

    public AutoBackgroundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if(attrs != null){
            TypedArray ta = context.obtainStyledAttributes(attrs, AttrIds.AutoBackgroundButton, 0, 0);
            try {
                tintColor = ta.getColor(AttrIds.AutoBackgroundButton_tintColor, 0x00000000);
                visuallyDisabled = ta.getBoolean(AttrIds.AutoBackgroundButton_visuallyDisabled, false);
                backgroundResId = ta.getResourceId(AttrIds.AutoBackgroundButton_backgroundDrawable, 0);
            } finally {
                ta.recycle();
                // The background is replaced only when a resource was given; otherwise the one set
                // by the superclass stays and gets wrapped by applyTintAndState.
                if (backgroundResId != 0) {
                    setBackground(context.getDrawable(backgroundResId));
                }
                // Runs after recycle even if reading an attribute threw, so the background is
                // wrapped either way.
                applyTintAndState();
            }
        }
    }

    private void applyTintAndState() {
        Drawable bg = getBackground();
        // A wrapper already in place is updated in place. Any other background, including null, is
        // passed back through setBackground, which wraps it.
        if (bg instanceof TintedLayerDrawable) {
            ((TintedLayerDrawable) bg).setColor(tintColor);
            ((TintedLayerDrawable) bg).setEnabled(visuallyDisabled);
        } else {
            setBackground(bg);
        }

        int ps = getContext().getResources().getDimensionPixelSize(DimenIds.buttonTextSize);
        float fs = getContext().getResources().getConfiguration().fontScale;
        // Size is buttonTextSize divided by fontScale, capped at buttonMaxTextSize, then rounded.
        // For example, 48 px at scale 1.5 gives 32, under a 40 px cap. At scale 1.0, 48 is capped
        // to 40.
        setTextSize(TypedValue.COMPLEX_UNIT_PX,  Math.round(Math.min(ps / fs, getContext().getResources().getDimensionPixelSize(DimenIds.buttonMaxTextSize))));
    }

    @Override
    public void setBackground(Drawable bg) {
        super.setBackground(new TintedLayerDrawable(bg, tintColor, visuallyDisabled));
    }

    public void setTintColor(int color) {
        // Reapplies only on an actual change.
        if(tintColor != color) {
            tintColor = color;
            applyTintAndState();
        }
    }

    public void setVisuallyDisabled(boolean disabled) {
        if(visuallyDisabled != disabled) {
            visuallyDisabled = disabled;
            applyTintAndState();
        }
    }
}
