// Result page: ticks the checkbox when shown; continue opens the app, or after a re-registration goes back to the profile.
package verificationresult;

import android.app.Activity;

import com.jalmetix.zachranka.core.ui.tabbar.BaseTabBarActivity;

import mvp.BasePresenter;

public class VerificationResultPresenter extends BasePresenter<VerificationResultView> {
    private final boolean reregistering;

    public VerificationResultPresenter(boolean reregistering) {
        this.reregistering = reregistering;
    }

    @Override
    public void attachView(VerificationResultView view) {
        super.attachView(view);
        // The text depends only on the flag fixed at construction, and it is set again on each
        // attach.
        view.setButtonText(reregistering);
    }

    public void onViewResumed() {
        if (isViewAttached()) {
            // Runs on every resume, so the checkbox animates each time the page comes back.
            getView().animateCheckbox();
        }
    }

    public void onContinue() {
        if (!isViewAttached()) {
            return;
        }
        Activity host = getView().getHostActivity();
        if (!reregistering) {
            host.startActivity(BaseTabBarActivity.createIntent(host, null, null, true));
        }
        // Finished in both cases: a first registration replaces it with the tab bar, and a
        // re-registration just returns to the screen that started it.
        host.finish();
    }
}
