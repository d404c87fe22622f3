/*
 * Supplies the FragmentManager for the first-aid component. get resolves the activity from the
 * injected provider, casts it to FirstAidActivity and asks FirstAidModule for its support fragment
 * manager. The static create and proxy methods let component code build the factory or call the
 * module directly.
 */
package com.jalmetix.zachranka.core.ui.firstaid;

import androidx.fragment.app.FragmentManager;
import dagger.internal.Preconditions;

public final class FirstAidFragmentManagerFactory implements i9.c_2
{
    private final FirstAidComponent.FirstAidModule module;
    private final i9.c_2 activityProvider;


    public FirstAidFragmentManagerFactory(FirstAidComponent.FirstAidModule module,
                                          i9.c_2 activityProvider)
    {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static FirstAidFragmentManagerFactory create(FirstAidComponent.FirstAidModule module,
                                                        i9.c_2 activityProvider)
    {
        return new FirstAidFragmentManagerFactory(module, activityProvider);
    }

    /**
     * Proxies {@link FirstAidComponent.FirstAidModule#provideFragmentManager(FirstAidActivity)} .
     */
    public static FragmentManager proxyFirstAdFragmentManager(FirstAidComponent.FirstAidModule instance,
                                                              FirstAidActivity activity)
    {
        // Dagger's checkNotNullFromProvides throws NullPointerException if the module returns
        // null, so callers never receive a null manager.
        return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager(activity));
    }

    @Override
    public FragmentManager get()
    {
        return proxyFirstAdFragmentManager(module, (FirstAidActivity) activityProvider.get());
    }

}
