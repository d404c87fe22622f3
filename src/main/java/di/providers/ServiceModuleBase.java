/*
 * Generic base module that only stores the fragment it was built with.
 */
package di.providers;

import app.base2.BaseFragment;

public abstract class ServiceModuleBase<F extends BaseFragment> {
    private final F delegate;

    public ServiceModuleBase(F baseFragment) {
        this.delegate = baseFragment;
    }
}
