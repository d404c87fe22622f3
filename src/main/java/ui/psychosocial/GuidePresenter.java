/*
 * Lists points of interest near the user and keeps the list current while a view is attached.
 * attach loads at once through refreshIfMoved, then starts a timer that every 1.5 s moves to the
 * UI thread through the view's Activity and reloads when the position has moved; detach cancels
 * the timer. loadPois queries SearchListLoader with the category settings, the position of the
 * last load, the saved index, the mode and the category. Without settings, it shows an empty list.
 * lastLocation carries the last load position from tick to tick.
 */
package ui.psychosocial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.location.LocationTracker;
import app.model.DisplayMode;
import app.model2.AlertConfig;
import app.poi.Category;
import app.poi.PointOfInterest;
import rx.usecase.ErrorLoggingMaybeObserver;
import app.search.SearchListLoader;

import com.jalmetix.zachranka.core.data.model.common.Location;

import app.psychosocial.PsychosocialFragmentBase;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GuidePresenter extends PsychosocialFragmentBase {

    LocationTracker locationProvider;
    SearchListLoader poiRepository;
    private Location lastLocation;
    private Timer refreshTimer;

    private void stopRefreshTimer() {
        Timer timer = this.refreshTimer;
        if (timer != null) {
            timer.cancel();
            this.refreshTimer = null;
        }
    }

    // Reloads only once the position has moved at least 100 m since the last load.
    private void refreshIfMoved() {
        Location location = this.locationProvider.getLocation();
        Location location2 = this.lastLocation;
        // A null on either side forces a load, so the first call after attach always loads, and so
        // does a tick with no current fix; a move of 99 m keeps the list, while 100 m reloads.
        if (location2 == null || location == null || ((double) location2.distanceTo(location)) >= 100.0d) {
            // getLocation is read a second time rather than reusing location, so the stored
            // position can differ from the one just compared.
            this.lastLocation = this.locationProvider.getLocation();
            loadPois();
        }
    }

    private void showLoadingState() {
        if (hasModel()) {
            ((GuideView) getModel()).setLoading(true);
        }
    }

    private void loadPois() {
        Category radioGroup = getSettings();
        if (radioGroup == null) {
            if (hasModel()) {
                ((GuideView) getModel()).showPois(Collections.emptyList());
                ((GuideView) getModel()).setLoading(false);
            }
            return;
        }
        poiRepository.withParams(radioGroup, this.lastLocation, getSavedIndex(), getMode2(), getCategory()).execute(new ErrorLoggingMaybeObserver<List<PointOfInterest>>() {
            @Override
            public void c(List<PointOfInterest> pois) {
                super.c(pois);
                if (GuidePresenter.this.hasModel()) {
                    ((GuideView) GuidePresenter.this.getModel()).showPois(pois);
                    ((GuideView) GuidePresenter.this.getModel()).setLoading(false);
                }
            }
        });
    }

    private void startRefreshTimer() {
        // Stopping first keeps a repeated attach from leaving an earlier timer running alongside
        // the new one.
        stopRefreshTimer();
        this.refreshTimer = new Timer();
        this.refreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (GuidePresenter.this.hasModel()) {
                    final Activity activity = ((GuideView) GuidePresenter.this.getModel()).getScreenData();
                    if (activity != null) {
                        // TimerTask.run executes on the Timer's own thread, so the reload is
                        // posted to the UI thread; when the view gives no Activity, that tick does
                        // nothing.
                        activity.runOnUiThread(() -> GuidePresenter.onTimerTick(GuidePresenter.this));
                    }
                }
            }
        }, 1500, 1500);
    }

    static void onTimerTick(GuidePresenter presenter) {
        presenter.refreshIfMoved();
    }

    @Override
    protected DisplayMode getMode() {
        return DisplayMode.HIGH;
    }

    @Override
    public void detach() {
        stopRefreshTimer();
        super.detach();
    }

    public void attach(GuideView guideView) {
        super.attach(guideView);
        refreshIfMoved();
        startRefreshTimer();
    }

    public void scheduleLoading() {
        // Shows the loading state 500 ms later on the calling thread's Looper, or on the main
        // Looper when that thread has none.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> showLoadingState(), 500);
    }

    public void onPoiSelected(PointOfInterest poi) {
        Category settings = getSettings();
        // The detail opens only when settings exist and give an AlertConfig; otherwise the
        // selection is ignored.
        AlertConfig alertConfig = settings != null ? settings.getIcon() : null;
        if (hasModel() && alertConfig != null) {
            ((GuideView) getModel()).openPoiDetail(poi, alertConfig);
        }
    }

    public void refresh() {
        loadPois();
    }
}
