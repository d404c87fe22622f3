/*
 * DI component contract for the medical info screen, with a module binder built from the activity.
 */
package com.jalmetix.zachranka.core.ui.medicalinfo;

import app.callback.ViewConsumer;

import di.providers.AppModuleBase;

public interface MedicalInfoComponent extends ViewConsumer {

    public class MedicalInfoActivityBinder extends AppModuleBase {

        MedicalInfoActivityBinder(MedicalInfoActivity activity) {
            super(activity);
        }
    }
}
