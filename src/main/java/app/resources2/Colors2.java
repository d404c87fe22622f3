/*
 * Gives the app's R.color ids, not theme attributes as in Colors, under the names other code
 * reads. Because the fields are assignable, a write to one changes the id that every later reader
 * gets.
 */
package app.resources2;

import com.jalmetix.zachranka.R;

/**
 * Colour resource ids, taken from R. The fields are not final, like the other holders in app.resources2.
 */
public abstract class Colors2 {
	public static int activeDotColor = R.color.activeDotColor;
	public static int activity_icon_tint = R.color.activity_icon_tint;
	public static int alarm_active = R.color.alarm_active;
	public static int alarm_dot = R.color.alarm_dot;
	public static int alarm_raised = R.color.alarm_raised;
	public static int defaultDotColor = R.color.defaultDotColor;
	public static int defaultTint = R.color.defaultTint;
	public static int dotColorAccent = R.color.dotColorAccent;
	public static int dotColorDefault = R.color.dotColorDefault;
	public static int dotColorNeutral = R.color.dotColorNeutral;
	public static int dotsColor = R.color.dotsColor;
	public static int marker_disabled = R.color.marker_disabled;
	public static int marker_enabled = R.color.marker_enabled;
	public static int maskColor = R.color.maskColor;
	/**
	 * Holds R.color.firstaid_icon_tint; the field name does not match the resource name, so trace
	 * uses of it by the resource name.
	 */
	public static int n = R.color.firstaid_icon_tint;
	public static int normalColor = R.color.normalColor;
	public static int testModeColor = R.color.testModeColor;
	public static int testModeTint = R.color.testModeTint;
}
