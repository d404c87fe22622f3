/*
 * Static setters that write the package-level fields of a LocationListPresenter after
 * construction; LocationListPresenterFactory.get calls each once.
 */
package app.location2;

import app.session.SessionStore;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.PoiStore;

/**
 * Field injector for LocationListPresenter.
 *
 * @see LocationListPresenterFactory
 */
public abstract class LocationListPresenterInjector {
    /**
     * The int becomes requestType, the category id loadData uses after a network load.
     */
    public static void setMode(LocationListPresenter instance, int requestType) {
        instance.requestType = requestType;
    }

    public static void setLocationApi(LocationListPresenter instance, SessionStore locationApi) {
        instance.locationApi = locationApi;
    }

    public static void setDataStore(LocationListPresenter instance, PoiStore dataStore) {
        instance.dataStore = dataStore;
    }

    public static void setFormatter(LocationListPresenter instance, ResourceHelper formatter) {
        instance.formatter = formatter;
    }
}
