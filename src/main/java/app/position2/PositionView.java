/*
 * Callbacks that the position presenter drives: showing info or no location, refresh state,
 * coordinates and the location handoff, the mode code, the action list, the share link and the
 * permission notice. The getScreenData method, reached through ScreenContext, supplies the
 * Activity used to post refreshes to the UI thread.
 */
package app.position2;

import app.position.PositionInfo;
import app.ui.choice.ChoiceBottomSheet;

import com.jalmetix.zachranka.core.data.model.common.Location;

import java.util.List;

import presenterbase.ScreenContext;

public interface PositionView extends ScreenContext {

    void showLocationReady();

    void setMode(int code);

    void onLocationPermitted();

    void showLocation(Location location);

    void showCoordinates(double lat, double lon);

    void showActionList(List<ChoiceBottomSheet.ChoiceItem> items);

    void showInfo(List<PositionInfo> items);

    void showNoLocation();

    void setRefreshing(boolean refresh);

    void copyShareLink(String url);
}
