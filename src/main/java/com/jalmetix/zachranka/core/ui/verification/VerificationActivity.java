/*
 * Reads the reregistering extra, builds the verification component with it, injects itself and
 * sets the matching title. When online, it remaps steps 3 to 8 onto pager pages. The remaining
 * methods let the older pages drive the same steps through the base class.
 */
package com.jalmetix.zachranka.core.ui.verification;

import application.App2;
import app.callback.ViewConsumer;
import network.NetworkPolicy;
import resourceids.StringIds;
import verificationflow.VerificationHost;

public class VerificationActivity extends BaseVerificationActivity implements VerificationHost {
    @Override
    public void initViews() {
        // A missing extra counts as a first registration.
        boolean reregistering = getIntent().getBooleanExtra("reregistering", false);
        ViewConsumer component = App2.getInstance().getComponent().verification(
                new VerificationComponent.ReregistrationModule(this, reregistering));
        component.accept(this);
        // The component is kept in the inherited consumer field once it has injected this
        // activity.
        consumer = component;
        setTitle(reregistering ? resources.getString(StringIds.title_reregistering)
                : resources.getString(StringIds.title_registration));
    }

    public void showPageEight() {
        showPage(8, true);
    }

    @Override
    public void showPage(int i, boolean animated) {
        // When online, steps 7 and 8 open pages 0 and 1, and steps 3 to 6 follow the base mapping.
        // All other steps, and every step when offline, go to the base mapping, which ignores 7
        // and 8.
        if (NetworkPolicy.isOnline()) {
            switch (i) {
                default:
                    break;
                case 3:
                    animateToPage(2, animated);
                    return;
                case 4:
                    animateToPage(3, animated);
                    return;
                case 5:
                    animateToPage(4, animated);
                    return;
                case 6:
                    animateToPage(5, animated);
                    return;
                case 7:
                    animateToPage(0, animated);
                    return;
                case 8:
                    animateToPage(1, animated);
                    return;
            }
        }
        super.showPage(i, animated);
    }

    // Steps the older (ButterKnife) verification pages ask of their host, on this screen's steps.

    public void showLoading() {
        setProgressVisible(true);
    }

    public void hideLoading() {
        setProgressVisible(false);
    }

    public void goBack() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    public void setUserData(String name, String phone) {
        // Both setters pass the name first, so savePendingData later stores the name as the name
        // and the phone as the phone.
        setPhoneAndCode(name, phone);
    }

    public void setNameAndPhone(String name, String phone) {
        setPhoneAndCode(name, phone);
    }

    /** Registered: the name and phone are kept. */
    public void markRegistered() {
        savePendingData();
    }

    /** On to the SMS code. */
    public void onRegistrationFinished() {
        showPageTwo();
    }

    public void showSmsVerification() {
        showPageTwo();
    }

    public void markVerified() {
        // This only sets the registered flag; the pager does not move.
        dataStore.setRegistered(Boolean.TRUE);
    }

    /** After the code: the emergency phone. */
    public void showNextSteps() {
        // Step 3 opens page 2 both online and offline.
        showPage(3, true);
    }

    public void showNextScreen() {
        showPage(3, true);
    }

    public void continueVerification() {
        showPage(3, true);
    }

    /** After the permissions: the alert areas. */
    public void onPermissionsContinue() {
        showPageFive();
    }

    public void completeVerification() {
        openMainScreen(null);
    }

    public void onVerificationResult(app.model.DeepLinkScreen target) {
        openMainScreen(target);
    }
}
