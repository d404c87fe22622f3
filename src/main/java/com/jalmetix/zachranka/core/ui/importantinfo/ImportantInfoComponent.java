/*
 * Declares the important-info component and its module, which passes only the activity to
 * AppModuleBase.
 */
package com.jalmetix.zachranka.core.ui.importantinfo;

import app.callback.ViewConsumer;

import di.providers.AppModuleBase;

public interface ImportantInfoComponent extends ViewConsumer
{
    class ImportantInfoModule extends AppModuleBase
    {

        ImportantInfoModule(ImportantInfoActivity activity)
        {
            super(activity);
        }
    }
}
