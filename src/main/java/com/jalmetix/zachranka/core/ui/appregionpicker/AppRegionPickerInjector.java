/*
 * Static setters through which a generated component writes the selection adapter, region
 * presenter and resource helper into the picker activity's package-visible fields. Each setter is
 * a plain assignment with no checks.
 */
package com.jalmetix.zachranka.core.ui.appregionpicker;

import app.resources.ResourceHelper;
import app.ui.selection.SingleChoiceAdapter;

import regionpicker.RegionPresenter;

public abstract class AppRegionPickerInjector {
    public static void setAdapter(AppRegionPickerActivity target, SingleChoiceAdapter object) {
        target.adapter = object;
    }

    public static void setPresenter(AppRegionPickerActivity target, RegionPresenter object) {
        target.presenter = object;
    }

    public static void setResources(AppRegionPickerActivity target, ResourceHelper object) {
        target.resources = object;
    }
}
