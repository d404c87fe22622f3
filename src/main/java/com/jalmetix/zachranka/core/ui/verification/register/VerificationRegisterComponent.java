// Component of the registration page: its presenter, rules, strings and the SMS intent.
package com.jalmetix.zachranka.core.ui.verification.register;

import android.content.Context;

import app.injection.AppComponent;
import app.intents.IntentHelper;
import app.location.LocationTracker;
import app.menu3.ItemListsInjector;
import app.resources.ResourceHelper;
import application.App2;

import com.google.gson.Gson;

import presenterbase.BasePresenterBinder;

import storage.HawkStore;

import validators.VerificationValidators;

import verificationregister.VerificationRegisterPresenter;

public class VerificationRegisterComponent {
    private final VerificationRegisterModule module;

    public VerificationRegisterComponent(VerificationRegisterModule module) {
        this.module = module;
    }

    /**
     * The string provider is assigned before the rules so that setResources below receives this
     * new ResourceHelper rather than the field's earlier value.
     */
    public void inject(VerificationRegisterFragment fragment) {
        Context context = module.fragment.requireContext().getApplicationContext();
        fragment.stringProvider = new ResourceHelper(context);
        fragment.validationRules = new VerificationValidators();
        ItemListsInjector.setResources(fragment.validationRules, fragment.stringProvider);
        fragment.smsIntentBuilder = new IntentHelper();
        // The user store comes from the app-wide component, the same call the activation page
        // uses, while the HawkStore is new for this page.
        fragment.presenter = new VerificationRegisterPresenter(((AppComponent) App2.getInstance().getAppComponent()).userStore(),
                new HawkStore(context, new Gson()));
        // The view is bound only after construction, because the presenter does not exist until
        // the line above.
        BasePresenterBinder.injectView(fragment.presenter, LocationTracker.current());
    }

    public static class VerificationRegisterModule {
        final VerificationRegisterFragment fragment;

        public VerificationRegisterModule(VerificationRegisterFragment fragment) {
            this.fragment = fragment;
        }
    }
}
