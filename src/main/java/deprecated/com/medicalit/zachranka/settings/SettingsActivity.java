package deprecated.com.medicalit.zachranka.settings;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.ui.profile.ProfileFragment;

/**
 * Shows the profile fragment inside the activity_settings layout; a new fragment instance is
 * created on first launch, and the restored one is kept after recreation.
 */
public class SettingsActivity extends FragmentActivity {

    public Fragment fragment;
    public FragmentManager fragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        fragmentManager = getSupportFragmentManager();
        if (savedInstanceState == null) {
            fragment = ProfileFragment.newInstance();

            FragmentTransaction transaction = fragmentManager.a();
            transaction.a(R.id.fragment, fragment);
            transaction.d();
        }
    }
}
