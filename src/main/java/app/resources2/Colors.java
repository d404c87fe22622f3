/*
 * Collects theme attribute ids under the names the rest of the code reads, so each colour is
 * resolved against the current theme rather than fixed.
 */
package app.resources2;

import com.jalmetix.zachranka.R;

/**
 * Colours the code reads as theme attributes (ThemeAttributes.resolveAttribute), so each field is an attribute id
 * of the app's theme; a colour id is no theme attribute and reads as 0. The fields are not final, like the other
 * holders in app.resources2.
 */
public abstract class Colors {
	/**
	 * Many names share one attribute, R.attr.textColor here and in several fields below, so a
	 * theme change to that attribute moves all of them together.
	 */
	public static int FOOTER_TEXT = R.attr.textColor;
	public static int SUBTITLE = R.attr.textColor;
	public static int accent = R.attr.colorAccent;
	public static int accentColor = R.attr.colorAccent;
	/** Read as a theme attribute (the POI filter toggles' tint): the theme's plain text colour. */
	public static int iconTint = R.attr.textColor;
	public static int iconTintColor = R.attr.textColor;
	public static int outingDateColor = R.attr.textColor;
	/**
	 * The only platform attribute in the holder; it comes from android.R, not from the app's own
	 * attrs.
	 */
	public static int status_bar_background = android.R.attr.colorBackground;
	public static int stepCircle = R.attr.colorAccent;
	public static int textColor = R.attr.textColor;
	public static int titleText = R.attr.textColor;
	public static int titleTextColor = R.attr.textColor;
	public static int toolbar_color = R.attr.colorPrimary;
}
