// Realm-generated proxy interface (minified name) for outing2_Activity2RealmProxyInterface (the accessors Activity2 implements).
package io.realm;


/**
 * Same a(int)/b() and c(String)/d() shape as D1_2, with setters that take an activity id and an
 * activity name.
 */
public interface P1_2 {
    void a(int activityId);
    int b();
    String d();
    void c(String activityName);
}
