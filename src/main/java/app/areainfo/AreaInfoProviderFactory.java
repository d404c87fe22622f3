/*
 * Creates a new AreaInfoProvider on each get() call and fills in its area store and selection
 * helper from the two held providers, casting what they return.
 */
package app.areainfo;

import i9.c_2;

import app.notification.areas2.AreaSelection;

import com.jalmetix.zachranka.core.data.store.DataStore;

public final class AreaInfoProviderFactory implements c_2 {
    private final c_2 areaStoreProvider;
    private final c_2 areaHelperProvider;

    public AreaInfoProviderFactory(c_2 areaStoreProvider, c_2 areaHelperProvider) {
        this.areaStoreProvider = areaStoreProvider;
        this.areaHelperProvider = areaHelperProvider;
    }

    public static AreaInfoProviderFactory create(c_2 areaStoreProvider, c_2 areaHelperProvider) {
        return new AreaInfoProviderFactory(areaStoreProvider, areaHelperProvider);
    }

    public static AreaInfoProvider newAreaProvider() {
        return new AreaInfoProvider();
    }

    @Override
    public AreaInfoProvider get() {
        AreaInfoProvider instance = newAreaProvider();
        // The provider reads the selection helper while building its tree, so the helper must be
        // injected here before the instance is handed out.
        AreaInfoProviderInjector.setAreaStore(instance, (DataStore) areaStoreProvider.get());
        AreaInfoProviderInjector.setAreaHelper(instance, (AreaSelection) areaHelperProvider.get());
        return instance;
    }
}
