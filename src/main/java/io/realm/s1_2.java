// Realm-generated proxy interface (minified name) for app_data_LocalizedEntryRealmProxyInterface (the accessors LocalizedEntry implements).
package io.realm;


/**
 * Every parameter is named value, so the signatures alone do not pair setters with getters. There
 * are thirteen String setters and thirteen String getters, two int setters and two int getters.
 */
public interface s1_2 {
    String B();
    void E0(String value);
    void M(String value);
    void O(int value);
    void P0(String value);
    void Q0(String value);
    String Z0();
    void a(int value);
    String a1();
    int b();
    void b0(String value);
    int b1();
    String c1();
    void e0(String value);
    String f0();
    void i(String value);
    void j(String value);
    void j0(String value);
    void k(String value);
    String l();
    String o();
    String p();
    String p0();
    void q(String value);
    void s(String value);
    String t();
    void v(String value);
    String w();
    String w0();
    String x();
}
