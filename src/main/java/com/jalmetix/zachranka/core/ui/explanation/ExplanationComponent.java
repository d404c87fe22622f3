/*
 * Holds the per-screen inputs for the explanation graph. ExplanationModule takes the activity,
 * topic and confirmation flag once at construction and keeps them final.
 * ConfirmationRequestedProvider and ExplanationTopicProvider read them through the package-private
 * getters.
 */
package com.jalmetix.zachranka.core.ui.explanation;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;
import types.ServiceType;

public interface ExplanationComponent extends ViewConsumer {
    class ExplanationModule extends AppModuleBase {
        private final ServiceType topic;
        private final boolean confirmationRequested;

        ExplanationModule(ExplanationActivity activity, ServiceType topic, boolean confirmationRequested) {
            super(activity);
            this.topic = topic;
            this.confirmationRequested = confirmationRequested;
        }

        boolean isConfirmationRequested() { return confirmationRequested; }
        ServiceType getTopic() { return topic; }

    }
}
