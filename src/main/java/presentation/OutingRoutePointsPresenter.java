// V2.5 presenter of the route points page: edits the route points of the wizard's outing.
package presentation;

import Cb.b_2;

import app.outing.route.OutingRouteItems;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;
import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import outing.ui.OutingPresenter;
import outing2.Outing2;
import outing2.RoutePoint;
import rx.usecase.ErrorLoggingMaybeObserver;
import timeutil.TimeConversions;
import yb.g_2;

/**
 * Works on copies: each action reads the outing's route points through getPoints, edits that list
 * and writes it back through setPoints, which also hands the model to OutingPresenter. Clicks
 * record selectedIndex, so the detail screen's later result knows which point to replace or
 * remove. The view is held directly between attach and detach.
 */
public class OutingRoutePointsPresenter {

    private final OutingPresenter outing;
    private final OutingRouteItems routeItems;
    private OutingRoutePointsView view;
    /** Index of the point open in the detail screen; null while a new point is added. */
    private Integer selectedIndex;

    @Inject
    public OutingRoutePointsPresenter(OutingPresenter outing, OutingRouteItems routeItems) {
        this.outing = outing;
        this.routeItems = routeItems;
    }

    public void attach(OutingRoutePointsView view) {
        this.view = view;
    }

    public void detach() {
        view = null;
    }

    public void start() {
        // Nothing happens before attach.
        if (view == null) return;
        List<RoutePoint> points = getPoints();
        // Continue stays off until the route has a timed start and end.
        view.setContinueEnabled(isRouteValid(points));
        routeItems.setPoints(points).d(new ErrorLoggingMaybeObserver<List<OutingRoutePointItem>>() {
            @Override
            public void onResult(List<OutingRoutePointItem> items) {
                // The items may arrive after detach, so the view is checked again.
                if (view != null) view.showRoutePoints(items);
            }
        });
    }

    /** The detail screen returned a point: it replaces the selected one or is inserted before the end. */
    public void updateRoutePoint(OutingRoutePointData data) {
        List<RoutePoint> points = getPoints();
        if (selectedIndex == null) {
            // E.g. [A,B,C] gives index 2, so the new point lands before C as [A,B,N,C]; an empty
            // or one-point list inserts at index 0.
            points.add(Math.max(points.size() - 1, 0), data.toDto());
        } else if (selectedIndex < points.size()) {
            points.set(selectedIndex, data.toDto());
        }
        setPoints(points);
    }

    /** The detail screen returned without a point: the selected point is removed. */
    public void cancelRoutePoint() {
        List<RoutePoint> points = getPoints();
        if (selectedIndex != null && selectedIndex < points.size()) {
            // intValue selects remove by position rather than remove of an object.
            points.remove(selectedIndex.intValue());
            setPoints(points);
        }
    }

    public void onRoutePointClick(int position) {
        List<RoutePoint> points = getPoints();
        // With two points the list shows a placeholder between them.
        int index = points.size() == 2 && position > 0 ? position - 1 : position;
        // E.g. with points [A,B], list position 2 maps to index 1, the end point; an index past
        // the list is ignored.
        if (view == null || index >= points.size()) return;
        selectedIndex = index;
        // Start and end pass false for areStepsLocked, middle points true.
        boolean endpoint = index == 0 || index == points.size() - 1;
        view.openRoutePointDetail(OutingRoutePointData.fromDto(points.get(index)),
                minimumTime(index, points), maximumTime(index, points), !endpoint);
    }

    public void onAddRoutePointClick() {
        if (view == null) return;
        List<RoutePoint> points = getPoints();
        selectedIndex = null;
        // A new point gets the bounds of a point between start and end, and false as the last
        // argument.
        view.openRoutePointDetail(null, minimumTime(null, points), maximumTime(null, points), false);
    }

    private List<RoutePoint> getPoints() {
        Outing2 model = outing.getModel3();
        // A fresh ArrayList, so edits never touch the model until setPoints; without a model the
        // list is empty.
        return model == null ? new ArrayList<>() : new ArrayList<RoutePoint>(model.getRoutePoints());
    }

    private void setPoints(List<RoutePoint> points) {
        Outing2 model = outing.getModel3();
        // Without a model the edit is dropped.
        if (model == null) return;
        // Clearing and refilling keeps the model's own list object.
        model.getRoutePoints().clear();
        model.getRoutePoints().addAll(points);
        outing.setModel(model);
    }

    /** A route needs a start and an end, both with a time. */
    private static boolean isRouteValid(List<RoutePoint> points) {
        return points.size() >= 2 && points.get(0).getDateTime() != null
                && points.get(points.size() - 1).getDateTime() != null;
    }

    /** Not before a day ago, nor before the start when the point is not the start. */
    private static g_2 minimumTime(Integer index, List<RoutePoint> points) {
        g_2 minimum = TimeConversions.now().i0(b_2.MINUTES).R(86400L);
        // Applies to every point except the start itself, and to a new point, when the start has a
        // time.
        if ((index == null || index > 0) && !points.isEmpty() && points.get(0).getDateTime() != null) {
            minimum = points.get(0).getDateTime();
        }
        return minimum;
    }

    /** Not after the end when the point is before it, else at most a week ahead. */
    private static g_2 maximumTime(Integer index, List<RoutePoint> points) {
        // Applies when the point is new or before the end and the end has a time; with fewer than
        // two points there is no end to bound by.
        if ((index == null || index < points.size() - 1) && points.size() >= 2
                && points.get(points.size() - 1).getDateTime() != null) {
            return points.get(points.size() - 1).getDateTime();
        }
        return TimeConversions.now().i0(b_2.MINUTES).e0(604800L);
    }
}
