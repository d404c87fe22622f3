/*
 * Activity base without a view binding. It wraps its context with locale and theme-override
 * configuration, keeps every override configuration except its uiMode in line with the base
 * context, and in onCreate runs initData and onConfigChanged before reporting the screen to a
 * tracker set through BaseSimpleActivityInjector. started is true only between onStart and onStop.
 */
package app.base2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.AnalyticsTracker;
import app.callback.ParamConsumer;
import app.config.ConfigurationWrapper;
import application.App2;
import app.locale.LocaleContextWrapper;

public abstract class BaseSimpleActivity extends AppCompatActivity {
    protected AnalyticsTracker presenter;
    protected ParamConsumer viewModel;
    /** The screen's component, as subclasses name it after building it. */
    protected ParamConsumer consumer;
    /**
     * Set in onStart and cleared in onStop, so it reads true only while the activity is visible.
     */
    public boolean started = false;

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Only uiMode survives from the requested override; every other field is copied from the
        // base context's current configuration. Example: an override asking for night mode over a
        // base context set to some locale yields that locale's configuration with the night
        // uiMode.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;

            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());

            overrideConfiguration.uiMode = uiMode;
        }
        // A null override is passed through unchanged.
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ConfigurationWrapper.wrap(LocaleContextWrapper.wrap(newBase), App2.getInstance().getThemeOverrides()));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onConfigChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No content view is set here; subclasses do that themselves, for example in initData.
        initData();
        onConfigChanged(getResources().getConfiguration());
        // presenter must be injected before onCreate runs, because it is dereferenced here.
        presenter.screenTracker(getClass().getSimpleName()).track(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        started = false;
    }

    protected abstract void initData();

    protected void onConfigChanged(Configuration newConfig) {
    }

}
