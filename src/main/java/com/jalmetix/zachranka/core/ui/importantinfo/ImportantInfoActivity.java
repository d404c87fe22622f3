/*
 * Important-info screen that builds its component from the app component in initViews, injects
 * itself with it and keeps it as the consumer.
 */
package com.jalmetix.zachranka.core.ui.importantinfo;

import application.App2;
import app.callback.ViewConsumer;
import app.ui.importantinfo.BaseImportantInfoActivity;

public class ImportantInfoActivity extends BaseImportantInfoActivity
{

    @Override
    public void initViews()
    {
        ViewConsumer component = App2.getInstance().appComponent().createImportantInfoComponent(new ImportantInfoComponent.ImportantInfoModule(this));
        component.accept(this);

        consumer = component;
    }

}
