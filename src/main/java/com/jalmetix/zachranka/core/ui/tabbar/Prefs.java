// Static access to the app's Hawk key-value store (the one HawkStore writes), for the tab bar presenter.
package com.jalmetix.zachranka.core.ui.tabbar;

import com.jalmetix.zachranka.core.helpers.hawk.HawkFacade;

final class Prefs {

    private Prefs() {
    }

    /**
     * The unchecked warning is suppressed, so nothing here checks that the stored value really is
     * a T.
     */
    @SuppressWarnings("unchecked")
    static <T> T get(String key, T defaultValue) {
        return HawkFacade.getOrDefault(key, defaultValue);
    }

    static boolean put(String key, Object value) {
        // Returns HawkFacade's result unchanged.
        return HawkFacade.put(key, value);
    }
}
