/*
 * Writes the given adapter's package-private context field directly, with no setter involved.
 */
package com.jalmetix.zachranka.core.ui.nextofkincontacts;

import android.content.Context;

public abstract class NextOfKinContactsAdapterInjector {
    public static void injectContext(NextOfKinContactsAdapter instance, Context context) {
        instance.context = context;
    }
}
