/*
 * Static setters fill the package-private fields of a BaseVerificationActivity from outside the
 * class, one setter per dependency. They must all run before onCreate continues past
 * super.onCreate, since setupViews and attachView read adapter and presenter at once. Nothing here
 * checks for null.
 */
package com.jalmetix.zachranka.core.ui.verification;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.resources.ResourceHelper;

import verificationflow.VerificationPagerAdapter;
import verificationflow.VerificationPresenter;

public abstract class VerificationActivityInjector {

    public static void injectAdapter(BaseVerificationActivity obj, VerificationPagerAdapter adapter) {
        obj.adapter = adapter;
    }

    public static void injectReregistering(BaseVerificationActivity obj, boolean reregistering) {
        obj.reregistering = reregistering;
    }

    public static void injectPresenter(BaseVerificationActivity obj, VerificationPresenter presenter) {
        obj.presenter = presenter;
    }

    public static void injectResources(BaseVerificationActivity obj, ResourceHelper resources) {
        obj.resources = resources;
    }

    public static void injectDataStore(BaseVerificationActivity obj, UserStore dataStore) {
        obj.dataStore = dataStore;
    }
}
