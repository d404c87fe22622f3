/*
 * Shows the result step of verification as a passive view. The injected presenter calls back into
 * it to animate the checkbox, choose the button label and toggle loading, and it receives the
 * continue tap and resume events. The presenter is attached in onViewCreated, once the layout
 * exists, and detached in onDestroyView, so its calls between those two points reach bound views.
 * Loading display is handed to the hosting VerificationActivity, and the headline is given
 * accessibility focus shortly after each resume.
 */
package com.jalmetix.zachranka.core.ui.verification.result;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivityHost;
import com.jalmetix.zachranka.core.ui.verification.VerificationComponent;

import base.BaseActivity;
import base.BaseFragment;

import javax.inject.Inject;

import verificationresult.VerificationResultPresenter;
import verificationresult.VerificationResultView;

public class VerificationResultFragment extends BaseFragment implements VerificationResultView {

    @Inject
    VerificationResultPresenter presenter;

    @BindView(R.id.button_verificationresult_continue)
    AutoBackgroundButton continueButton;
    @BindView(R.id.layout_verificationresult_checkbox)
    AnimatedCheckbox checkbox;
    @BindView(R.id.textview_verificationresult_headline)
    TextView headlineTextView;

    /**
     * This runs from a delayed post, so the view may already be destroyed and its bound fields
     * nulled by the time it runs. The null check makes such a late run do nothing.
     */
    private void focusHeadline() {
        if (headlineTextView != null) {
            headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    public static VerificationResultFragment newInstance() {
        return new VerificationResultFragment();
    }

    @Override
    public BaseActivity getHostActivity() {
        // The host must be a BaseActivity, because injectDependencies reads the activity component
        // through this cast.
        return (BaseActivity) getActivity();
    }

    /**
     * Both loading methods need the host to be a VerificationActivity, or the cast throws.
     */
    @Override
    public void showLoading() {
        ((VerificationActivity) getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((VerificationActivity) getActivity()).hideLoading();
    }

    @Override
    public void onDestroyView() {
        // Detaching first stops the presenter from using this view while its layout is being torn
        // down.
        presenter.detachView();

        super.onDestroyView();
    }

    @Override
    public void animateCheckbox() {
        checkbox.setChecked(true, true);
    }

    @Override
    public void setButtonText(boolean deactivated) {
        // A deactivated result shows the back-to-profile label, and any other result shows the
        // continue label.
        continueButton.setText(deactivated ? R.string.verificationresult_buttonbacktoprofile : R.string.verificationresult_buttoncontinue);
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.onViewResumed();

        VerificationResultFragment fragment = this;
        // Move accessibility focus to the headline after a short delay.
        new Handler((Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())).postDelayed(() -> {
            fragment.focusHeadline();
        }, 750L);
    }

    ///////////////////////////////////////////////////////////////////////////
    // BaseFragment
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verificationresult;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attaching here, after inflation, pairs with detachView in onDestroyView so each view
        // lifetime gets one attach and one detach.
        presenter.attachView(this);
    }

    @Override
    public void injectDependencies() {
        // If the host returns no component, injection is skipped and presenter stays null.
        VerificationActivityHost host = (VerificationActivityHost) getHostActivity().getActivityComponent();

        if (host != null) {
            host.createResultComponent(new VerificationActivityHost.ResultModule(this)).inject(this);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Views
    ///////////////////////////////////////////////////////////////////////////

    @OnClick(R.id.button_verificationresult_continue)
    public void onContinue() {
        // Reached through the debounced click listener set up in the view binding.
        presenter.onContinue();
    }

}
