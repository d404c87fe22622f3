/*
 * Gives the ButterKnife fragments a fixed lifecycle: onAttach sets analytics and runs the
 * injection hooks and then registerWithHost, onCreateView inflates the layout and binds it, and
 * onViewCreated sends the current configuration through the configuration hooks. Later
 * configuration changes reach those hooks only while the views are bound, and onDestroyView
 * unbinds them. Host access assumes the fragment sits in a BaseActivity.
 */
package base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the ButterKnife fragments: the fragment injects itself when attached (through whichever
 * hook it overrides), inflates its layout, binds its views (unbound in onDestroyView) and gets
 * font-scale changes through its configuration hook.
 */
public abstract class BaseFragment extends Fragment {
    protected AppAnalytics analytics;
    /** Haptic feedback on the fragment's view, for confirmed taps. */
    protected final Provider<InteractionFeedback> interactionFeedback = () -> new InteractionFeedback(getView());
    private Unbinder unbinder;

    /** The fragment's layout; older screens name it getLayoutResId or getLayoutResource. */
    public int getLayoutId() {
        // Delegates like BaseActivity's layout methods; one of the three must be overridden, as
        // the last returns 0.
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return getLayoutResource();
    }

    public int getLayoutResource() {
        return 0;
    }

    /** Injection hooks, run in this order when attached, after analytics is set. */
    public void injectDependencies() {
    }

    public void injectComponent() {
    }

    public void inject() {
    }

    /** Runs after injection: registers the fragment with its host's component. */
    public void registerWithHost() {
    }

    public BaseActivity getHostActivity() {
        // Casts the host, so it fails when the host is not a BaseActivity and gives null while
        // detached.
        return (BaseActivity) getActivity();
    }

    public BaseActivity getBaseActivity() {
        return getHostActivity();
    }

    /** Starts a screen with the host's scene transition. */
    public void startScreen(Intent intent) {
        // Takes the host's transition options, so it works only while attached to a BaseActivity.
        startActivity(intent, getHostActivity().getTransitionOptions().toBundle());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept when already set, so a value given before attach is not replaced.
        if (analytics == null) {
            analytics = AppAnalytics.get(context);
        }
        injectDependencies();
        injectComponent();
        inject();
        registerWithHost();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dispatchConfiguration(getResources().getConfiguration());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // unbinder is set only between onCreateView and onDestroyView, so the hooks never touch
        // unbound views.
        if (unbinder != null) {
            dispatchConfiguration(newConfig);
        }
    }

    private void dispatchConfiguration(Configuration configuration) {
        applyConfiguration(configuration);
        handleConfigurationChange(configuration);
        updateForConfiguration(configuration);
        onConfigurationUpdate(configuration);
        updateTitleSize(configuration);
    }

    /** Configuration hooks (font scale): run once the views are bound and on every change. */
    protected void applyConfiguration(Configuration configuration) {
    }

    protected void handleConfigurationChange(Configuration configuration) {
    }

    protected void updateForConfiguration(Configuration configuration) {
    }

    protected void onConfigurationUpdate(Configuration configuration) {
    }

    protected void updateTitleSize(Configuration configuration) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
