/*
 * Copies the two widget row layout ids from R under their resource names.
 */
package res;

import com.jalmetix.zachranka.R;

/**
 * Layout resource ids, taken from R. The fields are not final, like the other holders in app.resources2.
 */
public abstract class Layouts {
	public static int widget_h1_row = R.layout.widget_h1_row;
	public static int widget_h2_row = R.layout.widget_h2_row;
}
