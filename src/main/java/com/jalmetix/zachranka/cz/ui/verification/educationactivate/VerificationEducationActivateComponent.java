// Component of the education-code page: its presenter and strings; the code ends the flow when re-registering.
package com.jalmetix.zachranka.cz.ui.verification.educationactivate;

import android.content.Context;

import app.injection.AppComponent;
import app.location.LocationTracker;
import app.resources.ResourceHelper;
import application.App2;

import educationactivation.VerificationActivatePresenter;

import presenterbase.BasePresenterBinder;

public class VerificationEducationActivateComponent {

    /**
     * Needs the fragment attached to its host, since requireContext and requireActivity throw
     * otherwise. The application context is taken so the strings helper refers to no activity.
     */
    public void attach(VerificationEducationActivateFragment fragment) {
        Context context = fragment.requireContext().getApplicationContext();
        AppComponent app = (AppComponent) App2.getInstance().getAppComponent();
        fragment.stringResources = new ResourceHelper(context);
        // The presenter is built from the app component's verification service and user store
        // before injectView runs, so the binder always gets a non-null presenter.
        fragment.presenter = new VerificationActivatePresenter(app.verificationService(), app.userStore());
        BasePresenterBinder.injectView(fragment.presenter, LocationTracker.current());
        // A missing "reregistering" extra reads as false, so an ordinary registration never marks
        // this page as the final step.
        fragment.isFinalStep = fragment.requireActivity().getIntent().getBooleanExtra("reregistering", false);
    }

    /** The page as its host's component sees it. */
    public static class VerificationHostListener {
        final VerificationEducationActivateFragment fragment;

        public VerificationHostListener(VerificationEducationActivateFragment fragment) {
            this.fragment = fragment;
        }
    }
}
