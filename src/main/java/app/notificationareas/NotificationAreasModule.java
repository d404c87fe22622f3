/*
 * Nests the per-fragment listener used to inject NotificationAreasFragment; the interface adds no
 * members to ProviderConsumer.
 */
package app.notificationareas;

import app.callback.ProviderConsumer;

import di.providers.ServiceModuleBase;

/**
 * Injection contract for {@link NotificationAreasFragment}.
 */
public interface NotificationAreasModule extends ProviderConsumer {

    /**
     * Built per fragment. initViews passes it to flow.plus to inject that fragment.
     */
    class NotificationAreasListener extends ServiceModuleBase {
        /**
         * The constructor is package-private, so only code in this package, such as the fragment,
         * can build the listener.
         */
        NotificationAreasListener(NotificationAreasFragment owner) {
            super(owner);
        }
    }
}
