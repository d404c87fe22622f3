// Stand-in: minified name of com.tbruyelle.rxpermissions3.RxPermissions (RxPermissions, not served by any registry) used by the code; only isGranted is called.
package ah;

import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

public class b_2 {
    private final Activity activity;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    /** isGranted */
    public boolean h(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
