/*
 * Returns, on each get, the reregistering flag held by a ReregistrationModule, so injection
 * receives the boolean chosen when the verification component was built. create and
 * isReregistering are static forms of the same construction and lookup.
 */
package com.jalmetix.zachranka.core.ui.verification;

import javax.inject.Provider;

public final class ReregisteringSupplier implements Provider {
    private final VerificationComponent.ReregistrationModule module;

    public ReregisteringSupplier(VerificationComponent.ReregistrationModule reregistrationModule) {
        this.module = reregistrationModule;
    }

    public static ReregisteringSupplier create(VerificationComponent.ReregistrationModule reregistrationModule) {
        return new ReregisteringSupplier(reregistrationModule);
    }

    public static boolean isReregistering(VerificationComponent.ReregistrationModule reregistrationModule) {
        return reregistrationModule.isReregistering();
    }

    @Override
    public Boolean get() {
        return isReregistering(this.module);
    }
}
