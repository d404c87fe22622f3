/*
 * Loads an asset typeface whose path is read from a string resource.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;

import app.reporting2.CrashReporter;

public abstract class FontLoader {

  public static Typeface loadTypeface(Context context, int fontId) {
    try {
      return Typeface.createFromAsset(context.getAssets(),
          context.getString(fontId));
    } catch (Exception e) {
      // Any failure is reported, then the method returns null.
      CrashReporter.recordException(context, e);
    }

    return null;
  }
}
