// Pages of the verification screen, in the order of its steps: name and phone, SMS code, emergency phone, permissions, alert areas.
package verificationflow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.notificationareas.NotificationAreasFragment;

public class VerificationPagerAdapter extends FragmentStateAdapter {
    /**
     * Must agree with createFragment: positions 0 to 3 have their own case and position 4 falls to
     * the default, the alert areas page.
     */
    public static final int PAGE_COUNT = 5;

    public VerificationPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        // FragmentStateAdapter expects a new fragment from every call, as it saves and restores
        // page state itself; each case calls a newInstance factory.
        switch (position) {
            case 0:
                return app.verification.VerificationFragment.newInstance();
            case 1:
                return app.ui.verification.VerificationFragment.newInstance();
            case 2:
                return verification2.VerificationFragment.newInstance();
            case 3:
                return app.verification.permission.VerificationFragment.newInstance();
            // Any position other than 0 to 3 also lands here.
            default:
                return NotificationAreasFragment.newInstance();
        }
    }

    @Override
    public int getItemCount() {
        return PAGE_COUNT;
    }
}
