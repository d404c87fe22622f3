/*
 * Injection component for the detail screen; its module holds the selected item id for providers.
 */
package com.jalmetix.zachranka.cz.ui.infowaterrescue.detail;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;

public interface InfoWaterRescueDetailComponent extends ViewConsumer {

    class InfoWaterRescueDetailModule extends AppModuleBase {

        /**
         * Fixed at construction and exposed only through getItemId, which the item id factory
         * reads.
         */
        private final int itemId;

        InfoWaterRescueDetailModule(InfoWaterRescueDetailActivity activity, int itemId) {
            super(activity);
            this.itemId = itemId;
        }

        int getItemId() {
            return itemId;
        }
    }
}
