/*
 * Builds and caches one H0_2 per RescueRegion and carries the migration for its stored schema, in
 * the same way as IntraRealmProvider but with DocumentStage values gating the steps.
 * realmConfigBuilder passes the "poi.realm" name string, the value of DocumentStage.getDefault(),
 * a PoiRealmModule, a migration lambda and a compaction lambda. getRealm adds the per-region File
 * and caches the result in realms. PoiRealmProviderInjector must set context before getRealm is
 * called.
 */
package app.data.realm;

import android.content.Context;

import com.jalmetix.zachranka.core.data.model.data.realm.PoiRealmModule;

import io.realm.C_2;
import io.realm.H0_2;
import io.realm.J_2;
import io.realm.U0_2;
import io.realm.W0_2;
import io.realm.x0_2;

import app.model.RescueRegion;

import app.reference.DocumentStage;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PoiRealmProvider implements RealmProvider {

    /**
     * Holds one entry per RescueRegion, created on the first getRealm call for it; the per-region
     * File matches the one IntraRealmProvider builds, and the two differ in the name string passed
     * to i.
     */
    private final Map<RescueRegion, H0_2> realms = new HashMap<>();

    /**
     * Null until PoiRealmProviderInjector assigns it; getRealm dereferences it, so calling
     * getRealm first throws NullPointerException.
     */
    Context context;

    private H0_2.a_2 realmConfigBuilder() {
        return new H0_2.a_2()
                .i("poi.realm")
                .j(DocumentStage.getDefault().getValue())
                .h(new PoiRealmModule())
                .g((final C_2 realm, final long oldVersion, final long newVersion) -> {
                    // Blocks run in source order, each one only while oldVersion is below its
                    // DocumentStage value. Every block swallows Exception, and unlike the intra
                    // migration, no failure is passed to CrashReporter here.
                    if (oldVersion != newVersion) {
                        final W0_2 schema = realm.C();

                        if (oldVersion < DocumentStage.GERMAN_TRANSLATION.getValue()) {
                            U0_2 poiAttribute = schema.e("PoiAttribute");
                            if (poiAttribute != null) {
                                try {
                                    poiAttribute.a("nameDE", String.class, J_2.REQUIRED);
                                } catch (Exception e) {
                                    // ignored
                                }
                            }
                        }

                        // PoiAttribute and Poi have separate tries, so a throw from the namePL
                        // call does not stop the call on "created".
                        if (oldVersion < DocumentStage.POLISH_TRANSLATION.getValue()) {
                            U0_2 poiAttribute = schema.e("PoiAttribute");
                            if (poiAttribute != null) {
                                try {
                                    poiAttribute.a("namePL", String.class, J_2.REQUIRED);
                                } catch (Exception e) {
                                    // ignored
                                }
                            }
                            U0_2 poi = schema.e("Poi");
                            if (poi != null) {
                                try {
                                    poi.p("created", true);
                                } catch (Exception e) {
                                    // ignored
                                }
                            }
                        }

                        // nameVI and nameUK share one try, so a throw on nameVI skips nameUK.
                        if (oldVersion < DocumentStage.VIETNAMESE_UKRAINIAN_TRANSLATION.getValue()) {
                            U0_2 poiAttribute = schema.e("PoiAttribute");
                            if (poiAttribute != null) {
                                try {
                                    poiAttribute.a("nameVI", String.class, J_2.REQUIRED);
                                    poiAttribute.a("nameUK", String.class, J_2.REQUIRED);
                                } catch (Exception e) {
                                    // ignored
                                }
                            }
                        }

                        // validFrom uses Date.class with no J_2 flag, unlike the REQUIRED language
                        // names above.
                        if (oldVersion < DocumentStage.VALID_FROM.getValue()) {
                            U0_2 poi = schema.e("Poi");
                            if (poi != null) {
                                try {
                                    poi.a("validFrom", Date.class);
                                } catch (Exception e) {
                                    // ignored
                                }

                            }
                        }

                        // These calls pass false, where the POLISH_TRANSLATION block passed true
                        // for "created"; they share one try, so a throw on address skips latitude
                        // and longitude.
                        if (oldVersion < DocumentStage.OPTIONAL_LOCATION.getValue()) {
                            U0_2 poi = schema.e("Poi");
                            if (poi != null) {
                                try {
                                    poi.p("address", false);
                                    poi.p("latitude", false);
                                    poi.p("longitude", false);
                                } catch (Exception e) {
                                    // ignored
                                }
                            }
                        }
                    }
                })
                .d((final long totalBytes, final long usedBytes) -> {
                    // Same predicate as in IntraRealmProvider: with 100 MiB total and 60 MiB used,
                    // the ratio is 0.6, so it returns false despite the size.
                    final double usedRatio = usedBytes / (double) totalBytes;

                    // Compact when totalBytes > 50MB && usedBytes / totalBytes < 50%
                    return (totalBytes > 50 * 1024 * 1024) && (usedRatio < 0.5);
                });
    }

    /**
     * Calls b without a File and without caching, so each call yields a new H0_2.
     */
    @Override
    public H0_2 openInMemoryRealm() {
        return realmConfigBuilder()
                .b();
    }

    @Override
    public H0_2 getDefaultRealm() {
        return getRealm(RescueRegion.getDefault());
    }

    /**
     * Built once per region from a File named by getSnakeCode under the files directory, then
     * reused; a throw from b leaves nothing cached.
     */
    @Override
    public H0_2 getRealm(RescueRegion region) {
        H0_2 realm = realms.get(region);
        if (realm == null) {
            realm = realmConfigBuilder()
                    .e(new File(context.getFilesDir().getAbsolutePath()
                            + File.separator + region.getSnakeCode()))
                    .b();
            realms.put(region, realm);
        }
        return realm;
    }

    /**
     * Returns null only when getRealm does; otherwise passes the cached H0_2 to x0_2.x0 on every
     * call. This class has no default-region counterpart of this method.
     */
    @Override
    public x0_2 getDynamicRealm(RescueRegion region) {
        final H0_2 realm = getRealm(region);
        if (realm == null) {
            return null;
        }

        return x0_2.x0(realm);
    }

}
