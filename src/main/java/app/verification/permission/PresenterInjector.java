/*
 * Static setters that fill a VerificationPresenter's use case, store and analytics fields.
 * VerificationPresenterFactory calls all three right after construction, before attachView reads
 * store and analytics.
 */
package app.verification.permission;

import alarm.AlarmHandler;
import permission.PermissionStatusTask;
import storage.HawkStore;

public abstract class PresenterInjector {

    public static void injectUseCase(VerificationPresenter instance, PermissionStatusTask useCase) {
        instance.useCase = useCase;
    }

    public static void injectStore(VerificationPresenter instance, AlarmHandler store3) {
        instance.store = store3;
    }

    public static void injectAnalytics(VerificationPresenter instance, HawkStore store4) {
        instance.analytics = store4;
    }
}
