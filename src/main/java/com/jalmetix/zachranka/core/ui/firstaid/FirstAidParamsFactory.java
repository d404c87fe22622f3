/*
 * Supplies the deep-link parameter map by delegating each get call to
 * FirstAidModule.provideParams; the static proxy lets component code call the module directly. The
 * map is never null, because the module replaces a missing one with an empty map.
 */
package com.jalmetix.zachranka.core.ui.firstaid;

import java.util.HashMap;

public final class FirstAidParamsFactory implements i9.c_2
{

    private final FirstAidComponent.FirstAidModule module;

    public FirstAidParamsFactory(FirstAidComponent.FirstAidModule module)
    {
        this.module = module;
    }

    public static FirstAidParamsFactory create(FirstAidComponent.FirstAidModule module)
    {
        return new FirstAidParamsFactory(module);
    }

    /**
     * Proxies {@link FirstAidComponent.FirstAidModule#provideParams()} .
     */
    public static HashMap proxyFirstAidParams(FirstAidComponent.FirstAidModule instance)
    {
        return instance.provideParams();
    }

    @Override
    public HashMap get()
    {
        return proxyFirstAidParams(module);
    }

}
