/*
 * Component for TemporaryInfoActivity; its nested module passes the activity to AppModuleBase.
 */
package com.jalmetix.zachranka.core.ui.temporaryinfo;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;

public interface TemporaryInfoComponent extends ViewConsumer {
    class TemporaryInfoModule extends AppModuleBase {
        TemporaryInfoModule(TemporaryInfoActivity view) {
            super(view);
        }
    }
}
