/*
 * Holds the ids of the two registration titles copied from R, under their resource names.
 */
package resourceids;

import com.jalmetix.zachranka.R;

/**
 * String resource ids, taken from R. The fields are not final, like the other holders in app.resources2.
 */
public abstract class StringIds {
	public static int title_registration = R.string.title_registration;
	public static int title_reregistering = R.string.title_reregistering;
}
