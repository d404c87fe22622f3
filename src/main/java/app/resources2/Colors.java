package app.resources2;

import com.jalmetix.zachranka.R;

/**
 * Colour resource ids, taken from R. The fields are not final, like the other holders in app.resources2.
 */
public abstract class Colors {
	public static int FOOTER_TEXT = R.color.FOOTER_TEXT;
	public static int SUBTITLE = R.color.SUBTITLE;
	/** Read as a theme attribute (the explanation's title, the guardian angel's tint): the theme's accent colour. */
	public static int accent = R.attr.colorAccent;
	public static int accentColor = R.color.accentColor;
	/** Read as a theme attribute (the POI filter toggles' tint): the theme's plain text colour. */
	public static int iconTint = R.attr.textColor;
	public static int iconTintColor = R.color.iconTintColor;
	public static int outingDateColor = R.color.outingDateColor;
	public static int status_bar_background = R.color.status_bar_background;
	public static int stepCircle = R.color.stepCircle;
	public static int textColor = R.color.textColor;
	/** Read as a theme attribute (the explanation's description): the theme's plain text colour. */
	public static int titleText = R.attr.textColor;
	public static int titleTextColor = R.color.titleTextColor;
	public static int toolbar_color = R.color.toolbar_color;
}
