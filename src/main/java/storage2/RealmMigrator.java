/*
 * Moves and tidies Realm database files through migrate(). For the POI and main realms, it copies
 * each provider's second configuration into the default location when only the source exists. It
 * then deletes a fixed-name realm and its lock file, and finally opens each region's realm,
 * deleting those that cannot be opened. RealmMigratorInjector fills the three fields before
 * migrate runs.
 */
package storage2;

import android.content.Context;

import app.data.realm.IntraRealmProvider;
import app.data.realm.PoiRealmProvider;
import app.data.realm.RealmProvider;
import app.model.AppRegionPreferences;
import app.model.RescueRegion;
import app.reporting2.CrashReporter;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.util.List;

public class RealmMigrator {

    Context appContext;
    IntraRealmProvider mainRealmProvider;
    PoiRealmProvider poiRealmProvider;

    private void deleteMountainRescueLock() {
        final var mountainRescueRealmConfig = new RealmConfiguration.Builder()
                .name("zalrelio.realm")
                .build();
        final var configFile = new File(mountainRescueRealmConfig.getPath());
        // deleteRealm runs only when the file exists, and the lock is removed only after
        // deleteRealm succeeds. This step has no catch, so an exception here stops migrate before
        // the region pass.
        if (configFile.exists() && Realm.deleteRealm(mountainRescueRealmConfig)) {
            // try to clean up
            final var lockFile = lockFileFor(mountainRescueRealmConfig, "zalrelio.realm.lock");
            if (lockFile != null && lockFile.exists()) {
                lockFile.delete();
            }
        }
    }

    private File lockFileFor(final RealmConfiguration configuration, final String lockPath) {
        // Joins every path segment except the last, skipping empty ones, then appends lockPath:
        // "/data/files/x.realm" splits into "", "data", "files", "x.realm" and yields
        // "/data/files/" plus lockPath.
        var parts = configuration.getPath().split(File.separator);
        if (parts.length == 0) {
            return null;
        }
        var builder = new StringBuilder();
        for (var i = 0; i < parts.length - 1; i++) {
            if (parts[i].length() == 0) {
                continue;
            }
            builder.append(File.separator).append(parts[i]);
        }
        builder.append(File.separator).append(lockPath);
        return new File(builder.toString());
    }

    private void copyRealmIfMissing(final RealmProvider realmProvider) {
        var realmConfig = realmProvider.getDefaultRealm();
        var inMemoryConfig = realmProvider.openInMemoryRealm();
        // If either configuration is missing, the copy is skipped.
        if (realmConfig == null || inMemoryConfig == null) {
            return;
        }
        final var realmFile = new File(realmConfig.getPath());
        final var inMemoryRealmFile = new File(inMemoryConfig.getPath());

        // copy the source realm to the target location if the target doesn't exist, then delete the source realm
        if (!realmFile.exists() && inMemoryRealmFile.exists()) {
            try {
                final var inMemoryRealm = Realm.getInstance(inMemoryConfig);
                if (inMemoryRealm != null) {
                    inMemoryRealm.writeCopyTo(realmFile);

                    // The copy is written before close, and close comes before deleteRealm,
                    // because Realm will not delete a realm that still has open instances.
                    inMemoryRealm.close();

                    if (Realm.deleteRealm(inMemoryConfig)) {
                        // try to clean up
                        final var lockFile = lockFileFor(inMemoryConfig, "poi.realm.lock");
                        if (lockFile != null && lockFile.exists()) {
                            lockFile.delete();
                        }
                    }
                }
            } catch (Throwable t) {
                // Any failure is reported and swallowed, leaving whatever files were already
                // written.
                CrashReporter.recordException(appContext, t);
            }
        }
    }

    private void closeOrDeleteRealm(final RealmProvider realmProvider, final RescueRegion region) {
        // open and close the dynamic realm first
        try {
            final var dynamicRealm = realmProvider.getDynamicRealm(region);
            if (dynamicRealm != null) {
                // A realm that opens is only closed again, and nothing is deleted.
                dynamicRealm.close();
                return;
            }
        } catch (Throwable t) {
            CrashReporter.recordException(appContext, t);
        }

        // no realm could be opened for this region: delete its existing realm files
        final var configuration = realmProvider.getRealm(region);
        if (configuration != null) {
            try {
                Realm.deleteRealm(configuration);
            } catch (Throwable t) {
                CrashReporter.recordException(appContext, t);
            }
        }
    }

    private void cleanUpStaleRealms() {
        // all regions with intra realms
        final var regions = AppRegionPreferences.getAllRegions();
        for (final var region : regions) {
            closeOrDeleteRealm(mainRealmProvider, region);
        }
        // all regions with poi realm
        final var hungaryRegions = AppRegionPreferences.hungaryRegions;
        for (final var region : hungaryRegions) {
            closeOrDeleteRealm(poiRealmProvider, region);
        }
    }

    public void migrate() {
        // Runs the POI copy, then the main copy, then the fixed-name deletion, then the region
        // pass.
        copyRealmIfMissing(poiRealmProvider);
        copyRealmIfMissing(mainRealmProvider);
        deleteMountainRescueLock();
        cleanUpStaleRealms();
    }
}
