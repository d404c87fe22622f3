/*
 * Layout ids for the first aid and interactive help screens, copied from R.
 */
package resources;

import com.jalmetix.zachranka.R;

/**
 * Layout resource ids, taken from R. The fields are not final, like the other holders in app.resources2.
 */
public abstract class Layouts {
	/**
	 * The field names are camelCase forms of the snake_case resource names; for example,
	 * firstAidInfo holds first_aid_info.
	 */
	public static int firstAidInfo = R.layout.first_aid_info;
	public static int firstAidInfoList = R.layout.first_aid_info_list;
	public static int interactiveHelpDecision = R.layout.interactive_help_decision;
	public static int interactiveHelpOptions = R.layout.interactive_help_options;
	public static int listFooter = R.layout.list_footer;
}
