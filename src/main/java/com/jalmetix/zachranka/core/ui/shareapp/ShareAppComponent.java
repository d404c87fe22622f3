package com.jalmetix.zachranka.core.ui.shareapp;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;

/**
 * @interface ShareAppComponent
 *
 * Share application dependency injection component
 */
public interface ShareAppComponent extends ViewConsumer {

    /**
     * Share application component implementation
     */
    class ShareAppComponentImpl extends AppModuleBase {

        /**
         * Create share application with Android view as a context
         *
         * @param context Activity as a context
         */
        ShareAppComponentImpl(ShareAppActivity context) {
            // The activity itself is handed to AppModuleBase as the context. initViews builds one
            // instance per activity.
            super(context);
        }
    }
}
