/*
 * Builds a wired PersonalInfoPresenter on each get call: it creates a fresh presenter and fills it
 * from eight provider arguments. Their order is fixed by the casts in get. arg0 supplies the
 * LocationTracker passed to BasePresenterBinder.injectView. arg1 through arg7 supply UserStore,
 * HawkStore, SyncManager and then the language, birth year, weight and height options. A provider
 * that returns the wrong type fails with a ClassCastException when get runs, not at construction.
 */
package app.personalinfo;

import app.di.SyncManager;
import app.location.LocationTracker;
import app.options.BirthYearOptions;
import app.options.HeightOptions;
import app.options.LanguageOptions;
import app.options.WeightOptions;

import com.jalmetix.zachranka.core.data.store.UserStore;

import i9.c_2;

import presenterbase.BasePresenterBinder;

import storage.HawkStore;

public final class PersonalInfoPresenterFactory implements c_2 {
    /**
     * Kept unchanged for the factory's lifetime. get asks each provider for a value on every call.
     */
    private final c_2 arg0Provider;

    private final c_2 arg1Provider;

    private final c_2 arg2Provider;

    private final c_2 arg3Provider;

    private final c_2 arg4Provider;

    private final c_2 arg5Provider;

    private final c_2 arg6Provider;

    private final c_2 arg7Provider;

    public PersonalInfoPresenterFactory(c_2 arg0Provider,
            c_2 arg1Provider, c_2 arg2Provider,
            c_2 arg3Provider, c_2 arg4Provider,
            c_2 arg5Provider, c_2 arg6Provider,
            c_2 arg7Provider) {
        this.arg0Provider = arg0Provider;
        this.arg1Provider = arg1Provider;
        this.arg2Provider = arg2Provider;
        this.arg3Provider = arg3Provider;
        this.arg4Provider = arg4Provider;
        this.arg5Provider = arg5Provider;
        this.arg6Provider = arg6Provider;
        this.arg7Provider = arg7Provider;
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static PersonalInfoPresenterFactory of(c_2 arg0Provider,
            c_2 arg1Provider, c_2 arg2Provider,
            c_2 arg3Provider, c_2 arg4Provider,
            c_2 arg5Provider, c_2 arg6Provider,
            c_2 arg7Provider) {
        return new PersonalInfoPresenterFactory(arg0Provider, arg1Provider, arg2Provider, arg3Provider, arg4Provider, arg5Provider, arg6Provider, arg7Provider);
    }

    /**
     * Returns a bare presenter with no dependencies set. Callers other than get must inject them
     * before use.
     */
    public static PersonalInfoPresenter create() {
        return new PersonalInfoPresenter();
    }

    @Override
    public PersonalInfoPresenter get() {
        // Each call yields a new presenter; the view binder runs before the injector setters.
        PersonalInfoPresenter instance = create();
        BasePresenterBinder.injectView(instance, (LocationTracker) arg0Provider.get());
        PersonalInfoInjector.injectUserStore(instance, (UserStore) arg1Provider.get());
        PersonalInfoInjector.injectPreferences(instance, (HawkStore) arg2Provider.get());
        PersonalInfoInjector.injectAnalytics(instance, (SyncManager) arg3Provider.get());
        PersonalInfoInjector.injectLanguageOptions(instance, (LanguageOptions) arg4Provider.get());
        PersonalInfoInjector.injectBirthYearOptions(instance, (BirthYearOptions) arg5Provider.get());
        PersonalInfoInjector.injectWeightOptions(instance, (WeightOptions) arg6Provider.get());
        PersonalInfoInjector.injectHeightOptions(instance, (HeightOptions) arg7Provider.get());
        return instance;
    }
}
