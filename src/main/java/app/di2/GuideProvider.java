/*
 * Each get call builds a new GuidePresenter and fills it with four dependencies taken from the
 * four c_2 providers held since construction. The constructor's argument order fixes which
 * provider supplies which value. The first gives a LocationTracker, the second a HawkStore, the
 * third an AlarmHandler and the fourth a PsychosocialPresenter. Each result is cast, so a provider
 * returning any other type throws ClassCastException.
 */
package app.di2;

import alarm.AlarmHandler;
import app.location.LocationTracker;
import app.psychosocial.PsychosocialFragmentInjector;
import app.psychosocial.PsychosocialPresenter;
import storage.HawkStore;

import i9.c_2;

import presenterbase.BasePresenterBinder;
import presenterbase.DetailPresenterBinder;

public final class GuideProvider implements c_2 {
    private final c_2 providers;
    private final c_2 providers2;
    private final c_2 providers3;
    private final c_2 providers4;

    public GuideProvider(c_2 providers,
                         c_2 providers2,
                         c_2 providers3,
                         c_2 providers4) {
        this.providers = providers;
        this.providers2 = providers2;
        this.providers3 = providers3;
        this.providers4 = providers4;
    }

    public static GuideProvider of(c_2 providers,
                                   c_2 providers2,
                                   c_2 providers3,
                                   c_2 providers4) {
        return new GuideProvider(providers, providers2, providers3, providers4);
    }

    /**
     * Makes a bare presenter with no dependencies set; get fills them in afterwards.
     */
    public static GuidePresenter create() {
        return new GuidePresenter();
    }

    @Override
    public GuidePresenter get() {
        GuidePresenter instance = create();
        BasePresenterBinder.injectView(instance, (LocationTracker) providers.get());
        DetailPresenterBinder.setStyle(instance, (HawkStore) providers2.get());
        DetailPresenterBinder.setRouter(instance, (AlarmHandler) providers3.get());
        PsychosocialFragmentInjector.setPresenter(instance, (PsychosocialPresenter) providers4.get());
        return instance;
    }
}
