// Stand-in: an internal class of the Google Analytics measurement SDK (play-services-measurement, not served) that AppMetadataCallable builds from the service and a package name; its constructor only.
package com.google.android.gms.measurement.internal;

public class M2 {

    public M2(Q2_2 service, String packageName) {
    }
}
