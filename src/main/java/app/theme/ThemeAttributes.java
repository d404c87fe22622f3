/*
 * Resolves an attribute against a context's theme and returns the raw TypedValue data;
 * resolveAttribute and resolveColor both delegate to resolveAttribute2.
 */
package app.theme;

import android.content.Context;

public abstract class ThemeAttributes {
	public static int resolveAttribute2(Context context, int resId) {
		android.util.TypedValue typedValue = new android.util.TypedValue();
		android.content.res.Resources.Theme theme = context.getTheme();

		// References are followed; an attribute absent from the theme leaves data at its default
		// of 0.
		theme.resolveAttribute(resId, typedValue, true);
		return typedValue.data;
	}

	public static int resolveAttribute(Context context, int resId) {
		return resolveAttribute2(context, resId);
	}

	/** The colour an attribute of the context's theme resolves to. */
	public static int resolveColor(Context context, int attr) {
		return resolveAttribute2(context, attr);
	}
}
