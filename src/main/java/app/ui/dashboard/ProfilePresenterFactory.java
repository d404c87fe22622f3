/*
 * Builds a new ProfilePresenter on each get() call and fills it from three providers: the
 * LocationTracker goes to BasePresenterBinder.injectView, the UserStore to injectUserStore and the
 * HawkStore to injectPreferences. The providers are stored at construction and queried on every
 * get(), so each presenter receives whatever instances the providers return at that moment. create
 * is a static shortcut for the constructor, and newInstance returns a bare presenter with nothing
 * injected.
 */
package app.ui.dashboard;

import app.location.LocationTracker;
import storage.HawkStore;

import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.profile.ProfilePresenter;
import com.jalmetix.zachranka.core.ui.profile.ProfilePresenterMembersInjector;

import javax.inject.Provider;

import presenterbase.BasePresenterBinder;

public final class ProfilePresenterFactory implements Provider<ProfilePresenter> {
    private final Provider<LocationTracker> dataSourceProvider;

    private final Provider<UserStore> storeProvider;

    private final Provider<HawkStore> navigatorProvider;

    public ProfilePresenterFactory(
            Provider<LocationTracker> dataSourceProvider,
            Provider<UserStore> storeProvider,
            Provider<HawkStore> navigatorProvider) {

        this.dataSourceProvider = dataSourceProvider;

        this.storeProvider = storeProvider;

        this.navigatorProvider = navigatorProvider;
    }

    public static ProfilePresenterFactory create(
            Provider<LocationTracker> dataSourceProvider,
            Provider<UserStore> storeProvider,
            Provider<HawkStore> navigatorProvider) {
        return new ProfilePresenterFactory(dataSourceProvider, storeProvider, navigatorProvider);
    }

    public static ProfilePresenter newInstance() {
        return new ProfilePresenter();
    }

    @Override
    public ProfilePresenter get() {
        // Values are injected only after construction, so the presenter's constructor cannot rely
        // on any of them.
        ProfilePresenter instance = newInstance();
        BasePresenterBinder.injectView(instance, dataSourceProvider.get());
        ProfilePresenterMembersInjector.injectUserStore(instance, storeProvider.get());
        ProfilePresenterMembersInjector.injectPreferences(instance, navigatorProvider.get());
        return instance;
    }
}
