// Realm-generated proxy interface (minified name) for app_poi_RegionRealmProxyInterface (the accessors Region implements).
package io.realm;

import android.content.Context;

/**
 * getLabel takes a Context and has no setter, so unlike id and name it is not a plain stored
 * column.
 */
public interface N1_2 {
    String getLabel(Context context);
    int getId();
    void setId(int id);
    String getName();
    void setName(String name);
}
