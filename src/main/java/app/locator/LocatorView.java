/*
 * Lists the callbacks a presenter uses to drive the locator screen. They show categories, status,
 * region and flag, toggle the help button, and open the explanation, category, region picker and
 * support screens.
 */
package app.locator;

import java.util.ArrayList;
import java.util.List;

import presenterbase.DetailContext;

import app.model.RescueRegion;
import app.model2.AlertConfig;

public interface LocatorView extends DetailContext {
    void setButtonVisible(boolean show);
    void openExplanation();
    void showCategories(List<AlertConfig> categories);
    void openCategory(AlertConfig category);
    void showStatus(boolean online, String name);
    void openRegionPicker(RescueRegion region, ArrayList<RescueRegion> regions);
    void showRegion(RescueRegion region);
    void showFlag(RescueRegion region);
    void openSupport();
}
