/*
 * Static setters that write the activity's package-private adapter, presenter and resource helper
 * fields directly; onCreate dereferences the first two, so they must be called before it.
 */
package com.jalmetix.zachranka.core.ui.nextofkincontacts;

import app.resources.ResourceHelper;

public abstract class NextOfKinContactsActivityInjector {
    public static void injectAdapter(NextOfKinContactsActivity instance,
                                     NextOfKinContactsAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectPresenter(NextOfKinContactsActivity instance,
                                       NextOfKinContactsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectResourceHelper(NextOfKinContactsActivity instance,
                                            ResourceHelper resourceHelper) {
        instance.resourceHelper = resourceHelper;
    }
}
