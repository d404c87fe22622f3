/*
 * Two view ids, label1 and label2, exposed as assignable static ints copied from R.
 */
package app.resources2;

import com.jalmetix.zachranka.R;

/**
 * View ids, taken from R. The fields are not final, like the other holders in app.resources2.
 */
public abstract class ViewIds {
	public static int label1 = R.id.label1;
	public static int label2 = R.id.label2;
}
