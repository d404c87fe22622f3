/*
 * Gives the V1 map screens a Google Play services check to run before they build a map. When the
 * check fails, the library's error dialog takes over and the screen ends with it.
 */
package deprecated.com.medicalit.zachranka;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Base of the V1 map screens: they build their map only when Google Play services are usable.
 */
public class MapBaseActivity extends AppCompatActivity {

    /** True when Play services answer; otherwise their error dialog is shown and the screen closes with it. */
    protected boolean isPlayServicesAvailable() {
        int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        // 0 is ConnectionResult.SUCCESS; any other result code is handed to the error dialog
        // unchanged.
        if (result == 0) {
            return true;
        }
        // finish() is the dialog's cancel listener, so the activity closes only once the user
        // dismisses the dialog.
        GoogleApiAvailability.getInstance().showErrorDialogFragment(this, result, 1, dialog -> finish());
        return false;
    }
}
