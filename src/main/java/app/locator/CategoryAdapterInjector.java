/*
 * Writes the given Context into the adapter's package-visible context field.
 */
package app.locator;

import android.content.Context;

public abstract class CategoryAdapterInjector {
    public static void injectContext(CategoryAdapter instance, Context context) {
        instance.context = context;
    }
}
