// Component of the permissions page: its presenter, list adapter and the settings resolver.
package com.jalmetix.zachranka.core.ui.verification.permissions;

import android.content.Context;

import alarm.AlarmHandler;

import app.intents.IntentHelper;
import app.location.LocationTracker;
import app.resources.ResourceHelper;

import com.google.gson.Gson;
import com.jalmetix.zachranka.core.ui.permissions.PermissionsAdapterInjector;

import permission.PermissionStatusTaskFactory;

import presenterbase.BasePresenterBinder;

import storage.HawkStore;

import verificationpermissions.VerificationPermissionsPresenter;

public class VerificationPermissionsComponent {
    private final VerificationPermissionsModule module;

    public VerificationPermissionsComponent(VerificationPermissionsModule module) {
        this.module = module;
    }

    /**
     * Fills the fragment's adapter, settingsResolver and presenter fields directly; every
     * context-based collaborator gets the application context except the adapter, which is given
     * the activity.
     */
    public void inject(VerificationPermissionsFragment fragment) {
        Context context = module.fragment.requireContext().getApplicationContext();
        ResourceHelper resources = new ResourceHelper(context);
        // requireActivity, like requireContext above, throws if the module's fragment is not
        // attached, so inject must run after attachment.
        fragment.adapter = PermissionsAdapterInjector.create(module.fragment.requireActivity(), resources);
        fragment.settingsResolver = new IntentHelper();
        // The presenter gets permission-status tasks, an AlarmHandler, the current location
        // tracker and a new HawkStore in its constructor; binding its view must come after, since
        // the field holds the new presenter only once this assignment runs.
        fragment.presenter = new VerificationPermissionsPresenter(PermissionStatusTaskFactory.newInstance(), new AlarmHandler(context),
                LocationTracker.current(), new HawkStore(context, new Gson()));
        BasePresenterBinder.injectView(fragment.presenter, LocationTracker.current());
    }

    public static class VerificationPermissionsModule {
        final VerificationPermissionsFragment fragment;

        public VerificationPermissionsModule(VerificationPermissionsFragment fragment) {
            this.fragment = fragment;
        }
    }
}
