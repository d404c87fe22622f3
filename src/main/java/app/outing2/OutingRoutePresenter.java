/*
 * Edits one outing route point: its name, optional coordinates taken from a geocoding suggestion,
 * and a date-time checked against `minDate` and `maxDate`. `searchSuggestions` sends geocode
 * queries through a `DebouncedRequest` with a 500 ms delay and stores the raw results. It shows
 * them as `AutoCompleteSuggestion` items whose ids are list indices. `selectSuggestion` maps an id
 * back to a stored result, and `updateRoutePoint` copies that result's coordinates only when the
 * final name equals it. The factory sets `routeSearch`, the flags and the bounds after
 * construction. `attachView` must run before searching because it creates `routeLoader`.
 */
package app.outing2;

import Cb.b_2;

import format.DateFormats;

import H9.s_2;
import io.reactivex.SingleSource;

import I9.c_2;

import app.maps.GeocodeRepository;
import app.maps.GeocodeResult;

import app.suggest.AutoCompleteSuggestion;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import presenterbase.BasePresenter;

import rx.usecase.ErrorLoggingMaybeObserver;

import timeout.DebouncedRequest;

import timeutil.TimeConversions;

import yb.g_2;
import yb.q_2;

public class OutingRoutePresenter extends BasePresenter<OutingRouteView> {
    GeocodeRepository routeSearch;
    boolean isNewPoint;
    boolean isDeleteAllowed;
    /**
     * Starts as `EMPTY`, and a null route leaves it there. `updateRoutePoint` can therefore always
     * call `getName`.
     */
    private OutingRoutePointData routePoint = OutingRoutePointData.EMPTY;
    /**
     * Raw `GeocodeResult` list, indexed by suggestion id. It is replaced on each successful search
     * and emptied on error.
     */
    private List suggestions = Collections.EMPTY_LIST;
    private GeocodeResult selectedSuggestion = null;
    private g_2 dateTime;
    private DebouncedRequest routeLoader;
    g_2 minDate;
    g_2 maxDate;

    public OutingRoutePresenter(OutingRoutePointData route) {
        super();
        if (route != null) {
            this.routePoint = route;
        }
        // Converts the route's stored date-time to `g_2` through its local date-time. It stays
        // null when the route has none.
        dateTime = routePoint.getDateTime() != null ? new g_2(routePoint.getDateTime().toLocalDateTime()) : null;
    }

    /**
     * Picks minDate or maxDate depending on how now compares with each, and skips any bound
     * that is null. If neither applies it returns now.
     */
    private g_2 resolveDateTime() {
        g_2 now = TimeConversions.now().i0(b_2.MINUTES);
        if (minDate != null && now.x(minDate)) {
            return minDate;
        }
        return maxDate != null && now.w(maxDate) ? maxDate : now;
    }

    /**
     * Runs through `j` on the geocode source. It only switches loading on; the search observer
     * switches it off on success or error.
     */
    private void onLocationUpdate(c_2 lifecycleEvent) {
        if (hasModel()) {
            getModel().setLoading(true);
        }
    }

    private  SingleSource loadSuggestions(String query) {
        return routeSearch.geocode(query).j(lifecycleEvent -> onLocationUpdate((c_2) lifecycleEvent));
    }

    /**
     * The id is the index `i`, which `selectSuggestion` uses to find the result. The second text
     * is "label, location" when both are set, or whichever one is set, or null. For example, label
     * "A" and location "B" give "A, B".
     */
    private List toRoutePoints(List<GeocodeResult> rs) {
        List<AutoCompleteSuggestion> suggestions = new ArrayList<>();
        for (int i = 0; i < rs.size(); i++) {
            String runtime =null;
            GeocodeResult r = rs.get(i);
            if(r.getLabel() != null && r.getLocation()!=null) {
                runtime = r.getLabel() + ", " + r.getLocation();
            } else if(r.getLabel() != null) {
                runtime = r.getLabel();
            } else if(r.getLocation()!=null) {
                runtime = r.getLocation();
            }
            suggestions.add(AutoCompleteSuggestion.create(i, r.getName(), runtime));
        }
        return suggestions;
    }

    private void refreshStartLabel() {
        if (hasModel() && routePoint != null) {
            getModel().showLocation(
                    routePoint.getName(),
                    dateTime != null ? DateFormats.formatDateTime(dateTime) : null
            );
        }
    }

    @Override
    public void detach() {
        if (hasModel()) {
            getModel().showError();
        }
        super.detach();
    }

    public void attachView( OutingRouteView r) {
        super.attach(r);
        // A fresh request object is made for each attach, and `searchSuggestions` depends on it
        // being set.
        routeLoader = new DebouncedRequest();
        r.showProgress();
        refreshStartLabel();
    }

    public void clearRouteView() {
        if (hasModel()) {
            this.getModel().showRoutePoint(null);
        }
    }

    public void searchSuggestions(String query) {
        if (!hasModel()) {
            return;
        }
    // `s_2.g` defers the geocode call until the debounced source is subscribed. Results are
    // observed on the `Z9.a_2.d()` scheduler.
    routeLoader
                .debounceWithDelay(s_2.g(()-> loadSuggestions(query)), 500L)
                .z(Z9.a_2.d())
                .a(
                        new ErrorLoggingMaybeObserver() {
                            @Override
                            public void onSuccess(Object o) {
                                handleSuggestions((List<GeocodeResult>) o);
                            }

                            public void handleSuggestions(List<GeocodeResult> suggestions) {
                                super.onSuccess(suggestions);
                                // The raw results are stored before display so that suggestion ids
                                // index the same list the view shows.
                                OutingRoutePresenter.this.setSuggestions(suggestions);
                                if (hasModel()) {
                                    getModel().showSuggestions(toRoutePoints(suggestions));
                                    getModel().setLoading(false);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Clearing the stored list makes later `selectSuggestion` calls
                                // ignore ids from the previous results.
                                setSuggestions(Collections.EMPTY_LIST);
                                if (hasModel()) {
                                    getModel().showSuggestions(new ArrayList<>());
                                    getModel().setLoading(false);
                                }
                            }
                        });
    }

    /**
     * When dateTime is null, this is true only while isDeleteAllowed or isNewPoint. Otherwise
     * it is true unless dateTime matches minDate (x) or maxDate (w).
     */
    public boolean isTimeWithinBounds() {
        if (dateTime == null) {
            return isDeleteAllowed || isNewPoint;
        } else {
            boolean startMatch = minDate != null && dateTime.x(minDate);
            boolean endMatch = maxDate != null &&
                    dateTime.w(maxDate);
            return !(startMatch || endMatch);
        }
    }

    /**
     * The time is stored at the start of its day, and null clears it.
     */
    public void setDateTime(g_2 time) {
      // The formatted date reaches the view through `showRouteName`, or null when cleared.
      dateTime = (time != null) ? TimeConversions.withTimeAtStartOfDay(time) : null;
        if (this.hasModel()) {
            this.getModel()
                    .showRouteName(this.dateTime != null ? DateFormats.formatDateTime(this.dateTime) : null);
        }

    }

    /**
     * Without a dateTime, the value from resolveDateTime is shown instead.
     */
    public void updateRouteMap() {
        if (hasModel()) {
            g_2 current = dateTime == null ?
                    resolveDateTime() : dateTime;
            // Each of the three values is converted with `withTimeZone` for `q_2.x()` and then
            // `z()`. `showTimes` takes them in the order current, start, end.
            g_2 formattedStart =
                    TimeConversions.withTimeZone(minDate, q_2.x()).z();
            g_2 formattedCurrent =
                    TimeConversions.withTimeZone(current, q_2.x()).z();
            g_2 formattedEnd =
                    TimeConversions.withTimeZone(maxDate, q_2.x()).z();
            getModel().showTimes(formattedCurrent, formattedStart, formattedEnd);
        }
    }

    private void setSuggestions(List suggestions) {
        this.suggestions = suggestions;
    }

    public void selectSuggestion(AutoCompleteSuggestion selectedSuggestion) {
        // Ids at or past the stored list size are ignored and keep the earlier selection. With
        // three stored results, id 3 changes nothing.
        if (suggestions.size() > selectedSuggestion.getId()) {
            this.selectedSuggestion = (GeocodeResult) suggestions.get((int) selectedSuggestion.getId());
        }
    }

    public void updateRoutePoint(String name) {
        // A null or unchanged name keeps the current coordinates. A new name equal to the selected
        // suggestion's name takes its latitude and longitude; any other new name clears both.
        if (name != null && !Objects.equals(routePoint.getName(), name)) {
            if (selectedSuggestion != null && selectedSuggestion.getName().equals(name)) {
                routePoint = routePoint.withName(selectedSuggestion.getName())
                        .withLatitude(selectedSuggestion.getLatitude())
                        .withLongitude(selectedSuggestion.getLongitude());
            } else {
                routePoint = routePoint.withName(name).withLatitude(null).withLongitude(null);
            }
        }
        // When the time fails the bounds check, the point keeps its previous date-time instead of
        // `dateTime`.
        if (isTimeWithinBounds()) {
            routePoint = routePoint.withDateTime(dateTime);
        }
        if (hasModel()) {
            // The view is always sent the current point, even when nothing changed.
            getModel().showRoutePoint(routePoint);
        }
    }
}
