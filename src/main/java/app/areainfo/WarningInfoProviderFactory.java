/*
 * Creates a new WarningInfoProvider on each get() call and injects its area store, warning store
 * and string resources. Each dependency is taken from one of the three held providers and cast to
 * its type.
 */
package app.areainfo;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.MountainRescueStore;

import i9.c_2;

public final class WarningInfoProviderFactory implements c_2 {
    private final c_2 areaStoreProvider;
    private final c_2 warningStoreProvider;
    private final c_2 stringSourceProvider;

    /**
     * The arguments are stored unchanged, and nothing is fetched from them until get() runs.
     */
    public WarningInfoProviderFactory(c_2 areaStoreProvider, c_2 warningStoreProvider, c_2 stringSourceProvider) {
        this.areaStoreProvider = areaStoreProvider;
        this.warningStoreProvider = warningStoreProvider;
        this.stringSourceProvider = stringSourceProvider;
    }

    public static WarningInfoProviderFactory create(c_2 areaStoreProvider, c_2 warningStoreProvider, c_2 stringSourceProvider) {
        return new WarningInfoProviderFactory(areaStoreProvider, warningStoreProvider, stringSourceProvider);
    }

    public static WarningInfoProvider newWarningProvider() {
        return new WarningInfoProvider();
    }

    @Override
    public WarningInfoProvider get() {
        WarningInfoProvider instance = newWarningProvider();
        // createSource reads all three fields, so each must be set before the instance is used.
        WarningInfoProviderInjector.setAreaStore(instance, (DataStore) areaStoreProvider.get());
        WarningInfoProviderInjector.setWarningStore(instance, (MountainRescueStore) warningStoreProvider.get());
        WarningInfoProviderInjector.setStringSource(instance, (ResourceHelper) stringSourceProvider.get());
        return instance;
    }
}
