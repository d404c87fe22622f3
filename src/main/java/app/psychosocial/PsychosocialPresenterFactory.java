/*
 * Keeps five providers and calls each once per get, in the order store, index, config, navigator,
 * formatter. The first three feed the constructor, navigator goes to
 * BasePresenterBinder.injectView, and formatter becomes the presenter's resources.
 */
package app.psychosocial;

import app.location.LocationTracker;
import app.model.RescueRegion;
import app.resources.ResourceHelper;
import com.jalmetix.zachranka.core.data.store.PoiStore;
import i9.c_2;
import presenterbase.BasePresenterBinder;

/**
 * Builds a new presenter on every get(). Constructor arguments come from three providers, and the
 * remaining fields are injected afterwards.
 */
public final class PsychosocialPresenterFactory implements c_2 {
    private final c_2 store;
    private final c_2 index;
    private final c_2 config;
    /**
     * Its value is cast to LocationTracker and passed to BasePresenterBinder.injectView.
     */
    private final c_2 navigator;
    private final c_2 formatter;

    public PsychosocialPresenterFactory(c_2 store, c_2 index, c_2 config, c_2 navigator, c_2 formatter) {
        this.store = store;
        this.index = index;
        this.config = config;
        this.navigator = navigator;
        this.formatter = formatter;
    }

    /**
     * Injects nothing, so a presenter built here needs PsychosocialPresenterInjector.setResources
     * before attachView.
     */
    public static PsychosocialPresenter createPresenter(PoiStore store, int index, RescueRegion config) {
        return new PsychosocialPresenter(store, index, config);
    }

    public static PsychosocialPresenterFactory create(c_2 store, c_2 index, c_2 config, c_2 navigator, c_2 formatter) {
        return new PsychosocialPresenterFactory(store, index, config, navigator, formatter);
    }

    @Override
    public PsychosocialPresenter get() {
        // The index is unboxed from Integer, so a null value throws NullPointerException. Each
        // provider's value must match its cast.
        PsychosocialPresenter instance = PsychosocialPresenterFactory.createPresenter((PoiStore) this.store.get(), (Integer) this.index.get(), (RescueRegion) this.config.get());
        // Injection happens after construction, so the constructor must not use resources. It only
        // reads the store.
        BasePresenterBinder.injectView(instance, (LocationTracker) this.navigator.get());
        PsychosocialPresenterInjector.setResources(instance, (ResourceHelper) this.formatter.get());
        return instance;
    }
}
