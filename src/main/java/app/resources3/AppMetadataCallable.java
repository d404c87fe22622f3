/*
 * call() builds a new u7_2 labelled "internal.appMetadata" around an M2 made from the stored
 * service and package name. Construction only stores the two values, and each call() creates fresh
 * objects.
 */
package app.resources3;

import com.google.android.gms.internal.measurement.u7_2;
import com.google.android.gms.measurement.internal.M2;
import com.google.android.gms.measurement.internal.Q2_2;

import java.util.concurrent.Callable;

public final class AppMetadataCallable implements Callable {
    public final Q2_2 internalService;
    public final String packageName;

    public AppMetadataCallable(Q2_2 internalService, String packageName) {
        this.internalService = internalService;
        this.packageName = packageName;
    }

    @Override
    public final Object call() {
        Q2_2 service = this.internalService;
        return new u7_2("internal.appMetadata", new M2(service, this.packageName));
    }
}
