// Stand-in for androidx.viewbinding.ViewBinding (ViewBinding runtime, not served by any registry).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
