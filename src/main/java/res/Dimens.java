/*
 * Exposes three dimension ids from R; the field names match the resource names, underscores
 * included.
 */
package res;

import com.jalmetix.zachranka.R;

/**
 * Dimension resource ids, taken from R. The fields are not final, like the other holders in app.resources2.
 */
public abstract class Dimens {
	public static int appwidget_height = R.dimen.appwidget_height;
	public static int appwidget_layout_margin_l = R.dimen.appwidget_layout_margin_l;
	public static int margin_xl = R.dimen.margin_xl;
}
