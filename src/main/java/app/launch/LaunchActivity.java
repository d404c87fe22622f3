/*
 * Base launch screen that shows a splash image and header and carries out the splash view calls by
 * starting the alarm, tab bar or verification screen or opening a link. Subclasses supply the
 * TabBarPresenter through initPresenter, getPresenter and injectDependencies. In order, onCreate
 * runs the base creation and then injectDependencies, initViews builds the presenter and sets up
 * transitions, initData wires the two buttons, and onDestroy detaches the presenter. navigator and
 * sizeProvider are filled by LaunchActivityBinder.
 */
package app.launch;

import app.intents.IntentHelper;

import app.resources.ResourceHelper;

import app.resources2.DimenIds;

import app.model.DeepLinkScreen;

import app.base2.BaseTransitionActivity;

import app.ui.binding.ListScreenBinding2;

import network.NetworkPolicy;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import com.jalmetix.zachranka.core.ui.alarm.AlarmActivity;
import com.jalmetix.zachranka.core.ui.splash.SplashActivity;
import com.jalmetix.zachranka.core.ui.tabbar.BaseTabBarActivity;
import com.jalmetix.zachranka.core.ui.verification.BaseVerificationActivity;

import java.util.HashMap;

public abstract class LaunchActivity extends BaseTransitionActivity<ListScreenBinding2> implements TabBarView {

    IntentHelper navigator;

    ResourceHelper sizeProvider;

    public abstract void initPresenter();

    protected abstract TabBarPresenter getPresenter();

    /** Binds the presenter built by initPresenter to this screen. */
    protected abstract void injectDependencies();

    /**
     * Targets SplashActivity; CLEAR_TOP removes activities above an existing one in the task, and
     * NEW_TASK lets a non-activity context start it.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected ListScreenBinding2 inflateBinding(LayoutInflater inflater) {
        return ListScreenBinding2.inflate(inflater);
    }

    @Override
    public void setHeader(String title, String footer) {
        // The title goes to the error title view and the footer to the error text view.
        binding.errorMessageTitle.setText(title);
        binding.viewError.setText(footer);
    }

    private void onSkipClicked(View view) {
        getPresenter().resumeNavigation();
    }

    @Override
    public void onAlarmRequested(boolean activate) {
        // Ignored until the base marks the screen as started; running transitions on the root are
        // ended before the alarm launch is posted to the UI thread.
        if (!started) {
            return;
        }

        TransitionManager.endTransitions((ViewGroup) binding.getRoot());
        runOnUiThread(() -> startAlarm(activate));
    }

    @Override
    public void openUrl(String url) {
        // Posted to the UI thread, where navigator opens the link with this activity as context.
        runOnUiThread(() -> openRoute(url));
    }

    private void onRetryClicked(View view) {
        getPresenter().hideLoading();
    }

    /**
     * Runs from the base onCreate, which needs the injected tracker and size provider; the action
     * button's visibility is set before the presenter starts.
     */
    @Override
    protected void initViews() {
        initPresenter();
        setupUi();
    }

    protected void setupUi() {
        setupEnterTransition();
        clearReturnTransition();

        // The action button is hidden when NetworkPolicy says so and shown otherwise.
        binding.buttonAction.setVisibility(NetworkPolicy.isActionHidden() ? View.GONE : View.VISIBLE);
    }

    private void startAlarm(boolean activate) {
        startActivity(AlarmActivity.createIntent(this, activate), getActivityCompat().toBundle());
    }

    @Override
    public void openTabBar(DeepLinkScreen screen, HashMap params) {
        startActivity(BaseTabBarActivity.createIntent(this, screen, params, false), getActivityCompat().toBundle());
        // finish is posted 1500 ms later on this thread's looper, or on the main looper when the
        // thread has none, so this screen stays beneath the new one until then.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1500L);
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectDependencies();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached after the base teardown; getPresenter must still return the presenter here.
        getPresenter().detach();
    }

    @Override
    public void openVerification() {
        startActivity(BaseVerificationActivity.createIntent(this, false), getActivityCompat().toBundle());
        // Same delayed finish as openTabBar.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1500L);
    }

    private void openRoute(String url) {
        navigator.openLink(url, this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The retry button resumes navigation through onSkipClicked, while the action button calls
        // hideLoading through onRetryClicked.
        binding.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSkipClicked(view);
            }
        });
        binding.buttonAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRetryClicked(view);
            }
        });
    }

    @Override
    public void setImage(int resId) {
        binding.pairingStatusImage.setImageResource(resId);
    }

    @Override
    protected void onConfigChanged(Configuration configuration) {
        super.onConfigChanged(configuration);

        // Only above density 1.0 is the text size reset, in pixels, to the dimension divided by
        // density; for example, 48 px at density 2.0 gives 24 px.
        if (sizeProvider.getDensity() > 1.0)
            binding.messageContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    sizeProvider.getDimensionPixelSize2(DimenIds.splashMessageTextSize) / sizeProvider.getDensity());
    }
}
