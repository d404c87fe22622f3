/*
 * Holds static setters that assign the package-private dependency fields of SettingsBaseActivity
 * from outside the instance, one setter per field. Each setter overwrites any earlier value and
 * does no null check.
 */
package com.jalmetix.zachranka.core.ui.settings;

import app.ui.selection.SingleChoiceAdapter;
import contract.SettingsPresenter;
import app.location.LocationTracker;
import app.permissions.PermissionAdapter;
import app.resources.ResourceHelper;

public abstract class SettingsBaseInjector {

    /**
     * listAdapter must be set before setupLists, which installs it on itemList.
     */
    public static void setListAdapter(SettingsBaseActivity settingsActivity, SingleChoiceAdapter listAdapter) {
        settingsActivity.listAdapter = listAdapter;
    }

    public static void setResolver(SettingsBaseActivity settingsActivity, final LocationTracker resolver) {
        settingsActivity.resolver = resolver;
    }

    public static void setPermissionsAdapter(SettingsBaseActivity activity, final PermissionAdapter adapter) {
        activity.permissionsAdapter = adapter;
    }

    /**
     * presenter is needed as early as onCreate, where it is attached.
     */
    public static void setPresenter(SettingsBaseActivity settingsActivity, final SettingsPresenter presenter) {
        settingsActivity.presenter = presenter;
    }

    public static void setResources(SettingsBaseActivity settingsActivity, final ResourceHelper resources) {
        settingsActivity.resources = resources;
    }
}
