package app.ui.dashboard;

import app.location.LocationTracker;
import storage.HawkStore;

import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.profile.ProfilePresenter;
import com.jalmetix.zachranka.core.ui.profile.ProfilePresenterMembersInjector;

import di.InstanceProvider;

import presenterbase.BasePresenterBinder;

public final class ProfilePresenterFactory implements InstanceProvider<ProfilePresenter> {
    private final InstanceProvider<LocationTracker> dataSourceProvider;

    private final InstanceProvider<UserStore> storeProvider;

    private final InstanceProvider<HawkStore> navigatorProvider;

    public ProfilePresenterFactory(
            InstanceProvider<LocationTracker> dataSourceProvider,
            InstanceProvider<UserStore> storeProvider,
            InstanceProvider<HawkStore> navigatorProvider) {

        this.dataSourceProvider = dataSourceProvider;

        this.storeProvider = storeProvider;

        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Same as the constructor, exposed as a static factory.
     */
    public static ProfilePresenterFactory create(
            InstanceProvider<LocationTracker> dataSourceProvider,
            InstanceProvider<UserStore> storeProvider,
            InstanceProvider<HawkStore> navigatorProvider) {
        return new ProfilePresenterFactory(dataSourceProvider, storeProvider, navigatorProvider);
    }

    /**
     * Builds a bare presenter with nothing injected; get() supplies the dependencies.
     */
    public static ProfilePresenter newInstance() {
        return new ProfilePresenter();
    }

    @Override
    public ProfilePresenter get() {
        // Each call builds a new presenter and calls every provider once; no instance is cached.
        ProfilePresenter instance = newInstance();
        // The LocationTracker goes to injectView, and the HawkStore below is injected as
        // preferences, whatever the field names suggest.
        BasePresenterBinder.injectView(instance, dataSourceProvider.get());
        ProfilePresenterMembersInjector.injectUserStore(instance, storeProvider.get());
        ProfilePresenterMembersInjector.injectPreferences(instance, navigatorProvider.get());
        return instance;
    }
}
