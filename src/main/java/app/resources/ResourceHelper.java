/*
 * Wrapper around a Context for reading strings, colors, dimensions, integers, drawables and
 * display values. Several methods are exact aliases: getDimension2, getDimension and
 * getTextDimension; getDimensionPixelSize2, getDimensionPixelSize and getDimensionPixels;
 * getInteger2 and getInteger. The string helpers pass text through normalize, and the drawable
 * helpers wrap and tint through DrawableCompat.
 */
package app.resources;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class ResourceHelper {
   private final Context context;

   public ResourceHelper(Context context) {
      this.context = context;
   }

   public String normalize(String string) {
      // Replaces each two-character backslash-n sequence, not a real newline, with backslash-s,
      // then lowercases with the default locale; a null string throws NullPointerException.
      return string.replace("\\n", "\\s").toLowerCase();
   }

   public String getNormalizedString(int res) {
      return normalize(context.getString(res));
   }

   public int getColor(int res) {
      return ContextCompat.getColor(context, res);
   }

   public float getDimension2(int res) {
      return getResources().getDimension(res);
   }

   public float getDensity() {
      // Current density divided by the device's stable density; for example, 480 dpi over a stable
      // 420 gives about 1.14.
      return getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEVICE_STABLE;
   }

   public Drawable getDrawable(int res) {
      return context.getDrawable(res);
   }

   public Drawable getTintedDrawable(int res, int colorRes) {
      return tintDrawable(getDrawable(res), colorRes);
   }

   public Drawable getTintedDrawableFromResource(int res, int colorRes) {
      return tintDrawableWithResource(getDrawable(res), colorRes);
   }

   public Drawable tintDrawable(Drawable drawable, int colorRes) {
      // The second argument goes straight to setTint as a color value, so getTintedDrawable needs
      // an already resolved color. tintDrawableWithResource and getTintedDrawableFromResource
      // resolve a color resource first.
      drawable = DrawableCompat.wrap(drawable);
      drawable.setTint(colorRes);
      return drawable;
   }

   public Drawable tintDrawableWithResource(Drawable drawable, int colorRes) {
      return tintDrawable(drawable, getColor(colorRes));
   }

   public int getInteger2(int res) {
      return getResources().getInteger(res);
   }

   public int getDimensionPixelSize2(int res) {
      return getResources().getDimensionPixelSize(res);
   }

   public Resources getResources() {
      return context.getResources();
   }

   public String getString(int res) {
      return context.getString(res);
   }

   public String getFormattedString(int res, Object... values) {
      // values fill the format placeholders of the resource string.
      return context.getString(res, values);
   }

   public String getAccessibilityString(int res) {
      return normalize(context.getString(res));
   }

   public String getAccessibilityText(String text) {
      return normalize(text);
   }

   public String formatContentDescription(String text) {
      return normalize(text);
   }

   public float getDimension(int res) {
      return getResources().getDimension(res);
   }

   public float getTextDimension(int res) {
      return getResources().getDimension(res);
   }

   public int getDimensionPixelSize(int res) {
      return getResources().getDimensionPixelSize(res);
   }

   public int getDimensionPixels(int res) {
      return getResources().getDimensionPixelSize(res);
   }

   public int getInteger(int res) {
      return getResources().getInteger(res);
   }

   /**
    * The user's font scale from the system settings, 1.0 by default.
    */
   public float getFontScale() {
      return getResources().getConfiguration().fontScale;
   }

   public float getScale() {
      return getFontScale();
   }
}
