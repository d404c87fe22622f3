// Realm-generated proxy interface (minified name) for outing2_ContactRealmProxyInterface (the accessors Contact implements).
package io.realm;


public interface R1_2 {
    void a(int contactId);
    int b();
    String d();
    void c(String name);
    String N();
    void I(String phone);
    String F();
    void K(String email);
}
