/*
 * Base module that only stores the Android service it was given.
 */
package di.providers;

import android.app.Service;

public abstract class ServiceModuleBaseWithService {
    private final Service service;

    public ServiceModuleBaseWithService(Service service) {
        this.service = service;
    }
}
