/*
 * Holds the id of the location update interval resource, not the interval itself.
 */
package res;

import com.jalmetix.zachranka.R;

/**
 * Integer resource ids, taken from R. The fields are not final, like the other holders in app.resources2.
 */
public abstract class Integers2 {
	public static int location_update_interval = R.integer.location_update_interval;
}
