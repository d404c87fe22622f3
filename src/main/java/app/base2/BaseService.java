/*
 * Service base that wraps its context with locale and theme-override configuration, then calls the
 * subclass's initService once super.onCreate has run.
 */
package app.base2;

import android.app.Service;
import android.content.Context;

import app.config.ConfigurationWrapper;
import application.App2;
import app.locale.LocaleContextWrapper;

public abstract class BaseService extends Service {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ConfigurationWrapper.wrap(LocaleContextWrapper.wrap(newBase), App2.getInstance().getThemeOverrides()));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Subclass setup runs after the framework's onCreate, when the wrapped base context is
        // already attached.
        initService();
    }

    public abstract void initService();

}
