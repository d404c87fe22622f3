/*
 * Callbacks an info screen exposes to its presenter, implemented by InfoFragment.
 */
package app.info;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;

import java.util.List;

import app.milestone.InfoSection;
import presenterbase.DetailContext;

public interface InfoView extends DetailContext {

	/**
	 * InfoFragment treats null as no info and shows its banner instead.
	 */
	void showInfo(NotificationInfo count);

	void setHeaderVisible(boolean visible);

	void openLink(String link, String category);

	void onSectionSelected(InfoSection section);

	void showItems(List items);
}
