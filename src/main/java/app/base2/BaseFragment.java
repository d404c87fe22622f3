/*
 * Fragment base built on a view binding. onCreateView inflates the binding, then runs initViews,
 * initData and onConfigChanged with the current configuration before returning the binding's root.
 * onConfigChanged runs again on each later configuration change, and onViewCreated reports the
 * screen to a tracker set through BaseFragmentInjector.
 */
package app.base2;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.analytics.AnalyticsTracker;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    protected VB binding;
    protected AnalyticsTracker presenter;

    protected abstract void initViews();

    protected abstract VB inflateBinding(LayoutInflater inflater, ViewGroup parent);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initViews and initData run, since subclasses reach their
        // views through it.
        this.binding = inflateBinding(inflater, container);
        initViews();
        initData();
        // This call lets subclasses apply configuration-dependent state once at creation, using
        // the same hook as later changes.
        onConfigChanged(getResources().getConfiguration());
        return this.binding.getRoot();
    }

    protected void initData() {
    }

    /** Starts a screen with the hosting activity's scene transition. */
    protected void openScreen(android.content.Intent intent) {
        // The scene transition options are built from the host activity, so this needs the
        // fragment to be attached.
        startActivity(intent, androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onConfigChanged(newConfig);
    }

    protected void onConfigChanged(Configuration newConfig) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // presenter must be injected before the view is created; the screen is reported against
        // the host activity.
        presenter.screenTracker(getClass().getSimpleName()).track(requireActivity());
    }

}
