/*
 * Base module that only stores the service it was constructed with.
 */
package di.providers;

import app.base2.BaseService;

public abstract class DatabaseModuleBase {
    private final BaseService BaseService;

    public DatabaseModuleBase(BaseService BaseService) {
        this.BaseService = BaseService;
    }
}
