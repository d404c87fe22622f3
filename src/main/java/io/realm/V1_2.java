// Realm-generated proxy interface (minified name) for outing2_RoutePointRealmProxyInterface (the accessors RoutePoint implements).
package io.realm;

import java.util.Date;

/**
 * The latitude and longitude setters take a boxed Double, which can hold null, unlike the int id.
 * The time is a Date.
 */
public interface V1_2 {
    void a(int routePointId);
    int b();
    String d();
    void c(String routePointName);
    Double m();
    void n(Double latitude);
    Double u();
    void r(Double longitude);
    Date y0();
    void D0(Date time);
}
