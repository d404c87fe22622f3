/*
 * Callbacks driven by `OutingRoutePresenter`: loading and progress state, suggestions, formatted
 * labels, time bounds, and the edited route point. Passing null for the route point clears it.
 */
package app.outing2;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;

import java.util.List;

import presenterbase.ScreenContext;

import yb.g_2;

public interface OutingRouteView extends ScreenContext {
    void showRouteName(String name);

    void setLoading(boolean loading);

    void showTimes(g_2 current, g_2 formattedStart, g_2 formattedEnd);

    void showLocation(String name, String dateTime);

    void showSuggestions(List suggestions);

    void showError();

    void showProgress();

    void showRoutePoint(OutingRoutePointData outingRoutePointLocation);
}
