/*
 * Copies the notification colour id from R into a reassignable static field.
 */
package res;

import com.jalmetix.zachranka.R;

/**
 * Colour resource ids, taken from R. The fields are not final, like the other holders in app.resources2.
 */
public abstract class Colors {
	public static int notificationColor = R.color.notificationColor;
}
