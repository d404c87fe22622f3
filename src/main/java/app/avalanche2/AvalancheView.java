/*
 * Screen contract that AvalanchePresenter calls to show the loading state, region, level, warnings
 * or areas, the bulletin date, download errors, and files or links to open. Most calls happen only
 * while the presenter has this view attached.
 */
package app.avalanche2;

import com.jalmetix.zachranka.core.data.model.intra.Area;

import app.model.RescueRegion;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import presenterbase.ScreenContext;

public interface AvalancheView extends ScreenContext {
	void setLoading(boolean value);
	void setRegion(RescueRegion region);
	/**
	 * Receives the presenter's getAreaCountLevel: 0 when warnings are listed and 1 when areas are
	 * listed.
	 */
	void setAreaCountLevel(int level);
	void setSummary(String summary);
	void showWarnings(List warnings);
	void clearWarnings();
	void showAreas(List areas);
	void showAreaDetail(Area area);
	void clearAreas();
	void showDownloadError();
	void showBulletinText(String text);
	void openUrl(String url);
	void showRegions(RescueRegion region, ArrayList regions);
	void openFile(File file);
}
