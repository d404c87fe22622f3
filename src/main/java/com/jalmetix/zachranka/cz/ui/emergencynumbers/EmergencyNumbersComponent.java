/*
 * Hand-written dependency setup for the emergency numbers screen. The module holds the activity,
 * and component returns a lambda that fills an activity's presenter, resourceHelper and
 * intentFactory fields. Each time that lambda is applied, it makes a new presenter and a new
 * ResourceHelper bound to the module's activity. intentFactory always gets the IntentHelper that
 * was passed to component.
 */
package com.jalmetix.zachranka.cz.ui.emergencynumbers;

import app.intents.IntentHelper;
import app.resources.ResourceHelper;

import component.ChatComponent;

import emergencynumbers.EmergencyNumbersPresenter;

/** Component of the emergency numbers screen: a presenter, the screen's resources and the call intents. */
public interface EmergencyNumbersComponent extends ChatComponent<EmergencyNumbersActivity> {

    final class EmergencyNumbersModule {
        private final EmergencyNumbersActivity activity;

        public EmergencyNumbersModule(EmergencyNumbersActivity activity) {
            this.activity = activity;
        }

        EmergencyNumbersPresenter providePresenter() {
            return new EmergencyNumbersPresenter();
        }

        ResourceHelper provideResourceHelper() {
            return new ResourceHelper(activity);
        }

        /** intentHelper: the app's shared IntentHelper (AppComponent.intentHelper()). */
        public EmergencyNumbersComponent component(IntentHelper intentHelper) {
            return target -> {
                target.presenter = providePresenter();
                target.resourceHelper = provideResourceHelper();
                target.intentFactory = intentHelper;
            };
        }
    }
}
