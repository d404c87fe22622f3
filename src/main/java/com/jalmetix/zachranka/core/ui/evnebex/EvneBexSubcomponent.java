package com.jalmetix.zachranka.core.ui.evnebex;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;

public interface EvneBexSubcomponent extends ViewConsumer {
    /**
     * Hands the activity to the base module as screen data for injection.
     */
    class EvneBexModule extends AppModuleBase
    {
        EvneBexModule(EvneBexActivity screenData) {
            super(screenData);
        }
    }
}
