// Stand-in: minified name of a named value of the Google Analytics measurement SDK's script runtime (play-services-measurement, not served), such as its "internal.appMetadata" function; its constructor only.
package com.google.android.gms.internal.measurement;

public class u7_2 {

    public u7_2(String name, Object value) {
    }
}
