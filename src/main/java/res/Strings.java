/*
 * Dialog and button string ids copied from R. The field names are camelCase even where the
 * resource name is not.
 */
package res;

import com.jalmetix.zachranka.R;

/**
 * String resource ids, taken from R. The fields are not final, like the other holders in app.resources2.
 */
public abstract class Strings {
	/**
	 * Because the fields are not final, they are not compile-time constants and cannot serve as
	 * switch case labels.
	 */
	public static int allow = R.string.allow;
	/**
	 * The field name differs in case from the resource: cancel reads R.string.CANCEL.
	 */
	public static int cancel = R.string.CANCEL;
	public static int confirm = R.string.confirm;
	public static int durationTitle = R.string.durationTitle;
	public static int errorMessage = R.string.errorMessage;
	public static int errorTitle = R.string.errorTitle;
	public static int filterDisabledMessage = R.string.filterDisabledMessage;
	public static int filterDisabledTitle = R.string.filterDisabledTitle;
	public static int filterEnabledMessage = R.string.filterEnabledMessage;
	public static int filterEnabledTitle = R.string.filterEnabledTitle;
	public static int guardianAngelTitle = R.string.guardianAngelTitle;
	public static int moreDialogMessage = R.string.moreDialogMessage;
	public static int moreDialogTitle = R.string.moreDialogTitle;
	public static int ok = R.string.ok;
	public static int openMapMessage = R.string.openMapMessage;
	public static int openMapTitle = R.string.openMapTitle;
	/**
	 * openSettings likewise reads R.string.OPEN_SETTINGS.
	 */
	public static int openSettings = R.string.OPEN_SETTINGS;
	public static int select = R.string.select;
}
