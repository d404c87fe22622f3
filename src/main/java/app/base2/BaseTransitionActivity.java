/*
 * Activity base built on a view binding and window fade transitions. onCreate inflates the
 * binding, sets it as the content view and then runs initViews, initData and onConfigChanged
 * before reporting the screen to a tracker set through BaseTransitionActivityInjector. Subclasses
 * choose when to install 400 ms fades or clear them. getViewModel and getComponent resolve a
 * ViewConsumer through a fallback chain of three fields. The context wrapping, uiMode-only
 * override handling and started flag follow the same pattern as the simple activity base.
 */
package app.base2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewbinding.ViewBinding;

import app.analytics.AnalyticsTracker;
import app.callback.ViewConsumer;
import app.config.ConfigurationWrapper;
import application.App2;
import app.locale.LocaleContextWrapper;

public abstract class BaseTransitionActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected AnalyticsTracker presenter;
    protected ViewConsumer viewModel;
    /** The screen's component, as subclasses name it after building it. */
    protected ViewConsumer component;
    /**
     * Last fallback in the getViewModel and getComponent chain.
     */
    protected ViewConsumer consumer;
    public boolean started = false;
    public VB binding;

    protected abstract void initViews();

    protected abstract VB inflateBinding(LayoutInflater inflater);

    protected void applyNoTransition() {
        // On API 34 and up only the close transition is zeroed through overrideActivityTransition;
        // below that, overridePendingTransition zeroes both of the next pending animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, 0);
        else overridePendingTransition(0, 0);
    }

    protected void setupEnterTransition() {
        Fade enterTransition = new Fade();
        // Both the fade and the window background fade last 400 ms.
        enterTransition.setDuration(400L);
        long window = 400L;
        getWindow().setEnterTransition(enterTransition);
        // The exit setup also writes the window background fade duration. With both set to 400 ms,
        // the order of the two calls does not change the result.
        getWindow().setTransitionBackgroundFadeDuration(window);
    }

    protected void setupExitTransition() {
        Fade exitTransition = new Fade();
        exitTransition.setDuration(400L);
        getWindow().setExitTransition(exitTransition);
        getWindow().setTransitionBackgroundFadeDuration(400L);
    }

    protected void setupTransitions() {
        // Enter is set before exit, so the exit setup's background fade duration is the one left
        // in place.
        setupEnterTransition();
        setupExitTransition();
    }

    public void clearExitTransition() {
        // A null exit transition removes the fade that setupExitTransition installed.
        getWindow().setExitTransition(null);
    }

    protected void clearReturnTransition() {
        getWindow().setReturnTransition(null);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Only uiMode survives from the requested override; the rest is copied from the base
        // context's current configuration. A null override is passed through unchanged.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;

            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());

            overrideConfiguration.uiMode = uiMode;
        }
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
        // The binding is created and set as content before initViews, so subclasses can reach
        // their views there.
        this.binding = inflateBinding(getLayoutInflater());
        setContentView(this.binding.getRoot());
        initViews();
        initData();
        onConfigChanged(getResources().getConfiguration());
        // presenter must be injected before onCreate runs, because it is dereferenced here.
        presenter.screenTracker(getClass().getSimpleName()).track(this);
    }

    protected void onConfigChanged (Configuration newConfig) {
    }

    protected void initData() {
    }

    public ViewConsumer getViewModel() {
        // Resolution order is viewModel, then component, then consumer. If all three are null,
        // this returns null.
        return this.viewModel != null ? this.viewModel : getComponent();
    }

    public ViewConsumer getComponent() {
        // Returns component when it is set, otherwise consumer, which may be null.
        return this.component != null ? this.component : this.consumer;
    }

    /** Fragments hosted by the tab bar build their components from the host's one. */
    public ViewConsumer getTabBarComponent() {
        // Currently the same object as getComponent, including its fallback to consumer.
        return getComponent();
    }

    public ActivityOptionsCompat getTransitionOptions() {
        // Each call builds new scene transition options from this activity; getActivityCompat does
        // the same.
        return ActivityOptionsCompat.makeSceneTransitionAnimation(this);
    }

    public androidx.core.app.ActivityOptionsCompat getActivityCompat() {
        return androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Stays true between onStart and onStop only.
        this.started = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.started = false;
    }

}
