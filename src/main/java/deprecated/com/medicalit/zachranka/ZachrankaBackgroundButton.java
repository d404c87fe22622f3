/*
 * Wraps every background the button receives in a one-layer LayerDrawable that reacts to view
 * state. The view forwards its state changes to the wrapper. The wrapper applies a darkening
 * colour filter while the button is enabled and pressed, and a lower alpha while it is disabled.
 * The original drawable is drawn underneath, unchanged.
 */
package deprecated.com.medicalit.zachranka;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The Button twin of ZachrankaBackgroundImageButton: its background darkens while pressed and fades
 * while disabled, so no per-state drawables are needed.
 */
public class ZachrankaBackgroundButton extends Button {

    public ZachrankaBackgroundButton(Context context) {
        this(context, null);
    }

    public ZachrankaBackgroundButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public ZachrankaBackgroundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        // View.setBackground and the inflated android:background attribute both route through this
        // method, so layout backgrounds are wrapped too. A null background stays null.
        super.setBackgroundDrawable(drawable == null ? null : new StateLayerDrawable(drawable));
    }

    private static class StateLayerDrawable extends LayerDrawable {
        /**
         * LightingColorFilter multiplies each colour channel by 0xcc/0xff, about 80%, which
         * darkens the layer while pressed.
         */
        private final ColorFilter pressedFilter = new LightingColorFilter(0xffcccccc, 1);

        StateLayerDrawable(Drawable drawable) {
            super(new Drawable[]{drawable});
        }

        @Override
        public boolean isStateful() {
            // Returning true makes the view forward its drawable state, without which
            // onStateChange would never run.
            return true;
        }

        @Override
        protected boolean onStateChange(int[] stateSet) {
            boolean enabled = false;
            boolean pressed = false;
            // The state set lists only the attributes that are present, so a disabled view is one
            // whose set lacks state_enabled.
            for (int state : stateSet) {
                if (state == android.R.attr.state_enabled) enabled = true;
                else if (state == android.R.attr.state_pressed) pressed = true;
            }
            // mutate keeps the filter and alpha from leaking into other drawables that share the
            // same constant state.
            mutate();
            setColorFilter(enabled && pressed ? pressedFilter : null);
            // 200 of 255 is about 78% opacity while disabled; enabled backgrounds are fully
            // opaque.
            setAlpha(enabled ? 255 : 200);
            invalidateSelf();
            return super.onStateChange(stateSet);
        }
    }
}
