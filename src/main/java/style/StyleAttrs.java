package style;

import com.jalmetix.zachranka.R;

/**
 * Theme attribute ids used for styling, taken from R. The fields are not final, like the other holders in app.resources2.
 */
public abstract class StyleAttrs {
	/** Tint of plain images: the theme's text colour (a plain colour; colorControlNormal is a colour list, read as nothing). */
	public static int imageTint = R.attr.textColor;
}
