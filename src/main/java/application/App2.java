// The one application base: every App/App2/AppComponentProvider import of the code points here.
package application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.content.Intent;
import android.content.res.Configuration;

import app.locale.LocaleUtils;
import app.model.Language;

import com.google.gson.Gson;
import com.jalmetix.zachranka.core.receivers.SmsReceiver;
import com.jalmetix.zachranka.cz.compatibility.persistence.PersistenceCompatibilityNoEncryption;

import injection.AppComponentImpl;

import java.lang.ref.WeakReference;

/**
 * Abstract base: subclasses supply the component and the injection step, and onCreate runs them in
 * a fixed order after activity tracking starts.
 */
public abstract class App2 extends Application {

    /**
     * Set in the constructor and again in onCreate; null until the framework constructs the
     * application, and both static getters return it as is.
     */
    private static App2 instance;

    /** Build-time switches read by older screens. */
    public final AppConfig config = new AppConfig();

    private PersistenceCompatibilityNoEncryption configStore;
    private Configuration themeOverrides;
    /**
     * Held weakly so a tracked activity can still be collected; it starts empty, so
     * getCurrentActivity returns null before any activity is created.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    protected App2() {
        instance = this;
    }

    public static App2 getInstance() {
        return instance;
    }

    public static App2 get() {
        return instance;
    }

    /** The root component; built once by the subclass. */
    public abstract AppComponentImpl getAppComponent();

    public abstract void injectDependencies();

    /**
     * getComponent and appComponent are aliases; each call goes to the subclass's getAppComponent.
     */
    public AppComponentImpl getComponent() {
        return getAppComponent();
    }

    public AppComponentImpl appComponent() {
        return getAppComponent();
    }

    /** Key-value store for app-wide preferences (language ...). */
    public synchronized PersistenceCompatibilityNoEncryption getConfigStore() {
        // Created lazily on the first call; synchronized, so concurrent first calls still build
        // only one store.
        if (configStore == null) configStore = new PersistenceCompatibilityNoEncryption(this, new Gson());
        return configStore;
    }

    /** Configuration laid over every screen's context (night mode); null follows the system. */
    public Configuration getThemeOverrides() {
        return themeOverrides;
    }

    public void setThemeOverrides(Configuration overrides) {
        themeOverrides = overrides;
    }

    /** The activity last created or resumed, or null when none is. */
    public Activity getCurrentActivity() {
        // Returns null when no activity has been tracked, when the tracked one was destroyed, or
        // when it has been collected.
        return currentActivity.get();
    }

    /**
     * Final and created with the application, so settings() always returns the same object.
     */
    private final Settings settings = new Settings();

    /** Flags the V1 screens share while the process lives. */
    public Settings settings() {
        return settings;
    }

    public static final class Settings {
        /** Set when the V1 locator opens a type's list, so it reloads its items on return. */
        public boolean locatorChanged;
    }

    /** After a device restart: re-arms the stored notifications' alarms, as the registered boot receiver does. */
    public void onBootCompleted() {
        // A new receiver is created for this call and given an explicit ACTION_BOOT_COMPLETED
        // intent, so onReceive sees the same action as on a real boot.
        new SmsReceiver().onReceive(this, new Intent(Intent.ACTION_BOOT_COMPLETED));
    }

    public Language getLanguage() {
        // Asks LocaleUtils on every call; nothing is cached here.
        return LocaleUtils.getSavedLanguage();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registered before injectDependencies and startUp, so activities created from this point
        // on are tracked.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            // Both creation and resume overwrite the reference, so returning to an earlier
            // activity makes it current again.
            @Override public void onActivityCreated(Activity activity, Bundle state) { currentActivity = new WeakReference<>(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { currentActivity = new WeakReference<>(activity); }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) {
                // Cleared only if the destroyed activity is the tracked one; destroying a
                // background activity leaves the current one in place.
                if (currentActivity.get() == activity) currentActivity = new WeakReference<>(null);
            }
        });
        // injectDependencies always runs before startUp is called on the component, once per
        // onCreate.
        injectDependencies();
        // Migrates old databases, loads remote config and registers the process lifecycle observer.
        getAppComponent().startUp(this);
    }

    /**
     * Has no state; each App2 holds its own instance in config.
     */
    public static final class AppConfig {
        /** The main version always navigates through the tab bar. */
        public boolean isTabBarEnabled() {
            return true;
        }
    }
}
