/*
 * Supplies the deep-link route by delegating get to FirstAidModule.provideRoute. The module
 * applies no null check to the route, so a launch intent without a "route" extra yields null here.
 */
package com.jalmetix.zachranka.core.ui.firstaid;

import app.model.DeepLinkScreen;

public final class FirstAidRouteFactory implements i9.c_2
{
    private final FirstAidComponent.FirstAidModule module;

    public FirstAidRouteFactory(FirstAidComponent.FirstAidModule module)
    {
        this.module = module;
    }

    public static FirstAidRouteFactory create(FirstAidComponent.FirstAidModule module)
    {
        return new FirstAidRouteFactory(module);
    }

    /**
     * Proxies {@link FirstAidComponent.FirstAidModule#provideRoute()} .
     */
    public static DeepLinkScreen proxyFirstAidRoute(FirstAidComponent.FirstAidModule instance)
    {
        return instance.provideRoute();
    }

    @Override
    public DeepLinkScreen get()
    {
        return proxyFirstAidRoute(module);
    }

}
