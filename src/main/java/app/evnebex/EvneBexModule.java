package app.evnebex;

import app.callback.ProviderConsumer;

import di.providers.ServiceModuleBase;

/**
 * Injection contract for {@link EvneBexFragment}.
 */
public interface EvneBexModule extends ProviderConsumer {

    /**
     * Built per fragment. initViews passes it to flow.plus to inject that fragment.
     */
    class EvneBexListener extends ServiceModuleBase {
        EvneBexListener(EvneBexFragment owner) {
            super(owner);
        }
    }
}
