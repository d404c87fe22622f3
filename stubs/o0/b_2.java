// Stand-in: minified name of androidx.viewbinding.ViewBindings used by the first commit.
package o0;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class b_2 {
    private b_2() {}

    /** findChildViewById */
    public static <T extends View> T a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
