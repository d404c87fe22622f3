/*
 * For each get() call, builds a new ImportantInfoPresenter and hands it the LocationTracker from
 * the stored c_2 through BasePresenterBinder.injectView. Callers never share a presenter instance.
 * The of method does the same as the constructor.
 */
package app.ui.importantinfo;

import app.location.LocationTracker;

import i9.c_2;

import presenterbase.BasePresenterBinder;

public final class ImportantInfoPresenterProvider implements c_2<ImportantInfoPresenter> {
    private final c_2<LocationTracker> sessionProvider;

    public ImportantInfoPresenterProvider(c_2<LocationTracker> session) {
        this.sessionProvider = session;
    }

    public static ImportantInfoPresenterProvider of(c_2<LocationTracker> session) {
        return new ImportantInfoPresenterProvider(session);
    }

    public static ImportantInfoPresenter newPresenter() {
        return new ImportantInfoPresenter();
    }

    @Override
    public ImportantInfoPresenter get() {
        ImportantInfoPresenter instance = newPresenter();
        // The view dependency is injected before the instance is returned, so the caller never
        // receives a presenter without it.
        BasePresenterBinder.injectView(instance, this.sessionProvider.get());
        return instance;
    }
}
