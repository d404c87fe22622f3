/*
 * Declares this screen's subcomponent as a ViewConsumer; its module hands the activity to the
 * shared module base.
 */
package com.jalmetix.zachranka.core.ui.nextofkincontacts;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;

public interface NextOfKinContactsSubcomponent extends ViewConsumer {
    class NextOfKinContactsModule extends AppModuleBase
    {
        NextOfKinContactsModule(NextOfKinContactsActivity screenData) {
            super(screenData);
        }
    }
}
