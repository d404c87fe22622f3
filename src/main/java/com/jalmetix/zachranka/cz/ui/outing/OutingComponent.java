// V2.5 scope of the outing wizard: the outing component plus the injectors of the V2.5 wizard pages.
package com.jalmetix.zachranka.cz.ui.outing;

import com.jalmetix.zachranka.cz.ui.outing.activity.ActivityModule;
import com.jalmetix.zachranka.cz.ui.outing.areawarning.OutingAreaWarningComponent;
import com.jalmetix.zachranka.cz.ui.outing.contacts.OutingContactsComponent;
import com.jalmetix.zachranka.cz.ui.outing.routepoints.OutingRoutePointsModule;

/**
 * Extends the shared outing component, so this scope can also create the sub-components of each
 * page.
 */
public interface OutingComponent extends com.jalmetix.zachranka.core.ui.outing.OutingComponent {

    /**
     * Each plus takes a page's module, built with its fragment, and returns that page's injector.
     */
    ActivityModule.Injector plus(ActivityModule.FragmentModule module);

    OutingAreaWarningComponent plus(OutingAreaWarningComponent.OutingAreaWarningModule module);

    OutingContactsComponent plus(OutingContactsComponent.OutingContactsModule module);

    /**
     * Here the injector type is nested in the module itself.
     */
    OutingRoutePointsModule.Injector plus(OutingRoutePointsModule module);
}
