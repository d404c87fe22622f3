/*
 * Maps names to the app's layout resource ids. The values are read at each use, so assigning a
 * field changes which layout every later reader inflates.
 */
package app.resources2;

import com.jalmetix.zachranka.R;

/**
 * Layout resource ids, taken from R. The fields are not final, like the other holders in app.resources2.
 */
public abstract class LayoutIds {
	public static int alarm_activation = R.layout.alarm_activation;
	public static int contact_person = R.layout.contact_person;
	public static int detail_card = R.layout.detail_card;
	public static int edit_form = R.layout.edit_form;
	public static int temporary_info_form = R.layout.temporary_info_form;
	public static int frame_container = R.layout.frame_container;
	public static int item_row = R.layout.item_row;
	public static int p_poi_map_marker_label = R.layout.p_poi_map_marker_label;
	public static int recycler_screen = R.layout.recycler_screen;
	public static int tour_overlay = R.layout.tour_overlay;
	public static int view_pager_screen = R.layout.view_pager_screen;
}
