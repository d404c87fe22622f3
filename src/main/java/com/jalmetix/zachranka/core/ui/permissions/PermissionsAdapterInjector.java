// Sets what a PermissionsAdapter needs before its rows are made: the context that inflates them and the strings.
package com.jalmetix.zachranka.core.ui.permissions;

import android.content.Context;

import app.resources.ResourceHelper;

public final class PermissionsAdapterInjector {
    private PermissionsAdapterInjector() {
    }

    /**
     * Both fields are set right after construction, so the adapter is complete before the caller
     * gets it. The arguments are stored as given, including null.
     */
    public static PermissionsAdapter create(Context context, ResourceHelper resources) {
        PermissionsAdapter adapter = new PermissionsAdapter();
        adapter.context = context;
        adapter.resources = resources;
        return adapter;
    }
}
