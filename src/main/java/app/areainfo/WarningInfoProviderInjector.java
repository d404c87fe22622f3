/*
 * Lets the warning provider factory fill a new provider's area store, warning store and string
 * source, with one static setter per field; each setter touches only its own field, so their call
 * order does not matter.
 */
package app.areainfo;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.MountainRescueStore;

/**
 * Writes package-private fields directly, which works only because this class shares the
 * provider's package.
 */
public abstract class WarningInfoProviderInjector {
    /**
     * A null instance throws NullPointerException, while a null store is stored as given.
     */
    public static void setAreaStore(WarningInfoProvider instance, DataStore areaStore) {
        instance.areaStore = areaStore;
    }

    public static void setWarningStore(WarningInfoProvider instance, MountainRescueStore warningStore) {
        instance.warningStore = warningStore;
    }

    public static void setStringSource(WarningInfoProvider instance, ResourceHelper stringSource) {
        instance.stringSource = stringSource;
    }
}
