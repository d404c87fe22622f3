/*
 * Lets code outside R reach one theme attribute id, highlightText.
 */
package app.attr;

import com.jalmetix.zachranka.R;

/**
 * Theme attribute ids, taken from R. The fields are not final, like the other holders in app.resources2.
 */
public abstract class AttributeIds {
	public static int highlightText = R.attr.highlightText;
}
