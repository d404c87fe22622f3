/*
 * Dependency component for the detail screen, applied to the activity in initViews. Its module
 * adds the selected item id on top of what AppModuleBase gets from the activity.
 */
package com.jalmetix.zachranka.cz.ui.infomountainrescue.detail;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;

public interface InfoMountainRescueDetailComponent extends ViewConsumer {

    /**
     * Carries the item id from the intent into the graph. The id is fixed when the module is
     * built.
     */
    class InfoMountainRescueDetailModule extends AppModuleBase {

        private final int itemId;

        InfoMountainRescueDetailModule(InfoMountainRescueDetailActivity activity, int itemId) {
            super(activity);
            this.itemId = itemId;
        }

        /**
         * Read by InfoMountainRescueDetailItemIdFactory.
         */
        int getItemId() {
            return itemId;
        }
    }
}
