/*
 * Static setters that write IntraStore and ResourceHelper into HomeMenuViewModel's package-private
 * fields; the factory calls them after construction.
 */
package app.menu;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.IntraStore;

public abstract class HomeMenuViewModelInjector {
    public static void injectUserStore(HomeMenuViewModel instance, IntraStore userStore) {
        instance.userStore = userStore;
    }

    public static void injectStrings(HomeMenuViewModel instance, ResourceHelper strings) {
        instance.strings = strings;
    }
}
