/*
 * Builds and caches one H0_2 per RescueRegion, hands out x0_2 values made from them, and carries
 * the migration that upgrades older stored schemas step by step. realmConfigBuilder puts together
 * the shared settings, a migration lambda and a compaction lambda. getRealm then supplies a File
 * under the app's files directory, named by the region's snake code, and keeps the result in the
 * realms map. The context field must be set through IntraRealmProviderInjector before getRealm
 * runs or before a migration reports a failure, since both read it.
 */
package app.data.realm;

import android.content.Context;

import com.jalmetix.zachranka.core.data.model.data.realm.IntraRealmModule;

import io.realm.C_2;
import io.realm.E_2;
import io.realm.H0_2;
import io.realm.J_2;
import io.realm.U0_2;
import io.realm.W0_2;
import io.realm.x0_2;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.milestone.FeatureMilestone;

import app.reporting2.CrashReporter;

import app.model.RescueRegion;

public class IntraRealmProvider implements RealmProvider {

    /**
     * Holds one entry per RescueRegion, created by getRealm on the first request for that region
     * and reused afterwards; nothing here removes entries, and lookups rely on RescueRegion's
     * equals and hashCode.
     */
    private final Map<RescueRegion, H0_2> realms = new HashMap<>();
    /**
     * Package-private and not final so IntraRealmProviderInjector can assign it after
     * construction; until then it is null, and getRealm would throw NullPointerException on
     * getFilesDir.
     */
    Context context;

    /**
     * Returns a new builder on every call, so callers never share builder state: getRealm calls e
     * with a File before b, while openInMemoryRealm calls b directly. The value passed to j is the
     * code of FeatureMilestone.latest(), the same type whose codes gate each migration block.
     */
    private H0_2.a_2 realmConfigBuilder() {
        return new H0_2.a_2()
                .i("intra.realm")
                .j(FeatureMilestone.latest().getCode())
                .h(new IntraRealmModule())
                .g((final C_2 realm, final long oldVersion, final long newVersion) -> {
                    // Nothing runs when the two versions match. Otherwise the blocks run in source
                    // order, and a block is skipped once oldVersion has reached its milestone
                    // code. Each block looks its classes up again by name and skips them when the
                    // lookup returns null, so no block relies on another block's locals.
                    if (oldVersion != newVersion) {
                        final W0_2 schema = realm.C();
                        // The lambda reads "area" and appends to the collection returned for
                        // "areas", so b("areas", ...) must come before it and n("area") after it;
                        // both NotificationInfo and Area must be found or the whole step is
                        // skipped.
                        if (oldVersion < FeatureMilestone.MULTIPLE_AREAS.getCode()) {
                            U0_2 notificationInfo = schema.e("NotificationInfo");
                            U0_2 area = schema.e("Area");
                            if (notificationInfo != null && area != null) {
                                // An exception anywhere in the chain is swallowed, so the calls
                                // after the failing one are not made and the migration goes on to
                                // the next block; every block except MOUNTAIN_RESCUE handles
                                // errors this way.
                                try {
                                    notificationInfo
                                            .b("areas", area)
                                            .q(obj -> {
                                                // When the single area is null, nothing is appended,
                                                // so a record without an area still passes through
                                                // the lambda.
                                                E_2 singleArea = obj.l1("area");
                                                if (singleArea != null) {
                                                    obj.p1("areas").add(singleArea);
                                                }
                                            })
                                            .n("area");
                                } catch (Exception e) {
                                    // ignored
                                }
                            }
                        }

                        // Area and NotificationInfo each have their own try, so a throw from the
                        // namePL call does not stop the call on "fireDate".
                        if (oldVersion < FeatureMilestone.POLISH_TRANSLATION.getCode()) {
                            U0_2 area = schema.e("Area");
                            if (area != null) {
                                try {
                                    area.a("namePL", String.class, J_2.REQUIRED);
                                } catch (Exception e) {
                                    // ignored
                                }
                            }
                            U0_2 notificationInfo = schema.e("NotificationInfo");
                            if (notificationInfo != null) {
                                try {
                                    notificationInfo.p("fireDate", true);
                                } catch (Exception e) {
                                    // ignored
                                }
                            }
                        }

                        // Both languages share one try per class, so a throw on nameVI skips
                        // nameUK for that class; Area and InfoItem still fail independently of
                        // each other.
                        if (oldVersion < FeatureMilestone.VIETNAMESE_UKRAINIAN_TRANSLATION.getCode()) {
                            U0_2 area = schema.e("Area");
                            if (area != null) {
                                try {
                                    area.a("nameVI", String.class, J_2.REQUIRED);
                                    area.a("nameUK", String.class, J_2.REQUIRED);
                                } catch (Exception e) {
                                    // ignored
                                }
                            }
                            U0_2 infoItem = schema.e("InfoItem");
                            if (infoItem != null) {
                                try {
                                    infoItem.a("nameVI", String.class, J_2.REQUIRED);
                                    infoItem.a("urlVI", String.class, J_2.REQUIRED);
                                    infoItem.a("nameUK", String.class, J_2.REQUIRED);
                                    infoItem.a("urlUK", String.class, J_2.REQUIRED);
                                } catch (Exception e) {
                                    // ignored
                                }
                            }
                        }

                        // This block alone catches Throwable and passes it with the injected
                        // context to CrashReporter.recordException instead of ignoring it. The
                        // station class is built first because the warning class passes
                        // stationsTable to d, and the location class comes before the avalanche
                        // class that passes it to b; a throw stops every later class in this try.
                        if (oldVersion < FeatureMilestone.MOUNTAIN_RESCUE.getCode()) {
                            U0_2 area = schema.e("Area");
                            if (area != null) {
                                try {
                                    area.o("isOuting", "isZalreLio");
                                    U0_2 stationsTable = schema.c("ZalreLioStation")
                                            .a("id", int.class, J_2.PRIMARY_KEY)
                                            .a("title", String.class, J_2.REQUIRED)
                                            .d("area", area);
                                    schema.c("ZalreLioWarning")
                                            .a("id", int.class, J_2.PRIMARY_KEY)
                                            .a("title", String.class)
                                            .a("message", String.class, J_2.REQUIRED)
                                            .a("created", Date.class, J_2.REQUIRED)
                                            .d("area", area)
                                            .d("station", stationsTable);
                                    U0_2 avalancheLocationsTable = schema.c("ZalreLioAvalancheLocation")
                                            .a("id", int.class, J_2.PRIMARY_KEY)
                                            .a("title", String.class, J_2.REQUIRED)
                                            .a("warningLevelAm", int.class)
                                            .a("warningLevelPm", int.class)
                                            .d("area", area);
                                    schema.c("ZalreLioAvalanche")
                                            .a("id", int.class, J_2.PRIMARY_KEY)
                                            .a("message", String.class)
                                            .a("warningLevelAm", int.class)
                                            .a("warningLevelPm", int.class)
                                            .a("created", Date.class, J_2.REQUIRED)
                                            .d("area", area)
                                            .b("locations", avalancheLocationsTable);
                                } catch (Throwable t) {
                                    CrashReporter.recordException(context, t);
                                }
                            }
                        }

                        // Needs "ZalreLioAvalanche" from the MOUNTAIN_RESCUE block; if that
                        // lookup yields null, the changes to the avalanche class are skipped.
                        if (oldVersion < FeatureMilestone.MOUNTAIN_RESCUE_AVALANCHES.getCode()) {
                            U0_2 avalanchesTable = schema.e("ZalreLioAvalanche");
                            if (avalanchesTable != null) {
                                try {
                                    // The tendency, elevation range, problem and danger classes
                                    // are created before the avalanche chain that links them;
                                    // elevationRangeTable is passed to d by both the problem and
                                    // the danger class, so it must exist before either of them.
                                    U0_2 tendencyTable = schema.c("ZalreLioAvalancheTendency")
                                            .a("id", int.class, J_2.PRIMARY_KEY)
                                            .a("typeRaw", String.class, J_2.REQUIRED);
                                    U0_2 elevationRangeTable = schema.c("ZalreLioElevationRange")
                                            .a("id", int.class, J_2.PRIMARY_KEY)
                                            .a("boundary", int.class)
                                            .a("operatorRaw", String.class, J_2.REQUIRED);
                                    U0_2 problemsTable = schema.c("ZalreLioAvalancheProblem")
                                            .a("id", int.class, J_2.PRIMARY_KEY)
                                            .a("typeRaw", String.class, J_2.REQUIRED)
                                            .c("aspectRangesRaw", String.class)
                                            .p("aspectRangesRaw", true)
                                            .d("elevationRange", elevationRangeTable);
                                    U0_2 dangersTable = schema.c("ZalreLioAvalancheDanger")
                                            .a("id", int.class, J_2.PRIMARY_KEY)
                                            .a("levelRaw", int.class)
                                            .d("elevationRange", elevationRangeTable);
                                    // n is called on the four fields that the MOUNTAIN_RESCUE
                                    // block gave this class, including "locations", before the
                                    // call on the location class at the end of this block. The
                                    // chain then calls a for a description string in six language
                                    // suffixes and for two dates, none with a J_2 flag.
                                    avalanchesTable.n("message")
                                            .n("warningLevelAm")
                                            .n("warningLevelPm")
                                            .n("locations")
                                            .a("descriptionCS", String.class)
                                            .a("descriptionEN", String.class)
                                            .a("descriptionDE", String.class)
                                            .a("descriptionPL", String.class)
                                            .a("descriptionVI", String.class)
                                            .a("descriptionUK", String.class)
                                            .a("validFrom", Date.class)
                                            .a("validTo", Date.class)
                                            .d("tendency", tendencyTable)
                                            .b("problems", problemsTable)
                                            .b("dangers", dangersTable);
                                } catch (Exception e) {
                                    // ignored
                                }
                            }
                            // Runs even when the avalanche lookup returned null, and it sits
                            // outside any try, so an exception from it leaves the migration lambda
                            // instead of being ignored.
                            schema.q("ZalreLioAvalancheLocation");
                        }

                        // Relies on ZalreLioElevationRange from the MOUNTAIN_RESCUE_AVALANCHES
                        // block; the two new bounds use boxed Integer.class, where that block used
                        // int.class for boundary.
                        if (oldVersion < FeatureMilestone.MOUNTAIN_RESCUE_AVALANCHES_EXTENSION.getCode()) {
                            U0_2 elevationRangeTable = schema.e("ZalreLioElevationRange");
                            if (elevationRangeTable != null) {
                                try {
                                    elevationRangeTable.a("boundaryMin", Integer.class)
                                            .a("boundaryMax", Integer.class)
                                            .n("boundary")
                                            .n("operatorRaw");
                                } catch (Exception e) {
                                    // ignored
                                }
                            }
                        }

                        // latitude and longitude share one try, so a throw on latitude skips
                        // longitude; both use boxed Double.class with no J_2 flag.
                        if (oldVersion < FeatureMilestone.OUTING_ROUTE_POINT_COORDINATES.getCode()) {
                            U0_2 pointsTable = schema.e("OutingRoutePoint");
                            if (pointsTable != null) {
                                try {
                                    pointsTable.a("latitude", Double.class);
                                    pointsTable.a("longitude", Double.class);
                                } catch (Exception e) {
                                    // ignored
                                }
                            }
                        }

                        // Outing and Area are handled in separate tries, and guardianAngel and
                        // isOutingBook pair boxed Boolean.class with J_2.REQUIRED.
                        if (oldVersion < FeatureMilestone.OUTING_GUARDIAN_ANGEL.getCode()) {
                            U0_2 outingsTable = schema.e("Outing");
                            if (outingsTable != null) {
                                try {
                                    outingsTable.a("guardianAngel", Boolean.class, J_2.REQUIRED);
                                } catch (Exception e) {
                                    // ignored
                                }
                            }
                            U0_2 areasTable = schema.e("Area");
                            if (areasTable != null) {
                                try {
                                    areasTable.a("isOutingBook", Boolean.class, J_2.REQUIRED)
                                            .a("nameSK", String.class, J_2.REQUIRED)
                                            .a("nameHU", String.class, J_2.REQUIRED);
                                } catch (Exception e) {
                                    // ignored
                                }
                            }
                        }
                    }
                })
                .d((final long totalBytes, final long usedBytes) -> {
                    // With totalBytes at 60 MiB (62,914,560) and usedBytes at 20 MiB, the ratio is
                    // about 0.33 and the size exceeds 50 * 1024 * 1024 = 52,428,800, so the lambda
                    // returns true; at 40 MiB total it returns false whatever the ratio. A
                    // totalBytes of 0 makes the double division yield NaN or Infinity without
                    // throwing, and the size test still returns false.
                    final double usedRatio = usedBytes / (double) totalBytes;

                    // Compact when totalBytes > 50MB && usedBytes / totalBytes < 50%
                    return (totalBytes > 50 * 1024 * 1024) && (usedRatio < 0.5);
                });
    }

    /**
     * Calls b on a new builder without the File that getRealm supplies and without touching the
     * realms map, so every call returns a new, uncached H0_2.
     */
    @Override
    public H0_2 openInMemoryRealm() {
        return realmConfigBuilder().b();
    }

    /**
     * Delegates with RescueRegion.getDefault(), so it shares that region's cached entry instead of
     * building a separate one.
     */
    @Override
    public H0_2 getDefaultRealm() {
        return getRealm(RescueRegion.getDefault());
    }

    @Override
    public H0_2 getRealm(RescueRegion region) {
        H0_2 realm = realms.get(region);
        // On a miss, the path is the absolute files-directory path, File.separator and
        // region.getSnakeCode(); a region whose snake code is "abc" gets that path plus "/abc" on
        // Android. Two regions with the same snake code would get the same File but separate cache
        // entries.
        if (realm == null) {
            realm = realmConfigBuilder()
                    .e(new File(context.getFilesDir().getAbsolutePath()
                            + File.separator + region.getSnakeCode()))
                    .b();
            // The entry is stored only after b returns, so if b throws, nothing is cached and the
            // next call tries again.
            realms.put(region, realm);
        }
        return realm;
    }

    @Override
    public x0_2 getDynamicRealm(RescueRegion region) {
        // Returns null only if getRealm does; otherwise each call passes the cached H0_2 to
        // x0_2.x0 again, and that result is not cached here.
        final H0_2 realm = getRealm(region);
        if (realm == null) {
            return null;
        }

        return x0_2.x0(realm);
    }

    /**
     * Not declared in RealmProvider, so callers need an IntraRealmProvider reference; it does for
     * RescueRegion.getDefault() what getDynamicRealm does for a given region.
     */
    public x0_2 getDefaultDynamicRealm() {
        final H0_2 realm = getDefaultRealm();
        if (realm == null) {
            return null;
        }

        return x0_2.x0(realm);
    }

}
