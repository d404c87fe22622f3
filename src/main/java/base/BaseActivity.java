/*
 * Gives the ButterKnife screens a fixed startup: onCreate runs the injection hooks, then the
 * platform's onCreate, then sets the layout, binds the views and sends the current configuration
 * through the configuration hooks. Later configuration changes go through the same hooks in the
 * same order, and onDestroy unbinds. The layout, injection, component and options methods come in
 * several names that delegate to one another, so a screen may override whichever one it uses.
 * isActive, resumed and isVisible always hold the same value, set by onResume and onPause.
 */
package base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;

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
    /** Where older screens keep their component instead; getComponent() falls back to them. */
    protected Object activityComponent;
    protected Object chatComponent;
    /** True while the screen is resumed (older screens read it as resumed or isVisible). */
    protected boolean isActive;
    protected boolean resumed;
    protected boolean isVisible;
    private Unbinder unbinder;
    private Navigator navigator;

    /** The screen's layout; older screens name it getLayoutResId or getLayoutResource. */
    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return getLayoutResource();
    }

    public int getLayoutResource() {
        return 0;
    }

    /**
     * Builds the screen's component and injects the screen; runs before the views are bound.
     * Older screens do this in setupComponent, initPresenter, injectDependencies or inject; all
     * run, in this order.
     */
    public void initComponent() {
    }

    public void setupComponent() {
    }

    public void initPresenter() {
    }

    public void injectDependencies() {
    }

    public void inject() {
    }

    /** The component the screen kept, for its fragments to inject themselves. */
    public Object getComponent() {
        // Returns the first of component, activityComponent and chatComponent that is set, or null
        // when the screen kept none.
        return component != null ? component : activityComponent != null ? activityComponent : chatComponent;
    }

    public Object getActivityComponent() {
        return getComponent();
    }

    public BaseActivity getBaseActivity() {
        return this;
    }

    public BaseActivity asBaseActivity() {
        return this;
    }

    public BaseActivity getActivityContext() {
        return this;
    }

    /** Options of a screen started from this one: the scene transition. */
    public ActivityOptionsCompat getTransitionOptions() {
        // Builds new options on every call from this activity's shared-element transition.
        return ActivityOptionsCompat.makeSceneTransitionAnimation(this);
    }

    public ActivityOptionsCompat getActivityOptions() {
        return getTransitionOptions();
    }

    public ActivityOptionsCompat createActivityOptions() {
        return getTransitionOptions();
    }

    public Navigator getNavigator() {
        // Made on first use and then reused, so getNavigator and getRouter return the same
        // instance.
        if (navigator == null) {
            navigator = new Navigator(this);
        }
        return navigator;
    }

    public Navigator getRouter() {
        return getNavigator();
    }

    /** Draws the screen over the status bar. */
    protected void setupFullscreenWindow() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Phones stay in portrait; tablets (600 dp and wider) turn freely. */
    protected void setupOrientation() {
        // E.g. a smallest width of 411 dp locks portrait, while 800 dp leaves the requested
        // orientation as it was.
        if (getResources().getConfiguration().smallestScreenWidthDp < 600) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale wrapper goes on first and the configuration wrapper with the app's theme
        // overrides on top; App2 must already be set up when an activity attaches.
        super.attachBaseContext(ConfigurationWrapper.wrap(LocaleContextWrapper.wrap(newBase), App2.getInstance().getThemeOverrides()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The hooks run before super.onCreate so the component exists when the platform restores
        // fragments there and they inject from getComponent.
        initComponent();
        setupComponent();
        initPresenter();
        injectDependencies();
        inject();
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding needs the content view, so it must follow setContentView; the unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this);
        dispatchConfiguration(getResources().getConfiguration());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set after super.onResume and cleared before super.onPause, so the flags are true only
        // between the two.
        isActive = resumed = isVisible = true;
    }

    @Override
    protected void onPause() {
        isActive = resumed = isVisible = false;
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        dispatchConfiguration(newConfig);
    }

    private void dispatchConfiguration(Configuration configuration) {
        // Every hook sees the same configuration, in this fixed order, both at startup and on each
        // change.
        adjustForFontScale(configuration);
        applyConfiguration(configuration);
        updateTitleSize(configuration);
        updateTitleTextSize(configuration);
        onConfigChanged(configuration);
    }

    /**
     * Called once after the views are bound and again on every configuration change; older
     * screens override applyConfiguration, updateTitleSize, updateTitleTextSize or onConfigChanged.
     */
    protected void adjustForFontScale(Configuration configuration) {
    }

    protected void applyConfiguration(Configuration configuration) {
    }

    protected void updateTitleSize(Configuration configuration) {
    }

    protected void updateTitleTextSize(Configuration configuration) {
    }

    protected void onConfigChanged(Configuration configuration) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so the binding is released only once.
            unbinder = null;
        }
    }
}
