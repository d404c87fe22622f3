/*
 * Copies the widget alarm button and logo wrapper view ids from R, under the same names.
 */
package res;

import com.jalmetix.zachranka.R;

/**
 * View ids, taken from R. The fields are not final, like the other holders in app.resources2.
 */
public abstract class Ids {
	public static int alarm_logo_wrapper = R.id.alarm_logo_wrapper;
	public static int widget_alarm_button = R.id.widget_alarm_button;
}
