package com.jalmetix.zachranka.cz.ui.infomountainrescue.detail;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;

public interface InfoZalreLioDetailComponent extends ViewConsumer {

    /**
     * Carries the item id from the intent into the graph. The id is fixed when the module is
     * built.
     */
    class InfoZalreLioDetailModule extends AppModuleBase {

        private final int itemId;

        InfoZalreLioDetailModule(InfoZalreLioDetailActivity activity, int itemId) {
            super(activity);
            this.itemId = itemId;
        }

        /**
         * Read by InfoZalreLioDetailItemIdFactory.
         */
        int getItemId() {
            return itemId;
        }
    }
}
