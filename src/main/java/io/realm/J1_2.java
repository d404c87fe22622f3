// Realm-generated proxy interface (minified name) for app_poi_CategoryRealmProxyInterface (the accessors Category implements).
package io.realm;


/**
 * Only an id and a name, each with a getter and a setter.
 */
public interface J1_2 {
    int getId();
    void setId(int id);
    String getName();
    void setName(String name);
}
