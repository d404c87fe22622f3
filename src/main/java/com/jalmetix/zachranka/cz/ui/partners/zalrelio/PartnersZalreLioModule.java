package com.jalmetix.zachranka.cz.ui.partners.zalrelio;

import app.callback.ViewConsumer;

import di.providers.AppModuleBase;

public interface PartnersZalreLioModule extends ViewConsumer {

    /**
     * Wraps the activity so the component's plus call can bind it.
     */
    class ZalreLioActivityPresenter extends AppModuleBase {

        ZalreLioActivityPresenter(final PartnersZalreLioActivity activity){
            super(activity);
        }
    }
}
