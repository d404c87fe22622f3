package com.jalmetix.zachranka.core.ui.belraro;

import app.callback.ViewConsumer;
import app.mountainrescue.MountainRescueWarningComponent;

import di.providers.AppModuleBase;

/**
 * Injects the warnings screen and creates the per-warning child component from its args module.
 */
public interface BelraRoComponent extends ViewConsumer {

    MountainRescueWarningComponent warningComponent(MountainRescueWarningComponent.MountainRescueWarningArgsModule module);

    /** Child component of an area page of the older (ButterKnife) BelraRo screen. */
    default com.jalmetix.zachranka.cz.ui.belraro.area.BelraRoAreaComponent plus(com.jalmetix.zachranka.cz.ui.belraro.area.BelraRoAreaComponent.BelraRoAreaModule module) {
        return module;
    }

    class BelraRoModule extends AppModuleBase {
        BelraRoModule(BelraRoActivity activity) {
            super(activity);
        }
    }
}
