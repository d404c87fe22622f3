// The one application base: every App/App2/AppComponentProvider import of the code points here.
package application;

import android.app.Application;
import android.content.res.Configuration;

import app.locale.LocaleUtils;
import app.model.Language;

import com.google.gson.Gson;
import com.jalmetix.zachranka.cz.compatibility.persistence.PersistenceCompatibilityNoEncryption;

import injection.AppComponentImpl;

public abstract class App2 extends Application {

    private static App2 instance;

    /** Build-time switches read by older screens. */
    public final AppConfig config = new AppConfig();

    private PersistenceCompatibilityNoEncryption configStore;
    private Configuration themeOverrides;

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

    public AppComponentImpl getComponent() {
        return getAppComponent();
    }

    public AppComponentImpl appComponent() {
        return getAppComponent();
    }

    /** Key-value store for app-wide preferences (language ...). */
    public synchronized PersistenceCompatibilityNoEncryption getConfigStore() {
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

    public Language getLanguage() {
        return LocaleUtils.getSavedLanguage();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        injectDependencies();
        // Migrates old databases, loads remote config and registers the process lifecycle observer.
        getAppComponent().startUp(this);
    }

    public static final class AppConfig {
        /** The main version always navigates through the tab bar. */
        public boolean isTabBarEnabled() {
            return true;
        }
    }
}
