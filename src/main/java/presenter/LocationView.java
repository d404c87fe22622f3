/*
 * Screen operations LocationPresenter calls: the title, the action items, closing for a missing
 * POI, and the position with coordinates and icon.
 */
package presenter;

import java.util.List;

import app.model2.AlertConfig;
import app.poi.detail.ActionableItem;

import presenterbase.ScreenContext;

public interface LocationView extends ScreenContext {

  void showTitle(final String title2);

  void showAreas(final List<ActionableItem> thing);

  void finish();

  void showPosition(String title, double latitude, double longitude, AlertConfig icon);

}
