/*
 * Declares the Dagger subcomponent that injects PoiReportAedActivity, whose module hands the
 * activity to AppModuleBase.
 */
package com.jalmetix.zachranka.cz.ui.poireportaed;

import app.callback.ViewConsumer;
import dagger.Module;
import dagger.Subcomponent;
import di.providers.AppModuleBase;

@Subcomponent(modules = {PoiReportAedComponent.PoiReportAedModule.class})
public interface PoiReportAedComponent extends ViewConsumer {
    @Module
    class PoiReportAedModule extends AppModuleBase {
        PoiReportAedModule(PoiReportAedActivity activity) {
            super(activity);
        }
    }
}
