package com.jalmetix.zachranka.core.ui.settings;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;

/**
 * @interface SettingsComponent
 *
 * Settings dependency injection component
 */
public interface SettingsComponent extends ViewConsumer {

    /**
     * Settings component implementation
     */
    class SettingsComponentImpl extends AppModuleBase {

        /**
         * Create settings component with Android view as a context
         *
         * @param context Activity as a context
         */
        SettingsComponentImpl(SettingsActivity context) {
            // The activity itself is handed to AppModuleBase as the context. initViews creates one
            // instance per activity.
            super(context);
        }

    }
}
