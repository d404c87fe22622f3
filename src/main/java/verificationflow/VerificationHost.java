// What the pages and the flow presenter of the verification screen call on their host activity.
package verificationflow;

import app.base2.BaseTransitionActivity;
import app.presenter.FlowRouter;

public interface VerificationHost extends FlowRouter {
    /**
     * VerificationPresenter calls this with step 2 and animate false when a stored code request
     * lets the flow resume.
     */
    void showPage(int step, boolean animate);

    BaseTransitionActivity getHostActivity();

    void setProgressVisible(boolean visible);
}
