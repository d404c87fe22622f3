package app.launch2;

import app.base2.BaseSimpleActivity;

import app.model.DeepLinkParam;
import app.model.DeepLinkScreen;
import app.model.NotificationType;

import app.model.wrapper.EmptyModelHolder;
import events.MaintenanceEvent;
import app.model.wrapper.StringHolder;

import app.remoteconfig.RemoteConfigManager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.launcher.LauncherActivity;
import com.jalmetix.zachranka.core.ui.maintenance.MaintenanceActivity;
import com.jalmetix.zachranka.core.ui.splash.SplashActivity;

import org.greenrobot.eventbus.EventBus;

import rx.usecase.ErrorLoggingMaybeObserver;

import update.AppUpdateChecker;

import java.util.HashMap;

/**
 * Entry point of the application. Routes to the splash or maintenance screen
 * and parses deep link data from the {@link Intent}.
 */
public abstract class LaunchActivity extends BaseSimpleActivity {
    /**
     * Set through LaunchActivityInjector. onCreate reads remoteConfig and isn't null-checked, so
     * injection must run first.
     */
    RemoteConfigManager remoteConfig;
    UserStore dataStore;
    AppUpdateChecker appUpdater;

    /**
     * Routes to received notification data.
     */
    private void handleNotificationPayload(Pair<DeepLinkScreen, HashMap> payload) {
        // A null payload is ignored.
        if (payload == null) {
            return;
        }

        // Only with an incomplete profile and maintenance mode off do CHAT and ALARM links restart
        // through the splash screen. All other cases fall through to the parsing below.
        if (!dataStore.isProfileComplete() && !remoteConfig.getBoolean("general_maintenancemode")) {
            // chat and alarm links go through the splash screen
            if (payload.first == DeepLinkScreen.CHAT ||
                payload.first == DeepLinkScreen.ALARM) {
                startActivity(SplashActivity.createIntent(this, payload.first, payload.second));
                return;
            }
        }

        // we are already running some activity in the app, just parse the data
        HashMap params = payload.second;
        // The value stored under NOTIFICATION_TYPE must be a NotificationType, or the cast throws.
        NotificationType type = params.containsKey(DeepLinkParam.NOTIFICATION_TYPE) ? (NotificationType) params.get(DeepLinkParam.NOTIFICATION_TYPE) : null;

        // notify about maintenance
        if (type == NotificationType.MAINTENANCE) {
            EventBus.getDefault().post(new MaintenanceEvent());
        }

        // prompt user to update app
        if (type == NotificationType.APP_UPDATE) {
            String updated = (String) params.get(DeepLinkParam.APP_VERSION);
            // The update task runs only when a version string is present and appUpdater reports it
            // as newer.
            if (updated != null && appUpdater.isNewerThan(updated)) {
                appUpdater.createUpdateTask().a(new ErrorLoggingMaybeObserver<Boolean>() {
                    @Override public void c(Boolean willUpdate) {
                        super.c(willUpdate);
                        if (willUpdate ) {
                            appUpdater.openStore(LaunchActivity.this);
                        }
                    }
                });
            }
        }
    }

    /**
     * Creates the launcher intent pointing to {@link LauncherActivity},
     * marked as main entry into the app.
     */
    public static Intent createLauncherIntent(Context context) {
        Intent intent = createExplicitLauncherIntent(context);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        return intent;
    }

    /**
     * Same target as createLauncherIntent, but without the main action or launcher category.
     */
    public static Intent createExplicitLauncherIntent(Context context) {
        return new Intent(context, LauncherActivity.class);
    }

    /**
     * A non-null result replaces the parsed screen and params and skips the web chat check. The
     * ALARM event is already posted by then.
     */
    protected Pair<DeepLinkScreen, HashMap> getCustomIntentPayload(Intent data) {
        // no custom payload by default
        return null;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pair<DeepLinkScreen, HashMap> payload = parseIntentPayload(getIntent());

        // As the task root this is a fresh launch and goes to maintenance or splash. Otherwise the
        // app is already running, so the payload is handled and this activity finishes.
        if (isTaskRoot()) {
            if (remoteConfig.getBoolean("general_maintenancemode")) {
                startActivity(MaintenanceActivity.createIntent(this));
            } else {
                startActivity(SplashActivity.createIntent(this, payload.first, payload.second));
            }
        } else {
            handleNotificationPayload(payload);
            finish();
        }
    }

    /* Parsing posts any deep link events; the returned payload is not needed here. */
    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntentPayload(intent);
    }

    /**
     * Parses data used in the deep link that was used to open the app.
     * @return screen and parameter data parsed from deep link uri
     */
    protected Pair<DeepLinkScreen, HashMap> parseIntentPayload(Intent data) {
        // Defaults are the default screen and an empty map. A null intent returns them as is.
        DeepLinkScreen screen = DeepLinkScreen.getDefault();
        HashMap params = new HashMap<>();

        if (data == null) {
            return new Pair<>(screen, params);
        }

        Uri uri = data.getData();
        // Only the case-sensitive "zachranka" scheme with a host counts as a deep link.
        if (uri != null && uri.getScheme() != null && uri.getScheme().equals("zachranka") && uri.getHost() != null) {
            DeepLinkScreen parsed = DeepLinkScreen.fromUri(uri);
            // An unrecognised screen keeps the default.
            screen = parsed != null ? parsed : screen;
            HashMap parsedParams = DeepLinkParam.parseParams(uri);
            if (!parsedParams.isEmpty()) {
                params = parsedParams;
            }
            // resolve parameters
            if (screen == DeepLinkScreen.ALARM && params.get(DeepLinkParam.ACTIVATE_ALARM) == Boolean.TRUE) {
                EventBus.getDefault().post(new EmptyModelHolder());
            }
        }

        // check for customisation - can override screen and params
        Pair<DeepLinkScreen, HashMap> custom = getCustomIntentPayload(data);
        if (custom != null) {
            return custom;
        }

        // handles opening chat from a web link
        boolean foundChatUri = uri != null && Intent.ACTION_VIEW.equals(data.getAction()) && uri.getPath() != null && (
            uri.getPath().startsWith("/chat") ||
            uri.getPath().startsWith("/video-chat"));

        if (foundChatUri) {
            screen = DeepLinkScreen.CHAT;
            // The parsed params are dropped. URL holds the whole uri string.
            params = new HashMap();
            params.put(DeepLinkParam.URL, uri.toString());
            EventBus.getDefault().post(new StringHolder(uri.toString()));
        }

        return new Pair<>(screen, params);
    }
}
