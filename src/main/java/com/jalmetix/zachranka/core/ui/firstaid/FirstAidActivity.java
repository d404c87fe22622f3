/*
 * Builds the first-aid screen's injection component from the deep-link route and parameters
 * carried in the launching intent, injects the activity with it, and keeps it as the consumer for
 * later injection.
 */
package com.jalmetix.zachranka.core.ui.firstaid;

import application.App2;
import app.callback.ViewConsumer;
import app.firstaid.ui.FirstAidHostActivity;
import app.model.DeepLinkScreen;

import java.util.HashMap;

public class FirstAidActivity extends FirstAidHostActivity
{
    @Override
    public void initViews()
    {
        DeepLinkScreen route = (DeepLinkScreen) getIntent().getSerializableExtra("route");
        HashMap params = (HashMap) getIntent().getSerializableExtra("routeParams");

        ViewConsumer component = App2.getInstance().appComponent().createFirstAidComponent(new FirstAidComponent.FirstAidModule(this, route, params));
        component.accept(this);

        consumer = component;
    }

}
