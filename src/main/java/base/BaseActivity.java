package base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.config.ConfigurationWrapper;
import app.locale.LocaleContextWrapper;
import application.App2;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the ButterKnife screens: the screen builds its component, then its layout is set, its
 * views are bound (unbound in onDestroy) and font-scale changes are handed to adjustForFontScale.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** The screen's component, kept by the subclass after it has injected itself. */
    protected Object component;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    /** Builds the screen's component and injects the screen; runs before the views are bound. */
    public abstract void initComponent();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ConfigurationWrapper.wrap(LocaleContextWrapper.wrap(newBase), App2.getInstance().getThemeOverrides()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initComponent();
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        adjustForFontScale(getResources().getConfiguration());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustForFontScale(newConfig);
    }

    /** Called once after the views are bound and again on every configuration change. */
    protected void adjustForFontScale(Configuration configuration) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
