/*
 * Holds theme attribute ids copied from R when the class is initialised, for code that reads them
 * through this class.
 */
package attributes;

import com.jalmetix.zachranka.R;

/**
 * Theme attribute ids, taken from R. The fields are not final, like the other holders in app.resources2.
 */
public abstract class AttributeIds {
	public static int primaryColor = R.attr.primaryColor;
	public static int textColor = R.attr.textColor;
}
