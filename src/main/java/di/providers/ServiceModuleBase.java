package di.providers;

import app.base2.BaseFragment;

/**
 * Holds the BaseFragment this module was built for, for its lifetime.
 */
public abstract class ServiceModuleBase {
    private final BaseFragment delegate;

    public ServiceModuleBase(BaseFragment baseFragment) {
        this.delegate = baseFragment;
    }
}
