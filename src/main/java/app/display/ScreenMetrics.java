/*
 * Reports the current window height and width in pixels for a given Context. On Android R and
 * later each method measures the current window bounds from WindowManager; on older versions it
 * reads DisplayMetrics from the default display. Either method returns 0 when no WindowManager is
 * available or, before R, when there is no default display.
 */
package app.display;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenMetrics {

	private final Context context;

	public ScreenMetrics(Context context) {
		this.context = context;
	}

	public int screenHeight() {
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		if (windowManager != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				final Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
				// Bounds are in pixels, so top 0 and bottom 2400 give a height of 2400.
				return bounds.bottom - bounds.top;
			}
			if (windowManager.getDefaultDisplay() != null) {
				windowManager.getDefaultDisplay().getMetrics(metrics);
				return metrics.heightPixels;
			}
		}
		return 0;
	}

	public int screenWidth() {
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		if (windowManager != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				final Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
				return bounds.right - bounds.left;
			}
			if (windowManager.getDefaultDisplay() != null) {
				windowManager.getDefaultDisplay().getMetrics(metrics);
				return metrics.widthPixels;
			}
		}
		return 0;
	}
}
