// Stand-in: minified name of butterknife.internal.Utils (ButterKnife 10) used by the first commit.
package b1;

import android.view.View;
import butterknife.internal.Utils;
import java.util.List;

public final class d_2 {
    private d_2() {
    }

    /** findRequiredView. */
    public static View d(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /** findRequiredViewAsType. */
    public static <T> T e(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /** findOptionalViewAsType. */
    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return Utils.findOptionalViewAsType(source, id, who, cls);
    }

    /** castView. */
    public static <T> T b(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    /** listFilteringNull. */
    @SafeVarargs
    public static <T> List<T> g(T... views) {
        return Utils.listFilteringNull(views);
    }
}
