/*
 * Creates a new SearchListLoader on every get and fills it with the PoiStore from the first
 * provider and the TextTruncator from the second. A provider of another type fails with a
 * ClassCastException inside get.
 */
package app.search;

import com.jalmetix.zachranka.core.data.store.PoiStore;

import format.TextTruncator;

import i9.c_2;

public final class SearchListProvider implements c_2 {
    private final c_2 arg0Provider;

    private final c_2 arg1Provider;

    public SearchListProvider(c_2 arg0Provider, c_2 arg1Provider) {
        this.arg0Provider = arg0Provider;
        this.arg1Provider = arg1Provider;
    }

    public static SearchListProvider of(c_2 arg0Provider, c_2 arg1Provider) {
        return new SearchListProvider(arg0Provider, arg1Provider);
    }

    public static SearchListLoader create() {
        return new SearchListLoader();
    }

    @Override
    public SearchListLoader get() {
        SearchListLoader instance = create();
        SearchListInjector.injectStore(instance, (PoiStore) arg0Provider.get());
        SearchListInjector.injectRepository(instance, (TextTruncator) arg1Provider.get());
        return instance;
    }
}
