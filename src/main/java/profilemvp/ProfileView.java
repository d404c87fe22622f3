// View of the older (ButterKnife) profile tab: the profile presenter's DashboardView under the names that screen uses.
package profilemvp;

import app.ui.dashboard.DashboardView;

public interface ProfileView extends DashboardView {
    void setUserInfo(String userName, String phoneNumber);

    void showVerification();

    /**
     * Calls to DashboardView.showUserName land in setUserInfo with the same two arguments, so
     * implementers need not override this.
     */
    @Override
    default void showUserName(String displayName, String phone) {
        setUserInfo(displayName, phone);
    }

    /**
     * Likewise routes openVerification straight to showVerification.
     */
    @Override
    default void openVerification() {
        showVerification();
    }
}
