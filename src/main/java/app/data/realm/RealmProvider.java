/*
 * The contract that IntraRealmProvider and PoiRealmProvider implement for region-based access to
 * H0_2 and x0_2 values.
 */
package app.data.realm;

import io.realm.H0_2;
import io.realm.x0_2;

import app.model.RescueRegion;

public interface RealmProvider {

    H0_2 openInMemoryRealm();

    H0_2 getDefaultRealm();

    H0_2 getRealm(RescueRegion region);

    x0_2 getDynamicRealm(RescueRegion region);

}
