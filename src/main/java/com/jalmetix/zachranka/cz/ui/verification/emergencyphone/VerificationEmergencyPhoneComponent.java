// Component of the emergency-phone page: its presenter, strings and phone rules.
package com.jalmetix.zachranka.cz.ui.verification.emergencyphone;

import android.content.Context;

import app.location.LocationTracker;
import app.menu3.ItemListsInjector;
import app.resources.ResourceHelper;

import com.google.gson.Gson;

import emergencyphonesetup.VerificationPhonePresenter;

import presenterbase.BasePresenterBinder;

import storage.HawkStore;

import validators.VerificationValidators;

public class VerificationEmergencyPhoneComponent {

    /**
     * Must run while the fragment is attached, as requireContext throws otherwise. One
     * ResourceHelper on the application context serves both the page's strings and its validators.
     */
    public void attach(VerificationEmergencyPhoneFragment fragment) {
        Context context = fragment.requireContext().getApplicationContext();
        ResourceHelper resources = new ResourceHelper(context);
        fragment.stringResources = resources;
        fragment.emergencyNumbers = new VerificationValidators();
        // Hands that same helper to the validators. It has to follow their creation because it
        // works on the instance stored just above.
        ItemListsInjector.setResources(fragment.emergencyNumbers, resources);
        // Each attach makes a fresh HawkStore with its own Gson for the presenter, which
        // injectView then binds.
        fragment.presenter = new VerificationPhonePresenter(new HawkStore(context, new Gson()));
        BasePresenterBinder.injectView(fragment.presenter, LocationTracker.current());
    }

    /** The page as its host's component sees it. */
    public static class VerificationHostListener {
        final VerificationEmergencyPhoneFragment fragment;

        public VerificationHostListener(VerificationEmergencyPhoneFragment fragment) {
            this.fragment = fragment;
        }
    }
}
