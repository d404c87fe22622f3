// Stand-in: minified name of an internal service class of the Google Analytics measurement SDK (play-services-measurement, not served); AppMetadataCallable only holds one and hands it to M2.
package com.google.android.gms.measurement.internal;

public class Q2_2 {
}
