/*
 * Static setters that SearchListProvider uses to place PoiStore and TextTruncator into a fresh
 * SearchListLoader.
 */
package app.search;

import com.jalmetix.zachranka.core.data.store.PoiStore;

import format.TextTruncator;

public abstract class SearchListInjector {
    public static void injectStore(SearchListLoader instance, PoiStore store) {
        instance.store = store;
    }

    public static void injectRepository(SearchListLoader instance, TextTruncator repository) {
        instance.repository = repository;
    }
}
