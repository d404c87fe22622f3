/*
 * Gives any drawable pressed and disabled feedback without separate state images: the background
 * and the image are each wrapped in a one-layer LayerDrawable that reacts to the button's state.
 * The wrapper darkens the picture while pressed and fades it while disabled; null drawables pass
 * through unwrapped.
 */
package deprecated.com.medicalit.zachranka;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class ZachrankaBackgroundImageButton extends ImageButton {
    public ZachrankaBackgroundImageButton(Context context) {
        this(context, null);
    }

    public ZachrankaBackgroundImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZachrankaBackgroundImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable == null ? null : new TintedLayerDrawable(drawable));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawable == null) {
            super.setImageDrawable(null);
        } else {
            super.setImageDrawable(new TintedLayerDrawable(drawable));
        }
    }

    protected class TintedLayerDrawable extends LayerDrawable {
        /**
         * Multiplies each colour channel by 0xcc/0xff and adds the colour 1, which raises only
         * blue by 1: white becomes (204, 204, 205), about 80% brightness.
         */
        protected ColorFilter pressedFilter = new LightingColorFilter(0xffcccccc, 1);
        /**
         * Alpha 200 of 255 leaves a disabled picture about 78% opaque.
         */
        protected int disabledAlpha = 200;
        protected int enabledAlpha = 255;

        public TintedLayerDrawable(Drawable drawable) {
            super(new Drawable[]{drawable});

        }

        @Override
        public boolean isStateful() {
            // Returning true makes the view push its state here, so onStateChange runs.
            return true;
        }

        @Override
        protected boolean onStateChange(int[] stateSet) {
            boolean enabled = false;
            boolean pressed = false;

            for (int state : stateSet) {
                if (state == android.R.attr.state_enabled) {
                    enabled = true;
                } else if (state == android.R.attr.state_pressed) {
                    pressed = true;
                }
            }

            // mutate keeps the filter and alpha from reaching other drawables sharing this
            // constant state. The pressed branch sets only the filter and keeps the last alpha.
            mutate();
            if (enabled && pressed) {
                setColorFilter(pressedFilter);
            } else if (!enabled) {
                setColorFilter(null);
                setAlpha(disabledAlpha);
            } else {
                setColorFilter(null);
                setAlpha(enabledAlpha);
            }

            invalidateSelf();

            return super.onStateChange(stateSet);
        }
    }
}
