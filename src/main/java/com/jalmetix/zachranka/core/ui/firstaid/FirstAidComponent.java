/*
 * Declares the first-aid activity component, which can create the fragment-level child component,
 * and its module holding the intent's route and parameters. The factories in this package call the
 * module's provide methods to supply the fragment manager, route and parameter map.
 */
package com.jalmetix.zachranka.core.ui.firstaid;

import androidx.fragment.app.FragmentManager;

import app.callback.ViewConsumer;
import app.model.DeepLinkScreen;

import di.providers.AppModuleBase;

import java.util.HashMap;

public interface FirstAidComponent extends ViewConsumer
{
    FirstAidFragmentComponent createFragmentComponent(FirstAidFragmentComponent.FirstAidFragmentModule module);

    class FirstAidModule extends AppModuleBase
    {
        private final DeepLinkScreen route;
        private final HashMap params;

        FirstAidModule(FirstAidActivity activity, DeepLinkScreen route, HashMap params)
        {
            super(activity);
            this.route = route;
            // A missing routeParams extra becomes an empty map, so provideParams never returns
            // null.
            this.params = params == null ? new HashMap() : params;
        }

        FragmentManager provideFragmentManager(final FirstAidActivity activity)
        {
            return activity.getSupportFragmentManager();
        }

        DeepLinkScreen provideRoute()
        {
            return route;
        }

        HashMap provideParams()
        {
            return params;
        }
    }
}
