/*
 * Forwards a context to d_2.b along with d_2.a_2.LATEST and null.
 */
package init;

import android.content.Context;

import l2.d_2;

public abstract class LatestVersionInitializer {

    public static void initToLatest(Context context) {
        d_2.b(context, d_2.a_2.LATEST, null);
    }
}
