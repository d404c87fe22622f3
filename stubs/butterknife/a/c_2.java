// Stand-in: minified name of butterknife.internal.Utils (ButterKnife 8/9) used by the first commit.
package butterknife.a;

import android.view.View;
import butterknife.internal.Utils;
import java.util.List;

public final class c_2 {
    private c_2() {
    }

    /** findRequiredView. */
    public static View a(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /** findRequiredViewAsType. */
    public static <T> T b(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /** castView. */
    public static <T> T c(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    /** listFilteringNull. */
    @SafeVarargs
    public static <T> List<T> a(T... views) {
        return Utils.listFilteringNull(views);
    }
}
