/*
 * Edits a user's temporary info, a text with a validUntil time stored in UserStore, and shows the
 * text plus a remaining-time label. attachView snapshots the stored info into lastInfo, resets or
 * clamps it, and starts a once-per-second Timer that redraws the label on the UI thread. detach
 * stops the timer and asks SyncManager to sync when the stored info differs from that snapshot.
 * Every edit writes straight to the repository, so that comparison decides whether a sync runs.
 */
package temporary;

import android.app.Activity;

import com.jalmetix.zachranka.core.data.model.user.TemporaryInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;

import java.util.Timer;
import java.util.TimerTask;

import app.di.SyncManager;
import app.resources.ResourceHelper;
import app.resources2.ResourceIds;
import rx.usecase.ErrorLoggingMaybeObserver;
import presenterbase.BasePresenter;
import timeutil.TimeConversions;
import yb.g_2;
import yb.q_2;

public class TemporaryInfoPresenter extends BasePresenter<TemporaryInfoView> {

    ResourceHelper resources;

    UserStore repository;

    private Timer ticker;

    SyncManager syncManager;

    private g_2 defaultValidUntil() {
        return TimeConversions.now().Z(1);
    }

    private g_2 maxValidUntil() {
        return TimeConversions.now().e0(9 * 30 * 24 * 60 * 60 );
    }

    private g_2 minValidUntil() {
        return TimeConversions.now().e0(10 * 60);
    }

    private void resetInfo() {
        repository.setTemporaryInfo(TemporaryInfo.DEFAULT);
    }

    /**
     * Stopping first keeps at most one timer running when attach is repeated; ticks start after
     * 1000 ms and repeat every 1000 ms on the Timer's own thread.
     */
    private void startTicker() {
        stopTicker();
        ticker = new Timer();
        ticker.scheduleAtFixedRate(new TimerTask() {
            private void refreshTimeLeft() {
                if (hasModel()) {
                    getModel().showTimeLeft(buildTimeText(repository.getUser().temporaryInfo()));
                }
            }
            @Override
            public void run() {
                // The redraw is posted through the screen's Activity with runOnUiThread because
                // the task runs off the UI thread; a null Activity skips the tick.
                if (hasModel()) {
                    Activity activity = getModel().getScreenData();
                    if (activity != null) {
                        activity.runOnUiThread(() -> refreshTimeLeft());
                    }
                }
            }
        }, 1000, 1000);
    }

    private void stopTicker() {
        if (ticker != null) {
            ticker.cancel();
            ticker = null;
        }
    }

    /**
     * At most one bound is written back to the repository; a null validUntil is left unchanged.
     */
    private void clampValidUntil(TemporaryInfo info) {
        g_2 minBound = minValidUntil();
        g_2 maxBound = maxValidUntil();
        if (info.validUntil() != null) {
            if (info.validUntil().x(minBound)) {
                repository.setTemporaryInfo(info.withValidUntil(minBound));
            } else if (info.validUntil().w(maxBound)) {
                repository.setTemporaryInfo(info.withValidUntil(maxBound));
            }
        }
    }

    private String buildTimeText(TemporaryInfo info) {
        if (info.isValid() && info.validUntil() != null) {

            // Example: a secondsLeft of 93,780 gives days 1, hours 26 % 24 = 2 and mins 1,563 % 60
            // = 3, so the text joins 1 with the DAYS string and 2 with the HOURS string; minutes
            // appear only when days is 0.
            long secondsLeft =  (TimeConversions.toMillis(new g_2(info.validUntil().e0(60).toLocalDateTime())) - TimeConversions.toMillis(TimeConversions.now())) / 1000;
            long mins = (secondsLeft / 60) % 60;
            long hours = (secondsLeft / 3600) % 24;
            long days = (secondsLeft / 86400);
            String text;
            if (days > 0) {
                if (hours > 0) {
                    text = days + resources.getString(ResourceIds.DAYS) + " " + hours + resources.getString(ResourceIds.HOURS);
                } else {
                    text = days + resources.getString(ResourceIds.DAYS);
                }
            } else {
               if (hours > 0) {
                   if (mins > 0) {
                       text = hours + resources.getString(ResourceIds.HOURS) + " " + mins + resources.getString(ResourceIds.MINUTES);
                   } else {
                       text = hours + resources.getString(ResourceIds.HOURS);
                   }
               } else {
                   // Under an hour with mins 0, for example 30 seconds left, the label shows 1
                   // minute rather than 0.
                   if (mins == 0) {
                       mins += 1;
                   }
                   text =  mins + resources.getString(ResourceIds.MINUTES);
               }
            }

            return text;
        }
        // Null reaches showTimeLeft when the info is invalid or has no validUntil.
        return null;
    }

    @Override
    public void detach() {
        // Resetting before notifyIfChanged makes a cleared text count as a change against
        // lastInfo.
        if (repository.getUser().temporaryInfo().text().isEmpty()) {
            resetInfo();
        }
        stopTicker();
        notifyIfChanged();
        super.detach();
    }

    private TemporaryInfo lastInfo;

    public void attachView(TemporaryInfoView view) {
        super.attach(view);
        // lastInfo is taken only when a view is present; without it notifyIfChanged never syncs.
        if (hasModel()) {
            lastInfo = repository.getUser().temporaryInfo();
            if (!lastInfo.isValid()) {
                resetInfo();
            }
            // The stored info is clamped: an expired snapshot must not bring back the entry just reset.
            clampValidUntil(repository.getUser().temporaryInfo());
            TemporaryInfo current = repository.getUser().temporaryInfo();
            getModel().showText(current.text());
            getModel().showTimeLeft(buildTimeText(current));
        }
        startTicker();
    }

    public void refresh() {
        resetInfo();
        if (hasModel()) {
            TemporaryInfo info = repository.getUser().temporaryInfo();
            getModel().showText(info.text());
            getModel().showTimeLeft(buildTimeText(info));
        }
    }

    public void updateText(String text) {
        TemporaryInfo info = repository.getUser().temporaryInfo();
        // A null text is stored as the default info's text; the view is not redrawn here.
        repository.setTemporaryInfo(info.withText(text == null ? TemporaryInfo.DEFAULT.text() : text));
    }

    public void updateBounds() {
        if (hasModel()) {
            TemporaryInfo info = repository.getUser().temporaryInfo();
            // With no stored validUntil, defaultValidUntil is offered as the current value; the
            // same time zone conversion is then applied to current, min and max.
            g_2 current = info.validUntil() != null ? new g_2(info.validUntil().toLocalDateTime()) : defaultValidUntil();
            current = TimeConversions.withTimeZone(current, q_2.x()).z();
            g_2 min = TimeConversions.withTimeZone(minValidUntil(), q_2.x()).z();
            g_2 max = TimeConversions.withTimeZone(maxValidUntil(), q_2.x()).z();
            getModel().showBounds(current, min, max);
        }
    }

    public void setValidUntil(g_2 date) {
        // The date is cut to the start of its day and stored before clamping, so clampValidUntil
        // may overwrite it with a bound.
        TemporaryInfo info = repository.getUser().temporaryInfo().withValidUntil(TimeConversions.withTimeAtStartOfDay(date));
        repository.setTemporaryInfo(info);
        clampValidUntil(info);
        if (hasModel()) {
            getModel().showTimeLeft(buildTimeText(info));
        }
    }

    public void notifyIfChanged() {
        // Sync runs only when a snapshot exists and differs from the stored info.
        if ((lastInfo != null) && !lastInfo.equals(repository.getUser().temporaryInfo())) {
            syncManager.syncAll().subscribe(new ErrorLoggingMaybeObserver() {});
        }
    }
}
