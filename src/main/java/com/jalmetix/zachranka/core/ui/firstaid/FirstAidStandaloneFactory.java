/*
 * Supplies the fragment's isStandalone flag by delegating to FirstAidFragmentModule; get autoboxes
 * the primitive from proxyIsStandalone to Boolean. The flag is false unless the fragment's
 * arguments set "isStandalone" to true.
 */
package com.jalmetix.zachranka.core.ui.firstaid;

public final class FirstAidStandaloneFactory implements i9.c_2
{
    private final FirstAidFragmentComponent.FirstAidFragmentModule module;

    public FirstAidStandaloneFactory(FirstAidFragmentComponent.FirstAidFragmentModule module)
    {
        this.module = module;
    }

    public static FirstAidStandaloneFactory create(FirstAidFragmentComponent.FirstAidFragmentModule module)
    {
        return new FirstAidStandaloneFactory(module);
    }

    /**
     * Proxies {@link FirstAidFragmentComponent.FirstAidFragmentModule#isStandalone()} .
     */
    public static boolean proxyIsStandalone(FirstAidFragmentComponent.FirstAidFragmentModule instance)
    {
        return instance.isStandalone();
    }

    @Override
    public Boolean get()
    {
        return proxyIsStandalone(module);
    }

}
