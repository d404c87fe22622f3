/*
 * Sets the adapter's package-visible context field from outside the adapter class.
 */
package psychosocial;

import android.content.Context;

public abstract class GuideAdapterBinder {
    public static void injectContext(GuideAdapter adapter, Context context) {
        adapter.context = context;
    }
}
