/*
 * Shows the screen that follows a successful verification, offering to fill in a profile or to
 * skip. Injection, presenter attach and detach, and the delayed headline announcement follow the
 * same order as the activate screen. Both buttons hand off to the presenter, and the outcome comes
 * back through onVerificationResult, which passes the DeepLinkScreen on to the host
 * VerificationActivity.
 */
package com.jalmetix.zachranka.core.ui.verification.nextsteps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivityHost;
import com.jalmetix.zachranka.core.ui.verification.VerificationComponent;

import base.BaseActivity;
import base.BaseFragment;

import verificationnextsteps.VerificationNextStepsPresenter;
import verificationnextsteps.VerificationNextStepsView;

import app.model.DeepLinkScreen;

public class VerificationNextStepsFragment extends BaseFragment implements VerificationNextStepsView {

    @BindView(R.id.button_verificationnextsteps_skip)
    AutoBackgroundButton skipButton;

    @BindView(R.id.textview_verificationnextsteps_headline)
    TextView headlineTextView;

    /**
     * Filled in by injectDependencies; it stays null if the host's component is null.
     */
    VerificationNextStepsPresenter presenter;

    public static VerificationNextStepsFragment newInstance() {
        return new VerificationNextStepsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verificationnextsteps;
    }

    @Override
    public BaseActivity getHostActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void injectDependencies() {
        // The cast assumes the host's component implements VerificationActivityHost.
        VerificationActivityHost component = (VerificationActivityHost) getHostActivity().getActivityComponent();
        if (component != null) {
            component
                    .nextStepsComponent(new VerificationNextStepsComponent.VerificationNextStepsModule(this))
                    .inject(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Uses the current looper, or the main looper if there is none. The 750 ms delay gives the
        // screen time to appear before the headline is announced.
        final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        handler.postDelayed(this::announceHeadline, 750);
    }

    @Override
    public void onVerificationResult(DeepLinkScreen target) {
        ((VerificationActivity) getActivity()).onVerificationResult(target);
    }

    private void announceHeadline() {
        // The delayed task can run after the view is gone, when the bound headline is null.
        if (headlineTextView != null) {
            headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @OnClick({R.id.button_verificationnextsteps_profile})
    public void onFillProfile() {
        // The profile choice is recorded before the presenter acts; skipping sends no analytics
        // event.
        analytics.profileTracker().trackFillProfile();
        presenter.fillProfile();
    }

    @OnClick({R.id.button_verificationnextsteps_skip})
    public void onSkip() {
        presenter.skip();
    }

}
