/*
 * Static setters that a generated component uses to write the permission adapter, presenter and
 * resource helper into the base activity's package-visible fields. Each setter is one plain
 * assignment with no checks.
 */
package com.jalmetix.zachranka.core.ui.alarm.testmoderesult;

import app.permissions.PermissionAdapter;
import app.permission2.PermissionPresenter;
import app.resources.ResourceHelper;

public abstract class AlarmTestModeResultInjector {
    public static void setAdapter(AlarmTestModeResultBaseActivity target, PermissionAdapter object) {
        target.adapter = object;
    }

    public static void setPresenter(AlarmTestModeResultBaseActivity target, PermissionPresenter object) {
        target.presenter = object;
    }

    public static void setResources(AlarmTestModeResultBaseActivity target, ResourceHelper object) {
        target.resources = object;
    }
}
