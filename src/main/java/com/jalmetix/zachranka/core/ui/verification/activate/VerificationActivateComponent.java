// Component of the activation-code page: its presenter (the screen's code check) and strings.
package com.jalmetix.zachranka.core.ui.verification.activate;

import app.location.LocationTracker;
import presenterbase.BasePresenterBinder;
import android.content.Context;

import app.emergency3.ChecksumFormatter;
import app.injection.AppComponent;
import app.resources.ResourceHelper;
import application.App2;

import com.google.gson.Gson;

import storage.HawkStore;

public class VerificationActivateComponent {
    private final VerificationActivateModule module;

    public VerificationActivateComponent(VerificationActivateModule module) {
        this.module = module;
    }

    /**
     * Builds a new presenter on each call and writes it, with a ResourceHelper, straight into the
     * fragment's fields; the context comes from the module's fragment, whose requireContext throws
     * if it is not attached.
     */
    public void inject(VerificationActivateFragment fragment) {
        // Only the application context reaches the presenter, the strings and the store, so none
        // of them holds the page's own context.
        Context context = module.fragment.requireContext().getApplicationContext();
        VerificationActivatePresenter presenter = new VerificationActivatePresenter();
        // The presenter's view, context, code generator, user store and preferences are all set
        // before the fragment receives it.
        BasePresenterBinder.injectView(presenter, LocationTracker.current());
        VerificationActivatePresenterInjector.injectContext(presenter, context);
        VerificationActivatePresenterInjector.injectCodeGenerator(presenter, new ChecksumFormatter());
        // The app component is cast to AppComponent; any other type would throw ClassCastException
        // here.
        VerificationActivatePresenterInjector.injectDataStore(presenter, ((AppComponent) App2.getInstance().getAppComponent()).userStore());
        VerificationActivatePresenterInjector.injectPreferences(presenter, new HawkStore(context, new Gson()));
        fragment.presenter = presenter;
        fragment.stringProvider = new ResourceHelper(context);
    }

    public static class VerificationActivateModule {
        final VerificationActivateFragment fragment;

        public VerificationActivateModule(VerificationActivateFragment fragment) {
            this.fragment = fragment;
        }
    }
}
