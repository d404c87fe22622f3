/*
 * Wraps one drawable as a single-layer LayerDrawable and recolours it with an SRC_IN filter and an
 * alpha picked from two flags. setColor and setEnabled reapply the look directly, and
 * onStateChange reapplies it when the view's state changes.
 */
package app.suggest;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * {@code TintedLayerDrawable} represents a {@link LayerDrawable} with applied {@link PorterDuff.Mode#SRC_IN} color filter.
 * Additionally, it enables to modify the drawable state depending on {@link android.R.attr#state_enabled} and {@link android.R.attr#state_pressed} state flag values,
 * and also applies a changed alpha value for the disabled state.
 */
public class TintedLayerDrawable extends LayerDrawable {

  protected int inactiveAlpha = 150;
  protected int activeAlpha = 255;

  private int color;
  private boolean enabled;

  public TintedLayerDrawable(Drawable drawable, int color, boolean enabled) {
    super(new Drawable[]{drawable});
    this.color = color;
    this.enabled = enabled;
  }

  /**
   * Scales alpha by 0.9 and each colour channel by Color.LTGRAY's matching channel over 255,
   * truncating the results. With LTGRAY's channels at 204, a red of 200 becomes 160 and an alpha
   * of 255 becomes 229.
   */
  public static int dimColor(int color) {
    int alpha = (int) (0.9 * Color.alpha(color));
    int red = (int) (Color.red(color) * (Color.red(Color.LTGRAY) / 255d));
    int green = (int) (Color.green(color) * (Color.green(Color.LTGRAY) / 255d));
    int blue = (int) (Color.blue(color) * (Color.blue(Color.LTGRAY) / 255d));
    return Color.argb(alpha, Math.min(red, 0xff), Math.min(green, 0xff), Math.min(blue, 0xff));
  }

  /**
   * A transparent colour clears the filter instead of tinting. The dimmed colour is used only when
   * both flags are true, and the alpha depends only on the first flag.
   */
  private void applyState(boolean pressed, boolean disabled) {
    if (color == Color.TRANSPARENT) {
      clearColorFilter();
    } else if (pressed && disabled) {
      setColorFilter(dimColor(color), PorterDuff.Mode.SRC_IN);
    } else {
      setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    if (!pressed) {
      setAlpha(inactiveAlpha);
    } else {
      setAlpha(activeAlpha);
    }

  }

  public void setColor(int color) {
    this.color = color;
    // Passes the inverse of enabled as the first flag and false as the second. An enabled drawable
    // therefore gets inactiveAlpha and a disabled one gets activeAlpha, both with the undimmed
    // colour.
    applyState(!this.enabled, false);
    invalidateSelf();
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    applyState(!this.enabled, false);
    invalidateSelf();
  }

  @Override
  public boolean isStateful() {
    return true;
  }

  @Override
  protected boolean onStateChange(int[] state) {
    boolean enabled = false;
    boolean pressed = false;

    // The state set is scanned only while this.enabled is false; otherwise both flags stay false,
    // giving the plain colour at inactiveAlpha.
    if (!this.enabled) {
      for (int attr : state) {
        if (attr == android.R.attr.state_enabled) {
          enabled = true;
        } else if (attr == android.R.attr.state_pressed) {
          pressed = true;
        }
      }
    }
    // Calls mutate first so that filter and alpha changes do not reach other drawables sharing the
    // same constant state.
    mutate();
    applyState(enabled, pressed);
    invalidateSelf();
    return super.onStateChange(state);
  }

}
