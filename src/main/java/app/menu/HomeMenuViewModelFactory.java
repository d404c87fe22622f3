/*
 * Creates HomeMenuViewModel instances: each get() builds a new model and assigns the IntraStore
 * and ResourceHelper from its two c_2 fields through HomeMenuViewModelInjector.
 */
package app.menu;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.IntraStore;

import i9.c_2;

public final class HomeMenuViewModelFactory implements c_2<HomeMenuViewModel> {
    private final c_2<IntraStore> userStoreProvider;
    private final c_2<ResourceHelper> stringsProvider;

    public HomeMenuViewModelFactory(c_2<IntraStore> userStoreProvider, c_2<ResourceHelper> stringsProvider) {

        this.userStoreProvider = userStoreProvider;

        this.stringsProvider = stringsProvider;
    }

    public static HomeMenuViewModelFactory create(c_2<IntraStore> userStoreProvider, c_2<ResourceHelper> stringsProvider) {
        return new HomeMenuViewModelFactory(userStoreProvider, stringsProvider);
    }

    /**
     * Returns a model with both fields null; buildMenuItems needs both set before it is called.
     */
    public static HomeMenuViewModel newInstance() {
        return new HomeMenuViewModel();
    }

    @Override
    public HomeMenuViewModel get() {
        HomeMenuViewModel instance = newInstance();

        HomeMenuViewModelInjector.injectUserStore(instance, userStoreProvider.get());

        HomeMenuViewModelInjector.injectStrings(instance, stringsProvider.get());

        return instance;
    }
}
