/*
 * Static setters that write AreaInfoProvider's package-private dependency fields with no checks,
 * so a null argument is stored as is.
 */
package app.areainfo;

import app.notification.areas2.AreaSelection;

import com.jalmetix.zachranka.core.data.store.DataStore;

public abstract class AreaInfoProviderInjector {
    public static void setAreaHelper(AreaInfoProvider instance, AreaSelection areaHelper) {
        instance.areaHelper = areaHelper;
    }

    public static void setAreaStore(AreaInfoProvider instance, DataStore areaStore) {
        instance.areaStore = areaStore;
    }
}
