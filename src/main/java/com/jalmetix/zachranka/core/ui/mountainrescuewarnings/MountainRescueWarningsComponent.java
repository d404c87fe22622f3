/*
 * Component for the warnings activity. accept from ViewConsumer injects the activity,
 * warningComponent builds the child component for one warning from its args module, and
 * MountainRescueWarningsModule passes the activity to AppModuleBase. The module constructor is
 * package-private, so only this package can create it, as the activity's initViews does.
 */
package com.jalmetix.zachranka.core.ui.mountainrescuewarnings;

import app.callback.ViewConsumer;
import app.mountainrescue.MountainRescueWarningComponent;

import di.providers.AppModuleBase;

/**
 * Injects the warnings screen and creates the per-warning child component from its args module.
 */
public interface MountainRescueWarningsComponent extends ViewConsumer {

    MountainRescueWarningComponent warningComponent(MountainRescueWarningComponent.MountainRescueWarningArgsModule module);

    /** Child component of an area page of the older (ButterKnife) MountainRescueWarnings screen. */
    default com.jalmetix.zachranka.cz.ui.mountainrescuewarnings.area.MountainRescueWarningsAreaComponent plus(com.jalmetix.zachranka.cz.ui.mountainrescuewarnings.area.MountainRescueWarningsAreaComponent.MountainRescueWarningsAreaModule module) {
        return module;
    }

    class MountainRescueWarningsModule extends AppModuleBase {
        MountainRescueWarningsModule(MountainRescueWarningsActivity activity) {
            super(activity);
        }
    }
}
