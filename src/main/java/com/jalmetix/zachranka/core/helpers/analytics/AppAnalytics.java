// Analytics of the older (ButterKnife) screens: per-area event groups logged through the app's AnalyticsTracker.
package com.jalmetix.zachranka.core.helpers.analytics;

import android.content.Context;
import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTrackerProvider;

/**
 * Owns one AnalyticsTracker and three inner trackers. The inner classes are not static and reach
 * the tracker through the enclosing instance, so each one sends through the AppAnalytics that
 * created it.
 */
public class AppAnalytics {
    /**
     * Created lazily by get(). Because get() is synchronized on the class, concurrent first calls
     * still build only one instance.
     */
    private static AppAnalytics instance;

    private final AnalyticsTracker tracker;
    private final VerificationTracker verificationTracker = new VerificationTracker();
    private final ProfileTracker profileTracker = new ProfileTracker();
    private final EventTracker eventTracker = new EventTracker();

    /**
     * The constructor is public, so instances besides the shared one can be built around any
     * tracker.
     */
    public AppAnalytics(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    /** One instance for the process, on the application context. */
    public static synchronized AppAnalytics get(Context context) {
        if (instance == null) {
            // The application context is used so that the shared instance holds no Activity.
            instance = new AppAnalytics(AnalyticsTrackerProvider.createTracker(context.getApplicationContext()));
        }
        return instance;
    }

    public AnalyticsTracker getAnalyticsTracker() {
        return tracker;
    }

    public VerificationTracker verificationTracker() {
        return verificationTracker;
    }

    public ProfileTracker profileTracker() {
        return profileTracker;
    }

    public EventTracker getTracker() {
        return eventTracker;
    }

    /**
     * The inner trackers send named events through this method, passing a null Bundle for events
     * that have no parameters.
     */
    void log(String name, Bundle params) {
        tracker.logEvent(name, params);
    }

    /** Registration code activation. */
    public class VerificationTracker {
        public void trackActivationStarted() {
            log("verification_activation_started", null);
        }

        public void trackActivation(boolean success) {
            Bundle params = new Bundle();
            params.putBoolean("success", success);
            // step_delta_time carries the name of the earlier event from trackActivationStarted as
            // a plain string.
            params.putString("step_delta_time", "verification_activation_started");
            log("verification_activation", params);
        }
    }

    /** Profile prompts. */
    public class ProfileTracker {
        public void trackFillProfile() {
            log("profile_fill_clicked", null);
        }
    }

    /** Screen actions of the older screens. */
    public class EventTracker {
        /** A POI category opened from the older locator screens. */
        public void track(poicategory.PoiCategoryParams params) {
            // This method, along with logPermissionsContinued and trackFirstAid, goes through the
            // tracker's typed event groups instead of through log.
            tracker.getInfoEvents().locatorOpened(params.getCategory());
        }

        /** The map of a POI category opened from the older category list. */
        public void trackPoiMapOpened(poicategory.PoiSelection selection) {
            Bundle params = new Bundle();
            params.putString("item_name", selection.getTitle());
            log("poi_map_opened", params);
        }

        public void logVerificationStarted() {
            log("verification_started", null);
        }

        public void logVerificationSubmitted() {
            Bundle params = new Bundle();
            // Pairs with logVerificationStarted by naming it in step_delta_time.
            params.putString("step_delta_time", "verification_started");
            log("verification_submitted", params);
        }

        /** The permissions granted when the user went on from the permissions page. */
        public void logPermissionsContinued(java.util.Collection<app.model.LocationPermission> granted) {
            tracker.getOnboardingEvents().trackPermissions(granted);
        }

        public void trackFirstAid(app.firstaid.FirstAidType type) {
            tracker.getInfoEvents().firstAidOpened(type);
        }
    }
}
