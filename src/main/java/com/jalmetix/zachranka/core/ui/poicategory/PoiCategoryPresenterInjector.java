/*
 * Assigns the presenter's package-private dependencies one field at a time after construction.
 * They must all be set before attachView, which reads regionHolder, resourceProvider,
 * filterEnabled, categoryStore, poiLoader and categoryTracker. refreshNotice and onMessageEvent
 * read aedStore, and refreshNotice also reads showHint. The poiCategoryId set here is separate
 * from the id given to the constructor, and the presenter uses it only while the category is
 * unresolved.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import app.analytics.AnalyticsTracker;

import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;
import com.jalmetix.zachranka.core.data.store.PoiStore;

import app.session.SessionStore;
import app.model.AppRegionPreferences;
import app.resources.ResourceHelper;

public abstract class PoiCategoryPresenterInjector {
    public static void setCategoryTracker(PoiCategoryPresenter instance, AnalyticsTracker categoryTracker) {
        instance.categoryTracker = categoryTracker;
    }

    public static void setRegionHolder(PoiCategoryPresenter instance, AppRegionPreferences regionHolder) {
        instance.regionHolder = regionHolder;
    }

    public static void setPoiCategoryId(PoiCategoryPresenter instance, int poiCategoryId) {
        instance.poiCategoryId = poiCategoryId;
    }

    public static void setAedStore(PoiCategoryPresenter instance, GuardianAngelStore aedStore) {
        instance.aedStore = aedStore;
    }

    public static void setShowHint(PoiCategoryPresenter instance, boolean showHint) {
        instance.showHint = showHint;
    }

    public static void setFilterEnabled(PoiCategoryPresenter instance, boolean filterEnabled) {
        instance.filterEnabled = filterEnabled;
    }

    public static void setPoiLoader(PoiCategoryPresenter instance, SessionStore poiLoader) {
        instance.poiLoader = poiLoader;
    }

    public static void setCategoryStore(PoiCategoryPresenter instance, PoiStore categoryStore) {
        instance.categoryStore = categoryStore;
    }

    public static void setResourceProvider(PoiCategoryPresenter instance, ResourceHelper resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }
}
