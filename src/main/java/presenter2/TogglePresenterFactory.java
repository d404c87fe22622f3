/*
 * Builds a fresh TogglePresenter on every get() call from four c_2 providers. The item and the
 * expandable flag go to the constructor, after which the view and the formatter are injected
 * through BasePresenterBinder and FormatterInjector.
 */
package presenter2;

import app.location.LocationTracker;

import app.resources.ResourceHelper;

import i9.c_2;

import presenterbase.BasePresenterBinder;

import types.ServiceType;

public final class TogglePresenterFactory implements c_2 {
    private final c_2 itemProvider;

    private final c_2 expandableProvider;

    private final c_2 clickProvider;

    private final c_2 formatterProvider;

    public TogglePresenterFactory(c_2 itemProvider, c_2 expandableProvider, c_2 clickProvider, c_2 formatterProvider) {

        this.itemProvider = itemProvider;
        this.expandableProvider = expandableProvider;
        this.clickProvider = clickProvider;
        this.formatterProvider = formatterProvider;
    }

    public static TogglePresenterFactory create(c_2 itemProvider, c_2 expandableProvider, c_2 clickProvider, c_2 formatterProvider) {
        return new TogglePresenterFactory(itemProvider, expandableProvider, clickProvider, formatterProvider);
    }

    public static TogglePresenter createPresenter(ServiceType item, boolean expandable) {
        return new TogglePresenter(item, expandable);
    }

    @Override

    public TogglePresenter get() {
        // Each provider's result is cast to the expected type, so a provider returning another
        // type throws ClassCastException, and a null Boolean from expandableProvider throws on
        // unboxing.
        TogglePresenter instance = createPresenter((ServiceType) itemProvider.get(), ((Boolean) expandableProvider.get()).booleanValue());

        BasePresenterBinder.injectView(instance, (LocationTracker) clickProvider.get());
        FormatterInjector.injectFormatter(instance, (ResourceHelper) formatterProvider.get());
        return instance;
    }
}
