/*
 * Static factories that build a new ScreenMetrics or ResourceHelper for the given context on each
 * call; no instance is kept.
 */
package di.providers;

import android.content.Context;

import app.display.ScreenMetrics;
import app.resources.ResourceHelper;

public abstract class CacheModule {

    static ScreenMetrics provideCache(Context context) {
        return new ScreenMetrics(context);
    }

    static ResourceHelper provideHelper(Context context) {
        return new ResourceHelper(context);
    }
}
