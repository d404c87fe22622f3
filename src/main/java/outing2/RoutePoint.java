/*
 * Holds one point of an outing route: an id, a name, a time stored as java.util.Date, and optional
 * boxed latitude and longitude, all mapped by Gson from the matching JSON keys. Outing2 treats the
 * first point as the start and the last as the end. The public getters and setters route through
 * the interface accessors, and getDateTime converts the stored Date to g_2 for the time checks.
 */
package outing2;

import io.realm.S0_2;
import io.realm.V0_2;
import io.realm.V1_2;

import java.util.Date;

import yb.g_2;

import timeutil.TimeConversions;

public class RoutePoint extends S0_2 implements V1_2 {

    @com.google.gson.annotations.SerializedName("id")
    public int routePointId;
    @com.google.gson.annotations.SerializedName("name")
    public String routePointName;
    @com.google.gson.annotations.SerializedName("datetime")
    public Date time;
    @com.google.gson.annotations.SerializedName("latitude")
    public Double latitude;
    @com.google.gson.annotations.SerializedName("longitude")
    public Double longitude;
    V0_2 backlink;

    public RoutePoint() {
        super();
        setBacklink(null);
        // Names start empty, not null, which Outing2's place getters rely on when they call
        // isEmpty.
        c("");
    }

    public static RoutePoint createStartPoint() {
        RoutePoint point = new RoutePoint();
        // The start time is TimeConversions.now() passed through i0 with MINUTES, then stored as a
        // Date.
        point.D0(TimeConversions.toDate(TimeConversions.now().i0(Cb.b_2.MINUTES)));
        return point;
    }

    public static RoutePoint createEndPoint() {
        RoutePoint point = new RoutePoint();
        // The end time is left null explicitly, so getEndTime on a new outing returns null until
        // setEndTime runs.
        point.D0(null);
        return point;
    }

    @Override
    public void a(int routePointId) {
        this.routePointId = routePointId;
    }

    @Override
    public int b() {
        return routePointId;
    }

    @Override
    public String d() {
        return routePointName;
    }

    @Override
    public void c(String routePointName) {
        this.routePointName = routePointName;
    }

    @Override
    public Double m() {
        return latitude;
    }

    @Override
    public void n(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public Double u() {
        return longitude;
    }

    @Override
    public void r(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public Date y0() {
        return time;
    }

    @Override
    public void D0(Date time) {
        this.time = time;
    }

    public g_2 getDateTime() {
        // The null check is needed because TimeConversions.fromDate calls getTime on its argument.
        return y0() == null ? null : TimeConversions.fromDate(y0());
    }

    public String getRoutePointName() {
        return d();
    }

    public String getName() {
        return d();
    }

    public void setRoutePointName(String routePointName) {
        c(routePointName);
    }

    public Double getLatitude() {
        return m();
    }

    public void setLatitude(Double latitude) {
        n(latitude);
    }

    public Double getLongitude() {
        return u();
    }

    public void setLongitude(Double longitude) {
        r(longitude);
    }

    public void setDateTime(Date time) {
        D0(time);
    }

    public void setBacklink(V0_2 backlink) {
        this.backlink = backlink;
    }
}
