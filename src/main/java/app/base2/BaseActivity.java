/*
 * Base activity that wraps its context with locale and theme-override configuration. In onCreate
 * it calls the subclass's setupViews and then reports the screen, under its class simple name, to
 * an AnalyticsTracker set through BaseActivityInjector.
 */
package app.base2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.AnalyticsTracker;
import app.config.ConfigurationWrapper;
import application.App2;
import app.locale.LocaleContextWrapper;

public abstract class BaseActivity extends AppCompatActivity {
    AnalyticsTracker presenter;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale wrapper is applied first and the configuration wrapper second, with the theme
        // overrides taken from the App2 singleton.
        super.attachBaseContext(ConfigurationWrapper.wrap(LocaleContextWrapper.wrap(newBase), App2.getInstance().getThemeOverrides()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        // presenter must be injected before onCreate runs, because it is dereferenced here.
        presenter.screenTracker(getClass().getSimpleName()).track(this);
    }

    public abstract void setupViews();

}
