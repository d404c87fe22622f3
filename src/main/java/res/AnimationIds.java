/*
 * Copies R.anim.fade_in into a static field when the class is initialized.
 */
package res;

import com.jalmetix.zachranka.R;

/**
 * Animation resource ids, taken from R. The fields are not final, like the other holders in app.resources2.
 */
public abstract class AnimationIds {
	public static int fadeIn = R.anim.fade_in;
}
