/*
 * Static setters for the three injected fields of MountainRescueWarningsActivity. Each is a bare
 * assignment, with no null check and no order among them. All three must be set before setupViews
 * reads the adapter and resourceProvider, and before onCreate attaches the presenter.
 */
package com.jalmetix.zachranka.core.ui.mountainrescuewarnings;

import app.resources.ResourceHelper;
import mountainrescuewarnings.MountainRescueWarningsAdapter;
import mountainrescuewarnings.MountainRescueWarningsPresenter;

/**
 * Writes dependencies straight into the activity's package-private fields. Those fields must
 * therefore stay non-private and in this package.
 */
public abstract class MountainRescueWarningsInjector {

    public static void setWarningsAdapter(MountainRescueWarningsActivity instance,
                                            MountainRescueWarningsAdapter warningsAdapter) {
        instance.warningsAdapter = warningsAdapter;
    }

    public static void setPresenter(MountainRescueWarningsActivity instance,
                                            MountainRescueWarningsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setResourceProvider(MountainRescueWarningsActivity instance,
                                           ResourceHelper resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }
}
