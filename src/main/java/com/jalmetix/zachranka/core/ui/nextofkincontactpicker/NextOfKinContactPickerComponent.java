/*
 * Declares the picker's injection component, which consumes a view, and a module that passes the
 * picker activity to the shared module base.
 */
package com.jalmetix.zachranka.core.ui.nextofkincontactpicker;

import app.callback.ViewConsumer;

import di.providers.AppModuleBase;

public interface NextOfKinContactPickerComponent extends ViewConsumer {

    class NextOfKinContactPickerModule extends AppModuleBase {
        NextOfKinContactPickerModule(NextOfKinContactPickerActivity activity) {
            super(activity);
        }
    }
}
