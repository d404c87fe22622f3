/*
 * Shared logic for the update checker. It keeps one AppMetadata record in a HawkStore under a
 * fixed key, compares it with the installed version code from DeviceInfo, orders version names as
 * padded strings and opens an app store. The fields are filled by AppUpdateCheckerInjector after
 * construction; until then the cache and version methods have nothing to work with.
 */
package update;

import storage.HawkStore;

import app.intents.IntentHelper;
import app.model.AppStore;
import app.reporting2.CrashReporter;
import playservices.PlayServicesUtil;
import timeutil.TimeConversions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalmetix.zachranka.core.data.model.common.AppMetadata;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;

import java.util.regex.Pattern;

public abstract class AppUpdateCheckerBase {

    protected Context context;
    protected HawkStore cache;
    protected DeviceInfo store;
    protected IntentHelper intentProvider;

    /**
     * Example: "1.10.0" becomes "  1 10  0" and "1.9.0" becomes "  1  9  0". The digit '1' sorts
     * after a space, so the first is greater. "1.2" pads to a prefix of "1.2.0" and so compares as
     * smaller.
     */
    protected int compareVersions(String str1, String str2) {
        String ver1 = normalizeVersion(str1);
        String ver2 = normalizeVersion(str2);
        return ver1.compareTo(ver2);
    }

    protected String getVersionName() {
        return store.getAppVersionName();
    }

    protected int getVersionCode() {
        return store.getAppVersionCode();
    }

    /**
     * The cast sits inside the try, so a stored value of another type or a failing read is
     * reported and treated as no record.
     */
    protected AppMetadata getCachedMetadata() {
        AppMetadata appMetadata;
        try {
            appMetadata = (AppMetadata) cache.read("com.jalmetix.zachranka.cz.general.appMetadata");
            return appMetadata;
        } catch (Throwable t) {
            CrashReporter.recordException(context, t);
            appMetadata = null;
            return appMetadata;
        }
    }

    /**
     * Returns true while the record belongs to the installed build and updated() plus 43200 is
     * still after now. It returns false when there is no record or the record belongs to a
     * different build.
     */
    protected boolean isUpdateStale() {
        AppMetadata metadata = getCachedMetadata();
        if (metadata == null || metadata.installedVersion() != getVersionCode()) {
            return false;
        }

        return metadata.updated().plus(43200L).isAfter(TimeConversions.now());
    }

    public boolean isUpdateAvailable() {
        AppMetadata metadata = getCachedMetadata();
        // A record from a different installed build is ignored, so after an app upgrade this is
        // false until a new check writes a record.
        if (metadata == null || metadata.installedVersion() != getVersionCode()) {
            return false;
        }
        return metadata.version() > getVersionCode();
    }

    /**
     * True when the given name orders above the installed version name.
     */
    public boolean isNewerThan(String appVersionName) {
        int result = compareVersions(appVersionName, getVersionName());
        return result > 0;
    }

    protected String normalizeVersion(String input) {
        return padVersionParts(input, ".", 3);
    }

    // Left-pads every part to a fixed width so versions compare as plain strings; 16 is Pattern.LITERAL
    protected String padVersionParts(String str, String regex, int size) {
        Pattern pattern = Pattern.compile(regex, 16);
        // Pattern.split drops trailing empty parts, so "1.2." splits as "1" and "2". %3s pads but
        // never truncates, so a part longer than three characters widens the string and breaks the
        // alignment.
        String[] parts = pattern.split(str);
        StringBuilder result = new StringBuilder();
        for (
                String string : parts) {
            Object[] args = new Object[]{string};
            result.append(String.format("%" + size + "s", args));
        }
        return result.toString();
    }


    /**
     * Prefers the Play intent when Play services are available, otherwise the Huawei one. If no
     * activity handles it, a VIEW intent on the store URL is tried with the same preference; with
     * no URL nothing opens.
     */
    public void openStore(Context context) {
        Intent intent = PlayServicesUtil.isAvailable(context) ? intentProvider.createPlayStoreIntent() : intentProvider.createHuaweiStoreIntent();
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Uri uri = null;
            if (PlayServicesUtil.isAvailable(context) && AppStore.ANDROID_GOOGLE_PLAY.getStoreUrl() != null) {
                uri = Uri.parse(AppStore.ANDROID_GOOGLE_PLAY.getStoreUrl());
            } else if (AppStore.ANDROID_HUAWEI_APP_GALLERY.getStoreUrl() != null) {
                uri = Uri.parse(AppStore.ANDROID_HUAWEI_APP_GALLERY.getStoreUrl());
            }
            if (uri != null) {
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
            }
        }

    }

    protected void cacheMetadata(AppMetadata metadata) {
        cache.write("com.jalmetix.zachranka.cz.general.appMetadata", metadata);
    }

    /**
     * Only the offered version is compared; a different installed version or timestamp alone
     * counts as unchanged.
     */
    protected boolean isMetadataChanged(AppMetadata newMetadata) {
        AppMetadata savedMetadata = getCachedMetadata();
        if (savedMetadata == null) {
            return true;
        }
        return savedMetadata.version() != newMetadata.version();
    }

}
