// Component of the re-registration page: its presenter, rules, strings and the SMS intent.
package com.jalmetix.zachranka.core.ui.verification.reregister;

import android.content.Context;

import app.injection.AppComponent;
import app.intents.IntentHelper;
import app.location.LocationTracker;
import app.menu3.ItemListsInjector;
import app.resources.ResourceHelper;
import application.App2;

import com.google.gson.Gson;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivityHost;

import presentation.VerificationReregisterPresenter;

import presenterbase.BasePresenterBinder;

import storage.HawkStore;

import validators.VerificationValidators;

public class VerificationReregisterComponent {
    /**
     * Its module is the host's ReregisterModule rather than a class nested here, as the other page
     * components have.
     */
    private final VerificationActivityHost.ReregisterModule module;

    public VerificationReregisterComponent(VerificationActivityHost.ReregisterModule module) {
        this.module = module;
    }

    /**
     * Same steps as the registration page under other field names: strings must be set before
     * setResources reads it, and the presenter before its view is bound.
     */
    public void inject(VerificationReregisterFragment fragment) {
        Context context = module.fragment.requireContext().getApplicationContext();
        fragment.strings = new ResourceHelper(context);
        fragment.validators = new VerificationValidators();
        ItemListsInjector.setResources(fragment.validators, fragment.strings);
        fragment.verificationIntents = new IntentHelper();
        // The user store comes from the app component, which must be an AppComponent or the cast
        // throws; the HawkStore is new for this page.
        fragment.presenter = new VerificationReregisterPresenter(((AppComponent) App2.getInstance().getAppComponent()).userStore(),
                new HawkStore(context, new Gson()));
        BasePresenterBinder.injectView(fragment.presenter, LocationTracker.current());
    }
}
