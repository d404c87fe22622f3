/*
 * Renders a view that is not shown on screen into a new ARGB_8888 bitmap of a given size, by
 * measuring, laying out and drawing it itself.
 */
package views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

// Draws a view that is not on screen into a bitmap (for RemoteViews, which take images only).
public final class ViewBitmaps {

  private ViewBitmaps() {
  }

  /** Measures and lays the view out at exactly width x height pixels and draws it. */
  public static Bitmap toBitmap(View view, int width, int height) {
    // Example: a width of 0 or -5 becomes 1, since Bitmap.createBitmap rejects sizes below 1.
    int w = Math.max(1, width);
    int h = Math.max(1, height);
    view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, w, h);
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }
}
